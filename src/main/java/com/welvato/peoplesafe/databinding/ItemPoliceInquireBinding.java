/*
 * Keeps typed references to the views of the item_police_inquire layout, from labels and value
 * views to ConstraintLayout Groups and a status text, together with the PoliceInquire they
 * display, and provides static factories that inflate or bind that layout. Each factory passes
 * R.layout.item_police_inquire to ViewDataBinding, which creates the concrete subclass whose
 * constructor supplies every view field. setBean is abstract so that subclass can store the bean
 * and schedule the text update; getBean returns the stored value.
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

public abstract class ItemPoliceInquireBinding extends ViewDataBinding {
  /**
   * Filled by the concrete binding with the bean's event type text rather than a fixed label.
   */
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

  /**
   * Receives bean.getDeviceName(), while deviceTitle is left unwritten by the binding pass.
   */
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

  /**
   * Shows bean.getResultType() in the concrete binding.
   */
  @NonNull
  public final TextView deviceProcessValue;

  @NonNull
  public final TextView deviceSource;

  /**
   * Receives CD_SourceCode through String.valueOf, so it reads "0" when the bean is null.
   */
  @NonNull
  public final TextView deviceSourceValue;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTimeValue;

  /**
   * Not set by any binding expression in this layout, unlike the title of item_police_inquire2,
   * which shows the device name.
   */
  @NonNull
  public final TextView deviceTitle;

  /**
   * None of the seven Group fields has its visibility changed by the binding pass; they are only
   * held as references.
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

  /**
   * Not written by the binding pass; its text is whatever the layout or other code sets.
   */
  @NonNull
  public final TextView processStatus;

  @Bindable
  protected PoliceInquire mBean;

  /**
   * Thirty view arguments in a fixed order that the subclass's casts must follow; two TextViews
   * swapped there still compile but wire labels and values to the wrong fields.
   */
  protected ItemPoliceInquireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceAlarm, TextView deviceCurrent, TextView deviceCurrentValue,
      TextView deviceHostName, TextView deviceHostNameValue, TextView deviceLine,
      TextView deviceLineValue, TextView deviceLocal, TextView deviceLocalValue,
      TextView deviceName, TextView deviceNameValue, TextView deviceProcess,
      TextView deviceProcessRemark, TextView deviceProcessRemarkValue, TextView deviceProcessTime,
      TextView deviceProcessTimeValue, TextView deviceProcessValue, TextView deviceSource,
      TextView deviceSourceValue, TextView deviceTime, TextView deviceTimeValue,
      TextView deviceTitle, Group groupCurrent, Group groupHost, Group groupLine, Group groupLocal,
      Group groupName, Group groupProcess, Group groupSource, TextView processStatus) {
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
  }

  /**
   * Abstract so the concrete binding can store the bean, mark it dirty and request a rebind; null
   * is accepted.
   */
  public abstract void setBean(@Nullable PoliceInquire bean);

  @Nullable
  public PoliceInquire getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ItemPoliceInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoliceInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquireBinding>inflateInternal(inflater, R.layout.item_police_inquire, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoliceInquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoliceInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceInquireBinding>inflateInternal(inflater, R.layout.item_police_inquire, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_police_inquire; bind resolves the binding for that
   * layout id without inflating again.
   */
  public static ItemPoliceInquireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoliceInquireBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoliceInquireBinding)bind(component, view, R.layout.item_police_inquire);
  }
}
