/*
 * Declares the view handles for a stand-alone smart electricity row: the status and name texts and
 * a ConstraintLayout Group. It also holds the bindable SmartElectricityAlone shown in the row. The
 * overloads without a component use DataBindingUtil's default component and delegate to their
 * deprecated counterparts. Those inflate or bind R.layout.item_electricity_alone. setBean is
 * abstract and left to the subclass, and getBean returns the stored bean.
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
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone;

public abstract class ItemElectricityAloneBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  /**
   * No binding expression writes this handle. As a ConstraintLayout Group, its visibility applies
   * to every view it references.
   */
  @NonNull
  public final Group deviceValueGroup;

  @Bindable
  protected SmartElectricityAlone mBean;

  /**
   * The subclass passes 0 here because it observes no fields.
   */
  protected ItemElectricityAloneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceAlarm, TextView deviceName, Group deviceValueGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
    this.deviceValueGroup = deviceValueGroup;
  }

  public abstract void setBean(@Nullable SmartElectricityAlone bean);

  @Nullable
  public SmartElectricityAlone getBean() {
    return mBean;
  }

  @NonNull
  public static ItemElectricityAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload. With attachToRoot
    // true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricityAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemElectricityAloneBinding>inflateInternal(inflater, R.layout.item_electricity_alone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectricityAloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricityAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemElectricityAloneBinding>inflateInternal(inflater, R.layout.item_electricity_alone, null, false, component);
  }

  public static ItemElectricityAloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElectricityAloneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using this layout id, and the result is cast to this type.
    return (ItemElectricityAloneBinding)bind(component, view, R.layout.item_electricity_alone);
  }
}
