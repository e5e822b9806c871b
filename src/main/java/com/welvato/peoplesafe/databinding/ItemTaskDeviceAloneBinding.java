/*
 * Declares the binding type for the item_task_device_alone layout, which shows one TaskAloneDevice
 * and exposes two of its TextViews, deviceName and deviceState, as public fields. The concrete
 * subclass implements setBean and writes the bean's values into the views. The inflate and bind
 * overloads here only route to ViewDataBinding with this layout's id, and the short forms pass
 * DataBindingUtil's default component.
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
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice;

public abstract class ItemTaskDeviceAloneBinding extends ViewDataBinding {
  /**
   * Receives the device name text during each binding pass, so text written here by callers is
   * replaced at the next pass.
   */
  @NonNull
  public final TextView deviceName;

  /**
   * No binding pass writes to this view, so its content is left to callers.
   */
  @NonNull
  public final TextView deviceState;

  /**
   * Change it through setBean so that the dirty flag and the rebind follow; assigning the field
   * alone does not refresh the views.
   */
  @Bindable
  protected TaskAloneDevice mBean;

  protected ItemTaskDeviceAloneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceName, TextView deviceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceState = deviceState;
  }

  public abstract void setBean(@Nullable TaskAloneDevice bean);

  @Nullable
  public TaskAloneDevice getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTaskDeviceAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDeviceAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDeviceAloneBinding>inflateInternal(inflater, R.layout.item_task_device_alone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDeviceAloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDeviceAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDeviceAloneBinding>inflateInternal(inflater, R.layout.item_task_device_alone, null, false, component);
  }

  public static ItemTaskDeviceAloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDeviceAloneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskDeviceAloneBinding)bind(component, view, R.layout.item_task_device_alone);
  }
}
