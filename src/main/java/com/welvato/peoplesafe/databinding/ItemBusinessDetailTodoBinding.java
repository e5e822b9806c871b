/*
 * Declares the binding contract for the item_business_detail_todo row, which exposes no view
 * fields and carries a single bindable BusinessDetail.Schedule in mBean. The inflate and bind
 * factories name that layout and defer to ViewDataBinding. The subclass implements setBean to
 * store the schedule and refresh the row; getBean returns whatever was last stored, or null.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail;

public abstract class ItemBusinessDetailTodoBinding extends ViewDataBinding {
  @Bindable
  protected BusinessDetail.Schedule mBean;

  protected ItemBusinessDetailTodoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no public views, this constructor only forwards the component, root and local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable BusinessDetail.Schedule bean);

  @Nullable
  public BusinessDetail.Schedule getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBusinessDetailTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDetailTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDetailTodoBinding>inflateInternal(inflater, R.layout.item_business_detail_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessDetailTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDetailTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDetailTodoBinding>inflateInternal(inflater, R.layout.item_business_detail_todo, null, false, component);
  }

  public static ItemBusinessDetailTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessDetailTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_business_detail_todo layout for the cast to
    // hold.
    return (ItemBusinessDetailTodoBinding)bind(component, view, R.layout.item_business_detail_todo);
  }
}
