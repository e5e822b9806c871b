/*
 * Holds typed references to the four views of the item_shifts_executor layout and the bindable
 * ShiftsExecutor variable, and offers static factories that either inflate that layout or attach
 * to a view tree already inflated from it. Each overload without a component forwards to the one
 * taking DataBindingUtil's default component, which then calls ViewDataBinding with
 * R.layout.item_shifts_executor. setBean is left to a concrete subclass, which stores the bean and
 * schedules the view updates.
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
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor;

public abstract class ItemShiftsExecutorBinding extends ViewDataBinding {
  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  /**
   * Holds the value last passed to setBean; getBean returns it unchanged, so it is null until a
   * bean is set.
   */
  @Bindable
  protected ShiftsExecutor mBean;

  /**
   * The views arrive already resolved by the subclass; only _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, and the view fields are final, so they are fixed for
   * the life of the binding.
   */
  protected ItemShiftsExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView department, ImageView img, TextView job, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.department = department;
    this.img = img;
    this.job = job;
    this.name = name;
  }

  public abstract void setBean(@Nullable ShiftsExecutor bean);

  @Nullable
  public ShiftsExecutor getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShiftsExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default component was set, and the deprecated
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftsExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false gives the item layout params
    // from the parent without adding it, which suits list rows.
    return ViewDataBinding.<ItemShiftsExecutorBinding>inflateInternal(inflater, R.layout.item_shifts_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftsExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftsExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and receives no layout params from a
    // container.
    return ViewDataBinding.<ItemShiftsExecutorBinding>inflateInternal(inflater, R.layout.item_shifts_executor, null, false, component);
  }

  public static ItemShiftsExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftsExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_shifts_executor; the cast assumes the
    // binding returned for that layout is this type.
    return (ItemShiftsExecutorBinding)bind(component, view, R.layout.item_shifts_executor);
  }
}
