/*
 * Typed handle for the activity_phone layout, with public fields for each view that has an id and
 * one bindable UserViewModel. The static inflate and bind helpers obtain the concrete subclass
 * from ViewDataBinding. Callers then pass the view model through setViewModel so that the subclass
 * can observe it.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.basic.UserViewModel;

/**
 * Abstract; the implementing subclass supplies setViewModel and the rebind logic.
 */
public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgCode;

  @NonNull
  public final TextView bgPhone;

  @NonNull
  public final Button bnConfirm;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final View include3;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Written only by setViewModel in the subclass; it may be null, in which case the subclass
   * treats both SMS values as absent.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Stores the views the subclass found in the inflated tree; include3 is typed as a plain View.
   */
  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgCode, TextView bgPhone, Button bnConfirm, TextView changePassword, EditText code,
      TextView getCode, View include3, EditText phone, TextView textView10, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCode = bgCode;
    this.bgPhone = bgPhone;
    this.bnConfirm = bnConfirm;
    this.changePassword = changePassword;
    this.code = code;
    this.getCode = getCode;
    this.include3 = include3;
    this.phone = phone;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attaching to the caller.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
  }

  public static ActivityPhoneBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_phone layout.
    return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
  }
}
