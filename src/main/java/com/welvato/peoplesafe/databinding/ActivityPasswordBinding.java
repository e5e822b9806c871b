/*
 * Declares typed references to the password screen's views and the static ways to obtain a binding
 * for that layout. The inflate overloads either inflate the layout for an optional parent or
 * inflate it detached with no parent. The bind overloads wrap a view that already holds the
 * layout. Overloads without a component argument forward DataBindingUtil's default component, and
 * every path ends in the library's inflate or bind call keyed by R.layout.activity_password, which
 * yields the concrete subclass that fills these fields.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bnConfirm;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final View include;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final EditText password3;

  @NonNull
  public final CheckBox visiblePassword;

  /**
   * Only subclasses call this, passing views already looked up by id. The fields are final, so
   * they cannot be pointed at other views after construction.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnConfirm, TextView changePhone, View include, EditText password1, EditText password2,
      EditText password3, CheckBox visiblePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnConfirm = bnConfirm;
    this.changePhone = changePhone;
    this.include = include;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.visiblePassword = visiblePassword;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast in the type argument relies on this layout id always producing a binding of this
    // class.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and is not sized by any parent's
    // layout parameters.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  /**
   * Uses the default component, which is whatever was last registered with DataBindingUtil and may
   * be null.
   */
  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_password layout. The cast assumes the library
    // returns the matching binding type for that id.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
