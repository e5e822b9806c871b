/*
 * Gives typed access to the two text views of the item_device_normal_detail layout and holds the
 * NormalDeviceDetail.ParamValue they display. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's resource id, using the default binding component unless a
 * component is passed in. The concrete binding they return implements setBean and copies the
 * bean's fields into the views.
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
import com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail;

public abstract class ItemDeviceNormalDetailBinding extends ViewDataBinding {
  /**
   * Holds the bean last passed to setBean. getBean returns it, and it stays null until a bean is
   * set.
   */
  @Bindable
  protected NormalDeviceDetail.ParamValue mBean;

  public final TextView paramName;

  public final TextView paramValue;

  protected ItemDeviceNormalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paramName, TextView paramValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramName = paramName;
    this.paramValue = paramValue;
  }

  /**
   * The concrete binding implements this. It stores the bean and schedules a rebind instead of
   * writing the views at once.
   */
  public abstract void setBean(NormalDeviceDetail.ParamValue bean);

  public NormalDeviceDetail.ParamValue getBean() {
    return mBean;
  }

  public static ItemDeviceNormalDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceNormalDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDeviceNormalDetailBinding>inflateInternal(inflater, R.layout.item_device_normal_detail, root, attachToRoot, component);
  }

  public static ItemDeviceNormalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceNormalDetailBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemDeviceNormalDetailBinding>inflateInternal(inflater, R.layout.item_device_normal_detail, null, false, component);
  }

  public static ItemDeviceNormalDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceNormalDetailBinding bind(View view, Object component) {
    // Binds to a view of this layout that is already inflated instead of inflating a new one.
    return (ItemDeviceNormalDetailBinding)bind(component, view, R.layout.item_device_normal_detail);
  }
}
