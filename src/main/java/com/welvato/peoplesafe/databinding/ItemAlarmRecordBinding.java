/*
 * Declares the typed view holder for an alarm record list item. It exposes the layout's
 * twenty-four text views and seven constraint groups as final fields and keeps the bound
 * PoliceInquire in the bindable field mBean. The concrete subclass decides, through setBean, which
 * of those views the record fills. The static inflate and bind helpers all resolve the
 * item_alarm_record layout. The overloads without a component delegate to the variants that take
 * one, passing DataBindingUtil's default component.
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
import com.welvato.peoplesafe.model.bean.police.PoliceInquire;

public abstract class ItemAlarmRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceCurrent;

  @NonNull
  public final TextView deviceCurrentValue;

  @NonNull
  public final TextView deviceHostName;

  @NonNull
  public final TextView deviceHostNameValue;

  @NonNull
  public final TextView deviceLine;

  @NonNull
  public final TextView deviceLineValue;

  @NonNull
  public final TextView deviceLocal;

  @NonNull
  public final TextView deviceLocalValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameValue;

  @NonNull
  public final TextView deviceProcess;

  @NonNull
  public final TextView deviceProcessRemark;

  @NonNull
  public final TextView deviceProcessRemarkValue;

  @NonNull
  public final TextView deviceProcessTime;

  @NonNull
  public final TextView deviceProcessTimeValue;

  @NonNull
  public final TextView deviceProcessValue;

  @NonNull
  public final TextView deviceSource;

  @NonNull
  public final TextView deviceSourceValue;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTimeValue;

  @NonNull
  public final TextView deviceTitle;

  /**
   * Setting the visibility of one of these groups applies to every view the group references in
   * the layout, so a caller can hide a whole block with one call.
   */
  @NonNull
  public final Group groupCurrent;

  @NonNull
  public final Group groupHost;

  @NonNull
  public final Group groupLine;

  @NonNull
  public final Group groupLocal;

  @NonNull
  public final Group groupName;

  @NonNull
  public final Group groupProcess;

  @NonNull
  public final Group groupSource;

  @NonNull
  public final TextView processStatus;

  @NonNull
  public final TextView processSync;

  /**
   * Assigned by the subclass's setBean and returned unchanged by getBean, so it stays null until a
   * record is set.
   */
  @Bindable
  protected PoliceInquire mBean;

  /**
   * The thirty-one views are assigned by position, so this parameter order must match the argument
   * order the subclass builds from its mapped slots. Swapping two views of the same type would
   * compile but bind the wrong view.
   */
  protected ItemAlarmRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceAlarm, TextView deviceCurrent, TextView deviceCurrentValue,
      TextView deviceHostName, TextView deviceHostNameValue, TextView deviceLine,
      TextView deviceLineValue, TextView deviceLocal, TextView deviceLocalValue,
      TextView deviceName, TextView deviceNameValue, TextView deviceProcess,
      TextView deviceProcessRemark, TextView deviceProcessRemarkValue, TextView deviceProcessTime,
      TextView deviceProcessTimeValue, TextView deviceProcessValue, TextView deviceSource,
      TextView deviceSourceValue, TextView deviceTime, TextView deviceTimeValue,
      TextView deviceTitle, Group groupCurrent, Group groupHost, Group groupLine, Group groupLocal,
      Group groupName, Group groupProcess, Group groupSource, TextView processStatus,
      TextView processSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAlarm = deviceAlarm;
    this.deviceCurrent = deviceCurrent;
    this.deviceCurrentValue = deviceCurrentValue;
    this.deviceHostName = deviceHostName;
    this.deviceHostNameValue = deviceHostNameValue;
    this.deviceLine = deviceLine;
    this.deviceLineValue = deviceLineValue;
    this.deviceLocal = deviceLocal;
    this.deviceLocalValue = deviceLocalValue;
    this.deviceName = deviceName;
    this.deviceNameValue = deviceNameValue;
    this.deviceProcess = deviceProcess;
    this.deviceProcessRemark = deviceProcessRemark;
    this.deviceProcessRemarkValue = deviceProcessRemarkValue;
    this.deviceProcessTime = deviceProcessTime;
    this.deviceProcessTimeValue = deviceProcessTimeValue;
    this.deviceProcessValue = deviceProcessValue;
    this.deviceSource = deviceSource;
    this.deviceSourceValue = deviceSourceValue;
    this.deviceTime = deviceTime;
    this.deviceTimeValue = deviceTimeValue;
    this.deviceTitle = deviceTitle;
    this.groupCurrent = groupCurrent;
    this.groupHost = groupHost;
    this.groupLine = groupLine;
    this.groupLocal = groupLocal;
    this.groupName = groupName;
    this.groupProcess = groupProcess;
    this.groupSource = groupSource;
    this.processStatus = processStatus;
    this.processSync = processSync;
  }

  /**
   * Implementations store the record and schedule the views to be refreshed from it.
   */
  public abstract void setBean(@Nullable PoliceInquire bean);

  @Nullable
  public PoliceInquire getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent. The binding is
    // returned in either case.
    return ViewDataBinding.<ItemAlarmRecordBinding>inflateInternal(inflater, R.layout.item_alarm_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return ViewDataBinding.<ItemAlarmRecordBinding>inflateInternal(inflater, R.layout.item_alarm_record, null, false, component);
  }

  public static ItemAlarmRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_alarm_record, and casts the result to this type.
    return (ItemAlarmRecordBinding)bind(component, view, R.layout.item_alarm_record);
  }
}
