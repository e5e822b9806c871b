/*
 * Gives typed access to the three views of the fragment_inspection layout: a toolbar, its title
 * text and a RecyclerView list. The inflate overloads create the layout together with its binding,
 * and bind attaches to a view that is already inflated. A subclass supplies the views to the
 * protected constructor in list, toolbar, title order.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.R;

public abstract class FragmentInspectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each argument is stored in the field of the same name, so the argument order decides which
   * view each field holds. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id through ViewDataBinding yields this binding type, not a bare View.
    return ViewDataBinding.<FragmentInspectionBinding>inflateInternal(inflater, R.layout.fragment_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentInspectionBinding>inflateInternal(inflater, R.layout.fragment_inspection, null, false, component);
  }

  public static FragmentInspectionBinding bind(@NonNull View view) {
    // view must be the root of a fragment_inspection layout for the lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the fragment_inspection id is this type.
    return (FragmentInspectionBinding)bind(component, view, R.layout.fragment_inspection);
  }
}
