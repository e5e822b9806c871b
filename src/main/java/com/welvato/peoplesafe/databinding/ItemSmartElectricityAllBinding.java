/*
 * Gives typed access to six text views of the item_smart_electricity_all layout (deviceSerial,
 * four label views and valueLocal) plus the bindable SmartElectricityAll variable. Static inflate
 * overloads build the view tree from that layout, optionally under a parent, and bind wraps a root
 * that already exists. Overloads without a component forward to the ones taking DataBindingUtil's
 * default component, and those call into ViewDataBinding. setBean is left to a concrete subclass,
 * which writes the bean's values, some of them into views that are not exposed here.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAll;

public abstract class ItemSmartElectricityAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelMac;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView valueLocal;

  /**
   * Last bean passed to setBean; getBean returns it unchanged, and it is null until a bean is set.
   */
  @Bindable
  protected SmartElectricityAll mBean;

  /**
   * The parameter order is alphabetical by field and differs from the subclass's slot order, so
   * callers must match the declared parameters; all six are TextView, so a swap would still
   * compile.
   */
  protected ItemSmartElectricityAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceSerial, TextView labelLocal, TextView labelMac,
      TextView labelStatus, TextView labelTime, TextView valueLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSerial = deviceSerial;
    this.labelLocal = labelLocal;
    this.labelMac = labelMac;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.valueLocal = valueLocal;
  }

  public abstract void setBean(@Nullable SmartElectricityAll bean);

  @Nullable
  public SmartElectricityAll getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartElectricityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the row layout params from the parent without
    // adding it.
    return ViewDataBinding.<ItemSmartElectricityAllBinding>inflateInternal(inflater, R.layout.item_smart_electricity_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartElectricityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<ItemSmartElectricityAllBinding>inflateInternal(inflater, R.layout.item_smart_electricity_all, null, false, component);
  }

  public static ItemSmartElectricityAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartElectricityAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_smart_electricity_all tree; the cast assumes the
    // binding returned for that layout is this type.
    return (ItemSmartElectricityAllBinding)bind(component, view, R.layout.item_smart_electricity_all);
  }
}
