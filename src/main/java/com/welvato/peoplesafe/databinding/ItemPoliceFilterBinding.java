/*
 * Declares the binding type for the item_police_filter layout, which exposes a single TextView
 * named text and no bindable variable. Its static inflate and bind factories all resolve through
 * ViewDataBinding with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;

public abstract class ItemPoliceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The TextView is stored as passed; callers set its content directly, since no variable feeds
   * it.
   */
  protected ItemPoliceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemPoliceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoliceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoliceFilterBinding>inflateInternal(inflater, R.layout.item_police_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoliceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoliceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemPoliceFilterBinding>inflateInternal(inflater, R.layout.item_police_filter, null, false, component);
  }

  public static ItemPoliceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoliceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast depends on the view belonging to item_police_filter.
    return (ItemPoliceFilterBinding)bind(component, view, R.layout.item_police_filter);
  }
}
