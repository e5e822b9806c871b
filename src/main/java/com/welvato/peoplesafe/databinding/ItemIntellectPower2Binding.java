/*
 * Declares the typed view holder for the item_intellect_power2 layout, with four text views, two
 * image views and one bindable SecondLinePowerLine bean. Callers get an instance from an inflate
 * or bind factory. Each factory passes that layout id to ViewDataBinding and casts the result. The
 * caller then hands the bean to setBean, which a subclass implements to turn bean values into
 * text.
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
import com.welvato.peoplesafe.model.bean.device.IntellectPower;

public abstract class ItemIntellectPower2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView month2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView year;

  /**
   * Set by setBean implementations and returned unchanged by getBean, so it stays null until a
   * bean is set.
   */
  @Bindable
  protected IntellectPower.IntellectPowerLine.SecondLinePowerLine mBean;

  /**
   * Receives views the subclass has already located and keeps them in public final fields;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ItemIntellectPower2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView img2, TextView month, TextView month2, TextView name,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.img2 = img2;
    this.month = month;
    this.month2 = month2;
    this.name = name;
    this.year = year;
  }

  public abstract void setBean(
      @Nullable IntellectPower.IntellectPowerLine.SecondLinePowerLine bean);

  @Nullable
  public IntellectPower.IntellectPowerLine.SecondLinePowerLine getBean() {
    return mBean;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides, as with LayoutInflater,
   * whether root gets the new view as a child.
   */
  @NonNull
  public static ItemIntellectPower2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectPower2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectPower2Binding>inflateInternal(inflater, R.layout.item_intellect_power2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is left detached.
   */
  @NonNull
  public static ItemIntellectPower2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectPower2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectPower2Binding>inflateInternal(inflater, R.layout.item_intellect_power2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_intellect_power2 instead of inflating a new one, and
   * casts the result to this type.
   */
  public static ItemIntellectPower2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntellectPower2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntellectPower2Binding)bind(component, view, R.layout.item_intellect_power2);
  }
}
