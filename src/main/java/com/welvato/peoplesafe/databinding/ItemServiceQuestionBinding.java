/*
 * Abstract binding for the item_service_question layout. It exposes no named views, only the
 * ServiceQuestion variable. Every inflate overload ends in inflateInternal with that layout id.
 * The bind overloads attach to an already inflated view. The forms without a component use
 * DataBindingUtil's default component. Subclasses supply setBean to store the question and
 * schedule a rebind.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion;

public abstract class ItemServiceQuestionBinding extends ViewDataBinding {
  /**
   * This field is assigned only by the subclass's setBean, and getBean returns it unchanged.
   */
  @Bindable
  protected ServiceQuestion mBean;

  protected ItemServiceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ServiceQuestion bean);

  @Nullable
  public ServiceQuestion getBean() {
    return mBean;
  }

  @NonNull
  public static ItemServiceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceQuestionBinding>inflateInternal(inflater, R.layout.item_service_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ItemServiceQuestionBinding>inflateInternal(inflater, R.layout.item_service_question, null, false, component);
  }

  public static ItemServiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_service_question.
    return (ItemServiceQuestionBinding)bind(component, view, R.layout.item_service_question);
  }
}
