/*
 * Declares the binding type for the item_risk_rectify row, which exposes action, status, title and
 * unit TextViews and a groupUnit Group as public final fields, plus a bindable RiskRectify. Its
 * static factories pass the item_risk_rectify layout id to ViewDataBinding; the overloads without
 * a component use DataBindingUtil's default. The subclass implements setBean and fills the views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectify;

public abstract class ItemRiskRectifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final Group groupUnit;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Set through the subclass setter and read back by getBean without change; it is null before any
   * bean is set.
   */
  @Bindable
  protected RiskRectify mBean;

  /**
   * The five views are stored as passed; the subclass decides which array slot feeds each one.
   */
  protected ItemRiskRectifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action, Group groupUnit, TextView status, TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.groupUnit = groupUnit;
    this.status = status;
    this.title = title;
    this.unit = unit;
  }

  /**
   * ItemRiskRectifyBindingImpl implements this by storing the RiskRectify and queuing a rebind
   * that writes six text views.
   */
  public abstract void setBean(@Nullable RiskRectify bean);

  @Nullable
  public RiskRectify getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRiskRectifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the row is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskRectifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRiskRectifyBinding>inflateInternal(inflater, R.layout.item_risk_rectify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskRectifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemRiskRectifyBinding>inflateInternal(inflater, R.layout.item_risk_rectify, null, false, component);
  }

  public static ItemRiskRectifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskRectifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast depends on the item_risk_rectify layout id.
    return (ItemRiskRectifyBinding)bind(component, view, R.layout.item_risk_rectify);
  }
}
