/*
 * Declares the typed view handle for the item_month_admin2 list row. It exposes eleven text views
 * as final fields and holds the bound MonthAdmin. The static factories inflate or bind that layout
 * through ViewDataBinding and return the concrete subclass. That subclass fills four of these
 * views, plus two private views for status and time, from the bean's getters after setBean marks
 * it dirty.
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
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin;

public abstract class ItemMonthAdmin2Binding extends ViewDataBinding {
  /**
   * The subclass finds bgTop, itemExcept, itemName, itemPerson, itemTime, itemTotal and itemUnit
   * by view id, and no binding code writes to them. Their content therefore comes from the layout
   * or from callers.
   */
  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView itemExcept;

  /**
   * Shows the bean's abnormal count as decimal text, for example 7 as "7".
   */
  @NonNull
  public final TextView itemExceptValue;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPerson;

  /**
   * Shows the bean's checkUserName.
   */
  @NonNull
  public final TextView itemPersonValue;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTotal;

  /**
   * Shows the bean's totalString2, not totalString.
   */
  @NonNull
  public final TextView itemTotalValue;

  @NonNull
  public final TextView itemUnit;

  /**
   * Shows the bean's unitName.
   */
  @NonNull
  public final TextView itemUnitValue;

  /**
   * Last bean passed to setBean, returned as is by getBean. When it is null, the value views show
   * empty text, except the abnormal count, which shows "0".
   */
  @Bindable
  protected MonthAdmin mBean;

  /**
   * The parameter order is fixed by the subclass, which passes views from its mapped slots in
   * exactly this sequence.
   */
  protected ItemMonthAdmin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTop, TextView itemExcept, TextView itemExceptValue, TextView itemName,
      TextView itemPerson, TextView itemPersonValue, TextView itemTime, TextView itemTotal,
      TextView itemTotalValue, TextView itemUnit, TextView itemUnitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.itemExcept = itemExcept;
    this.itemExceptValue = itemExceptValue;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemPersonValue = itemPersonValue;
    this.itemTime = itemTime;
    this.itemTotal = itemTotal;
    this.itemTotalValue = itemTotalValue;
    this.itemUnit = itemUnit;
    this.itemUnitValue = itemUnitValue;
  }

  /**
   * An implementation stores the bean, marks the binding dirty and requests a rebind, so the views
   * change on the next bind rather than at once.
   */
  public abstract void setBean(@Nullable MonthAdmin bean);

  @Nullable
  public MonthAdmin getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMonthAdmin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMonthAdmin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemMonthAdmin2Binding>inflateInternal(inflater, R.layout.item_month_admin2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthAdmin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMonthAdmin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row gets no parent layout parameters.
    return ViewDataBinding.<ItemMonthAdmin2Binding>inflateInternal(inflater, R.layout.item_month_admin2, null, false, component);
  }

  @NonNull
  public static ItemMonthAdmin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMonthAdmin2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_month_admin2 layout for the cast to hold.
    return (ItemMonthAdmin2Binding)bind(component, view, R.layout.item_month_admin2);
  }
}
