/*
 * Gives typed access to the eight views of the item_risk_report_main layout and holds the
 * RiskReport shown in them. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Callers get a binding from inflate or bind, then pass a report through
 * setBean. The concrete subclass copies the report's strings into the text views. The view
 * references are fixed at construction, and the report is the only state that changes afterwards.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.safeManage.RiskReport;

public abstract class ItemRiskReportMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView valueContent;

  @NonNull
  public final ImageView valueImage;

  @NonNull
  public final TextView valueLocal;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView valueType;

  /**
   * The current report, null until setBean is called. The Bindable annotation lets property-change
   * listeners observe it. It is returned by getBean and assigned by the subclass's setBean.
   */
  @Bindable
  protected RiskReport mBean;

  protected ItemRiskReportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTop, TextView deviceAlarm, TextView deviceName, TextView valueContent,
      ImageView valueImage, TextView valueLocal, TextView valueTime, TextView valueType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
    this.valueContent = valueContent;
    this.valueImage = valueImage;
    this.valueLocal = valueLocal;
    this.valueTime = valueTime;
    this.valueType = valueType;
  }

  /**
   * Left abstract so the subclass can store the report, mark it dirty and schedule a rebind. Null
   * is accepted; every text source then stays null.
   */
  public abstract void setBean(@Nullable RiskReport bean);

  @Nullable
  public RiskReport getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRiskReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered on DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemRiskReportMainBinding>inflateInternal(inflater, R.layout.item_risk_report_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemRiskReportMainBinding>inflateInternal(inflater, R.layout.item_risk_report_main, null, false, component);
  }

  public static ItemRiskReportMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskReportMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that must come from item_risk_report_main.
    return (ItemRiskReportMainBinding)bind(component, view, R.layout.item_risk_report_main);
  }
}
