/*
 * Declares the binding type for the item_risk_executor row, which exposes a CheckBox, an ImageView
 * and name, role and department TextViews as public final fields, plus a bindable Executor. Its
 * static inflate and bind factories pass the item_risk_executor layout id to ViewDataBinding, and
 * the overloads without a component supply DataBindingUtil's default. The subclass implements
 * setBean and fills the views from the Executor.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.Executor;

public abstract class ItemRiskExecutorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * This field is written by the subclass setter and returned unchanged by getBean; it is null
   * until a bean is set.
   */
  @Bindable
  protected Executor mBean;

  /**
   * The views are stored exactly as passed. Their slot order in the array is chosen by the
   * subclass, not by this parameter order.
   */
  protected ItemRiskExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox check, TextView department, ImageView img, TextView name, TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.department = department;
    this.img = img;
    this.name = name;
    this.role = role;
  }

  /**
   * ItemRiskExecutorBindingImpl implements this by storing the Executor and requesting a rebind
   * that updates the text, visibility and check state.
   */
  public abstract void setBean(@Nullable Executor bean);

  @Nullable
  public Executor getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRiskExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; the row joins root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRiskExecutorBinding>inflateInternal(inflater, R.layout.item_risk_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemRiskExecutorBinding>inflateInternal(inflater, R.layout.item_risk_executor, null, false, component);
  }

  public static ItemRiskExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the item_risk_executor layout id.
    return (ItemRiskExecutorBinding)bind(component, view, R.layout.item_risk_executor);
  }
}
