/*
 * Declares the icon, circular progress and title views plus the static entry points for the
 * item_detected_run row. It takes the same DetectedMain.DetectionModel type as the
 * item_detected_init row. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps an already inflated view. The subclass returned by either path
 * implements setBean.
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
import com.welvato.peoplesafe.model.bean.detected.DetectedMain;
import com.welvato.peoplesafe.widget.CircularProgressView;

public abstract class ItemDetectedRunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  /**
   * Typed as the app's own CircularProgressView, so this layout must declare that widget for the
   * constructor cast to succeed.
   */
  @NonNull
  public final CircularProgressView itemProgress;

  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected DetectedMain.DetectionModel mBean;

  protected ItemDetectedRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIcon, CircularProgressView itemProgress, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemProgress = itemProgress;
    this.itemTitle = itemTitle;
  }

  /**
   * Implementations store the model and schedule a rebind of the row.
   */
  public abstract void setBean(@Nullable DetectedMain.DetectionModel bean);

  @Nullable
  public DetectedMain.DetectionModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetectedRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetectedRunBinding>inflateInternal(inflater, R.layout.item_detected_run, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetectedRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no parent layout params apply.
    return ViewDataBinding.<ItemDetectedRunBinding>inflateInternal(inflater, R.layout.item_detected_run, null, false, component);
  }

  public static ItemDetectedRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetectedRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_detected_run, the layout id passed here.
    return (ItemDetectedRunBinding)bind(component, view, R.layout.item_detected_run);
  }
}
