/*
 * Abstract binding for the item_police_inquire_title layout that keeps one FunctionItem in mBean
 * for its implementation to display. Every static inflate and bind method ends in inflateInternal
 * or bind with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.welvato.peoplesafe.model.bean.basic.FunctionItem;

public abstract class ItemPoliceInquireTitleBinding extends ViewDataBinding {
  protected ItemPoliceInquireTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written only through setBean in the implementation; getBean returns whatever was set last,
   * null included.
   */
  @Bindable
  protected FunctionItem mBean;

  public abstract void setBean(@Nullable FunctionItem bean);

  public FunctionItem getBean() {
    return mBean;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ItemPoliceInquireTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoliceInquireTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquireTitleBinding>inflateInternal(inflater, R.layout.item_police_inquire_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPoliceInquireTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoliceInquireTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquireTitleBinding>inflateInternal(inflater, R.layout.item_police_inquire_title, null, false, component);
  }

  /**
   * The view must be the root of an item_police_inquire_title layout, because the result is cast
   * to this type.
   */
  public static ItemPoliceInquireTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoliceInquireTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoliceInquireTitleBinding)bind(component, view, R.layout.item_police_inquire_title);
  }
}
