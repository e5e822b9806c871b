/*
 * Declares the typed view holder for the abnormal point list item. It exposes the layout's image
 * and text views as final fields and keeps the bound AbnormalPoint in the bindable field mBean,
 * while storing and displaying it is left to the concrete subclass's setBean. The static inflate
 * and bind helpers all resolve the item_abnormal_point layout. The overloads without a component
 * use DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint;

public abstract class ItemAbnormalPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelMac;

  @NonNull
  public final TextView labelNo;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView valueMac;

  @NonNull
  public final TextView valueTime;

  /**
   * Assigned by the subclass's setBean and returned as is by getBean, so it is null until a bean
   * is set.
   */
  @Bindable
  protected AbnormalPoint mBean;

  /**
   * Each field is assigned by position, so the parameter order must match the order in which the
   * subclass passes views from its mapped array.
   */
  protected ItemAbnormalPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView deviceAlarm, TextView deviceName, TextView labelLocal,
      TextView labelMac, TextView labelNo, TextView labelTime, TextView valueMac,
      TextView valueTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
    this.labelLocal = labelLocal;
    this.labelMac = labelMac;
    this.labelNo = labelNo;
    this.labelTime = labelTime;
    this.valueMac = valueMac;
    this.valueTime = valueTime;
  }

  /**
   * Implementations store the bean and schedule the views to be refreshed from it.
   */
  public abstract void setBean(@Nullable AbnormalPoint bean);

  @Nullable
  public AbnormalPoint getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAbnormalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through, so the layout params of the inflated root come from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalPointBinding>inflateInternal(inflater, R.layout.item_abnormal_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbnormalPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalPointBinding>inflateInternal(inflater, R.layout.item_abnormal_point, null, false, component);
  }

  public static ItemAbnormalPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from item_abnormal_point, and casts the result to
    // this type.
    return (ItemAbnormalPointBinding)bind(component, view, R.layout.item_abnormal_point);
  }
}
