/*
 * Declares the typed binding for the item_patrol_task row layout: ten public view references plus
 * a bindable PatrolTask held in mBean. The static inflate and bind factories resolve
 * R.layout.item_patrol_task and hand off to ViewDataBinding, which builds the concrete subclass.
 * setBean is abstract because the subclass must mark itself dirty and schedule a rebind. getBean
 * only reads mBean. Callers obtain an instance through inflate or bind first, then call setBean;
 * the view fields are assigned once in the constructor and never change.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.PatrolTask;

public abstract class ItemPatrolTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView download;

  @NonNull
  public final ProgressBar downloading;

  @NonNull
  public final TextView labelPerson;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView taskAlarm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valuePerson;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView watch;

  /**
   * Written only by the subclass's setBean and read by getBean. It may be null, and the binding
   * pass then falls back to empty text, zero progress and hidden groups.
   */
  @Bindable
  protected PatrolTask mBean;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable fields the superclass tracks; the subclass passes 0.
   */
  protected ItemPatrolTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView download, ProgressBar downloading, TextView labelPerson, TextView labelTime,
      ProgressBar progress, TextView taskAlarm, TextView title, TextView valuePerson,
      TextView valueTime, TextView watch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.downloading = downloading;
    this.labelPerson = labelPerson;
    this.labelTime = labelTime;
    this.progress = progress;
    this.taskAlarm = taskAlarm;
    this.title = title;
    this.valuePerson = valuePerson;
    this.valueTime = valueTime;
    this.watch = watch;
  }

  /**
   * Implementations store the bean, flag it dirty and request a rebind, so the views update on the
   * next binding pass rather than inside this call.
   */
  public abstract void setBean(@Nullable PatrolTask bean);

  @Nullable
  public PatrolTask getBean() {
    return mBean;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the row is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolTaskBinding>inflateInternal(inflater, R.layout.item_patrol_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolTaskBinding>inflateInternal(inflater, R.layout.item_patrol_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_patrol_task, for example a recycled row, instead of
   * inflating a new one.
   */
  public static ItemPatrolTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPatrolTaskBinding)bind(component, view, R.layout.item_patrol_task);
  }
}
