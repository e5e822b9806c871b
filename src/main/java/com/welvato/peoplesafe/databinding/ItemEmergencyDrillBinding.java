/*
 * Defines the typed binding for the item_emergency_drill layout: nine text views of that layout
 * are exposed as public final fields, the current EmergencyDrill is kept in a bindable field, and
 * static factories inflate the layout or wrap an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on, so all of them end in inflateInternal or
 * bind with the same layout id. ItemEmergencyDrillBindingImpl implements setBean and provides the
 * views to the protected constructor.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill;

public abstract class ItemEmergencyDrillBinding extends ViewDataBinding {
  /**
   * In ItemEmergencyDrillBindingImpl only itemName, itemLocalValue, itemNumValue and
   * itemPersonValue get text from the bean; bgTop, itemLocal, itemNum, itemPerson and itemTime are
   * only looked up by id.
   */
  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView itemLocal;

  @NonNull
  public final TextView itemLocalValue;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNumValue;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemPersonValue;

  @NonNull
  public final TextView itemTime;

  /**
   * Remains null until setBean is called, and is read once per binding pass by the subclass.
   */
  @Bindable
  protected EmergencyDrill mBean;

  /**
   * Arguments map to the final fields by position, so a subclass must keep this exact order.
   */
  protected ItemEmergencyDrillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTop, TextView itemLocal, TextView itemLocalValue, TextView itemName,
      TextView itemNum, TextView itemNumValue, TextView itemPerson, TextView itemPersonValue,
      TextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.itemLocal = itemLocal;
    this.itemLocalValue = itemLocalValue;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumValue = itemNumValue;
    this.itemPerson = itemPerson;
    this.itemPersonValue = itemPersonValue;
    this.itemTime = itemTime;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is allowed and empties the bound
   * texts.
   */
  public abstract void setBean(@Nullable EmergencyDrill bean);

  @Nullable
  public EmergencyDrill getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEmergencyDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters and the caller attaches
    // the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmergencyDrillBinding>inflateInternal(inflater, R.layout.item_emergency_drill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmergencyDrillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemEmergencyDrillBinding>inflateInternal(inflater, R.layout.item_emergency_drill, null, false, component);
  }

  @NonNull
  public static ItemEmergencyDrillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyDrillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_emergency_drill, since bind resolves
    // the binding by that layout id.
    return (ItemEmergencyDrillBinding)bind(component, view, R.layout.item_emergency_drill);
  }
}
