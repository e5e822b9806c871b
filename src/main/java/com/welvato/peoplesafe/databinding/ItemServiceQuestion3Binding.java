/*
 * Abstract binding for the item_service_question3 layout, exposing the lineTop text view and a
 * ServiceQuestion2.HelpDoc variable. The inflate overloads all reach inflateInternal with that
 * layout id. The bind overloads wrap an existing view. Overloads without a component substitute
 * DataBindingUtil's default one. setBean is left to subclasses, which store the bean and schedule
 * a rebind.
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
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion2;

public abstract class ItemServiceQuestion3Binding extends ViewDataBinding {
  @NonNull
  public final TextView lineTop;

  /**
   * This field is set only through the subclass's setBean, and getBean hands back the same
   * reference.
   */
  @Bindable
  protected ServiceQuestion2.HelpDoc mBean;

  protected ItemServiceQuestion3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTop = lineTop;
  }

  public abstract void setBean(@Nullable ServiceQuestion2.HelpDoc bean);

  @Nullable
  public ServiceQuestion2.HelpDoc getBean() {
    return mBean;
  }

  @NonNull
  public static ItemServiceQuestion3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceQuestion3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceQuestion3Binding>inflateInternal(inflater, R.layout.item_service_question3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceQuestion3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceQuestion3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ItemServiceQuestion3Binding>inflateInternal(inflater, R.layout.item_service_question3, null, false, component);
  }

  public static ItemServiceQuestion3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceQuestion3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is item_service_question3.
    return (ItemServiceQuestion3Binding)bind(component, view, R.layout.item_service_question3);
  }
}
