/*
 * Gives typed access to the item_business_point layout and the BusinessPoint it shows. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_business_point. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the object returned is whatever concrete binding the
 * library pairs with that layout id. setBean is left abstract: the subclass stores the bean in
 * mBean and schedules a rebind, and getBean only reads mBean back.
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
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPoint;

public abstract class ItemBusinessPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  @Bindable
  protected BusinessPoint mBean;

  protected ItemBusinessPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceAlarm, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
  }

  public abstract void setBean(@Nullable BusinessPoint bean);

  @Nullable
  public BusinessPoint getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBusinessPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, which passes attachToRoot to the inflater: true adds
    // the new view to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessPointBinding>inflateInternal(inflater, R.layout.item_business_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessPointBinding>inflateInternal(inflater, R.layout.item_business_point, null, false, component);
  }

  public static ItemBusinessPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_business_point layout.
    return (ItemBusinessPointBinding)bind(component, view, R.layout.item_business_point);
  }
}
