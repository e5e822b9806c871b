/*
 * Declares typed handles for the views of the individual-task-detail layout and the
 * IndividualTaskDetail bean bound to them, together with static factories that inflate or bind
 * that layout. A concrete subclass supplies setBean and passes each view to the constructor, which
 * stores it in a final field. The inflate and bind overloads without a component delegate to the
 * ones that take DataBindingUtil's default component. Every factory ends in inflateInternal or
 * bind with R.layout.activity_individual_task_detail, so the returned object only fits views from
 * that layout.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail;

public abstract class ActivityIndividualTaskDetailBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and non-null, and is set once in the constructor. The
   * subclass fills it from a fixed bindings slot; for example, appbar comes from slot 20. appbar
   * is typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View appbar;
  @NonNull
  public final TextView auditAlarm;
  @NonNull
  public final ImageView auditImg;
  @NonNull
  public final TextView auditName;
  @NonNull
  public final TextView auditRemark;
  @NonNull
  public final TextView auditTime;
  @NonNull
  public final TextView auditUnit;
  @NonNull
  public final TextView bgAudit;
  @NonNull
  public final ConstraintLayout bgBottom;
  @NonNull
  public final TextView bgCancel;
  @NonNull
  public final TextView bgCenter;
  @NonNull
  public final TextView bgTop;
  @NonNull
  public final TextView bnAgree;
  @NonNull
  public final TextView bnDisagree;
  @NonNull
  public final TextView bnReprocess;
  @NonNull
  public final Button bnSubmit;
  @NonNull
  public final TextView deviceCount;
  @NonNull
  public final RecyclerView deviceList;
  /**
   * No binding expression in the subclass writes to the Group fields. Any visibility change on
   * them has to come from code holding this binding.
   */
  @NonNull
  public final Group groupAudit;
  @NonNull
  public final Group groupCancel;
  @NonNull
  public final Group groupDevice;
  @NonNull
  public final Group groupNoDevice;
  @NonNull
  public final Group groupProcess;
  @NonNull
  public final TextView labelCancelContent;
  @NonNull
  public final TextView labelCancelPerson;
  @NonNull
  public final TextView labelCancelTime;
  @NonNull
  public final TextView labelContent;
  @NonNull
  public final TextView labelCreate;
  @NonNull
  public final TextView labelEnd;
  @NonNull
  public final TextView labelStart;
  @NonNull
  public final RecyclerView mediaList;
  @NonNull
  public final TextView processAlarm;
  @NonNull
  public final ImageView processImg;
  @NonNull
  public final TextView processName;
  @NonNull
  public final TextView processRemark;
  @NonNull
  public final TextView processTime;
  @NonNull
  public final TextView processUnit;
  @NonNull
  public final Space spaceAudit;
  @NonNull
  public final Space spaceCancel;
  @NonNull
  public final Space spaceCenter;
  @NonNull
  public final Space spaceDevice;
  @NonNull
  public final Space spaceTop;
  @NonNull
  public final TextView taskAlarm;
  @NonNull
  public final TextView taskName;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView title2;
  @NonNull
  public final TextView valueCancelContent;
  @NonNull
  public final TextView valueCancelPerson;
  @NonNull
  public final TextView valueCancelTime;
  @NonNull
  public final TextView valueContent;
  @NonNull
  public final TextView valueCreate;
  @NonNull
  public final TextView valueEnd;
  @NonNull
  public final TextView valueStart;
  @Bindable
  protected IndividualTaskDetail mBean;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 0. Arguments are matched by position only. Swapping two views of the same type compiles but
   * attaches each handle to the wrong widget.
   */
  protected ActivityIndividualTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView auditAlarm, ImageView auditImg,
      TextView auditName, TextView auditRemark, TextView auditTime, TextView auditUnit,
      TextView bgAudit, ConstraintLayout bgBottom, TextView bgCancel, TextView bgCenter,
      TextView bgTop, TextView bnAgree, TextView bnDisagree, TextView bnReprocess,
      Button bnSubmit, TextView deviceCount, RecyclerView deviceList, Group groupAudit,
      Group groupCancel, Group groupDevice, Group groupNoDevice, Group groupProcess,
      TextView labelCancelContent, TextView labelCancelPerson, TextView labelCancelTime,
      TextView labelContent, TextView labelCreate, TextView labelEnd, TextView labelStart,
      RecyclerView mediaList, TextView processAlarm, ImageView processImg, TextView processName,
      TextView processRemark, TextView processTime, TextView processUnit, Space spaceAudit,
      Space spaceCancel, Space spaceCenter, Space spaceDevice, Space spaceTop, TextView taskAlarm,
      TextView taskName, TextView title, TextView title2, TextView valueCancelContent,
      TextView valueCancelPerson, TextView valueCancelTime, TextView valueContent,
      TextView valueCreate, TextView valueEnd, TextView valueStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.auditAlarm = auditAlarm;
    this.auditImg = auditImg;
    this.auditName = auditName;
    this.auditRemark = auditRemark;
    this.auditTime = auditTime;
    this.auditUnit = auditUnit;
    this.bgAudit = bgAudit;
    this.bgBottom = bgBottom;
    this.bgCancel = bgCancel;
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.bnAgree = bnAgree;
    this.bnDisagree = bnDisagree;
    this.bnReprocess = bnReprocess;
    this.bnSubmit = bnSubmit;
    this.deviceCount = deviceCount;
    this.deviceList = deviceList;
    this.groupAudit = groupAudit;
    this.groupCancel = groupCancel;
    this.groupDevice = groupDevice;
    this.groupNoDevice = groupNoDevice;
    this.groupProcess = groupProcess;
    this.labelCancelContent = labelCancelContent;
    this.labelCancelPerson = labelCancelPerson;
    this.labelCancelTime = labelCancelTime;
    this.labelContent = labelContent;
    this.labelCreate = labelCreate;
    this.labelEnd = labelEnd;
    this.labelStart = labelStart;
    this.mediaList = mediaList;
    this.processAlarm = processAlarm;
    this.processImg = processImg;
    this.processName = processName;
    this.processRemark = processRemark;
    this.processTime = processTime;
    this.processUnit = processUnit;
    this.spaceAudit = spaceAudit;
    this.spaceCancel = spaceCancel;
    this.spaceCenter = spaceCenter;
    this.spaceDevice = spaceDevice;
    this.spaceTop = spaceTop;
    this.taskAlarm = taskAlarm;
    this.taskName = taskName;
    this.title = title;
    this.title2 = title2;
    this.valueCancelContent = valueCancelContent;
    this.valueCancelPerson = valueCancelPerson;
    this.valueCancelTime = valueCancelTime;
    this.valueContent = valueContent;
    this.valueCreate = valueCreate;
    this.valueEnd = valueEnd;
    this.valueStart = valueStart;
  }

  /**
   * Implementations store the bean, mark it dirty, notify its property id and request a rebind.
   * The view updates themselves happen later, in executeBindings.
   */
  public abstract void setBean(@Nullable IndividualTaskDetail Bean);

  @Nullable
  public IndividualTaskDetail getBean() {
    // Returns the last bean given to setBean, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ActivityIndividualTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndividualTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityIndividualTaskDetailBinding>inflateInternal(inflater, R.layout.activity_individual_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndividualTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndividualTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityIndividualTaskDetailBinding>inflateInternal(inflater, R.layout.activity_individual_task_detail, null, false, component);
  }

  @NonNull
  public static ActivityIndividualTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndividualTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_individual_task_detail.
    return (ActivityIndividualTaskDetailBinding)bind(component, view, R.layout.activity_individual_task_detail);
  }
}
