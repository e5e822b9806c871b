/*
 * Exposes the views of the item_smart_home_event layout as public final fields and holds the
 * SmartHomeEvent shown in them. The static inflate and bind methods create or attach a binding for
 * that layout, with DataBindingUtil's default component or a given one. The subclass
 * ItemSmartHomeEventBindingImpl stores the event in setBean. Its executeBindings copies seven of
 * the event's strings into deviceAlarm, deviceTitle and the five ...Value TextViews. The label
 * TextViews and the three Groups are only exposed; no binding code here changes them.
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
import com.welvato.peoplesafe.model.bean.device.SmartHomeEvent;

public abstract class ItemSmartHomeEventBinding extends ViewDataBinding {
  /**
   * deviceAlarm gets the event type text and deviceTitle the alarm location number. deviceCurrent,
   * deviceLocal, deviceName, deviceSim and deviceTime are never written by the bindings.
   */
  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceCurrent;

  @NonNull
  public final TextView deviceCurrentValue;

  @NonNull
  public final TextView deviceLocal;

  @NonNull
  public final TextView deviceLocalValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameValue;

  @NonNull
  public final TextView deviceSim;

  @NonNull
  public final TextView deviceSimValue;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTimeValue;

  @NonNull
  public final TextView deviceTitle;

  /**
   * The binding code never sets the visibility of these Groups, so hiding or showing a whole row
   * is left to the code that holds this binding.
   */
  @NonNull
  public final Group groupCurrent;

  @NonNull
  public final Group groupLocal;

  @NonNull
  public final Group groupName;

  /**
   * Null until setBean runs; getBean returns it as stored, and the subclass reads it when bindings
   * execute.
   */
  @Bindable
  protected SmartHomeEvent mBean;

  /**
   * Views arrive already cast by the subclass and are matched by position, so this parameter order
   * and the subclass's argument order must change together.
   */
  protected ItemSmartHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceAlarm, TextView deviceCurrent, TextView deviceCurrentValue, TextView deviceLocal,
      TextView deviceLocalValue, TextView deviceName, TextView deviceNameValue, TextView deviceSim,
      TextView deviceSimValue, TextView deviceTime, TextView deviceTimeValue, TextView deviceTitle,
      Group groupCurrent, Group groupLocal, Group groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAlarm = deviceAlarm;
    this.deviceCurrent = deviceCurrent;
    this.deviceCurrentValue = deviceCurrentValue;
    this.deviceLocal = deviceLocal;
    this.deviceLocalValue = deviceLocalValue;
    this.deviceName = deviceName;
    this.deviceNameValue = deviceNameValue;
    this.deviceSim = deviceSim;
    this.deviceSimValue = deviceSimValue;
    this.deviceTime = deviceTime;
    this.deviceTimeValue = deviceTimeValue;
    this.deviceTitle = deviceTitle;
    this.groupCurrent = groupCurrent;
    this.groupLocal = groupLocal;
    this.groupName = groupName;
  }

  public abstract void setBean(@Nullable SmartHomeEvent bean);

  @Nullable
  public SmartHomeEvent getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemSmartHomeEventBinding>inflateInternal(inflater, R.layout.item_smart_home_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout attributes on the item's root that need a
    // parent are not applied until the view is added somewhere.
    return ViewDataBinding.<ItemSmartHomeEventBinding>inflateInternal(inflater, R.layout.item_smart_home_event, null, false, component);
  }

  public static ItemSmartHomeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartHomeEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it, so view is expected to be the root of
    // item_smart_home_event.
    return (ItemSmartHomeEventBinding)bind(component, view, R.layout.item_smart_home_event);
  }
}
