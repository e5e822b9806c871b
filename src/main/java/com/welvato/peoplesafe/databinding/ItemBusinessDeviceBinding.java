/*
 * Declares the binding contract for the item_business_device row: three TextViews, two
 * ScrollTextViews and one bindable BusinessDetail.MonitoringFacilitiesTwo held in mBean. The
 * static inflate and bind factories name that layout and defer construction to ViewDataBinding.
 * The subclass fills the view fields and implements setBean, which stores the record and schedules
 * the row's text, colour and background to be refreshed; getBean returns the last stored record,
 * or null.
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
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail;
import com.welvato.peoplesafe.widget.ScrollTextView;

public abstract class ItemBusinessDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView exLevel1;

  @NonNull
  public final TextView exLocal1;

  @NonNull
  public final TextView exMac1;

  @NonNull
  public final ScrollTextView exTime1;

  @NonNull
  public final ScrollTextView exValue1;

  @Bindable
  protected BusinessDetail.MonitoringFacilitiesTwo mBean;

  /**
   * Parameters arrive in field order, not bindings-array order; the subclass maps each slot to its
   * field.
   */
  protected ItemBusinessDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exLevel1, TextView exLocal1, TextView exMac1, ScrollTextView exTime1,
      ScrollTextView exValue1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exLevel1 = exLevel1;
    this.exLocal1 = exLocal1;
    this.exMac1 = exMac1;
    this.exTime1 = exTime1;
    this.exValue1 = exValue1;
  }

  public abstract void setBean(@Nullable BusinessDetail.MonitoringFacilitiesTwo bean);

  @Nullable
  public BusinessDetail.MonitoringFacilitiesTwo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBusinessDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDeviceBinding>inflateInternal(inflater, R.layout.item_business_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Always detached: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDeviceBinding>inflateInternal(inflater, R.layout.item_business_device, null, false, component);
  }

  public static ItemBusinessDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_business_device layout.
    return (ItemBusinessDeviceBinding)bind(component, view, R.layout.item_business_device);
  }
}
