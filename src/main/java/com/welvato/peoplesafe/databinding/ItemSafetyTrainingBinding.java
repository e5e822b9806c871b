/*
 * Gives typed access to the seven text views of the item_safety_training layout and to the
 * SafetyTraining bean they display, while ItemSafetyTrainingBindingImpl fills the views from that
 * bean. A caller obtains an instance either by inflating the layout through an inflate overload or
 * by calling bind on a view inflated from it, then passes the bean to setBean. Each static method
 * reaches inflateInternal or bind with R.layout.item_safety_training, which ties this class to
 * that one layout.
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

public abstract class ItemSafetyTrainingBinding extends ViewDataBinding {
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

  /**
   * Last bean passed to setBean, null until set; the subclass reads it each time it refreshes the
   * views.
   */
  @Bindable
  protected SafetyTraining mBean;

  /**
   * Stores views the subclass has already found, in this parameter order; _localFieldCount counts
   * the observable fields being watched.
   */
  protected ItemSafetyTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTop, TextView itemName, TextView itemNum, TextView itemNumValue,
      TextView itemPerson, TextView itemPersonValue, TextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumValue = itemNumValue;
    this.itemPerson = itemPerson;
    this.itemPersonValue = itemPersonValue;
    this.itemTime = itemTime;
  }

  /**
   * Implementations keep the bean and schedule a refresh; passing null clears the shown texts.
   */
  public abstract void setBean(@Nullable SafetyTraining bean);

  @Nullable
  public SafetyTraining getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSafetyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemSafetyTrainingBinding>inflateInternal(inflater, R.layout.item_safety_training, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafetyTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from one.
    return ViewDataBinding.<ItemSafetyTrainingBinding>inflateInternal(inflater, R.layout.item_safety_training, null, false, component);
  }

  public static ItemSafetyTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafetyTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for R.layout.item_safety_training, which is what makes this cast
    // hold.
    return (ItemSafetyTrainingBinding)bind(component, view, R.layout.item_safety_training);
  }
}
