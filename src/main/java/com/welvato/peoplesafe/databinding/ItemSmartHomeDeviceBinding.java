/*
 * Holds the typed view handles for the item_smart_home_device layout: alarm, check, label and
 * title, plus the SmartDevice item kept in mItem. Instances come from the static inflate and bind
 * factories, which pass R.layout.item_smart_home_device to ViewDataBinding.
 * ItemSmartHomeDeviceBindingImpl maps the views and writes the item into them. mItem is null until
 * setItem runs.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartDevice;

public abstract class ItemSmartHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarm;

  /**
   * Its checked state is copied from item.getChecked() on each rebind.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Assigned only by the subclass's setItem.
   */
  @Bindable
  protected SmartDevice mItem;

  /**
   * The argument order must match the subclass's casts, where title is slot 1 and check is slot 4.
   */
  protected ItemSmartHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarm, CheckBox check, TextView label, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarm = alarm;
    this.check = check;
    this.label = label;
    this.title = title;
  }

  public abstract void setItem(@Nullable SmartDevice item);

  @Nullable
  public SmartDevice getItem() {
    return mItem;
  }

  /**
   * Uses the default component. The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSmartHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartHomeDeviceBinding>inflateInternal(inflater, R.layout.item_smart_home_device, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must attach the returned root and supply layout params.
   */
  @NonNull
  public static ItemSmartHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartHomeDeviceBinding>inflateInternal(inflater, R.layout.item_smart_home_device, null, false, component);
  }

  public static ItemSmartHomeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_smart_home_device.
   */
  @Deprecated
  public static ItemSmartHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmartHomeDeviceBinding)bind(component, view, R.layout.item_smart_home_device);
  }
}
