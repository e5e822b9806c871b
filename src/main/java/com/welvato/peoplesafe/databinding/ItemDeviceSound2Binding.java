/*
 * Gives typed access to the twelve views of the item_device_sound2 layout, a row with a CheckBox,
 * and holds the SoundLightDevice it shows. The static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding, using the default binding component unless one is supplied. The
 * concrete binding implements setBean and fills only some of these views from the bean; the rest
 * are only reachable by id.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice;

public abstract class ItemDeviceSound2Binding extends ViewDataBinding {
  /**
   * Holds the bean from the most recent setBean; it is null before any call, and getBean returns
   * it.
   */
  @Bindable
  protected SoundLightDevice mBean;

  /**
   * The concrete binding sets this box's checked state from the bean's checked value.
   */
  public final CheckBox check;

  public final TextView deviceAlarm;

  public final TextView deviceName;

  public final TextView deviceSerial;

  public final TextView deviceValue;

  /**
   * The concrete binding never writes this Group; it is only exposed by id for code that needs it.
   */
  public final Group deviceValueGroup;

  public final TextView labelLocal;

  public final TextView labelStatus;

  public final TextView labelTime;

  public final TextView labelValue;

  /**
   * line and the four label fields are id-only views that executeBindings never writes.
   */
  public final TextView line;

  public final TextView valueLocal;

  protected ItemDeviceSound2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView deviceAlarm, TextView deviceName, TextView deviceSerial,
      TextView deviceValue, Group deviceValueGroup, TextView labelLocal, TextView labelStatus,
      TextView labelTime, TextView labelValue, TextView line, TextView valueLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.deviceValue = deviceValue;
    this.deviceValueGroup = deviceValueGroup;
    this.labelLocal = labelLocal;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelValue = labelValue;
    this.line = line;
    this.valueLocal = valueLocal;
  }

  /**
   * The concrete binding stores the bean, marks it dirty and requests a rebind, so the views
   * change on the next binding pass.
   */
  public abstract void setBean(SoundLightDevice bean);

  public SoundLightDevice getBean() {
    return mBean;
  }

  public static ItemDeviceSound2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSound2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDeviceSound2Binding>inflateInternal(inflater, R.layout.item_device_sound2, root, attachToRoot, component);
  }

  public static ItemDeviceSound2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSound2Binding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemDeviceSound2Binding>inflateInternal(inflater, R.layout.item_device_sound2, null, false, component);
  }

  public static ItemDeviceSound2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSound2Binding bind(View view, Object component) {
    // Binds to an existing view of item_device_sound2 instead of inflating one.
    return (ItemDeviceSound2Binding)bind(component, view, R.layout.item_device_sound2);
  }
}
