/*
 * Declares the view holder for the activity_task_point_detail layout. Each view with an id is
 * exposed as a public final field, and one TaskPoint is kept in mBean for the subclass to bind.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_task_point_detail, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setBean is left to the subclass, which
 * stores the bean and schedules the view update; getBean returns whatever was stored.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint;

public abstract class ActivityTaskPointDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View appbar;

  @NonNull
  public final TextView bgBottom;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNo;

  @NonNull
  public final TextView labelPerson;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceScroll;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView valueDesc;

  @NonNull
  public final TextView valuePerson;

  @Bindable
  protected TaskPoint mBean;

  /**
   * Views are assigned by position, so the subclass must pass them in exactly this order. Adding a
   * view means changing both this signature and that call.
   */
  protected ActivityTaskPointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView bgBottom, TextView bgTop, TextView call,
      TextView labelDesc, TextView labelLocal, TextView labelName, TextView labelNo,
      TextView labelPerson, TextView labelState, TextView labelTime, TextView line1,
      TextView line2, TextView line3, RecyclerView mediaList, TextView remark,
      RecyclerView resultList, Space spaceBottom, Space spaceScroll, Space spaceTop,
      TextView title1, TextView title2, TextView title3, TextView valueDesc, TextView valuePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.call = call;
    this.labelDesc = labelDesc;
    this.labelLocal = labelLocal;
    this.labelName = labelName;
    this.labelNo = labelNo;
    this.labelPerson = labelPerson;
    this.labelState = labelState;
    this.labelTime = labelTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mediaList = mediaList;
    this.remark = remark;
    this.resultList = resultList;
    this.spaceBottom = spaceBottom;
    this.spaceScroll = spaceScroll;
    this.spaceTop = spaceTop;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.valueDesc = valueDesc;
    this.valuePerson = valuePerson;
  }

  /**
   * Accepts null, in which case the subclass passes null to every bound text view.
   */
  public abstract void setBean(@Nullable TaskPoint bean);

  /**
   * Returns the stored reference itself, with no copy.
   */
  @Nullable
  public TaskPoint getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument selects the binding component. The layout id ties the result to this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPointDetailBinding>inflateInternal(inflater, R.layout.activity_task_point_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the delegate passes a null root and false.
   */
  @NonNull
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPointDetailBinding>inflateInternal(inflater, R.layout.activity_task_point_detail, null, false, component);
  }

  /**
   * The cast in the next overload assumes the view was inflated from activity_task_point_detail.
   */
  public static ActivityTaskPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskPointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTaskPointDetailBinding)bind(component, view, R.layout.activity_task_point_detail);
  }
}
