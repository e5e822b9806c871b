/*
 * Gives typed access to four text views of the item_device_set_info layout and holds the
 * DeviceSetInfo they display. Each static factory passes this layout's resource id to
 * ViewDataBinding, using the default binding component unless one is supplied. The returned
 * concrete binding implements setBean and fills the views from the bean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.DeviceSetInfo;

public abstract class ItemDeviceSetInfoBinding extends ViewDataBinding {
  /**
   * Holds the bean last given to setBean; it is null until one is set, and getBean returns it.
   */
  @Bindable
  protected DeviceSetInfo mBean;

  /**
   * The concrete binding finds t1, t2 and t3 by id and never writes them; v2 receives the bean's
   * cmd.
   */
  public final TextView t1;

  public final TextView t2;

  public final TextView t3;

  public final TextView v2;

  protected ItemDeviceSetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView t1, TextView t2, TextView t3, TextView v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.v2 = v2;
  }

  /**
   * The concrete binding stores the bean and schedules a rebind instead of updating the views
   * immediately.
   */
  public abstract void setBean(DeviceSetInfo bean);

  public DeviceSetInfo getBean() {
    return mBean;
  }

  public static ItemDeviceSetInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSetInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemDeviceSetInfoBinding>inflateInternal(inflater, R.layout.item_device_set_info, root, attachToRoot, component);
  }

  public static ItemDeviceSetInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSetInfoBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemDeviceSetInfoBinding>inflateInternal(inflater, R.layout.item_device_set_info, null, false, component);
  }

  public static ItemDeviceSetInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSetInfoBinding bind(View view, Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemDeviceSetInfoBinding)bind(component, view, R.layout.item_device_set_info);
  }
}
