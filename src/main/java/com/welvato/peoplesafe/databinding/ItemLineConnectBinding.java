/*
 * Declares the base binding for the line-connect item layout: one public CheckBox, the bindable
 * SmartElectricityLineSet.GetJoinIntellectLine bean, and static inflate and bind methods that
 * build a binding from R.layout.item_line_connect, with setBean left abstract.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet;

public abstract class ItemLineConnectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  /**
   * Current bean, possibly null; getBean returns it as stored.
   */
  @Bindable
  protected SmartElectricityLineSet.GetJoinIntellectLine mBean;

  /**
   * Only the checkbox is exposed here; the row's text view stays private to the implementing
   * binding.
   */
  protected ItemLineConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public SmartElectricityLineSet.GetJoinIntellectLine getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable SmartElectricityLineSet.GetJoinIntellectLine bean);

  /**
   * Every inflate overload ends in inflateInternal with the same layout id; the non-deprecated
   * ones pass the default component.
   */
  @NonNull
  public static ItemLineConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineConnectBinding>inflateInternal(inflater, R.layout.item_line_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineConnectBinding>inflateInternal(inflater, R.layout.item_line_connect, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ItemLineConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.item_line_connect.
    return (ItemLineConnectBinding)bind(component, view, R.layout.item_line_connect);
  }
}
