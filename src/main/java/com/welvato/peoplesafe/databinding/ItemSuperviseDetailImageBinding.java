/*
 * Declares the binding type for the item_supervise_detail_image layout, which has no bound
 * variables and exposes only its ImageView as the public pic field. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads end in
 * ViewDataBinding.bind. The short forms pass DataBindingUtil's default component. Any image shown
 * must be set on pic by the caller, since no binding pass writes to it.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;

public abstract class ItemSuperviseDetailImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass locates by id; callers load images into
   * it directly because no binding expression touches it.
   */
  @NonNull
  public final ImageView pic;

  protected ItemSuperviseDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }

  @NonNull
  public static ItemSuperviseDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperviseDetailImageBinding>inflateInternal(inflater, R.layout.item_supervise_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperviseDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the view comes back unattached.
    return ViewDataBinding.<ItemSuperviseDetailImageBinding>inflateInternal(inflater, R.layout.item_supervise_detail_image, null, false, component);
  }

  public static ItemSuperviseDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperviseDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuperviseDetailImageBinding)bind(component, view, R.layout.item_supervise_detail_image);
  }
}
