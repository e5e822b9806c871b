/*
 * Holds typed references to the views of the activity_alone_device_detail2 layout, plus a bindable
 * AloneDeviceViewModel. The layout combines a map view from com.amap.api.maps and a map reset
 * button with a bottom sheet. The sheet has device detail text views and edit, remove and share
 * buttons. inflate and bind build or wrap the view tree through ViewDataBinding with this layout's
 * id. The concrete subclass passes the views to the constructor and implements setViewModel.
 * Callers then read the fields directly, for example to attach click listeners or to drive the
 * map.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel;

public abstract class ActivityAloneDeviceDetail2Binding extends ViewDataBinding {
  /**
   * A constraint Barrier, which only positions other views and shows no content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bgBottom;

  @NonNull
  public final TextView bgControl;

  @NonNull
  public final ImageView bnDrawer;

  /**
   * The container for the device detail section; its parent decides how it moves or collapses.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceCompany;

  @NonNull
  public final Button deviceEdit;

  @NonNull
  public final TextView deviceHistory;

  @NonNull
  public final TextView deviceLocal;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePerson;

  @NonNull
  public final Button deviceRemove;

  @NonNull
  public final TextView deviceSg;

  @NonNull
  public final Button deviceShare;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageButton mapReset;

  /**
   * The map widget instance from com.amap.api.maps, exposed so activity code can work with it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView valueCompany;

  @NonNull
  public final TextView valueLocal;

  @NonNull
  public final TextView valueName;

  @NonNull
  public final TextView valuePerson;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected AloneDeviceViewModel mViewModel;

  /**
   * Each of the 27 views is stored exactly as passed. The argument order must match the fields'
   * order, because many parameters share the TextView type, so a swap would compile but point the
   * wrong fields at the wrong widgets.
   */
  protected ActivityAloneDeviceDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView bgBottom, TextView bgControl,
      ImageView bnDrawer, LinearLayout bottomSheet, TextView deviceAddress, TextView deviceCompany,
      Button deviceEdit, TextView deviceHistory, TextView deviceLocal, TextView deviceModel,
      TextView deviceName, TextView devicePerson, Button deviceRemove, TextView deviceSg,
      Button deviceShare, TextView deviceStatus, TextView deviceTime, TextView line2,
      ImageButton mapReset, MapView mapView, ImageView toolbarBack, TextView toolbarTitle,
      TextView valueCompany, TextView valueLocal, TextView valueName, TextView valuePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgBottom = bgBottom;
    this.bgControl = bgControl;
    this.bnDrawer = bnDrawer;
    this.bottomSheet = bottomSheet;
    this.deviceAddress = deviceAddress;
    this.deviceCompany = deviceCompany;
    this.deviceEdit = deviceEdit;
    this.deviceHistory = deviceHistory;
    this.deviceLocal = deviceLocal;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.devicePerson = devicePerson;
    this.deviceRemove = deviceRemove;
    this.deviceSg = deviceSg;
    this.deviceShare = deviceShare;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.line2 = line2;
    this.mapReset = mapReset;
    this.mapView = mapView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.valueCompany = valueCompany;
    this.valueLocal = valueLocal;
    this.valueName = valueName;
    this.valuePerson = valuePerson;
  }

  /**
   * The implementation stores the view model, and may refresh the bound views.
   */
  public abstract void setViewModel(@Nullable AloneDeviceViewModel viewModel);

  @Nullable
  public AloneDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAloneDeviceDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAloneDeviceDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, or only uses root for layout params when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityAloneDeviceDetail2Binding>inflateInternal(inflater, R.layout.activity_alone_device_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAloneDeviceDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAloneDeviceDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result must be attached by the caller, for example through
    // setContentView.
    return ViewDataBinding.<ActivityAloneDeviceDetail2Binding>inflateInternal(inflater, R.layout.activity_alone_device_detail2, null, false, component);
  }

  public static ActivityAloneDeviceDetail2Binding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAloneDeviceDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, and the result is cast to
    // this type.
    return (ActivityAloneDeviceDetail2Binding)bind(component, view, R.layout.activity_alone_device_detail2);
  }
}
