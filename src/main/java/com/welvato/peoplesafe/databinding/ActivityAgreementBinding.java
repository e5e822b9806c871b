/*
 * Holds the views of the activity_agreement layout: a content TextView and an include view. It
 * also holds a bindable UserViewModel slot. Instances are created through inflate or bind, which
 * go through ViewDataBinding with this layout's resource id. The concrete subclass supplies the
 * views and implements setViewModel.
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
import com.welvato.peoplesafe.ui.basic.UserViewModel;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so this binding offers no nested binding object for whatever the
   * include slot holds.
   */
  @NonNull
  public final View include;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel; it is null
   * until set.
   */
  @Bindable
  protected UserViewModel mViewModel;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.include = include;
  }

  /**
   * The implementation decides whether storing a view model also refreshes any views.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_agreement into root, or only uses it for layout params when attachToRoot
    // is false.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated tree is detached.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to create for the existing view, and the result is
    // cast to this type.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
