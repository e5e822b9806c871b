/*
 * Declares the binding type for the item_risk_report row, which exposes an ImageView and five
 * TextViews (object, remark, result, time, type) as public final fields. It has no bindable
 * variable, so the row's content is set by callers through these fields. The static inflate and
 * bind factories all pass the item_risk_report layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;

public abstract class ItemRiskReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final TextView reportObject;

  @NonNull
  public final TextView reportRemark;

  @NonNull
  public final TextView reportResult;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportType;

  /**
   * The six views are stored as passed; none is filled from a variable in this type.
   */
  protected ItemRiskReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView reportImage, TextView reportObject, TextView reportRemark, TextView reportResult, TextView reportTime, TextView reportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportImage = reportImage;
    this.reportObject = reportObject;
    this.reportRemark = reportRemark;
    this.reportResult = reportResult;
    this.reportTime = reportTime;
    this.reportType = reportType;
  }

  @NonNull
  public static ItemRiskReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on inflateInternal producing the binding for item_risk_report.
    return ViewDataBinding.<ItemRiskReportBinding>inflateInternal(inflater, R.layout.item_risk_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<ItemRiskReportBinding>inflateInternal(inflater, R.layout.item_risk_report, null, false, component);
  }

  public static ItemRiskReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast assumes the view came from
    // item_risk_report.
    return (ItemRiskReportBinding)bind(component, view, R.layout.item_risk_report);
  }
}
