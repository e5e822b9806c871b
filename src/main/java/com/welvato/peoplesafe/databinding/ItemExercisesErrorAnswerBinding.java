/*
 * Declares the views and bean slot for the item_exercises_error_answer layout: a ConstraintLayout
 * exposed as itemAll, a CheckBox itemCheck and a TextView itemContent, bound to an
 * ExercisesError.AnswerInfo. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms, which call inflateInternal or bind with this layout id. An
 * inflate without a parent yields a detached view, with a null root and attachToRoot false. The
 * subclass implements setBean and the view refresh.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.helpBook.ExercisesError;

public abstract class ItemExercisesErrorAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemAll;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView itemContent;

  @Bindable
  protected ExercisesError.AnswerInfo mBean;

  /**
   * The views arrive already found in the inflated layout and are kept in final fields.
   */
  protected ItemExercisesErrorAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemAll, CheckBox itemCheck, TextView itemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAll = itemAll;
    this.itemCheck = itemCheck;
    this.itemContent = itemContent;
  }

  public abstract void setBean(@Nullable ExercisesError.AnswerInfo Bean);

  @Nullable
  public ExercisesError.AnswerInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExercisesErrorAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExercisesErrorAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExercisesErrorAnswerBinding>inflateInternal(inflater, R.layout.item_exercises_error_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExercisesErrorAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExercisesErrorAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExercisesErrorAnswerBinding>inflateInternal(inflater, R.layout.item_exercises_error_answer, null, false, component);
  }

  public static ItemExercisesErrorAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExercisesErrorAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExercisesErrorAnswerBinding)bind(component, view, R.layout.item_exercises_error_answer);
  }
}
