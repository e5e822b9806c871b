/*
 * Holds the view references and the bound IndividualTask for the item_individual_task layout, with
 * a subclass deciding how the task fills the views. The inflate overloads build the view tree from
 * R.layout.item_individual_task, and bind wraps a view that already exists. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants. mBean is written
 * by a subclass's setBean and read back by getBean.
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
import com.welvato.peoplesafe.model.bean.inspection.IndividualTask;

public abstract class ItemIndividualTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView download;

  @NonNull
  public final ProgressBar downloading;

  @NonNull
  public final TextView labelPerson;

  @NonNull
  public final TextView labelPerson2;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView taskAlarm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valuePerson;

  @NonNull
  public final TextView valuePerson2;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView watch;

  @Bindable
  protected IndividualTask mBean;

  /**
   * Stores each view in the field of the same name. _localFieldCount is the number of observable
   * fields watched, and ItemIndividualTaskBindingImpl passes 0.
   */
  protected ItemIndividualTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView download, ProgressBar downloading, TextView labelPerson, TextView labelPerson2,
      TextView labelTime, TextView pointCount, ProgressBar progress, TextView taskAlarm,
      TextView title, TextView valuePerson, TextView valuePerson2, TextView valueTime,
      TextView watch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.downloading = downloading;
    this.labelPerson = labelPerson;
    this.labelPerson2 = labelPerson2;
    this.labelTime = labelTime;
    this.pointCount = pointCount;
    this.progress = progress;
    this.taskAlarm = taskAlarm;
    this.title = title;
    this.valuePerson = valuePerson;
    this.valuePerson2 = valuePerson2;
    this.valueTime = valueTime;
    this.watch = watch;
  }

  /**
   * ItemIndividualTaskBindingImpl stores the task and requests a rebind instead of writing the
   * views during the call.
   */
  public abstract void setBean(@Nullable IndividualTask Bean);

  @Nullable
  public IndividualTask getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIndividualTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndividualTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndividualTaskBinding>inflateInternal(inflater, R.layout.item_individual_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndividualTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndividualTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ItemIndividualTaskBinding>inflateInternal(inflater, R.layout.item_individual_task, null, false, component);
  }

  @NonNull
  public static ItemIndividualTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndividualTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for view, and the cast expects that class to be
    // this one.
    return (ItemIndividualTaskBinding)bind(component, view, R.layout.item_individual_task);
  }
}
