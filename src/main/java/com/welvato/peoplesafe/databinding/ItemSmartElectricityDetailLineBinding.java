/*
 * Declares the five view handles and the ElectricFireLine bean slot for the
 * item_smart_electricity_detail_line layout, along with static factories that inflate or bind it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which call inflateInternal or bind with the layout id and cast the result. The
 * concrete class implements setBean and the binding pass.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail;

public abstract class ItemSmartElectricityDetailLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  /**
   * The one Switch in the row; the concrete binding checks it only when the line's isEnable equals
   * 1.
   */
  @NonNull
  public final Switch t4;

  @NonNull
  public final TextView t5;

  @Bindable
  protected SmartElectricityDetail.ElectricFireLine mBean;

  /**
   * Views arrive already cast from the concrete class's slot array; _localFieldCount is 0 there.
   */
  protected ItemSmartElectricityDetailLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView t1, TextView t2, TextView t3, Switch t4, TextView t5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
  }

  /**
   * Implementations store the line and schedule a rebind rather than writing the views
   * immediately.
   */
  public abstract void setBean(@Nullable SmartElectricityDetail.ElectricFireLine Bean);

  @Nullable
  public SmartElectricityDetail.ElectricFireLine getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartElectricityDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartElectricityDetailLineBinding>inflateInternal(inflater, R.layout.item_smart_electricity_detail_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartElectricityDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<ItemSmartElectricityDetailLineBinding>inflateInternal(inflater, R.layout.item_smart_electricity_detail_line, null, false, component);
  }

  public static ItemSmartElectricityDetailLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartElectricityDetailLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_smart_electricity_detail_line.
    return (ItemSmartElectricityDetailLineBinding)bind(component, view, R.layout.item_smart_electricity_detail_line);
  }
}
