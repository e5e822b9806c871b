/*
 * Holds direct references to every view of the item_detected_device layout, so code can reach them
 * without lookups. It also keeps the DetectedDevice most recently given to setBean. The fields
 * come in three kinds: a check box, pairs of caption and value text views for each device
 * attribute, and constraint-layout groups. Each inflate and bind overload ends in a
 * ViewDataBinding helper keyed on the same layout. This class writes nothing into the views
 * itself; filling them falls to whoever implements setBean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.detected.DetectedDevice;

public abstract class ItemDetectedDeviceBinding extends ViewDataBinding {
  /**
   * Check box on the item; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox check;

  /**
   * Each attribute has a caption view and a matching view whose name ends in Value. The A, B and C
   * current pairs sit alongside the main current pair.
   */
  @NonNull
  public final TextView deviceCurrent;

  @NonNull
  public final TextView deviceCurrentA;

  @NonNull
  public final TextView deviceCurrentAValue;

  @NonNull
  public final TextView deviceCurrentB;

  @NonNull
  public final TextView deviceCurrentBValue;

  @NonNull
  public final TextView deviceCurrentC;

  @NonNull
  public final TextView deviceCurrentCValue;

  @NonNull
  public final TextView deviceCurrentValue;

  @NonNull
  public final TextView deviceHostName;

  @NonNull
  public final TextView deviceHostNameValue;

  @NonNull
  public final TextView deviceHostNum;

  @NonNull
  public final TextView deviceHostNumValue;

  @NonNull
  public final TextView deviceImei;

  @NonNull
  public final TextView deviceImeiValue;

  @NonNull
  public final TextView deviceLine;

  @NonNull
  public final TextView deviceLineValue;

  @NonNull
  public final TextView deviceLocal;

  @NonNull
  public final TextView deviceLocalValue;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceMacValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameValue;

  @NonNull
  public final TextView deviceSource;

  @NonNull
  public final TextView deviceSourceValue;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceStatusValue;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTimeValue;

  /**
   * A constraint-layout Group applies one visibility change to every view it references, so a
   * whole caption and value row can be shown or hidden together. Which views each group holds is
   * set in the layout.
   */
  @NonNull
  public final Group groupAbc;

  @NonNull
  public final Group groupCurrent;

  @NonNull
  public final Group groupHost;

  @NonNull
  public final Group groupHostNum;

  @NonNull
  public final Group groupImei;

  @NonNull
  public final Group groupLine;

  @NonNull
  public final Group groupLocal;

  @NonNull
  public final Group groupMac;

  @NonNull
  public final Group groupName;

  @NonNull
  public final Group groupSource;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final Group groupTime;

  /**
   * Device currently bound; it is null until setBean runs, and getBean returns it as it is.
   */
  @Bindable
  protected DetectedDevice mBean;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Swapping two arguments of the same type still compiles but wires the wrong view to a
   * field.
   */
  protected ItemDetectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView deviceCurrent, TextView deviceCurrentA, TextView deviceCurrentAValue,
      TextView deviceCurrentB, TextView deviceCurrentBValue, TextView deviceCurrentC,
      TextView deviceCurrentCValue, TextView deviceCurrentValue, TextView deviceHostName,
      TextView deviceHostNameValue, TextView deviceHostNum, TextView deviceHostNumValue,
      TextView deviceImei, TextView deviceImeiValue, TextView deviceLine, TextView deviceLineValue,
      TextView deviceLocal, TextView deviceLocalValue, TextView deviceMac, TextView deviceMacValue,
      TextView deviceName, TextView deviceNameValue, TextView deviceSource,
      TextView deviceSourceValue, TextView deviceStatus, TextView deviceStatusValue,
      TextView deviceTime, TextView deviceTimeValue, Group groupAbc, Group groupCurrent,
      Group groupHost, Group groupHostNum, Group groupImei, Group groupLine, Group groupLocal,
      Group groupMac, Group groupName, Group groupSource, Group groupStatus, Group groupTime) {
    // The parent receives the binding component, root view and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.deviceCurrent = deviceCurrent;
    this.deviceCurrentA = deviceCurrentA;
    this.deviceCurrentAValue = deviceCurrentAValue;
    this.deviceCurrentB = deviceCurrentB;
    this.deviceCurrentBValue = deviceCurrentBValue;
    this.deviceCurrentC = deviceCurrentC;
    this.deviceCurrentCValue = deviceCurrentCValue;
    this.deviceCurrentValue = deviceCurrentValue;
    this.deviceHostName = deviceHostName;
    this.deviceHostNameValue = deviceHostNameValue;
    this.deviceHostNum = deviceHostNum;
    this.deviceHostNumValue = deviceHostNumValue;
    this.deviceImei = deviceImei;
    this.deviceImeiValue = deviceImeiValue;
    this.deviceLine = deviceLine;
    this.deviceLineValue = deviceLineValue;
    this.deviceLocal = deviceLocal;
    this.deviceLocalValue = deviceLocalValue;
    this.deviceMac = deviceMac;
    this.deviceMacValue = deviceMacValue;
    this.deviceName = deviceName;
    this.deviceNameValue = deviceNameValue;
    this.deviceSource = deviceSource;
    this.deviceSourceValue = deviceSourceValue;
    this.deviceStatus = deviceStatus;
    this.deviceStatusValue = deviceStatusValue;
    this.deviceTime = deviceTime;
    this.deviceTimeValue = deviceTimeValue;
    this.groupAbc = groupAbc;
    this.groupCurrent = groupCurrent;
    this.groupHost = groupHost;
    this.groupHostNum = groupHostNum;
    this.groupImei = groupImei;
    this.groupLine = groupLine;
    this.groupLocal = groupLocal;
    this.groupMac = groupMac;
    this.groupName = groupName;
    this.groupSource = groupSource;
    this.groupStatus = groupStatus;
    this.groupTime = groupTime;
  }

  /**
   * Left to the implementing subclass, which decides how the device's values reach the views.
   */
  public abstract void setBean(@Nullable DetectedDevice bean);

  @Nullable
  public DetectedDevice getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot follows LayoutInflater: true adds the
    // view to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent variant, and both are keyed on
    // R.layout.item_detected_device, so changing that layout changes what every factory returns.
    return ViewDataBinding.<ItemDetectedDeviceBinding>inflateInternal(inflater, R.layout.item_detected_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the item is inflated detached, so layout parameters come only when a
    // container adds it later.
    return ViewDataBinding.<ItemDetectedDeviceBinding>inflateInternal(inflater, R.layout.item_detected_device, null, false, component);
  }

  public static ItemDetectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_detected_device; the cast throws ClassCastException if
    // the binding found for it is of another type.
    return (ItemDetectedDeviceBinding)bind(component, view, R.layout.item_detected_device);
  }
}
