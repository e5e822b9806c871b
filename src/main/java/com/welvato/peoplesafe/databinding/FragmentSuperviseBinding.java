/*
 * Declares the binding for the fragment_supervise layout, exposing its app bar, toolbar, title,
 * right icon, search box, swipe refresh container and list as public final fields that the
 * generated subclass fills once through the protected constructor. The static inflate and bind
 * methods all route to ViewDataBinding with this layout's resource id, giving callers a typed
 * binding either from fresh inflation or from an already inflated view.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welvato.peoplesafe.R;

public abstract class FragmentSuperviseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView bgSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView superviseList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only subclasses call this, passing the located views in parameter order; _localFieldCount
   * tells the base how many observable fields to track.
   */
  protected FragmentSuperviseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView bgSearch, EditText search, RecyclerView superviseList,
      SwipeRefreshLayout swipe, Toolbar toolbar, ImageView toolbarRight, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bgSearch = bgSearch;
    this.search = search;
    this.superviseList = superviseList;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component kept by DataBindingUtil, which can be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_supervise. With attachToRoot true the new views are added to root.
    return ViewDataBinding.<FragmentSuperviseBinding>inflateInternal(inflater, R.layout.fragment_supervise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view in a container.
    return ViewDataBinding.<FragmentSuperviseBinding>inflateInternal(inflater, R.layout.fragment_supervise, null, false, component);
  }

  public static FragmentSuperviseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperviseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or returns the binding for this layout id on the view, which is
    // expected to be the root of fragment_supervise.
    return (FragmentSuperviseBinding)bind(component, view, R.layout.fragment_supervise);
  }
}
