/*
 * Holds typed references to the patrol detail screen's views and the PatrolViewModel it displays,
 * plus static factories that inflate or bind R.layout.activity_patrol_detail. The concrete
 * subclass fills every field from a 52-slot view array and implements setModel, which stores into
 * mModel. getModel only reads that field back. Factories without a component argument pass
 * DataBindingUtil's default component, and each factory returns a binding whose fields reference
 * views of that one layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolViewModel;

public abstract class ActivityPatrolDetailBinding extends ViewDataBinding {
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

  /**
   * Receives no text. On each rebind the subclass stores the handler phone string from the model's
   * detail in this view's tag.
   */
  @NonNull
  public final TextView call;

  /**
   * Shows the patrol status name read from the detail's patrol part.
   */
  @NonNull
  public final TextView detailResult;

  /**
   * ConstraintLayout groups apply their own visibility to every view they reference, so one call
   * on a Group shows or hides a whole section. No binding expression sets these groups, so screen
   * code controls them.
   */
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

  /**
   * Found by id only. No expression writes to the header, the progress view or the label and line
   * text views below.
   */
  @NonNull
  public final View header;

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

  /**
   * Both lists are filled outside the binding, because no expression writes to either
   * RecyclerView.
   */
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

  /**
   * The audit content, auditor name and audit time views are filled from the detail's patrol audit
   * part. All three stay null when that part is absent.
   */
  @NonNull
  public final TextView textAudit;

  @NonNull
  public final TextView textAuditPerson;

  @NonNull
  public final TextView textAuditTime;

  /**
   * The handle content and handle time views are filled from the patrol handle part of the detail.
   */
  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextView textHandleTime;

  /**
   * Shows the patrol's create time.
   */
  @NonNull
  public final TextView textLocal;

  /**
   * Shows the patrol title.
   */
  @NonNull
  public final TextView textObject;

  /**
   * Shows the handler name from the patrol handle part.
   */
  @NonNull
  public final TextView textPerson;

  /**
   * Shows the patrol content text.
   */
  @NonNull
  public final TextView textRemark;

  /**
   * Shows the patrol's last date.
   */
  @NonNull
  public final TextView textTime;

  /**
   * Shows the patrol department name.
   */
  @NonNull
  public final TextView textType;

  @Bindable
  protected PatrolViewModel mModel;

  /**
   * The parameter order must match the subclass exactly, because the subclass passes array slots
   * by position. Inserting a view here shifts every later argument onto the wrong field, and the
   * cast may fail at runtime.
   */
  protected ActivityPatrolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auditTitle, TextView bgAudit, ConstraintLayout bgBottom, TextView bgDetail,
      TextView bgHandle, TextView bnAgree, TextView bnDisagree, Button bnSubmit, TextView call,
      TextView detailResult, Group group1, Group group2, Group groupAudit, Group groupAuditRemark,
      Group groupHandle, TextView handleTitle, View header, TextView labelAuditPerson,
      TextView labelAuditTime, TextView labelHandleTime, TextView labelLocal, TextView labelObject,
      TextView labelPerson, TextView labelTime, TextView labelType, TextView line1, TextView line2,
      TextView line3, TextView line4, TextView line5, TextView line6, RecyclerView listHandle,
      RecyclerView listMedia, View progress, TextView reportTitle, Button riskAgree,
      Button riskReject, Space spaceAudit, Space spaceBottom, Space spaceHandle, TextView textAudit,
      TextView textAuditPerson, TextView textAuditTime, TextView textHandle,
      TextView textHandleTime, TextView textLocal, TextView textObject, TextView textPerson,
      TextView textRemark, TextView textTime, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTitle = auditTitle;
    this.bgAudit = bgAudit;
    this.bgBottom = bgBottom;
    this.bgDetail = bgDetail;
    this.bgHandle = bgHandle;
    this.bnAgree = bnAgree;
    this.bnDisagree = bnDisagree;
    this.bnSubmit = bnSubmit;
    this.call = call;
    this.detailResult = detailResult;
    this.group1 = group1;
    this.group2 = group2;
    this.groupAudit = groupAudit;
    this.groupAuditRemark = groupAuditRemark;
    this.groupHandle = groupHandle;
    this.handleTitle = handleTitle;
    this.header = header;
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
   * Implementations store the model, mark it dirty and schedule a rebind. A null model leaves
   * every bound text and the call tag null after the next rebind.
   */
  public abstract void setModel(@Nullable PatrolViewModel model);

  /**
   * Returns the last model passed to setModel, or null before the first call.
   */
  @Nullable
  public PatrolViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. Otherwise root only provides layout
    // parameters, and the caller adds the view.
    return ViewDataBinding.<ActivityPatrolDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent to supply layout parameters.
    return ViewDataBinding.<ActivityPatrolDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_detail, null, false, component);
  }

  public static ActivityPatrolDetailBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of activity_patrol_detail. The result is cast to this
    // type.
    return (ActivityPatrolDetailBinding)bind(component, view, R.layout.activity_patrol_detail);
  }
}
