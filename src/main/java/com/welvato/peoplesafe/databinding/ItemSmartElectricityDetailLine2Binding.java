/*
 * Declares the view handles and the IntellectLine bean slot for the
 * item_smart_electricity_detail_line2 layout, along with static factories that inflate or bind
 * that layout. Each overload without a component argument forwards DataBindingUtil's default
 * component to its deprecated twin, which calls inflateInternal or bind with the layout id and
 * casts the result. The concrete class supplies setBean and the rebinding logic; this class only
 * holds the views it is handed and exposes mBean through getBean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail;

/**
 * Every view field is final and assigned exactly once, by the constructor, from arguments the
 * concrete class casts out of its slot array.
 */
public abstract class ItemSmartElectricityDetailLine2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bgCenter;

  @NonNull
  public final TextView bgTop;

  /**
   * The only Button in the row; the concrete binding sets its text, text colour and enabled state
   * from the bean.
   */
  @NonNull
  public final Button control;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView lineSet;

  @NonNull
  public final TextView lineT1;

  @NonNull
  public final TextView lineT2;

  @NonNull
  public final TextView lineT3;

  @NonNull
  public final TextView lineT4;

  @NonNull
  public final TextView lineT5;

  @NonNull
  public final TextView lineV1;

  @NonNull
  public final TextView lineV2;

  @NonNull
  public final TextView lineV3;

  @NonNull
  public final TextView lineV4;

  @NonNull
  public final TextView lineV5;

  /**
   * A Space that only takes part in layout and is never written by the binding.
   */
  @NonNull
  public final Space spaceCenter;

  @Bindable
  protected SmartElectricityDetail.IntellectLine mBean;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete class
   * passes 0.
   */
  protected ItemSmartElectricityDetailLine2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bgCenter, TextView bgTop, Button control, TextView line1,
      TextView line2, TextView line3, TextView line4, TextView lineName, TextView lineSet,
      TextView lineT1, TextView lineT2, TextView lineT3, TextView lineT4, TextView lineT5,
      TextView lineV1, TextView lineV2, TextView lineV3, TextView lineV4, TextView lineV5,
      Space spaceCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.control = control;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineName = lineName;
    this.lineSet = lineSet;
    this.lineT1 = lineT1;
    this.lineT2 = lineT2;
    this.lineT3 = lineT3;
    this.lineT4 = lineT4;
    this.lineT5 = lineT5;
    this.lineV1 = lineV1;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.lineV5 = lineV5;
    this.spaceCenter = spaceCenter;
  }

  /**
   * Implementations must store the line in mBean and schedule a rebind; the views are not touched
   * until that pass runs.
   */
  public abstract void setBean(@Nullable SmartElectricityDetail.IntellectLine Bean);

  @Nullable
  public SmartElectricityDetail.IntellectLine getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartElectricityDetailLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityDetailLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with attachToRoot true
    // the new view is also added to root.
    return ViewDataBinding.<ItemSmartElectricityDetailLine2Binding>inflateInternal(inflater, R.layout.item_smart_electricity_detail_line2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartElectricityDetailLine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityDetailLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartElectricityDetailLine2Binding>inflateInternal(inflater, R.layout.item_smart_electricity_detail_line2, null, false, component);
  }

  /**
   * Wraps an already-inflated view in a binding, using the default component.
   */
  public static ItemSmartElectricityDetailLine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartElectricityDetailLine2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_smart_electricity_detail_line2, whose
    // binding is this type.
    return (ItemSmartElectricityDetailLine2Binding)bind(component, view, R.layout.item_smart_electricity_detail_line2);
  }
}
