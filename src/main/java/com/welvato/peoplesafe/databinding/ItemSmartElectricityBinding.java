/*
 * Gives typed access to the views of the item_smart_electricity layout. These are a host block (an
 * image, name, model, state, time, location, three labels and three counts), three repeated
 * entries each with a background text, a ConstraintLayout Group and level, location, MAC and time
 * views, and a labelEx view. It also keeps the bindable SmartElectricity variable and offers
 * static inflate and bind factories for the layout. Overloads without a component forward to the
 * ones taking DataBindingUtil's default component, which call ViewDataBinding with
 * R.layout.item_smart_electricity. setBean is left to a concrete subclass.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartElectricity;

public abstract class ItemSmartElectricityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgEx1;

  @NonNull
  public final TextView bgEx2;

  @NonNull
  public final TextView bgEx3;

  /**
   * bgHost is the only ImageView among the exposed views; every other field is a TextView or a
   * Group.
   */
  @NonNull
  public final ImageView bgHost;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each exGroup
   * can show or hide one whole entry at once.
   */
  @NonNull
  public final Group exGroup1;

  @NonNull
  public final Group exGroup2;

  @NonNull
  public final Group exGroup3;

  @NonNull
  public final TextView exLevel1;

  @NonNull
  public final TextView exLevel2;

  @NonNull
  public final TextView exLevel3;

  @NonNull
  public final TextView exLocal1;

  @NonNull
  public final TextView exLocal2;

  @NonNull
  public final TextView exLocal3;

  @NonNull
  public final TextView exMac1;

  @NonNull
  public final TextView exMac2;

  @NonNull
  public final TextView exMac3;

  @NonNull
  public final TextView exTime1;

  @NonNull
  public final TextView exTime2;

  @NonNull
  public final TextView exTime3;

  @NonNull
  public final TextView hostCountException;

  @NonNull
  public final TextView hostCountMonitor;

  @NonNull
  public final TextView hostCountSource;

  @NonNull
  public final TextView hostLabel1;

  @NonNull
  public final TextView hostLabel2;

  @NonNull
  public final TextView hostLabel3;

  @NonNull
  public final TextView hostLocal;

  @NonNull
  public final TextView hostModel;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostState;

  @NonNull
  public final TextView hostTime;

  @NonNull
  public final TextView labelEx;

  /**
   * Last value passed to setBean; getBean returns it unchanged, null until a bean is set.
   */
  @Bindable
  protected SmartElectricity mBean;

  /**
   * The 31 views arrive in alphabetical field order and callers must pass them in exactly this
   * order, because most share the TextView type and a swap would still compile.
   */
  protected ItemSmartElectricityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgEx1, TextView bgEx2, TextView bgEx3, ImageView bgHost, Group exGroup1,
      Group exGroup2, Group exGroup3, TextView exLevel1, TextView exLevel2, TextView exLevel3,
      TextView exLocal1, TextView exLocal2, TextView exLocal3, TextView exMac1, TextView exMac2,
      TextView exMac3, TextView exTime1, TextView exTime2, TextView exTime3,
      TextView hostCountException, TextView hostCountMonitor, TextView hostCountSource,
      TextView hostLabel1, TextView hostLabel2, TextView hostLabel3, TextView hostLocal,
      TextView hostModel, TextView hostName, TextView hostState, TextView hostTime,
      TextView labelEx) {
    // Only the component, root and local field count go to ViewDataBinding; the view fields are
    // final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEx1 = bgEx1;
    this.bgEx2 = bgEx2;
    this.bgEx3 = bgEx3;
    this.bgHost = bgHost;
    this.exGroup1 = exGroup1;
    this.exGroup2 = exGroup2;
    this.exGroup3 = exGroup3;
    this.exLevel1 = exLevel1;
    this.exLevel2 = exLevel2;
    this.exLevel3 = exLevel3;
    this.exLocal1 = exLocal1;
    this.exLocal2 = exLocal2;
    this.exLocal3 = exLocal3;
    this.exMac1 = exMac1;
    this.exMac2 = exMac2;
    this.exMac3 = exMac3;
    this.exTime1 = exTime1;
    this.exTime2 = exTime2;
    this.exTime3 = exTime3;
    this.hostCountException = hostCountException;
    this.hostCountMonitor = hostCountMonitor;
    this.hostCountSource = hostCountSource;
    this.hostLabel1 = hostLabel1;
    this.hostLabel2 = hostLabel2;
    this.hostLabel3 = hostLabel3;
    this.hostLocal = hostLocal;
    this.hostModel = hostModel;
    this.hostName = hostName;
    this.hostState = hostState;
    this.hostTime = hostTime;
    this.labelEx = labelEx;
  }

  public abstract void setBean(@Nullable SmartElectricity bean);

  @Nullable
  public SmartElectricity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default component was set, and the deprecated
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the row layout params from the parent without
    // adding it.
    return ViewDataBinding.<ItemSmartElectricityBinding>inflateInternal(inflater, R.layout.item_smart_electricity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemSmartElectricityBinding>inflateInternal(inflater, R.layout.item_smart_electricity, null, false, component);
  }

  public static ItemSmartElectricityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartElectricityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_smart_electricity tree; the cast assumes the binding
    // returned for that layout is this type.
    return (ItemSmartElectricityBinding)bind(component, view, R.layout.item_smart_electricity);
  }
}
