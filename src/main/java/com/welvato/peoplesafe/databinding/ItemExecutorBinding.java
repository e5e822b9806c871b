/*
 * Defines the typed binding for the item_executor layout: a check box, an image view and three
 * text views are public final fields, the current Executor is held in a bindable field, and static
 * factories inflate the layout or wrap an inflated view. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on, so all end in inflateInternal or bind with the
 * item_executor layout id. setBean is abstract and left to a subclass, while getBean returns the
 * stored bean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.Executor;

public abstract class ItemExecutorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * Null until a subclass stores a bean through setBean.
   */
  @Bindable
  protected Executor mBean;

  /**
   * The five final fields are assigned by position, so a subclass must pass the views in this
   * order.
   */
  protected ItemExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView department, ImageView img, TextView name, TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.department = department;
    this.img = img;
    this.name = name;
    this.role = role;
  }

  public abstract void setBean(@Nullable Executor bean);

  @Nullable
  public Executor getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the root detached; the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExecutorBinding>inflateInternal(inflater, R.layout.item_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root receives no layout parameters from a container.
    return ViewDataBinding.<ItemExecutorBinding>inflateInternal(inflater, R.layout.item_executor, null, false, component);
  }

  @NonNull
  public static ItemExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the item_executor layout id, so the cast only holds for a view
    // inflated from that layout.
    return (ItemExecutorBinding)bind(component, view, R.layout.item_executor);
  }
}
