/*
 * Holds seven TextViews from the item_month_contract layout as public fields, together with the
 * MonthContract they show. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view that already
 * exists. The overloads without a component forward the default component from DataBindingUtil.
 * Changing the bean goes through the abstract setBean, which the subclass implements by flagging
 * the change and requesting a rebind.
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
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract;

public abstract class ItemMonthContractBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, bnFile and itemName also receive bean values in the subclass, showing
   * the file name and the check title.
   */
  @NonNull
  public final TextView bnFile;

  @NonNull
  public final TextView itemFile;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUnit2;

  /**
   * Kept for the subclass to read during binding. Writing it without setBean leaves the views
   * showing the old values until something else triggers a rebind.
   */
  @Bindable
  protected MonthContract mBean;

  /**
   * Stores views the subclass found in the inflated hierarchy, in the parameter order the subclass
   * follows when it passes its slots.
   */
  protected ItemMonthContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bnFile, TextView itemFile, TextView itemName, TextView itemPerson, TextView itemPhone,
      TextView itemTime, TextView itemUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnFile = bnFile;
    this.itemFile = itemFile;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemPhone = itemPhone;
    this.itemTime = itemTime;
    this.itemUnit2 = itemUnit2;
  }

  /**
   * Implemented by the subclass to store the bean, set the bean's dirty bit and request a rebind.
   * null is allowed and blanks the bound texts.
   */
  public abstract void setBean(@Nullable MonthContract bean);

  @Nullable
  public MonthContract getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMonthContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_month_contract, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMonthContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthContractBinding>inflateInternal(inflater, R.layout.item_month_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_month_contract, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMonthContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemMonthContractBinding>inflateInternal(inflater, R.layout.item_month_contract, null, false, component);
  }

  public static ItemMonthContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMonthContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper returns its base type, which is cast to this class here.
    return (ItemMonthContractBinding)bind(component, view, R.layout.item_month_contract);
  }
}
