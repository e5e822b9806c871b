/*
 * Exposes the device name and alarm TextViews of the item_device_normal layout and the
 * NormalDevice bound to them. Static inflate and bind methods create that layout or attach to an
 * existing view from it. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated variants, which pass R.layout.item_device_normal.
 * setBean must be supplied by a subclass, and getBean returns mBean, which is null until a device
 * is set.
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
import com.welvato.peoplesafe.model.bean.device.NormalDevice;

public abstract class ItemDeviceNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  @Bindable
  protected NormalDevice mBean;

  /**
   * Both views come from the subclass after lookup, and the field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemDeviceNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceAlarm, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
  }

  /**
   * The implementation must store the device and schedule a refresh of the bound views.
   */
  public abstract void setBean(@Nullable NormalDevice bean);

  @Nullable
  public NormalDevice getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDeviceNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemDeviceNormalBinding>inflateInternal(inflater, R.layout.item_device_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDeviceNormalBinding>inflateInternal(inflater, R.layout.item_device_normal, null, false, component);
  }

  public static ItemDeviceNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is item_device_normal.
    return (ItemDeviceNormalBinding)bind(component, view, R.layout.item_device_normal);
  }
}
