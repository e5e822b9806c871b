/*
 * Abstract binding for item_wisdom_water_all. It exposes the layout's 19 TextViews and two
 * constraint Barriers as public final fields, plus the WisdomWaterAll model held for the subclass.
 * The constructor only stores the views it is handed, in a fixed parameter order that the subclass
 * fills from its slot array. Reordering the parameters would therefore swap views with no compile
 * error. Instances come from the inflate overloads, which call ViewDataBinding.inflateInternal
 * with the layout id, or from bind on a view already inflated; setBean is left to the concrete
 * subclass.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.WisdomWaterAll;

public abstract class ItemWisdomWaterAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelModel;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final TextView valueA;

  @NonNull
  public final TextView valueAT;

  @NonNull
  public final TextView valueAV;

  @NonNull
  public final TextView valueB;

  @NonNull
  public final TextView valueBT;

  @NonNull
  public final TextView valueBV;

  @NonNull
  public final TextView valueC;

  @NonNull
  public final TextView valueCT;

  @NonNull
  public final TextView valueCV;

  /**
   * A Barrier rather than a TextView: it positions other views and holds no content.
   */
  @NonNull
  public final Barrier valueLine;

  @NonNull
  public final Barrier valueLine2;

  @NonNull
  public final TextView valueLocal;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView valueV;

  /**
   * Model last passed to setBean; null until one is set, and getBean returns it unchanged.
   */
  @Bindable
  protected WisdomWaterAll mBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the shown subclass
   * passes 0.
   */
  protected ItemWisdomWaterAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, TextView labelAddress, TextView labelLocal, TextView labelModel,
      TextView labelStatus, TextView labelTime, TextView labelValue, TextView valueA, TextView valueAT,
      TextView valueAV, TextView valueB, TextView valueBT, TextView valueBV, TextView valueC,
      TextView valueCT, TextView valueCV, Barrier valueLine, Barrier valueLine2, TextView valueLocal,
      TextView valueTime, TextView valueV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.labelAddress = labelAddress;
    this.labelLocal = labelLocal;
    this.labelModel = labelModel;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelValue = labelValue;
    this.valueA = valueA;
    this.valueAT = valueAT;
    this.valueAV = valueAV;
    this.valueB = valueB;
    this.valueBT = valueBT;
    this.valueBV = valueBV;
    this.valueC = valueC;
    this.valueCT = valueCT;
    this.valueCV = valueCV;
    this.valueLine = valueLine;
    this.valueLine2 = valueLine2;
    this.valueLocal = valueLocal;
    this.valueTime = valueTime;
    this.valueV = valueV;
  }

  public abstract void setBean(@Nullable WisdomWaterAll bean);

  @Nullable
  public WisdomWaterAll getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWisdomWaterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomWaterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWisdomWaterAllBinding>inflateInternal(inflater, R.layout.item_wisdom_water_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWisdomWaterAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomWaterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root's layout parameters are not resolved
    // against a parent and the caller must add the root view itself.
    return ViewDataBinding.<ItemWisdomWaterAllBinding>inflateInternal(inflater, R.layout.item_wisdom_water_all, null, false, component);
  }

  public static ItemWisdomWaterAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWisdomWaterAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view must come from
    // item_wisdom_water_all.
    return (ItemWisdomWaterAllBinding)bind(component, view, R.layout.item_wisdom_water_all);
  }
}
