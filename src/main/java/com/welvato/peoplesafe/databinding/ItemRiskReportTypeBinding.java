/*
 * Typed entry point for the item_risk_report_type layout. It exposes the layout's ConstraintLayout
 * root as content, holds the ReportType to display, and offers static factories that inflate the
 * layout or bind to an existing view. Callers obtain a binding, then pass a report type through
 * setBean. The subclass then writes the type's status text into the layout.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.riskReport.ReportType;

public abstract class ItemRiskReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  /**
   * The current report type, null until set. The Bindable annotation lets listeners observe it. It
   * is assigned by the subclass's setBean and returned by getBean.
   */
  @Bindable
  protected ReportType mBean;

  protected ItemRiskReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Null is accepted; the bound text view then receives null.
   */
  public abstract void setBean(@Nullable ReportType bean);

  @Nullable
  public ReportType getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRiskReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. With attachToRoot true the view is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ItemRiskReportTypeBinding>inflateInternal(inflater, R.layout.item_risk_report_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ItemRiskReportTypeBinding>inflateInternal(inflater, R.layout.item_risk_report_type, null, false, component);
  }

  public static ItemRiskReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_risk_report_type.
    return (ItemRiskReportTypeBinding)bind(component, view, R.layout.item_risk_report_type);
  }
}
