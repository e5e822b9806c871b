/*
 * Holds typed references to the views of the activity_abnormal_point_detail layout, plus the
 * AbnormalDetail bean whose values the layout shows. Callers get an instance through inflate,
 * which builds a new view tree, or through bind, which wraps one that already exists. Both routes
 * go through ViewDataBinding, which picks the concrete subclass for this layout. That subclass
 * fills every final view field through the constructor and implements setBean. Code that reads the
 * views or the bean works only through this abstract type.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail;

public abstract class ActivityAbnormalPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final TextView bgBottom;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView call;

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
  public final TextView labelPerson;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceScroll;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView valueDesc;

  @NonNull
  public final TextView valuePerson;

  /**
   * Only the subclass's setBean writes this field, and getBean returns it unchanged; it stays null
   * until a bean is set.
   */
  @Bindable
  protected AbnormalDetail mBean;

  /**
   * The parameters arrive in the same order as the fields, and each one is stored as given. A
   * subclass that passes its views in another order would put the wrong widget behind a field
   * without any error, because all but five are TextViews. The local field count goes to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected ActivityAbnormalPointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView bgBottom, TextView bgTop, TextView call,
      TextView labelDesc, TextView labelFloor, TextView labelLocal, TextView labelName,
      TextView labelNo, TextView labelPerson, TextView labelState, TextView labelStatus,
      TextView labelTime, TextView line1, TextView line2, TextView line3, RecyclerView mediaList,
      TextView remark, RecyclerView resultList, Space spaceBottom, Space spaceScroll,
      Space spaceTop, TextView title1, TextView title2, TextView title3, TextView valueDesc,
      TextView valuePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.call = call;
    this.labelDesc = labelDesc;
    this.labelFloor = labelFloor;
    this.labelLocal = labelLocal;
    this.labelName = labelName;
    this.labelNo = labelNo;
    this.labelPerson = labelPerson;
    this.labelState = labelState;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mediaList = mediaList;
    this.remark = remark;
    this.resultList = resultList;
    this.spaceBottom = spaceBottom;
    this.spaceScroll = spaceScroll;
    this.spaceTop = spaceTop;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.valueDesc = valueDesc;
    this.valuePerson = valuePerson;
  }

  /**
   * The implementation must store the bean and schedule a rebind, so that the layout's text views
   * show the new values.
   */
  public abstract void setBean(@Nullable AbnormalDetail bean);

  @Nullable
  public AbnormalDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityAbnormalPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that need no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource into root, or only measures against it when attachToRoot is
    // false, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityAbnormalPointDetailBinding>inflateInternal(inflater, R.layout.activity_abnormal_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbnormalPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is not attached anywhere and its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ActivityAbnormalPointDetailBinding>inflateInternal(inflater, R.layout.activity_abnormal_point_detail, null, false, component);
  }

  public static ActivityAbnormalPointDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbnormalPointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast back to this type.
    return (ActivityAbnormalPointDetailBinding)bind(component, view, R.layout.activity_abnormal_point_detail);
  }
}
