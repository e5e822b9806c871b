/*
 * Keeps the single label TextView of the item_police_inquire_content layout and the FunctionItem
 * it displays, with static factories that inflate or bind that layout through ViewDataBinding
 * using R.layout.item_police_inquire_content. setBean is abstract and left to the concrete
 * subclass; getBean returns whatever mBean holds.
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
import com.welvato.peoplesafe.model.bean.basic.FunctionItem;

public abstract class ItemPoliceInquireContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected FunctionItem mBean;

  /**
   * label arrives already resolved from the inflated view tree; _localFieldCount is passed through
   * to ViewDataBinding unchanged.
   */
  protected ItemPoliceInquireContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Abstract so the concrete binding decides how a new FunctionItem reaches label; null is
   * allowed.
   */
  public abstract void setBean(@Nullable FunctionItem bean);

  @Nullable
  public FunctionItem getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemPoliceInquireContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoliceInquireContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquireContentBinding>inflateInternal(inflater, R.layout.item_police_inquire_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoliceInquireContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoliceInquireContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquireContentBinding>inflateInternal(inflater, R.layout.item_police_inquire_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again.
   */
  public static ItemPoliceInquireContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoliceInquireContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPoliceInquireContentBinding)bind(component, view, R.layout.item_police_inquire_content);
  }
}
