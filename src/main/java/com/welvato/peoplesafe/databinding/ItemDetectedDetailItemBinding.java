/*
 * Holds the two views of the item_detected_detail_item layout and the DetectionModel.ChildDetail
 * they display. A caller gets an instance from inflate or bind, then passes the child model to
 * setBean, which the subclass implements. The view fields are fixed at construction. mBean holds
 * the current model for getBean. The overloads without a component argument pass DataBindingUtil's
 * default component to those that take one.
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
import com.welvato.peoplesafe.model.bean.detected.DetectedDetail;

public abstract class ItemDetectedDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemState;

  @NonNull
  public final TextView itemTitle;

  /**
   * Child model currently shown; it is null until setBean is called.
   */
  @Bindable
  protected DetectedDetail.DetectionModel.ChildDetail mBean;

  /**
   * Receives the state image and the title view already found in the inflated layout; the subclass
   * must pass them in this order.
   */
  protected ItemDetectedDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemState, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  /**
   * The implementing subclass stores the child model and queues a rebind of the title text.
   */
  public abstract void setBean(@Nullable DetectedDetail.DetectionModel.ChildDetail bean);

  @Nullable
  public DetectedDetail.DetectionModel.ChildDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetectedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: attachToRoot true adds the layout to root, and false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetectedDetailItemBinding>inflateInternal(inflater, R.layout.item_detected_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetectedDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the item detached until a container adds it.
    return ViewDataBinding.<ItemDetectedDetailItemBinding>inflateInternal(inflater, R.layout.item_detected_detail_item, null, false, component);
  }

  public static ItemDetectedDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetectedDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_detected_detail_item; the cast throws
    // ClassCastException if the binding found is of another type.
    return (ItemDetectedDetailItemBinding)bind(component, view, R.layout.item_detected_detail_item);
  }
}
