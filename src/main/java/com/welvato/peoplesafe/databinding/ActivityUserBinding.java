/*
 * Binding contract for the user profile screen: it holds typed references to the profile text
 * views, the sex radio group and its two buttons, the sign-out and delete controls and the toolbar
 * in activity_user, plus one bindable UserViewModel. The static inflate and bind methods create an
 * instance from a new inflation or from an existing view of that layout. The concrete subclass
 * fills username, birthday, phone and unit from the view model's detail data.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.basic.UserViewModel;

/**
 * The view fields are fixed at construction to the tree this binding was built from.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthday;

  @NonNull
  public final Button bnSignOut;

  @NonNull
  public final TextView code;

  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RadioButton sex1;

  @NonNull
  public final RadioButton sex2;

  @NonNull
  public final TextView signDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView username;

  /**
   * The source for the profile texts; it is read when bindings execute and may be null, in which
   * case those texts are cleared.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * The parameter order determines the field assignment, so subclasses must pass views in this
   * exact order.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView birthday, Button bnSignOut, TextView code, RadioGroup groupSex, TextView password, TextView phone, RadioButton sex1, RadioButton sex2, TextView signDelete, Toolbar toolbar, TextView toolbarTitle, TextView unit, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.bnSignOut = bnSignOut;
    this.code = code;
    this.groupSex = groupSex;
    this.password = password;
    this.phone = phone;
    this.sex1 = sex1;
    this.sex2 = sex2;
    this.signDelete = signDelete;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unit = unit;
    this.username = username;
  }

  /**
   * The subclass implementation marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.activity_user decides which binding class inflateInternal builds.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, returning an unattached root.
   */
  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  /**
   * Binds an existing activity_user view using the default component.
   */
  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for views inflated from activity_user.
   */
  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
