/*
 * Declares the handles for the device-status row layout's icon, name and value views and the
 * bindable item they show. It also provides the static ways to obtain an instance. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which inflate R.layout.item_device_status through inflateInternal. bind wraps a view that
 * already exists in the same way. setItem is abstract, so pushing a new item to the views is up to
 * the subclass, and getItem only reads the stored field.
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
import com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail;

public abstract class ItemDeviceStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  @Bindable
  protected AloneDeviceDetail.AttrValue mItem;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ItemDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIcon, TextView itemName, TextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  public abstract void setItem(@Nullable AloneDeviceDetail.AttrValue item);

  @Nullable
  public AloneDeviceDetail.AttrValue getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceStatusBinding>inflateInternal(inflater, R.layout.item_device_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and default layout
    // parameters.
    return ViewDataBinding.<ItemDeviceStatusBinding>inflateInternal(inflater, R.layout.item_device_status, null, false, component);
  }

  public static ItemDeviceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for the view using this layout's id, and the result is cast to this type.
    return (ItemDeviceStatusBinding)bind(component, view, R.layout.item_device_status);
  }
}
