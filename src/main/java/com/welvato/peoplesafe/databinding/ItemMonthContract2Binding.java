/*
 * Exposes the five id-bearing TextViews of the item_month_contract2 layout as public fields and
 * holds the MonthContract those rows display. Every static inflate and bind method ends in a
 * ViewDataBinding helper called with that layout id. The overloads without a component argument
 * supply DataBindingUtil's default component. The bean is written through the abstract setBean,
 * which the implementing subclass uses to mark the binding dirty and schedule a rebind, so callers
 * should go through setBean rather than the field.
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

public abstract class ItemMonthContract2Binding extends ViewDataBinding {
  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemUnit2;

  /**
   * Read by the subclass each time it refreshes the views. Assigning it directly schedules no
   * rebind, so only setBean should change it.
   */
  @Bindable
  protected MonthContract mBean;

  /**
   * Receives views the subclass has already located in the inflated hierarchy and keeps them as
   * final fields. The local field count is handed to ViewDataBinding unchanged.
   */
  protected ItemMonthContract2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPerson, TextView itemTime, TextView itemTitle, TextView itemUnit,
      TextView itemUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPerson = itemPerson;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemUnit = itemUnit;
    this.itemUnit2 = itemUnit2;
  }

  /**
   * The implementation stores the bean, flags it dirty and requests a rebind. A null bean is
   * accepted and clears the bound texts on the next pass.
   */
  public abstract void setBean(@Nullable MonthContract bean);

  @Nullable
  public MonthContract getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMonthContract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: true adds the inflated root to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_month_contract2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMonthContract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthContract2Binding>inflateInternal(inflater, R.layout.item_month_contract2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthContract2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_month_contract2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMonthContract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemMonthContract2Binding>inflateInternal(inflater, R.layout.item_month_contract2, null, false, component);
  }

  public static ItemMonthContract2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMonthContract2Binding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the general ViewDataBinding type, so the result is cast to this class for
    // the caller.
    return (ItemMonthContract2Binding)bind(component, view, R.layout.item_month_contract2);
  }
}
