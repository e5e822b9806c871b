/*
 * Declares the typed view holder for item_intellect_smart_make, with a delete image, a name text
 * and one bindable SmartMake bean. The inflate and bind factories pass that layout id to
 * ViewDataBinding and cast the result. A subclass implements setBean to fill the name from the
 * bean.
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
import com.welvato.peoplesafe.model.bean.device.SmartMake;

public abstract class ItemIntellectSmartMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  /**
   * The current bean; it stays null until setBean is called, and getBean returns it as stored.
   */
  @Bindable
  protected SmartMake mBean;

  /**
   * Stores the views the subclass located; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ItemIntellectSmartMakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }

  public abstract void setBean(@Nullable SmartMake bean);

  @Nullable
  public SmartMake getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot chooses whether root gets the view as a
   * child.
   */
  @NonNull
  public static ItemIntellectSmartMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectSmartMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectSmartMakeBinding>inflateInternal(inflater, R.layout.item_intellect_smart_make, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is not attached anywhere.
   */
  @NonNull
  public static ItemIntellectSmartMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectSmartMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectSmartMakeBinding>inflateInternal(inflater, R.layout.item_intellect_smart_make, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_intellect_smart_make instead of creating one.
   */
  public static ItemIntellectSmartMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntellectSmartMakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntellectSmartMakeBinding)bind(component, view, R.layout.item_intellect_smart_make);
  }
}
