/*
 * Exposes the delete icon and title of the item_smart_home_person layout and holds the
 * SmartHomeDetail.AffiliatedBean item shown there. The static inflate and bind methods obtain a
 * binding for that layout with the default or a given component. The subclass
 * ItemSmartHomePersonBindingImpl writes the item's user name into title; the binding code sets
 * nothing on delete.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartHomeDetail;

public abstract class ItemSmartHomePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView title;

  /**
   * This variable is called item rather than bean, so callers use setItem. It is null until set.
   */
  @Bindable
  protected SmartHomeDetail.AffiliatedBean mItem;

  /**
   * Views are matched by position with the subclass's arguments, delete first and title second.
   */
  protected ItemSmartHomePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.title = title;
  }

  public abstract void setItem(@Nullable SmartHomeDetail.AffiliatedBean item);

  @Nullable
  public SmartHomeDetail.AffiliatedBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSmartHomePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartHomePersonBinding>inflateInternal(inflater, R.layout.item_smart_home_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartHomePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the item unattached, and parent-dependent
    // layout attributes on its root are not applied.
    return ViewDataBinding.<ItemSmartHomePersonBinding>inflateInternal(inflater, R.layout.item_smart_home_person, null, false, component);
  }

  public static ItemSmartHomePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartHomePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it, so view is expected to be this
    // layout's root.
    return (ItemSmartHomePersonBinding)bind(component, view, R.layout.item_smart_home_person);
  }
}
