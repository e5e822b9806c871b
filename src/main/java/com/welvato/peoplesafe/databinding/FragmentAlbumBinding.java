/*
 * Holds typed references to the views of the album fragment layout: an image view, a video view
 * with a play button and a seek bar, two text views and a group. There is no bindable variable, so
 * this binding only provides view lookup. Each static inflate and bind factory resolves
 * R.layout.fragment_album through ViewDataBinding, and the data binding mapper decides which
 * concrete type is returned.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final VideoView video;

  /**
   * Setting this Group's visibility changes the visibility of every view it references in the
   * ConstraintLayout.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final ImageButton videoPlay;

  @NonNull
  public final AppCompatSeekBar videoSeek;

  /**
   * Called only by a subclass, with views already found in the inflated layout; each view is
   * stored once and never reassigned.
   */
  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTime, ImageView image, TextView startTime, VideoView video, Group videoGroup,
      ImageButton videoPlay, AppCompatSeekBar videoSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.image = image;
    this.startTime = startTime;
    this.video = video;
    this.videoGroup = videoGroup;
    this.videoPlay = videoPlay;
    this.videoSeek = videoSeek;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_album and lets the mapper build the binding; attachToRoot
    // decides whether the view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_album, using the default component from
   * DataBindingUtil.
   */
  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
  }
}
