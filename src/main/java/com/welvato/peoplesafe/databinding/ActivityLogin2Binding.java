/*
 * Binding contract for the second login screen: it holds typed references to the phone and
 * password inputs, the buttons, the agreement checkbox and the other views with ids in
 * activity_login2, plus one bindable UserViewModel. The static inflate and bind methods create an
 * instance from a fresh inflation or from an existing view of that layout. The concrete subclass
 * defines what setViewModel does with the model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.basic.UserViewModel;

/**
 * Each view field refers to the view tree this binding was created from and is fixed at
 * construction.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button bnLogin;

  @NonNull
  public final TextView changeLogin;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView signWeChat;

  /**
   * Held for the layout's expressions and returned by getViewModel; it is null until setViewModel
   * is called.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * The parameter order sets which view goes to which field, so subclasses must pass views in
   * exactly this order.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreement, Button bnLogin, TextView changeLogin, CheckBox checkAgreement, ImageView clearPhone, TextView forgetPassword, EditText password, EditText phone, ImageView signWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.bnLogin = bnLogin;
    this.changeLogin = changeLogin;
    this.checkAgreement = checkAgreement;
    this.clearPhone = clearPhone;
    this.forgetPassword = forgetPassword;
    this.password = password;
    this.phone = phone;
    this.signWeChat = signWeChat;
  }

  /**
   * Left to the subclass, which decides whether setting the model triggers a rebind.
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
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.activity_login2 fixes which binding class inflateInternal builds.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
  }

  /**
   * Binds an already inflated activity_login2 view using the default component.
   */
  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for views from activity_login2, since that layout id selects the
   * binding type.
   */
  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
  }
}
