/*
 * Declares the view handles and the bean slot for the item_smart_make_group layout, plus the
 * static entry points that create a binding for it. inflate builds the view tree from the layout
 * and returns its binding; bind attaches a binding to a view tree that already exists. The
 * overloads that take no component pass the default one from DataBindingUtil. A subclass supplies
 * setBean, which stores the value in mBean and schedules the view update.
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

public abstract class ItemSmartMakeGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @Bindable
  protected SmartMakeDetail.IWLLineParam mBean;

  protected ItemSmartMakeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
    this.name = name;
  }

  /**
   * Implementations store the value in mBean and request a rebind; they do not update the views at
   * once.
   */
  public abstract void setBean(@Nullable SmartMakeDetail.IWLLineParam bean);

  @Nullable
  public SmartMakeDetail.IWLLineParam getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSmartMakeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the new tree is created but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartMakeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartMakeGroupBinding>inflateInternal(inflater, R.layout.item_smart_make_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartMakeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartMakeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartMakeGroupBinding>inflateInternal(inflater, R.layout.item_smart_make_group, null, false, component);
  }

  public static ItemSmartMakeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartMakeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_smart_make_group; the result is cast
    // to this type.
    return (ItemSmartMakeGroupBinding)bind(component, view, R.layout.item_smart_make_group);
  }
}
