/*
 * Gives typed access to the item_controller_add_check layout, with a name text view, a resultGroup
 * RadioGroup and the ControllerCheckItem it shows. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_controller_add_check. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). resultGroup is exposed so callers
 * can work with the radio buttons themselves, since the binding only fills name from the bean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.ControllerCheckItem;

public abstract class ItemControllerAddCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RadioGroup resultGroup;

  @Bindable
  protected ControllerCheckItem mBean;

  /**
   * resultGroup is found by id rather than by a binding expression, but it arrives here like name,
   * as a ready view.
   */
  protected ItemControllerAddCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, RadioGroup resultGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.resultGroup = resultGroup;
  }

  public abstract void setBean(@Nullable ControllerCheckItem bean);

  @Nullable
  public ControllerCheckItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemControllerAddCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControllerAddCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and false uses root only for layout parameters.
    return ViewDataBinding.<ItemControllerAddCheckBinding>inflateInternal(inflater, R.layout.item_controller_add_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControllerAddCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControllerAddCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view is detached.
    return ViewDataBinding.<ItemControllerAddCheckBinding>inflateInternal(inflater, R.layout.item_controller_add_check, null, false, component);
  }

  public static ItemControllerAddCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControllerAddCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_controller_add_check layout.
    return (ItemControllerAddCheckBinding)bind(component, view, R.layout.item_controller_add_check);
  }
}
