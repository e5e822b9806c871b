/*
 * Gives typed access to the views of the item_safety_training2 layout and to the SafetyTraining
 * bean shown in it, while ItemSafetyTraining2BindingImpl writes the bean's values into those
 * views. Callers get an instance from an inflate overload, which inflates the layout and builds
 * the binding, or from bind on a view already inflated from that layout, and then hand it a bean
 * through setBean. Each static entry point ends in inflateInternal or bind with
 * R.layout.item_safety_training2, so that layout must contain the views this class names.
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
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining;

public abstract class ItemSafetyTraining2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bgTop;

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
   * Holds the bean last passed to setBean; it is null until one is set, and executeBindings in the
   * subclass reads it on every refresh.
   */
  @Bindable
  protected SafetyTraining mBean;

  /**
   * Receives views the subclass has already located and keeps them in the public final fields in
   * this parameter order; _localFieldCount is the number of observable fields the binding watches.
   */
  protected ItemSafetyTraining2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTop, TextView itemName, TextView itemNum, TextView itemNumValue,
      TextView itemPerson, TextView itemPersonValue, TextView itemTime, TextView itemUnit,
      TextView itemUnitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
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
   * Implementations store the bean and schedule a refresh of the bound texts; null is accepted and
   * clears them.
   */
  public abstract void setBean(@Nullable SafetyTraining bean);

  @Nullable
  public SafetyTraining getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSafetyTraining2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyTraining2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // to a parent itself.
    return ViewDataBinding.<ItemSafetyTraining2Binding>inflateInternal(inflater, R.layout.item_safety_training2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafetyTraining2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyTraining2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemSafetyTraining2Binding>inflateInternal(inflater, R.layout.item_safety_training2, null, false, component);
  }

  public static ItemSafetyTraining2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafetyTraining2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for R.layout.item_safety_training2, the
    // layout this class describes.
    return (ItemSafetyTraining2Binding)bind(component, view, R.layout.item_safety_training2);
  }
}
