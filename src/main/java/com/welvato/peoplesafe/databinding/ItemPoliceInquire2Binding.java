/*
 * Keeps typed references to the views of the item_police_inquire2 layout and to the PoliceInquire
 * they display, and provides static factories that inflate or bind that layout. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_police_inquire2, which creates the
 * concrete subclass whose constructor fills the view fields. Callers then pass a bean to setBean,
 * which the subclass implements to store it and schedule a text update; getBean only returns the
 * stored value.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.police.PoliceInquire;

public abstract class ItemPoliceInquire2Binding extends ViewDataBinding {
  @NonNull
  public final TextView deviceLocal;

  @NonNull
  public final TextView deviceLocalValue;

  @NonNull
  public final TextView deviceOperator;

  @NonNull
  public final TextView deviceOperatorValue;

  @NonNull
  public final TextView deviceRecord;

  @NonNull
  public final TextView deviceRecordValue;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTimeValue;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final Group groupLocal;

  @Bindable
  protected PoliceInquire mBean;

  /**
   * View arguments arrive already resolved from the inflated tree, in this fixed parameter order;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  protected ItemPoliceInquire2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceLocal, TextView deviceLocalValue, TextView deviceOperator,
      TextView deviceOperatorValue, TextView deviceRecord, TextView deviceRecordValue,
      TextView deviceTime, TextView deviceTimeValue, TextView deviceTitle, Group groupLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceLocal = deviceLocal;
    this.deviceLocalValue = deviceLocalValue;
    this.deviceOperator = deviceOperator;
    this.deviceOperatorValue = deviceOperatorValue;
    this.deviceRecord = deviceRecord;
    this.deviceRecordValue = deviceRecordValue;
    this.deviceTime = deviceTime;
    this.deviceTimeValue = deviceTimeValue;
    this.deviceTitle = deviceTitle;
    this.groupLocal = groupLocal;
  }

  /**
   * Abstract so the concrete binding can mark the bean dirty and request a rebind after storing
   * it; null is accepted.
   */
  public abstract void setBean(@Nullable PoliceInquire bean);

  @Nullable
  public PoliceInquire getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ItemPoliceInquire2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoliceInquire2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquire2Binding>inflateInternal(inflater, R.layout.item_police_inquire2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoliceInquire2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoliceInquire2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquire2Binding>inflateInternal(inflater, R.layout.item_police_inquire2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_police_inquire2; bind resolves the binding for that
   * layout id instead of inflating again.
   */
  public static ItemPoliceInquire2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoliceInquire2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoliceInquire2Binding)bind(component, view, R.layout.item_police_inquire2);
  }
}
