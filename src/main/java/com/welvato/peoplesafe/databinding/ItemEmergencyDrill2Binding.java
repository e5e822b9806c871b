/*
 * Defines the typed binding for the item_emergency_drill2 layout: eleven text views of that layout
 * are public final fields, the current EmergencyDrill2 sits in a bindable field, and static
 * factories inflate the layout or wrap an inflated view. Factories without a component argument
 * delegate to the overload taking DataBindingUtil.getDefaultComponent(), so every path reaches
 * inflateInternal or bind with the same layout id. ItemEmergencyDrill2BindingImpl implements
 * setBean and resolves the views passed to the protected constructor.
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
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2;

public abstract class ItemEmergencyDrill2Binding extends ViewDataBinding {
  /**
   * In ItemEmergencyDrill2BindingImpl only itemName and the four fields ending in Value receive
   * text from the bean; bgTop, itemLocal, itemNum, itemPerson, itemTime and itemUnit are only
   * referenced by id.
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

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemUnitValue;

  /**
   * Null until setBean runs; the subclass reads it once per binding pass.
   */
  @Bindable
  protected EmergencyDrill2 mBean;

  /**
   * Each final field is assigned from the argument in the same position, so a subclass that passes
   * views out of this order binds fields to the wrong widgets.
   */
  protected ItemEmergencyDrill2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTop, TextView itemLocal, TextView itemLocalValue, TextView itemName,
      TextView itemNum, TextView itemNumValue, TextView itemPerson, TextView itemPersonValue,
      TextView itemTime, TextView itemUnit, TextView itemUnitValue) {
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
    this.itemUnit = itemUnit;
    this.itemUnitValue = itemUnitValue;
  }

  /**
   * Implementations store the bean and request a rebind; a null bean is accepted and clears the
   * bound texts.
   */
  public abstract void setBean(@Nullable EmergencyDrill2 bean);

  @Nullable
  public EmergencyDrill2 getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEmergencyDrill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent supply layout parameters while leaving the caller to add
    // the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyDrill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmergencyDrill2Binding>inflateInternal(inflater, R.layout.item_emergency_drill2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmergencyDrill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyDrill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<ItemEmergencyDrill2Binding>inflateInternal(inflater, R.layout.item_emergency_drill2, null, false, component);
  }

  @NonNull
  public static ItemEmergencyDrill2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyDrill2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the item_emergency_drill2 layout id, so the cast only holds for
    // a view inflated from that layout.
    return (ItemEmergencyDrill2Binding)bind(component, view, R.layout.item_emergency_drill2);
  }
}
