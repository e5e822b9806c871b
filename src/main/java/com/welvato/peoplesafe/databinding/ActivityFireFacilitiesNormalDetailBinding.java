/*
 * Binds the normal fire-facility detail layout to a NormalDeviceDetail. It exposes the app bar,
 * image, parameter list, toolbar and toolbar title as final fields and keeps the bean as a
 * bindable property. inflate and bind pass activity_fire_facilities_normal_detail to
 * ViewDataBinding, which returns the concrete subclass holding the real view references and the
 * setBean logic. Only the fields listed here are reachable from code; the text views filled from
 * the bean stay private to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail;

public abstract class ActivityFireFacilitiesNormalDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView paramList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds whatever setBean stored, including null; getBean reads it without triggering a refresh.
   */
  @Bindable
  protected NormalDeviceDetail mBean;

  /**
   * Each view reference is assigned once here and is final, so these fields never change for the
   * life of the binding.
   */
  protected ActivityFireFacilitiesNormalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, ImageView imageView2, RecyclerView paramList, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imageView2 = imageView2;
    this.paramList = paramList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setBean(@Nullable NormalDeviceDetail bean);

  @Nullable
  public NormalDeviceDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityFireFacilitiesNormalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so adapters registered globally apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFireFacilitiesNormalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated view to that root before returning.
    return ViewDataBinding.<ActivityFireFacilitiesNormalDetailBinding>inflateInternal(inflater, R.layout.activity_fire_facilities_normal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFireFacilitiesNormalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFireFacilitiesNormalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without container layout
    // params.
    return ViewDataBinding.<ActivityFireFacilitiesNormalDetailBinding>inflateInternal(inflater, R.layout.activity_fire_facilities_normal_detail, null, false, component);
  }

  public static ActivityFireFacilitiesNormalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFireFacilitiesNormalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of this layout, since the returned binding must be of
    // this type.
    return (ActivityFireFacilitiesNormalDetailBinding)bind(component, view, R.layout.activity_fire_facilities_normal_detail);
  }
}
