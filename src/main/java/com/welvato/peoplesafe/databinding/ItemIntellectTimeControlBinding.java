/*
 * Declares the typed view holder for item_intellect_time_control, with a constraint Barrier, a
 * CheckBox, seven text views and one bindable TimeControl bean. Callers get an instance from an
 * inflate or bind factory. Each factory passes that layout id to ViewDataBinding and casts the
 * result. The caller then supplies the bean through setBean, which a subclass implements.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.TimeControl;

public abstract class ItemIntellectTimeControlBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView v3;

  /**
   * The bean behind the row; it is null until set, and getBean returns it as stored.
   */
  @Bindable
  protected TimeControl mBean;

  /**
   * Views arrive in the order barrier, check, edit, t1 to t4, title, v3 and are kept in public
   * final fields; _localFieldCount is passed on to ViewDataBinding.
   */
  protected ItemIntellectTimeControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CheckBox check, TextView edit, TextView t1,
      TextView t2, TextView t3, TextView t4, TextView title, TextView v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.check = check;
    this.edit = edit;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.title = title;
    this.v3 = v3;
  }

  public abstract void setBean(@Nullable TimeControl bean);

  @Nullable
  public TimeControl getBean() {
    return mBean;
  }

  /**
   * Uses the default component; attachToRoot decides whether the view becomes a child of root.
   */
  @NonNull
  public static ItemIntellectTimeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or at the no-parent overload, passing
   * R.layout.item_intellect_time_control to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemIntellectTimeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectTimeControlBinding>inflateInternal(inflater, R.layout.item_intellect_time_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static ItemIntellectTimeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectTimeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectTimeControlBinding>inflateInternal(inflater, R.layout.item_intellect_time_control, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_intellect_time_control instead of inflating a
   * new one.
   */
  public static ItemIntellectTimeControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntellectTimeControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntellectTimeControlBinding)bind(component, view, R.layout.item_intellect_time_control);
  }
}
