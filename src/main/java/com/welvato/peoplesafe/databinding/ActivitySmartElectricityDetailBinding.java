/*
 * Exposes the views of the smart-electricity detail layout as public final fields, together with
 * one bindable SmartElectricityViewModel. Static inflate and bind helpers create a binding for
 * R.layout.activity_smart_electricity_detail. A concrete subclass maps the layout, passes each
 * view to the protected constructor in its declared order, and implements setViewModel. Callers
 * use the views straight from the fields and hand the view model in so that bound values can be
 * computed. Every helper without a component argument delegates to the overload that takes one,
 * passing DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityViewModel;
import com.welvato.peoplesafe.widget.ScrollTextView;

/**
 * Abstract because storing the view model and rebinding belong to the subclass; this type holds
 * only view references, the view model field and factory methods.
 */
public abstract class ActivitySmartElectricityDetailBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never changed. The NonNull marks rely
   * on the layout containing each of these views.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView attrBack;

  @NonNull
  public final ScrollTextView attrValue;

  /**
   * A Barrier lays out against the edge of the views it references and has no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bgBottom;

  @NonNull
  public final TextView bgCenter;

  @NonNull
  public final TextView bgContent;

  @NonNull
  public final TextView bgControl;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView bgTopBottom;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group controlGroup;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceCompany;

  @NonNull
  public final TextView deviceControl;

  @NonNull
  public final Button deviceEdit;

  @NonNull
  public final TextView deviceHandle;

  @NonNull
  public final TextView deviceHistory;

  @NonNull
  public final TextView deviceLocal;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePerson;

  @NonNull
  public final Button deviceRemove;

  @NonNull
  public final Button deviceShare;

  @NonNull
  public final TextView deviceSim;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView deviceTopStatus;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView lineMore;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topContent1;

  @NonNull
  public final ConstraintLayout topContent2;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView topList2;

  @NonNull
  public final TextView valueCompany;

  @NonNull
  public final TextView valueName;

  @NonNull
  public final TextView valuePerson;

  /**
   * Bindable and protected, so outside code changes it only through setViewModel. getViewModel
   * returns null until that has been called.
   */
  @Bindable
  protected SmartElectricityViewModel mViewModel;

  /**
   * The views must arrive in exactly this order. Most parameters share the TextView type, so two
   * swapped arguments would still compile and wire the wrong view to a field. _localFieldCount
   * tells ViewDataBinding how many observed slots to reserve.
   */
  protected ActivitySmartElectricityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView attrBack, ScrollTextView attrValue, Barrier barrier,
      TextView bgBottom, TextView bgCenter, TextView bgContent, TextView bgControl, TextView bgTop,
      TextView bgTopBottom, Group controlGroup, TextView deviceAddress, TextView deviceCompany,
      TextView deviceControl, Button deviceEdit, TextView deviceHandle, TextView deviceHistory,
      TextView deviceLocal, TextView deviceModel, TextView deviceName, TextView devicePerson,
      Button deviceRemove, Button deviceShare, TextView deviceSim, TextView deviceStatus,
      TextView deviceTime, TextView deviceTitle, TextView deviceTopStatus, ImageView imageView2,
      TextView line1, TextView line2, TextView lineMore, TextView t1, TextView t2, TextView t3,
      TextView t4, Toolbar toolbar, TextView toolbarRight, TextView toolbarTitle,
      ConstraintLayout topContent1, ConstraintLayout topContent2, RecyclerView topList,
      RecyclerView topList2, TextView valueCompany, TextView valueName, TextView valuePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attrBack = attrBack;
    this.attrValue = attrValue;
    this.barrier = barrier;
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgContent = bgContent;
    this.bgControl = bgControl;
    this.bgTop = bgTop;
    this.bgTopBottom = bgTopBottom;
    this.controlGroup = controlGroup;
    this.deviceAddress = deviceAddress;
    this.deviceCompany = deviceCompany;
    this.deviceControl = deviceControl;
    this.deviceEdit = deviceEdit;
    this.deviceHandle = deviceHandle;
    this.deviceHistory = deviceHistory;
    this.deviceLocal = deviceLocal;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.devicePerson = devicePerson;
    this.deviceRemove = deviceRemove;
    this.deviceShare = deviceShare;
    this.deviceSim = deviceSim;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.deviceTitle = deviceTitle;
    this.deviceTopStatus = deviceTopStatus;
    this.imageView2 = imageView2;
    this.line1 = line1;
    this.line2 = line2;
    this.lineMore = lineMore;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.topContent1 = topContent1;
    this.topContent2 = topContent2;
    this.topList = topList;
    this.topList2 = topList2;
    this.valueCompany = valueCompany;
    this.valueName = valueName;
    this.valuePerson = valuePerson;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SmartElectricityViewModel viewModel);

  @Nullable
  public SmartElectricityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySmartElectricityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartElectricityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through the given component and returns the
    // binding created for it.
    return ViewDataBinding.<ActivitySmartElectricityDetailBinding>inflateInternal(inflater, R.layout.activity_smart_electricity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartElectricityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a parent until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartElectricityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<ActivitySmartElectricityDetailBinding>inflateInternal(inflater, R.layout.activity_smart_electricity_detail, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySmartElectricityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartElectricityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the result is cast to this type.
    return (ActivitySmartElectricityDetailBinding)bind(component, view, R.layout.activity_smart_electricity_detail);
  }
}
