/*
 * Gives typed handles to the count text and three icon images of the item_media_icon layout. It
 * also supplies the static ways to get such a binding: inflate a new copy of the layout, or attach
 * to a view already inflated from it. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil's default component and forwards, so every path ends in inflateInternal
 * or bind with R.layout.item_media_icon.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;

public abstract class ItemMediaIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCancel;

  @NonNull
  public final ImageView iconPlay;

  /**
   * A subclass calls this with the views it found in the layout, and each argument is stored in
   * the field of the same name, so a swapped argument would wire the wrong widget without any
   * error.
   */
  protected ItemMediaIconBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, ImageView icon, ImageView iconCancel, ImageView iconPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.icon = icon;
    this.iconCancel = iconCancel;
    this.iconPlay = iconPlay;
  }

  @NonNull
  public static ItemMediaIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaIconBinding>inflateInternal(inflater, R.layout.item_media_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is returned detached and without layout parameters from
    // a container.
    return ViewDataBinding.<ItemMediaIconBinding>inflateInternal(inflater, R.layout.item_media_icon, null, false, component);
  }

  public static ItemMediaIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaIconBinding)bind(component, view, R.layout.item_media_icon);
  }
}
