/*
 * Exposes the name and value TextViews of the item_controller_check layout together with the
 * ControllerBean.CheckBean bound to them. Static inflate and bind methods either build that layout
 * or attach to an existing view from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or the base bind with R.layout.item_controller_check. setBean is left to the
 * subclass, and getBean simply returns mBean.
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
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean;

public abstract class ItemControllerCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  @Bindable
  protected ControllerBean.CheckBean mBean;

  /**
   * Both text views are supplied by the subclass after lookup, and the field count is passed to
   * the base unchanged.
   */
  protected ItemControllerCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  /**
   * The implementation must store the bean and schedule a refresh of the name, value and value
   * color.
   */
  public abstract void setBean(@Nullable ControllerBean.CheckBean bean);

  @Nullable
  public ControllerBean.CheckBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemControllerCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControllerCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ItemControllerCheckBinding>inflateInternal(inflater, R.layout.item_controller_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControllerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControllerCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemControllerCheckBinding>inflateInternal(inflater, R.layout.item_controller_check, null, false, component);
  }

  public static ItemControllerCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControllerCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_controller_check.
    return (ItemControllerCheckBinding)bind(component, view, R.layout.item_controller_check);
  }
}
