/*
 * Gives the emergency drill detail screen typed access to its layout: final fields for the views
 * it refers to by id, and a bean slot of type EmergencyDrillDetail. The static inflate and bind
 * methods hand the layout resource to ViewDataBinding, which builds the concrete subclass that
 * fills these fields and implements setBean. Callers inflate or bind first and then call setBean;
 * getBean only returns the value last stored.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrillDetail;

public abstract class ActivityEmergencyDrillDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView valueFile;

  @Bindable
  protected EmergencyDrillDetail mBean;

  protected ActivityEmergencyDrillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mediaList, Toolbar toolbar, TextView toolbarTitle, TextView valueFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaList = mediaList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.valueFile = valueFile;
  }

  public abstract void setBean(@Nullable EmergencyDrillDetail bean);

  @Nullable
  public EmergencyDrillDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityEmergencyDrillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyDrillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityEmergencyDrillDetailBinding>inflateInternal(inflater, R.layout.activity_emergency_drill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyDrillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyDrillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<ActivityEmergencyDrillDetailBinding>inflateInternal(inflater, R.layout.activity_emergency_drill_detail, null, false, component);
  }

  public static ActivityEmergencyDrillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyDrillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_emergency_drill_detail.
    return (ActivityEmergencyDrillDetailBinding)bind(component, view, R.layout.activity_emergency_drill_detail);
  }
}
