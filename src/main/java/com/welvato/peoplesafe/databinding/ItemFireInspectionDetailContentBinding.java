/*
 * Declares the binding for the item_fire_inspection_detail_content layout. It holds a single
 * TextView t1 and a bindable FireInspectionDetail.CheckBean. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and bind converts an already inflated view.
 * Forms without a component pass DataBindingUtil's default. setBean is abstract, so a subclass
 * decides how the bean reaches t1; getBean returns whatever was last stored, possibly null.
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
import com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail;

public abstract class ItemFireInspectionDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView t1;

  /**
   * Null until setBean runs in a subclass.
   */
  @Bindable
  protected FireInspectionDetail.CheckBean mBean;

  /**
   * t1 comes from the subclass's mapped view array, and _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ItemFireInspectionDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.t1 = t1;
  }

  public abstract void setBean(@Nullable FireInspectionDetail.CheckBean bean);

  @Nullable
  public FireInspectionDetail.CheckBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFireInspectionDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFireInspectionDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view stays
    // unattached.
    return ViewDataBinding.<ItemFireInspectionDetailContentBinding>inflateInternal(inflater, R.layout.item_fire_inspection_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFireInspectionDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFireInspectionDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so no parent layout parameters are applied and the caller must attach the
    // view.
    return ViewDataBinding.<ItemFireInspectionDetailContentBinding>inflateInternal(inflater, R.layout.item_fire_inspection_detail_content, null, false, component);
  }

  public static ItemFireInspectionDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFireInspectionDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_fire_inspection_detail_content.
    return (ItemFireInspectionDetailContentBinding)bind(component, view, R.layout.item_fire_inspection_detail_content);
  }
}
