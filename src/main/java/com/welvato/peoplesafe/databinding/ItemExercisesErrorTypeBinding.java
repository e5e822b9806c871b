/*
 * Declares the single-view binding for the item_exercises_error_type layout, a CheckBox exposed as
 * itemCheck and bound to an ExercisesError.TypeInfo. The inflate overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which call inflateInternal
 * with this layout id. The overload without a parent inflates detached. bind attaches to a view
 * already inflated from the layout, and the subclass supplies setBean and the view update.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.helpBook.ExercisesError;

public abstract class ItemExercisesErrorTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCheck;

  /**
   * Holds the last bean given to setBean, which is what getBean returns; it is null until then.
   */
  @Bindable
  protected ExercisesError.TypeInfo mBean;

  /**
   * The single CheckBox is supplied by the caller once the layout is inflated.
   */
  protected ItemExercisesErrorTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
  }

  public abstract void setBean(@Nullable ExercisesError.TypeInfo Bean);

  @Nullable
  public ExercisesError.TypeInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExercisesErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExercisesErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExercisesErrorTypeBinding>inflateInternal(inflater, R.layout.item_exercises_error_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExercisesErrorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExercisesErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExercisesErrorTypeBinding>inflateInternal(inflater, R.layout.item_exercises_error_type, null, false, component);
  }

  public static ItemExercisesErrorTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id and casts it to this type.
   */
  @Deprecated
  public static ItemExercisesErrorTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExercisesErrorTypeBinding)bind(component, view, R.layout.item_exercises_error_type);
  }
}
