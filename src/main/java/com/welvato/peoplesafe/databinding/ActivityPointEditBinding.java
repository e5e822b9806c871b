/*
 * Typed handle for the activity_point_edit layout. It exposes each view with an id as a public
 * final field and holds one bindable PointManageViewModel in mModel. The static inflate and bind
 * helpers let ViewDataBinding inflate or walk the layout and return its concrete subclass, which
 * implements setModel. Callers create the binding first and then call setModel; getModel returns
 * the same reference afterwards.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel;

/**
 * Abstract; the implementing subclass fills the fields and supplies setModel and the rebind logic.
 */
public abstract class ActivityPointEditBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final RecyclerView attrList;

  @NonNull
  public final TextView bgAdd;

  @NonNull
  public final TextView bgButton;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView bnAdd;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelFloor;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNo;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final EditText valueDesc;

  @NonNull
  public final TextView valueFloor;

  @NonNull
  public final EditText valueLocal;

  @NonNull
  public final EditText valueName;

  @NonNull
  public final EditText valueNo;

  /**
   * Written only through setModel; the annotation allows null.
   */
  @Bindable
  protected PointManageViewModel mModel;

  /**
   * Stores the views the subclass located; the name, number, location and description values are
   * EditTexts for input, while valueFloor is a TextView.
   */
  protected ActivityPointEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbar, RecyclerView attrList, TextView bgAdd, TextView bgButton, TextView bgTop,
      TextView bnAdd, Button confirm, TextView labelDesc, TextView labelFloor,
      TextView labelLocal, TextView labelName, TextView labelNo, TextView line1, TextView line2,
      TextView line3, TextView line4, EditText valueDesc, TextView valueFloor,
      EditText valueLocal, EditText valueName, EditText valueNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.attrList = attrList;
    this.bgAdd = bgAdd;
    this.bgButton = bgButton;
    this.bgTop = bgTop;
    this.bnAdd = bnAdd;
    this.confirm = confirm;
    this.labelDesc = labelDesc;
    this.labelFloor = labelFloor;
    this.labelLocal = labelLocal;
    this.labelName = labelName;
    this.labelNo = labelNo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.valueDesc = valueDesc;
    this.valueFloor = valueFloor;
    this.valueLocal = valueLocal;
    this.valueName = valueName;
    this.valueNo = valueNo;
  }

  /**
   * The implementation stores the model and requests a rebind.
   */
  public abstract void setModel(@Nullable PointManageViewModel model);

  @Nullable
  public PointManageViewModel getModel() {
    // Null until setModel is called; otherwise returns the stored reference itself.
    return mModel;
  }

  @NonNull
  public static ActivityPointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_point_edit and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPointEditBinding>inflateInternal(inflater, R.layout.activity_point_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload; the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied at inflation.
    return ViewDataBinding.<ActivityPointEditBinding>inflateInternal(inflater, R.layout.activity_point_edit, null, false, component);
  }

  public static ActivityPointEditBinding bind(@NonNull View view) {
    // For a tree that is already inflated, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_point_edit layout.
    return (ActivityPointEditBinding)bind(component, view, R.layout.activity_point_edit);
  }
}
