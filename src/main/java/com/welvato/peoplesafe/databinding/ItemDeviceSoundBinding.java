/*
 * Gives typed access to the twelve views of the item_device_sound layout and holds the
 * SoundLightDevice it displays. It differs from the item_device_sound2 binding by exposing an
 * ImageView named delete where that one has a CheckBox. The static inflate and bind methods all
 * pass this layout's resource id to ViewDataBinding, using the default binding component unless
 * one is supplied. A concrete subclass implements setBean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice;

public abstract class ItemDeviceSoundBinding extends ViewDataBinding {
  /**
   * Holds the bean last given to setBean; it is null until one is set, and getBean returns it.
   */
  @Bindable
  protected SoundLightDevice mBean;

  /**
   * This ImageView takes the place of the CheckBox in the item_device_sound2 binding.
   */
  public final ImageView delete;

  public final TextView deviceAlarm;

  public final TextView deviceName;

  public final TextView deviceSerial;

  public final TextView deviceValue;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references as one
   * unit.
   */
  public final Group deviceValueGroup;

  public final TextView labelLocal;

  public final TextView labelStatus;

  public final TextView labelTime;

  public final TextView labelValue;

  public final TextView line;

  public final TextView valueLocal;

  protected ItemDeviceSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView deviceAlarm, TextView deviceName, TextView deviceSerial,
      TextView deviceValue, Group deviceValueGroup, TextView labelLocal, TextView labelStatus,
      TextView labelTime, TextView labelValue, TextView line, TextView valueLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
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
   * Left to the concrete subclass, which decides how the bean reaches the views.
   */
  public abstract void setBean(SoundLightDevice bean);

  public SoundLightDevice getBean() {
    return mBean;
  }

  public static ItemDeviceSoundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSoundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDeviceSoundBinding>inflateInternal(inflater, R.layout.item_device_sound, root, attachToRoot, component);
  }

  public static ItemDeviceSoundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSoundBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemDeviceSoundBinding>inflateInternal(inflater, R.layout.item_device_sound, null, false, component);
  }

  public static ItemDeviceSoundBinding bind(View view) {
    // Uses the default binding component, which may be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceSoundBinding bind(View view, Object component) {
    // Binds to a view of item_device_sound that is already inflated instead of creating one.
    return (ItemDeviceSoundBinding)bind(component, view, R.layout.item_device_sound);
  }
}
