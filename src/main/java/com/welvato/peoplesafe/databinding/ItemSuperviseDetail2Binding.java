/*
 * Declares the binding type for the item_supervise_detail2 layout. It holds one bindable
 * SecondaryDevice and exposes only inflate and bind entry points, while the concrete subclass
 * supplies setBean and the view updates. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind, and the short overloads fill in DataBindingUtil's default component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDeviceDetail;

public abstract class ItemSuperviseDetail2Binding extends ViewDataBinding {
  /**
   * The subclass reads this field in executeBindings and writes it in setBean, which also marks
   * the binding dirty and requests a rebind; assigning the field alone would not refresh the
   * views.
   */
  @Bindable
  protected SuperviseDeviceDetail.SecondaryDevice mBean;

  protected ItemSuperviseDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SuperviseDeviceDetail.SecondaryDevice bean);

  @Nullable
  public SuperviseDeviceDetail.SecondaryDevice getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSuperviseDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperviseDetail2Binding>inflateInternal(inflater, R.layout.item_supervise_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperviseDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the item view is returned unattached and callers must add
    // it to a parent themselves.
    return ViewDataBinding.<ItemSuperviseDetail2Binding>inflateInternal(inflater, R.layout.item_supervise_detail2, null, false, component);
  }

  public static ItemSuperviseDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperviseDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view must have been inflated from
    // item_supervise_detail2.
    return (ItemSuperviseDetail2Binding)bind(component, view, R.layout.item_supervise_detail2);
  }
}
