/*
 * Exposes the two text views of the item_single_select layout and the bindable DialogSelect
 * variable, with static inflate and bind factories for that layout. Overloads without a component
 * pass DataBindingUtil's default component on to ViewDataBinding together with
 * R.layout.item_single_select. setBean is left to a concrete subclass, which writes the bean's
 * text into the views.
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
import com.welvato.peoplesafe.model.bean.basic.DialogSelect;

public abstract class ItemSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView text;

  /**
   * Last value given to setBean; getBean returns it as is, null until a bean is set.
   */
  @Bindable
  protected DialogSelect mBean;

  /**
   * line and text come already resolved from the subclass's mapped slots and are final, so they
   * cannot be swapped later.
   */
  protected ItemSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.text = text;
  }

  public abstract void setBean(@Nullable DialogSelect bean);

  @Nullable
  public DialogSelect getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleSelectBinding>inflateInternal(inflater, R.layout.item_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemSingleSelectBinding>inflateInternal(inflater, R.layout.item_single_select, null, false, component);
  }

  public static ItemSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_single_select tree; the cast assumes the binding
    // returned for that layout is this type.
    return (ItemSingleSelectBinding)bind(component, view, R.layout.item_single_select);
  }
}
