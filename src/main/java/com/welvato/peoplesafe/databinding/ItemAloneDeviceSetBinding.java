/*
 * Declares the binding contract for the item_alone_device_set row, exposing five views (a strike
 * label, two edit fields, a selection label and a switch) and one bindable AloneDeviceSet held in
 * mBean. The static inflate and bind factories name that layout and leave construction to
 * ViewDataBinding. The concrete subclass supplies setBean, which stores the bean and schedules the
 * views to be refreshed from it; getBean returns the last stored bean, or null.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSet;

public abstract class ItemAloneDeviceSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView param1Strike;

  @NonNull
  public final EditText param1Value1;

  @NonNull
  public final EditText param1Value2;

  @NonNull
  public final TextView paramSelect;

  @NonNull
  public final Switch paramSwitch;

  @Bindable
  protected AloneDeviceSet mBean;

  /**
   * Parameters arrive in field order; the subclass decides which bindings slot feeds each one.
   */
  protected ItemAloneDeviceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView param1Strike, EditText param1Value1, EditText param1Value2, TextView paramSelect,
      Switch paramSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.param1Strike = param1Strike;
    this.param1Value1 = param1Value1;
    this.param1Value2 = param1Value2;
    this.paramSelect = paramSelect;
    this.paramSwitch = paramSwitch;
  }

  public abstract void setBean(@Nullable AloneDeviceSet bean);

  @Nullable
  public AloneDeviceSet getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAloneDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the four-argument form, which passes it
    // straight to inflateInternal together with the row layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAloneDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAloneDeviceSetBinding>inflateInternal(inflater, R.layout.item_alone_device_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAloneDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAloneDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAloneDeviceSetBinding>inflateInternal(inflater, R.layout.item_alone_device_set, null, false, component);
  }

  public static ItemAloneDeviceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAloneDeviceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_alone_device_set layout.
    return (ItemAloneDeviceSetBinding)bind(component, view, R.layout.item_alone_device_set);
  }
}
