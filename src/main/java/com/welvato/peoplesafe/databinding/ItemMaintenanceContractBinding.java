/*
 * Declares the base binding for the maintenance-contract item layout: five public text views, the
 * bindable MaintenanceContract bean, and static inflate and bind methods built on
 * R.layout.item_maintenance_contract. Which bean values reach which view is left to the
 * implementing class through the abstract setBean.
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
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract;

public abstract class ItemMaintenanceContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemUnit2;

  /**
   * Current bean, possibly null, returned by getBean.
   */
  @Bindable
  protected MaintenanceContract mBean;

  /**
   * Views arrive already looked up, so the fields can be final.
   */
  protected ItemMaintenanceContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemPerson, TextView itemStatus, TextView itemTime,
      TextView itemUnit, TextView itemUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPerson = itemPerson;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemUnit = itemUnit;
    this.itemUnit2 = itemUnit2;
  }

  public MaintenanceContract getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable MaintenanceContract bean);

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemMaintenanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component, and each passes the layout id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemMaintenanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaintenanceContractBinding>inflateInternal(inflater, R.layout.item_maintenance_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenanceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaintenanceContractBinding>inflateInternal(inflater, R.layout.item_maintenance_contract, null, false, component);
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  @NonNull
  public static ItemMaintenanceContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.item_maintenance_contract.
    return (ItemMaintenanceContractBinding)bind(component, view, R.layout.item_maintenance_contract);
  }
}
