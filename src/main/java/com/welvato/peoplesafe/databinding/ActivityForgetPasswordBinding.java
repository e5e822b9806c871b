/*
 * Declares the typed binding for the forgot-password layout, tied to a UserViewModel variable. It
 * exposes the phone, code and two password inputs, the code request text, a clear-phone icon, the
 * confirm button, a visibility check box, a title and two constraint Groups as final fields, so
 * screen code reaches them directly. inflate and bind resolve activity_forget_password through
 * ViewDataBinding, which supplies the subclass that holds the real views and implements
 * setViewModel.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.basic.UserViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bnConfirm;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  /**
   * A Group sets the visibility of every view it references at once, so showing or hiding
   * passwordGroup or phoneGroup switches a whole set of inputs together.
   */
  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView titleForget;

  @NonNull
  public final CheckBox visiblePassword;

  /**
   * Last model passed to setViewModel; it is bindable, so expressions that read it can refresh
   * when it is replaced.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * All eleven views arrive already found and are stored once as final fields.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bnConfirm, ImageView clearPhone, EditText code, TextView getCode, EditText password1, EditText password2, Group passwordGroup, EditText phone, Group phoneGroup, TextView titleForget, CheckBox visiblePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnConfirm = bnConfirm;
    this.clearPhone = clearPhone;
    this.code = code;
    this.getCode = getCode;
    this.password1 = password1;
    this.password2 = password2;
    this.passwordGroup = passwordGroup;
    this.phone = phone;
    this.phoneGroup = phoneGroup;
    this.titleForget = titleForget;
    this.visiblePassword = visiblePassword;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_forget_password, or the cast to this binding type fails.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
