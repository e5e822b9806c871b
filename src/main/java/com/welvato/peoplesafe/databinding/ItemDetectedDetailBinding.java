/*
 * Holds the views of the item_detected_detail layout and the DetectedDetail.DetectionModel shown
 * in them. A caller gets an instance from inflate or bind, then passes a model to setBean, and the
 * subclass writes the model's values into the views. The four view fields are fixed at
 * construction. mBean holds the current model, which getBean returns. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.detected.DetectedDetail;

public abstract class ItemDetectedDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemTitle;

  /**
   * Model currently shown; it is null until setBean runs, and the subclass decides which of its
   * values reach the views.
   */
  @Bindable
  protected DetectedDetail.DetectionModel mBean;

  /**
   * Takes views already found in the inflated layout and keeps them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemDetectedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContent, ImageView itemIcon, TextView itemLabel, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
    this.itemTitle = itemTitle;
  }

  /**
   * The implementing subclass stores the model and queues a rebind so the text views are refreshed
   * from it.
   */
  public abstract void setBean(@Nullable DetectedDetail.DetectionModel bean);

  @Nullable
  public DetectedDetail.DetectionModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetectedDetailBinding>inflateInternal(inflater, R.layout.item_detected_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemDetectedDetailBinding>inflateInternal(inflater, R.layout.item_detected_detail, null, false, component);
  }

  public static ItemDetectedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetectedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_detected_detail; the cast throws ClassCastException if
    // the binding found there is of another type.
    return (ItemDetectedDetailBinding)bind(component, view, R.layout.item_detected_detail);
  }
}
