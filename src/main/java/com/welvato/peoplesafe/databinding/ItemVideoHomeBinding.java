/*
 * Abstract data-binding class for the item_video_home layout. It keeps a public reference to the
 * layout's ImageView and the bound VideoInfo, and leaves setVideo and the rebinding logic to the
 * concrete subclass. Callers obtain instances through the static methods: inflate creates the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.VideoInfo;

public abstract class ItemVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoImg;

  /**
   * Current video model, set by setVideo in the subclass and returned as is by getVideo; it is
   * null until a video is set.
   */
  @Bindable
  protected VideoInfo mVideo;

  protected ItemVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoImg = videoImg;
  }

  public abstract void setVideo(@Nullable VideoInfo video);

  @Nullable
  public VideoInfo getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHomeBinding>inflateInternal(inflater, R.layout.item_video_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemVideoHomeBinding>inflateInternal(inflater, R.layout.item_video_home, null, false, component);
  }

  public static ItemVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoHomeBinding)bind(component, view, R.layout.item_video_home);
  }
}
