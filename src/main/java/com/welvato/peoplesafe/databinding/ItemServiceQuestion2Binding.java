/*
 * Gives typed access to the item_service_question2 layout, a LinearLayout and two text views, and
 * holds the ServiceQuestion2 bean the item shows, while ItemServiceQuestion2BindingImpl writes its
 * one text. An instance comes from an inflate overload or from bind on a view inflated from that
 * layout, and the bean is passed through setBean. Each static method ends in inflateInternal or
 * bind with R.layout.item_service_question2.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion2;

public abstract class ItemServiceQuestion2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final TextView lineCenter;

  @NonNull
  public final TextView lineTop;

  /**
   * Bean last given to setBean, null until set; the subclass reads it on each refresh.
   */
  @Bindable
  protected ServiceQuestion2 mBean;

  /**
   * Keeps views found by the subclass, in parameter order; _localFieldCount is the number of
   * watched observable fields.
   */
  protected ItemServiceQuestion2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemContent, TextView lineCenter, TextView lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.lineCenter = lineCenter;
    this.lineTop = lineTop;
  }

  /**
   * Implementations store the bean and schedule a refresh; null clears the shown text.
   */
  public abstract void setBean(@Nullable ServiceQuestion2 bean);

  @Nullable
  public ServiceQuestion2 getBean() {
    return mBean;
  }

  @NonNull
  public static ItemServiceQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the caller must add the inflated view to a parent.
    return ViewDataBinding.<ItemServiceQuestion2Binding>inflateInternal(inflater, R.layout.item_service_question2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemServiceQuestion2Binding>inflateInternal(inflater, R.layout.item_service_question2, null, false, component);
  }

  public static ItemServiceQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is for R.layout.item_service_question2, which is what lets this cast hold.
    return (ItemServiceQuestion2Binding)bind(component, view, R.layout.item_service_question2);
  }
}
