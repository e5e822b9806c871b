/*
 * Gives typed access to the item_controller2 layout, its name and status text views, and the
 * ControllerBean2 it shows. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_controller2. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setBean is abstract, and the subclass
 * stores the bean in mBean and schedules a rebind that fills the views.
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
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2;

public abstract class ItemController2Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @Bindable
  protected ControllerBean2 mBean;

  /**
   * name and status arrive already looked up from the inflated tree and stay fixed for the
   * object's life.
   */
  protected ItemController2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.status = status;
  }

  public abstract void setBean(@Nullable ControllerBean2 bean);

  @Nullable
  public ControllerBean2 getBean() {
    return mBean;
  }

  @NonNull
  public static ItemController2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemController2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ItemController2Binding>inflateInternal(inflater, R.layout.item_controller2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemController2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemController2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemController2Binding>inflateInternal(inflater, R.layout.item_controller2, null, false, component);
  }

  public static ItemController2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemController2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_controller2 layout.
    return (ItemController2Binding)bind(component, view, R.layout.item_controller2);
  }
}
