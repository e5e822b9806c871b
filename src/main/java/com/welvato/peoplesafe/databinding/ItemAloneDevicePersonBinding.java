/*
 * Declares the binding contract for the item_alone_device_person row: two views, a delete image
 * and a title text, and one bindable AloneDeviceEdit.RelateAppUser held in mItem. Callers obtain
 * an instance through the inflate or bind factories, which name the row layout and hand
 * construction to ViewDataBinding. The concrete subclass fills the view fields and implements
 * setItem, so that assigning an item schedules the title to be refreshed from it. getItem reads
 * back whatever setItem last stored, or null.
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
import com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit;

public abstract class ItemAloneDevicePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView title;

  @Bindable
  protected AloneDeviceEdit.RelateAppUser mItem;

  protected ItemAloneDevicePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.title = title;
  }

  public abstract void setItem(@Nullable AloneDeviceEdit.RelateAppUser item);

  @Nullable
  public AloneDeviceEdit.RelateAppUser getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAloneDevicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component; when attachToRoot is false, root only
    // supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAloneDevicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAloneDevicePersonBinding>inflateInternal(inflater, R.layout.item_alone_device_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAloneDevicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at all, the row is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAloneDevicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAloneDevicePersonBinding>inflateInternal(inflater, R.layout.item_alone_device_person, null, false, component);
  }

  public static ItemAloneDevicePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAloneDevicePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_alone_device_person layout.
    return (ItemAloneDevicePersonBinding)bind(component, view, R.layout.item_alone_device_person);
  }
}
