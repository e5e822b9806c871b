/*
 * Declares the binding type for the item_task_point2 layout, which shows one TaskDetail and
 * exposes the deviceAlarm and deviceName TextViews as public fields. The concrete subclass
 * implements setBean and performs the view updates. The inflate and bind overloads only route to
 * ViewDataBinding with this layout's id, and the short forms pass DataBindingUtil's default
 * component.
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
import com.welvato.peoplesafe.model.bean.inspection.TaskDetail;

public abstract class ItemTaskPoint2Binding extends ViewDataBinding {
  /**
   * Text and text color are both replaced at each binding pass, so changes made by callers last
   * only until the next one.
   */
  @NonNull
  public final TextView deviceAlarm;

  /**
   * Its text is replaced at each binding pass.
   */
  @NonNull
  public final TextView deviceName;

  /**
   * Change it through setBean so that the dirty bit and the rebind follow.
   */
  @Bindable
  protected TaskDetail mBean;

  protected ItemTaskPoint2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceAlarm, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
  }

  public abstract void setBean(@Nullable TaskDetail bean);

  @Nullable
  public TaskDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTaskPoint2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPoint2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemTaskPoint2Binding>inflateInternal(inflater, R.layout.item_task_point2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPoint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPoint2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPoint2Binding>inflateInternal(inflater, R.layout.item_task_point2, null, false, component);
  }

  public static ItemTaskPoint2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPoint2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskPoint2Binding)bind(component, view, R.layout.item_task_point2);
  }
}
