/*
 * Gives typed access to the views of the activity_video_surveillance layout. The static inflate
 * overloads build that layout, and bind attaches to a view already built from it. Either way they
 * return an instance whose final fields hold the toolbar, its title and right-side label and icon,
 * the tab bar, the search and select labels, the pull-to-refresh container and the video list. A
 * subclass creates the instance and must pass the views in the exact order the protected
 * constructor lists them.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvato.peoplesafe.R;

public abstract class ActivityVideoSurveillanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView search;

  @NonNull
  public final TextView select;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Each view argument is stored unchanged in its final field, so the order of arguments decides
   * which view each field points to. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityVideoSurveillanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView search, TextView select, SwipeRefreshLayout swipe, TabLayout tab, Toolbar toolbar, TextView toolbarRight, ImageView toolbarRightIcon, TextView toolbarTitle, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.select = select;
    this.swipe = swipe;
    this.tab = tab;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.videoList = videoList;
  }

  @NonNull
  public static ActivityVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. With attachToRoot false, root only
    // lends layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding with the layout id returns the binding object for that
    // layout instead of a bare View.
    return ViewDataBinding.<ActivityVideoSurveillanceBinding>inflateInternal(inflater, R.layout.activity_video_surveillance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ActivityVideoSurveillanceBinding>inflateInternal(inflater, R.layout.activity_video_surveillance, null, false, component);
  }

  public static ActivityVideoSurveillanceBinding bind(@NonNull View view) {
    // view must be the root of an activity_video_surveillance layout, since the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSurveillanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this layout id is of this type.
    return (ActivityVideoSurveillanceBinding)bind(component, view, R.layout.activity_video_surveillance);
  }
}
