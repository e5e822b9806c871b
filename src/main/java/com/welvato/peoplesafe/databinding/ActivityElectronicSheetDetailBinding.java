/*
 * Declares the typed view fields and the bean property of an electronic sheet detail screen, plus
 * static factories that inflate or bind its layout. The constructor only stores the views it is
 * handed. ActivityElectronicSheetDetailBindingImpl decides which inflated view goes into each
 * field and implements setBean. Callers get an instance from inflate or bind, then call setBean so
 * the bound views show the sheet's values.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheetDetail;

/**
 * Every view field is final and set once in the constructor, so each keeps pointing at the view of
 * the layout this binding was built from.
 */
public abstract class ActivityElectronicSheetDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bgButton;

  @NonNull
  public final TextView bgCenter;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final Button bnSubmit;

  @NonNull
  public final Group groupButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView labelInfoContent;

  @NonNull
  public final TextView labelInfoLocal;

  @NonNull
  public final TextView labelInfoMac;

  @NonNull
  public final TextView labelInfoName;

  @NonNull
  public final TextView labelInfoTime;

  @NonNull
  public final TextView labelProcessName;

  @NonNull
  public final TextView labelProcessResult;

  @NonNull
  public final TextView labelProcessTime;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView sheetStatus;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView valueContent;

  @NonNull
  public final TextView valueProcessName;

  @NonNull
  public final TextView valueProcessRemark;

  @NonNull
  public final TextView valueProcessResult;

  @NonNull
  public final TextView valueProcessTime;

  /**
   * This holds the last value passed to setBean. It is null until then, and getBean returns it as
   * is.
   */
  @Bindable
  protected ElectronicSheetDetail mBean;

  /**
   * Parameters run in the alphabetical order of the field names, not in layout order. A subclass
   * must pass each view in exactly this order, because swapping two views of the same type would
   * still compile and fill the wrong fields.
   */
  protected ActivityElectronicSheetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView bgButton, TextView bgCenter,
      TextView bgTop, Button bnSubmit, Group groupButton, TextView label1, TextView label2,
      TextView labelInfoContent, TextView labelInfoLocal, TextView labelInfoMac,
      TextView labelInfoName, TextView labelInfoTime, TextView labelProcessName,
      TextView labelProcessResult, TextView labelProcessTime, TextView line1, TextView line2,
      TextView line3, RecyclerView mediaList, TextView sheetStatus, Space spaceBottom,
      Space spaceCenter, Space spaceTop, Toolbar toolbar, TextView toolbarRight,
      ImageView toolbarRightIcon, TextView toolbarTitle, TextView valueContent,
      TextView valueProcessName, TextView valueProcessRemark, TextView valueProcessResult,
      TextView valueProcessTime) {
    // _localFieldCount tells the base class how many observable fields to track.
    // ActivityElectronicSheetDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgButton = bgButton;
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.bnSubmit = bnSubmit;
    this.groupButton = groupButton;
    this.label1 = label1;
    this.label2 = label2;
    this.labelInfoContent = labelInfoContent;
    this.labelInfoLocal = labelInfoLocal;
    this.labelInfoMac = labelInfoMac;
    this.labelInfoName = labelInfoName;
    this.labelInfoTime = labelInfoTime;
    this.labelProcessName = labelProcessName;
    this.labelProcessResult = labelProcessResult;
    this.labelProcessTime = labelProcessTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mediaList = mediaList;
    this.sheetStatus = sheetStatus;
    this.spaceBottom = spaceBottom;
    this.spaceCenter = spaceCenter;
    this.spaceTop = spaceTop;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.valueContent = valueContent;
    this.valueProcessName = valueProcessName;
    this.valueProcessRemark = valueProcessRemark;
    this.valueProcessResult = valueProcessResult;
    this.valueProcessTime = valueProcessTime;
  }

  /**
   * ActivityElectronicSheetDetailBindingImpl implements this by storing the bean, setting a dirty
   * bit and requesting a rebind.
   */
  public abstract void setBean(@Nullable ElectronicSheetDetail Bean);

  @Nullable
  public ElectronicSheetDetail getBean() {
    return mBean;
  }

  /**
   * This uses the default binding component, so callers need not supply one. When attachToRoot is
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityElectronicSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both explicit-component inflate variants end here. inflateInternal inflates
   * activity_electronic_sheet_detail and returns its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityElectronicSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicSheetDetailBinding>inflateInternal(inflater, R.layout.activity_electronic_sheet_detail, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityElectronicSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the parent-less inflate variant above.
    return ViewDataBinding.<ActivityElectronicSheetDetailBinding>inflateInternal(inflater, R.layout.activity_electronic_sheet_detail, null, false, component);
  }

  /**
   * The view is expected to be the root of the activity_electronic_sheet_detail layout, since the
   * lookup below is keyed on that layout id.
   */
  public static ActivityElectronicSheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectronicSheetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityElectronicSheetDetailBinding)bind(component, view, R.layout.activity_electronic_sheet_detail);
  }
}
