/*
 * Declares the title field and static entry points for the item_detected_init row, which is bound
 * to a DetectedMain.DetectionModel. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps an existing view. The concrete subclass that comes back
 * implements setBean, and getBean returns the last stored model.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.detected.DetectedMain;

public abstract class ItemDetectedInitBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected DetectedMain.DetectionModel mBean;

  /**
   * The title is the only view given a public field.
   */
  protected ItemDetectedInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  public abstract void setBean(@Nullable DetectedMain.DetectionModel bean);

  @Nullable
  public DetectedMain.DetectionModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetectedInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetectedInitBinding>inflateInternal(inflater, R.layout.item_detected_init, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetectedInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectedInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemDetectedInitBinding>inflateInternal(inflater, R.layout.item_detected_init, null, false, component);
  }

  public static ItemDetectedInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetectedInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_detected_init.
    return (ItemDetectedInitBinding)bind(component, view, R.layout.item_detected_init);
  }
}
