/*
 * Holds eleven TextViews from the item_network_device layout as public fields and the
 * NetworkDevice they display. Except for bgDevice, the names come in pairs: a label view such as
 * deviceModel and a value view such as deviceModelValue. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * short overloads pass DataBindingUtil's default component. Setting the device goes through the
 * abstract setBean, which the subclass implements by flagging the change and requesting a rebind,
 * so the views update on the next binding pass.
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
import com.welvato.peoplesafe.model.bean.device.NetworkDevice;

public abstract class ItemNetworkDeviceBinding extends ViewDataBinding {
  /**
   * Reached only by id in the subclass; no bean value is written to it.
   */
  @NonNull
  public final TextView bgDevice;

  @NonNull
  public final TextView deviceLocal;

  /**
   * The five value views are the ones the subclass writes from the bean; deviceStatusValue also
   * gets its text color from the bean.
   */
  @NonNull
  public final TextView deviceLocalValue;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceModelValue;

  @NonNull
  public final TextView deviceSource;

  @NonNull
  public final TextView deviceSourceValue;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceStatusValue;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTimeValue;

  /**
   * The subclass reads this during each binding pass. Changing it without setBean leaves the views
   * stale until another rebind occurs.
   */
  @Bindable
  protected NetworkDevice mBean;

  /**
   * Keeps the views handed in by the subclass, which passes them in this exact parameter order
   * from its slot array.
   */
  protected ItemNetworkDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgDevice, TextView deviceLocal, TextView deviceLocalValue, TextView deviceModel,
      TextView deviceModelValue, TextView deviceSource, TextView deviceSourceValue,
      TextView deviceStatus, TextView deviceStatusValue, TextView deviceTime,
      TextView deviceTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDevice = bgDevice;
    this.deviceLocal = deviceLocal;
    this.deviceLocalValue = deviceLocalValue;
    this.deviceModel = deviceModel;
    this.deviceModelValue = deviceModelValue;
    this.deviceSource = deviceSource;
    this.deviceSourceValue = deviceSourceValue;
    this.deviceStatus = deviceStatus;
    this.deviceStatusValue = deviceStatusValue;
    this.deviceTime = deviceTime;
    this.deviceTimeValue = deviceTimeValue;
  }

  /**
   * The subclass stores the device, sets the bean's dirty bit and requests a rebind. A null device
   * is accepted and leads to default values on the next pass.
   */
  public abstract void setBean(@Nullable NetworkDevice bean);

  @Nullable
  public NetworkDevice getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNetworkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_network_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNetworkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkDeviceBinding>inflateInternal(inflater, R.layout.item_network_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_network_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNetworkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemNetworkDeviceBinding>inflateInternal(inflater, R.layout.item_network_device, null, false, component);
  }

  public static ItemNetworkDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNetworkDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the helper to this class.
    return (ItemNetworkDeviceBinding)bind(component, view, R.layout.item_network_device);
  }
}
