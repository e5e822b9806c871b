/*
 * Declares the view fields and bean slot for the item_exercises_answer layout, whose bean is an
 * exam answer with a number and a content text. Every static inflate overload ends in
 * inflateInternal with that layout id. The forms without a component pass DataBindingUtil's
 * default component. The form without a parent inflates detached, with a null root and
 * attachToRoot false. bind wraps a view already inflated from the layout, and setBean is left to
 * the subclass, which also refreshes the views.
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
import com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion;

public abstract class ItemExercisesAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemNo;

  @Bindable
  protected ExamQuestion.ExerciseMessage.Answer mBean;

  /**
   * The caller passes in the views already found in the inflated layout; each is stored once and
   * never reassigned.
   */
  protected ItemExercisesAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAnswer, TextView itemNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemNo = itemNo;
  }

  public abstract void setBean(@Nullable ExamQuestion.ExerciseMessage.Answer Bean);

  @Nullable
  public ExamQuestion.ExerciseMessage.Answer getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExercisesAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExercisesAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExercisesAnswerBinding>inflateInternal(inflater, R.layout.item_exercises_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExercisesAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExercisesAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExercisesAnswerBinding>inflateInternal(inflater, R.layout.item_exercises_answer, null, false, component);
  }

  /**
   * Forwards with the default component; the overload below casts the binding found for this
   * layout id to this type.
   */
  public static ItemExercisesAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExercisesAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExercisesAnswerBinding)bind(component, view, R.layout.item_exercises_answer);
  }
}
