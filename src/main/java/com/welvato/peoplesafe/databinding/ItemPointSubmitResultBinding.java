/*
 * Declares the binding type for the item_point_submit_result layout. It exposes five views as
 * public final fields and holds a bindable PointAttrBean. Its static inflate and bind factories
 * all end in ViewDataBinding's inflateInternal or bind with that layout id; the overloads without
 * a component pass DataBindingUtil's default one. The subclass supplies setBean and decides how
 * the bean reaches the views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.PointAttrBean;

public abstract class ItemPointSubmitResultBinding extends ViewDataBinding {
  @NonNull
  public final Group groupInput;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText input2;

  @NonNull
  public final RadioGroup resultGroup;

  @NonNull
  public final TextView unit;

  /**
   * This field is protected so the subclass setter can write it; getBean returns it as stored,
   * which is null until a bean is set.
   */
  @Bindable
  protected PointAttrBean mBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views are stored
   * exactly as the subclass passes them in.
   */
  protected ItemPointSubmitResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupInput, EditText input, EditText input2, RadioGroup resultGroup, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInput = groupInput;
    this.input = input;
    this.input2 = input2;
    this.resultGroup = resultGroup;
    this.unit = unit;
  }

  /**
   * Implemented in ItemPointSubmitResultBindingImpl, which stores the bean, marks it dirty and
   * asks for a rebind.
   */
  public abstract void setBean(@Nullable PointAttrBean bean);

  @Nullable
  public PointAttrBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPointSubmitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointSubmitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointSubmitResultBinding>inflateInternal(inflater, R.layout.item_point_submit_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointSubmitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemPointSubmitResultBinding>inflateInternal(inflater, R.layout.item_point_submit_result, null, false, component);
  }

  public static ItemPointSubmitResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointSubmitResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by its layout id. The cast relies on that id yielding this
    // binding type.
    return (ItemPointSubmitResultBinding)bind(component, view, R.layout.item_point_submit_result);
  }
}
