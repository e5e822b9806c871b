/*
 * Exposes the views of the item_smart_home_executor layout and holds the SmartHomeExecutor shown
 * in them. The static inflate and bind methods obtain a binding for that layout with the default
 * or a given component. The subclass ItemSmartHomeExecutorBindingImpl writes the executor's
 * binding flag into check, and its department and staff names into department and name. img and
 * role are only exposed; the binding code sets nothing on them.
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
import com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor;

public abstract class ItemSmartHomeExecutorBinding extends ViewDataBinding {
  /**
   * Checked from the bean's isBinding; with no bean it is set unchecked.
   */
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
   * Null until setBean runs; the subclass reads it when bindings execute.
   */
  @Bindable
  protected SmartHomeExecutor mBean;

  /**
   * Views are matched by position, so this order must match the order in which the subclass passes
   * its cast array slots.
   */
  protected ItemSmartHomeExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView department, ImageView img, TextView name, TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.department = department;
    this.img = img;
    this.name = name;
    this.role = role;
  }

  public abstract void setBean(@Nullable SmartHomeExecutor bean);

  @Nullable
  public SmartHomeExecutor getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartHomeExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomeExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartHomeExecutorBinding>inflateInternal(inflater, R.layout.item_smart_home_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartHomeExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomeExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the item unattached, and parent-dependent
    // layout attributes on its root are not applied.
    return ViewDataBinding.<ItemSmartHomeExecutorBinding>inflateInternal(inflater, R.layout.item_smart_home_executor, null, false, component);
  }

  public static ItemSmartHomeExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartHomeExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmartHomeExecutorBinding)bind(component, view, R.layout.item_smart_home_executor);
  }
}
