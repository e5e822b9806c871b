/*
 * Declares the binding for the item_fire_inspection layout. It holds five public TextView fields
 * and a bindable FireInspection.FireCheckModel bean. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The short forms pass
 * DataBindingUtil's default component. setBean is abstract, so a concrete subclass stores the bean
 * and schedules a rebind, while getBean only returns the stored field.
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
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection;

public abstract class ItemFireInspectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemExcept;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTotal;

  /**
   * Written only through setBean; null until a bean is set, so getBean can return null.
   */
  @Bindable
  protected FireInspection.FireCheckModel mBean;

  /**
   * The subclass passes the views in this fixed order from its mapped array. _localFieldCount is
   * how many observable fields the base class tracks.
   */
  protected ItemFireInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemExcept, TextView itemPerson, TextView itemStatus, TextView itemTime, TextView itemTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExcept = itemExcept;
    this.itemPerson = itemPerson;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTotal = itemTotal;
  }

  public abstract void setBean(@Nullable FireInspection.FireCheckModel bean);

  @Nullable
  public FireInspection.FireCheckModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFireInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFireInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFireInspectionBinding>inflateInternal(inflater, R.layout.item_fire_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFireInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFireInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout parameters are applied, and the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemFireInspectionBinding>inflateInternal(inflater, R.layout.item_fire_inspection, null, false, component);
  }

  public static ItemFireInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFireInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_fire_inspection. The cast assumes the binding found or
    // created for that layout is this type.
    return (ItemFireInspectionBinding)bind(component, view, R.layout.item_fire_inspection);
  }
}
