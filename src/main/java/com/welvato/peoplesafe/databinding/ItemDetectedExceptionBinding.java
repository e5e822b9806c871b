/*
 * Declares the public views and static entry points for the item_detected_exception row, which is
 * bound to a DetectedDetail.DetectionModel. Every inflate and bind overload ends in a
 * ViewDataBinding call with this layout id, which returns the concrete subclass that implements
 * setBean. getBean only returns whatever setBean last stored in mBean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.detected.DetectedDetail;

public abstract class ItemDetectedExceptionBinding extends ViewDataBinding {
  @NonNull
  public final Button bnProcess;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected DetectedDetail.DetectionModel mBean;

  /**
   * The views arrive already cast, and the subclass passes them in this parameter order.
   */
  protected ItemDetectedExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnProcess, ImageView itemIcon, TextView itemLabel, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnProcess = bnProcess;
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
    this.itemTitle = itemTitle;
  }

  public abstract void setBean(@Nullable DetectedDetail.DetectionModel bean);

  @Nullable
  public DetectedDetail.DetectionModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetectedExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding machinery which layout to inflate and which binding class to
    // build for it.
    return ViewDataBinding.<ItemDetectedExceptionBinding>inflateInternal(inflater, R.layout.item_detected_exception, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetectedExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemDetectedExceptionBinding>inflateInternal(inflater, R.layout.item_detected_exception, null, false, component);
  }

  public static ItemDetectedExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetectedExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_detected_exception, which is the layout id
    // passed along.
    return (ItemDetectedExceptionBinding)bind(component, view, R.layout.item_detected_exception);
  }
}
