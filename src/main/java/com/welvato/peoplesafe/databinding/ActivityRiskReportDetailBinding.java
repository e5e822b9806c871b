/*
 * Declares typed references to the views of the activity_risk_report_detail layout and a
 * RiskReportViewModel variable, plus static entry points that create or attach such a binding. The
 * constructor only stores the views a subclass hands it after mapping them from the inflated
 * hierarchy. setModel is abstract, so the subclass decides how a new model marks state dirty and
 * schedules a rebind. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.riskReport.RiskReportViewModel;

public abstract class ActivityRiskReportDetailBinding extends ViewDataBinding {
  /**
   * Every view field below is final, annotated non-null and assigned once by the constructor.
   */
  @NonNull
  public final TextView bgBottom;

  @NonNull
  public final TextView bgDetail;

  @NonNull
  public final TextView bgHandle;

  @NonNull
  public final Button bnRevoke;

  @NonNull
  public final CardView detailCard;

  /**
   * Held like the other views; this class makes no calls on the map view.
   */
  @NonNull
  public final MapView detailMap;

  @NonNull
  public final TextView detailResult;

  /**
   * Constraint Group views: setting a Group's visibility applies it to every view the Group
   * references.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupHandle;

  @NonNull
  public final TextView handleTime;

  @NonNull
  public final TextView handleTitle;

  @NonNull
  public final View header;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelObject;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final RecyclerView listHandle;

  @NonNull
  public final RecyclerView listMedia;

  @NonNull
  public final View progress;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceHandle;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textObject;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  @Bindable
  protected RiskReportViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass shown passes 1.
   */
  protected ActivityRiskReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgBottom, TextView bgDetail, TextView bgHandle, Button bnRevoke, CardView detailCard,
      MapView detailMap, TextView detailResult, Group groupBottom, Group groupHandle,
      TextView handleTime, TextView handleTitle, View header, TextView labelAddress,
      TextView labelLocal, TextView labelObject, TextView labelTime, TextView labelType,
      TextView line1, TextView line2, TextView line3, RecyclerView listHandle,
      RecyclerView listMedia, View progress, TextView reportTitle, Space spaceBottom,
      Space spaceHandle, TextView textAddress, TextView textHandle, TextView textLocal,
      TextView textObject, TextView textRemark, TextView textTime, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgDetail = bgDetail;
    this.bgHandle = bgHandle;
    this.bnRevoke = bnRevoke;
    this.detailCard = detailCard;
    this.detailMap = detailMap;
    this.detailResult = detailResult;
    this.groupBottom = groupBottom;
    this.groupHandle = groupHandle;
    this.handleTime = handleTime;
    this.handleTitle = handleTitle;
    this.header = header;
    this.labelAddress = labelAddress;
    this.labelLocal = labelLocal;
    this.labelObject = labelObject;
    this.labelTime = labelTime;
    this.labelType = labelType;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.listHandle = listHandle;
    this.listMedia = listMedia;
    this.progress = progress;
    this.reportTitle = reportTitle;
    this.spaceBottom = spaceBottom;
    this.spaceHandle = spaceHandle;
    this.textAddress = textAddress;
    this.textHandle = textHandle;
    this.textLocal = textLocal;
    this.textObject = textObject;
    this.textRemark = textRemark;
    this.textTime = textTime;
    this.textType = textType;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind instead of writing
   * views directly.
   */
  public abstract void setModel(@Nullable RiskReportViewModel Model);

  @Nullable
  public RiskReportViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRiskReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskReportDetailBinding>inflateInternal(inflater, R.layout.activity_risk_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskReportDetailBinding>inflateInternal(inflater, R.layout.activity_risk_report_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRiskReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_risk_report_detail.
    return (ActivityRiskReportDetailBinding)bind(component, view, R.layout.activity_risk_report_detail);
  }
}
