/*
 * Declares typed, non-null fields for the views of the activity_risk_detail layout, plus a
 * bindable RiskViewModel slot whose setter a concrete subclass supplies. The inflate and bind
 * factories all resolve to the binding library with this layout's id, and the overloads without a
 * component pass DataBindingUtil's default component. The constructor only stores each view it
 * receives, so which views fill which fields is decided by whatever subclass calls it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskViewModel;

public abstract class ActivityRiskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditTitle;

  @NonNull
  public final TextView bgAudit;

  @NonNull
  public final ConstraintLayout bgBottom;

  @NonNull
  public final TextView bgDetail;

  @NonNull
  public final TextView bgHandle;

  @NonNull
  public final TextView bnAgree;

  @NonNull
  public final TextView bnDisagree;

  @NonNull
  public final Button bnSubmit;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final MapView detailMap;

  @NonNull
  public final TextView detailResult;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group groupAudit;

  @NonNull
  public final Group groupAuditRemark;

  @NonNull
  public final Group groupHandle;

  @NonNull
  public final TextView handleTitle;

  @NonNull
  public final View header;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelAuditPerson;

  @NonNull
  public final TextView labelAuditTime;

  @NonNull
  public final TextView labelHandleTime;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelObject;

  @NonNull
  public final TextView labelPerson;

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
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final RecyclerView listHandle;

  @NonNull
  public final RecyclerView listMedia;

  @NonNull
  public final View progress;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Button riskAgree;

  @NonNull
  public final Button riskReject;

  @NonNull
  public final Space spaceAudit;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceHandle;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAudit;

  @NonNull
  public final TextView textAuditPerson;

  @NonNull
  public final TextView textAuditTime;

  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextView textHandleTime;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textObject;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  @Bindable
  protected RiskViewModel mModel;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this order. Swapping two arguments of the same type would compile but wire the wrong
   * views.
   */
  protected ActivityRiskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auditTitle, TextView bgAudit, ConstraintLayout bgBottom, TextView bgDetail,
      TextView bgHandle, TextView bnAgree, TextView bnDisagree, Button bnSubmit,
      CardView detailCard, MapView detailMap, TextView detailResult, Group group1, Group group2,
      Group groupAudit, Group groupAuditRemark, Group groupHandle, TextView handleTitle, View header,
      TextView labelAddress, TextView labelAuditPerson, TextView labelAuditTime,
      TextView labelHandleTime, TextView labelLocal, TextView labelObject, TextView labelPerson,
      TextView labelTime, TextView labelType, TextView line1, TextView line2, TextView line3,
      TextView line4, TextView line5, TextView line6, RecyclerView listHandle,
      RecyclerView listMedia, View progress, TextView reportTitle, Button riskAgree,
      Button riskReject, Space spaceAudit, Space spaceBottom, Space spaceHandle, TextView textAddress,
      TextView textAudit, TextView textAuditPerson, TextView textAuditTime, TextView textHandle,
      TextView textHandleTime, TextView textLocal, TextView textObject, TextView textPerson,
      TextView textRemark, TextView textTime, TextView textType) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTitle = auditTitle;
    this.bgAudit = bgAudit;
    this.bgBottom = bgBottom;
    this.bgDetail = bgDetail;
    this.bgHandle = bgHandle;
    this.bnAgree = bnAgree;
    this.bnDisagree = bnDisagree;
    this.bnSubmit = bnSubmit;
    this.detailCard = detailCard;
    this.detailMap = detailMap;
    this.detailResult = detailResult;
    this.group1 = group1;
    this.group2 = group2;
    this.groupAudit = groupAudit;
    this.groupAuditRemark = groupAuditRemark;
    this.groupHandle = groupHandle;
    this.handleTitle = handleTitle;
    this.header = header;
    this.labelAddress = labelAddress;
    this.labelAuditPerson = labelAuditPerson;
    this.labelAuditTime = labelAuditTime;
    this.labelHandleTime = labelHandleTime;
    this.labelLocal = labelLocal;
    this.labelObject = labelObject;
    this.labelPerson = labelPerson;
    this.labelTime = labelTime;
    this.labelType = labelType;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.listHandle = listHandle;
    this.listMedia = listMedia;
    this.progress = progress;
    this.reportTitle = reportTitle;
    this.riskAgree = riskAgree;
    this.riskReject = riskReject;
    this.spaceAudit = spaceAudit;
    this.spaceBottom = spaceBottom;
    this.spaceHandle = spaceHandle;
    this.textAddress = textAddress;
    this.textAudit = textAudit;
    this.textAuditPerson = textAuditPerson;
    this.textAuditTime = textAuditTime;
    this.textHandle = textHandle;
    this.textHandleTime = textHandleTime;
    this.textLocal = textLocal;
    this.textObject = textObject;
    this.textPerson = textPerson;
    this.textRemark = textRemark;
    this.textTime = textTime;
    this.textType = textType;
  }

  /**
   * getModel only returns mModel, so it reflects whatever the implementation of this method has
   * stored there.
   */
  public abstract void setModel(@Nullable RiskViewModel model);

  @Nullable
  public RiskViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRiskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates. root and attachToRoot have the same meaning as
    // in LayoutInflater.inflate, so with attachToRoot false the parent is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_risk_detail and builds the binding for it; the
    // cast holds because that layout's binding class extends this one.
    return (ActivityRiskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view's layout parameters are not
    // resolved against any container.
    return (ActivityRiskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_detail, null, false, component);
  }

  public static ActivityRiskDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one set as content elsewhere; this
    // overload uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind, and that id selects the binding class to create,
    // so the cast depends on the view having been inflated from activity_risk_detail.
    return (ActivityRiskDetailBinding)bind(component, view, R.layout.activity_risk_detail);
  }
}
