/*
 * Holds the views of item_intellect_power1, two images and four text views, with one
 * IntellectPower.IntellectPowerLine as the bound data. The static inflate and bind overloads pass
 * this layout's id to ViewDataBinding, which yields the concrete subclass. The caller then sets
 * the line with setBean and can read it back with getBean. Both images are plain references: only
 * the text views receive values from the line.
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

public abstract class ItemIntellectPower1Binding extends ViewDataBinding {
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
   * The current line, null until setBean is called. The subclass reads it when refreshing the text
   * views.
   */
  @Bindable
  protected IntellectPower.IntellectPowerLine mBean;

  protected ItemIntellectPower1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView img2, TextView month, TextView month2, TextView name, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.img2 = img2;
    this.month = month;
    this.month2 = month2;
    this.name = name;
    this.year = year;
  }

  public abstract void setBean(@Nullable IntellectPower.IntellectPowerLine bean);

  @Nullable
  public IntellectPower.IntellectPowerLine getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIntellectPower1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectPower1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectPower1Binding>inflateInternal(inflater, R.layout.item_intellect_power1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntellectPower1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectPower1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a view with no parent, so layout params declared on the layout's root are ignored.
    return ViewDataBinding.<ItemIntellectPower1Binding>inflateInternal(inflater, R.layout.item_intellect_power1, null, false, component);
  }

  public static ItemIntellectPower1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntellectPower1Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_intellect_power1, as the cast assumes.
    return (ItemIntellectPower1Binding)bind(component, view, R.layout.item_intellect_power1);
  }
}
