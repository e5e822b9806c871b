/*
 * Exposes the delete and img icons and the name and status texts of the item_smart_make_group2
 * layout, and holds the SmartMakeDetail.IWLControl bean for them. setBean is abstract, so a
 * subclass stores the bean and updates the views. getBean returns the stored value, which is null
 * before any set. The static inflate and bind methods obtain a binding for that layout with
 * DataBindingUtil's default component or a given one.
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
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail;

public abstract class ItemSmartMakeGroup2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Protected so the subclass's setBean can store it; getBean returns it as is.
   */
  @Bindable
  protected SmartMakeDetail.IWLControl mBean;

  /**
   * Views are matched by position, so the subclass must pass delete, img, name and status in this
   * order.
   */
  protected ItemSmartMakeGroup2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView img, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
    this.name = name;
    this.status = status;
  }

  public abstract void setBean(@Nullable SmartMakeDetail.IWLControl bean);

  @Nullable
  public SmartMakeDetail.IWLControl getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartMakeGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartMakeGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartMakeGroup2Binding>inflateInternal(inflater, R.layout.item_smart_make_group2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartMakeGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartMakeGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the item unattached, and parent-dependent
    // layout attributes on its root are not applied.
    return ViewDataBinding.<ItemSmartMakeGroup2Binding>inflateInternal(inflater, R.layout.item_smart_make_group2, null, false, component);
  }

  public static ItemSmartMakeGroup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartMakeGroup2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (ItemSmartMakeGroup2Binding)bind(component, view, R.layout.item_smart_make_group2);
  }
}
