/*
 * Holds typed references to the views of the activity_individual_task_device_detail layout and one
 * bindable TaskAloneDevice, with static factories that inflate that layout or attach to an
 * existing root. Callers get an instance from inflate or bind, both of which pass the layout id to
 * ViewDataBinding, and then call setBean to supply the device record. The concrete subclass reads
 * that bean and writes its text and visibility values into the views. The view fields are final
 * and assigned once in the constructor, so only mBean changes after construction.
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
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice;

public abstract class ActivityIndividualTaskDeviceDetailBinding extends ViewDataBinding {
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
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceState;

  @NonNull
  public final TextView deviceValue;

  /**
   * In the concrete binding this group's visibility follows the bean's showValue result: 0
   * (visible) when true and 8 (gone) when false, which hides every view in the group together.
   */
  @NonNull
  public final Group deviceValueGroup;

  /**
   * The concrete binding never sets this group's visibility; it is only exposed to callers.
   */
  @NonNull
  public final Group groupAudit;

  @NonNull
  public final Group groupNoDevice;

  @NonNull
  public final Group groupProcess;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelMac;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelValue;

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
  public final Space spaceCenter;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView valueLocal;

  /**
   * The device record currently bound. It stays null until setBean is called, and getBean returns
   * it unchanged, so reading it before binding gives null.
   */
  @Bindable
  protected TaskAloneDevice mBean;

  /**
   * Receives the views already located in the inflated hierarchy and stores each in its matching
   * field. The parameter order must stay in step with the arguments the subclass passes, or a
   * field would hold the wrong view or fail its cast. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityIndividualTaskDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView auditAlarm, ImageView auditImg,
      TextView auditName, TextView auditRemark, TextView auditTime, TextView auditUnit,
      TextView bgAudit, ConstraintLayout bgBottom, TextView bgCenter, TextView bgTop,
      TextView bnAgree, TextView bnDisagree, TextView bnReprocess, Button bnSubmit,
      TextView deviceName, ImageView deviceState, TextView deviceValue, Group deviceValueGroup,
      Group groupAudit, Group groupNoDevice, Group groupProcess, TextView labelLocal,
      TextView labelMac, TextView labelStatus, TextView labelTime, TextView labelValue,
      RecyclerView mediaList, TextView processAlarm, ImageView processImg, TextView processName,
      TextView processRemark, TextView processTime, TextView processUnit, Space spaceAudit,
      Space spaceCenter, Space spaceTop, TextView title, TextView title2, TextView valueLocal) {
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
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.bnAgree = bnAgree;
    this.bnDisagree = bnDisagree;
    this.bnReprocess = bnReprocess;
    this.bnSubmit = bnSubmit;
    this.deviceName = deviceName;
    this.deviceState = deviceState;
    this.deviceValue = deviceValue;
    this.deviceValueGroup = deviceValueGroup;
    this.groupAudit = groupAudit;
    this.groupNoDevice = groupNoDevice;
    this.groupProcess = groupProcess;
    this.labelLocal = labelLocal;
    this.labelMac = labelMac;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelValue = labelValue;
    this.mediaList = mediaList;
    this.processAlarm = processAlarm;
    this.processImg = processImg;
    this.processName = processName;
    this.processRemark = processRemark;
    this.processTime = processTime;
    this.processUnit = processUnit;
    this.spaceAudit = spaceAudit;
    this.spaceCenter = spaceCenter;
    this.spaceTop = spaceTop;
    this.title = title;
    this.title2 = title2;
    this.valueLocal = valueLocal;
  }

  /**
   * Implemented by the concrete binding, which stores the bean, marks it dirty and schedules a
   * rebind. Null is accepted: the bound texts are then set to null and the flag-driven views are
   * hidden.
   */
  public abstract void setBean(@Nullable TaskAloneDevice bean);

  @Nullable
  public TaskAloneDevice getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityIndividualTaskDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It inflates by this layout's resource id
   * through ViewDataBinding.inflateInternal, which returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityIndividualTaskDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualTaskDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_individual_task_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndividualTaskDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityIndividualTaskDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualTaskDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_individual_task_device_detail, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one, using the default component. The view
   * is expected to be the root of this layout.
   */
  public static ActivityIndividualTaskDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through ViewDataBinding.bind with this layout's id, then casts the
   * returned ViewDataBinding to this type.
   */
  @Deprecated
  public static ActivityIndividualTaskDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIndividualTaskDeviceDetailBinding)bind(component, view, R.layout.activity_individual_task_device_detail);
  }
}
