/*
 * Declares typed references to the views of the activity_safety_training_detail layout and a
 * @Bindable SafetyTrainingDetail variable, along with factory methods that inflate that layout or
 * wrap an existing view in this binding type. A subclass passes the views to the constructor and
 * implements setBean. getBean reads back whatever mBean holds. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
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
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail;

public abstract class ActivitySafetyTrainingDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final, annotated non-null and assigned once in the constructor.
   */
  @NonNull
  public final View appbar;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView labelCount;

  @NonNull
  public final TextView labelEnd;

  @NonNull
  public final TextView labelFile;

  @NonNull
  public final TextView labelImg;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelPerson;

  @NonNull
  public final TextView labelStart;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView line7;

  /**
   * Held for callers; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView valueCount;

  @NonNull
  public final TextView valueEnd;

  @NonNull
  public final TextView valueFile;

  @NonNull
  public final TextView valueLocal;

  @NonNull
  public final TextView valuePerson;

  @NonNull
  public final TextView valueStart;

  @NonNull
  public final TextView valueUnit;

  /**
   * The bean the layout displays, which stays null until setBean stores one.
   */
  @Bindable
  protected SafetyTrainingDetail mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivitySafetyTrainingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView bgTop, TextView labelCount, TextView labelEnd,
      TextView labelFile, TextView labelImg, TextView labelLocal, TextView labelPerson,
      TextView labelStart, TextView labelUnit, TextView line1, TextView line2, TextView line3,
      TextView line4, TextView line5, TextView line6, TextView line7, RecyclerView mediaList,
      Space spaceTop, TextView valueCount, TextView valueEnd, TextView valueFile,
      TextView valueLocal, TextView valuePerson, TextView valueStart, TextView valueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgTop = bgTop;
    this.labelCount = labelCount;
    this.labelEnd = labelEnd;
    this.labelFile = labelFile;
    this.labelImg = labelImg;
    this.labelLocal = labelLocal;
    this.labelPerson = labelPerson;
    this.labelStart = labelStart;
    this.labelUnit = labelUnit;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.mediaList = mediaList;
    this.spaceTop = spaceTop;
    this.valueCount = valueCount;
    this.valueEnd = valueEnd;
    this.valueFile = valueFile;
    this.valueLocal = valueLocal;
    this.valuePerson = valuePerson;
    this.valueStart = valueStart;
    this.valueUnit = valueUnit;
  }

  /**
   * The subclass decides how a new bean is stored and how it reaches the views.
   */
  public abstract void setBean(@Nullable SafetyTrainingDetail Bean);

  @Nullable
  public SafetyTrainingDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySafetyTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafetyTrainingDetailBinding>inflateInternal(inflater, R.layout.activity_safety_training_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyTrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySafetyTrainingDetailBinding>inflateInternal(inflater, R.layout.activity_safety_training_detail, null, false, component);
  }

  /**
   * Binds a view that already holds the inflated layout instead of inflating a new one.
   */
  public static ActivitySafetyTrainingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafetyTrainingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_safety_training_detail.
    return (ActivitySafetyTrainingDetailBinding)bind(component, view, R.layout.activity_safety_training_detail);
  }
}
