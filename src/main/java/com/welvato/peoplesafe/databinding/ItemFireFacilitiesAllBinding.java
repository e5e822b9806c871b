/*
 * Declares the view fields and bean slot for the item_fire_facilities_all layout: six TextViews
 * and a HostDeviceAll bean. Callers get an instance from the static inflate or bind methods. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with this layout id. The overload without a parent inflates
 * detached, with a null root and attachToRoot false. The bean is set through the abstract setBean,
 * and a subclass fills the views.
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
import com.welvato.peoplesafe.model.bean.device.HostDeviceAll;

public abstract class ItemFireFacilitiesAllBinding extends ViewDataBinding {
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
   * Holds the bean last stored through setBean, which getBean returns; it is null before any call.
   */
  @Bindable
  protected HostDeviceAll mBean;

  /**
   * The views arrive from the caller already found in the inflated layout and are stored in fields
   * that never change.
   */
  protected ItemFireFacilitiesAllBinding(Object _bindingComponent, View _root,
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

  public abstract void setBean(@Nullable HostDeviceAll Bean);

  @Nullable
  public HostDeviceAll getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFireFacilitiesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFireFacilitiesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFireFacilitiesAllBinding>inflateInternal(inflater, R.layout.item_fire_facilities_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFireFacilitiesAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFireFacilitiesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFireFacilitiesAllBinding>inflateInternal(inflater, R.layout.item_fire_facilities_all, null, false, component);
  }

  public static ItemFireFacilitiesAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for this layout id to this type.
   */
  @Deprecated
  public static ItemFireFacilitiesAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFireFacilitiesAllBinding)bind(component, view, R.layout.item_fire_facilities_all);
  }
}
