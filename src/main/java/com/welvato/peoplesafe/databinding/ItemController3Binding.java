/*
 * Gives typed access to the item_controller3 layout, its name text view and the ControllerBean3 it
 * shows. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_controller3, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setBean by storing the bean in
 * mBean and requesting a rebind, and getBean returns that field.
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
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3;

public abstract class ItemController3Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  protected ControllerBean3 mBean;

  /**
   * name is the only view exposed publicly; the other bound text views stay private to the
   * subclass.
   */
  protected ItemController3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setBean(@Nullable ControllerBean3 bean);

  @Nullable
  public ControllerBean3 getBean() {
    return mBean;
  }

  @NonNull
  public static ItemController3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemController3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, and false uses root only for layout parameters.
    return ViewDataBinding.<ItemController3Binding>inflateInternal(inflater, R.layout.item_controller3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemController3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemController3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view comes back detached.
    return ViewDataBinding.<ItemController3Binding>inflateInternal(inflater, R.layout.item_controller3, null, false, component);
  }

  public static ItemController3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemController3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_controller3 layout.
    return (ItemController3Binding)bind(component, view, R.layout.item_controller3);
  }
}
