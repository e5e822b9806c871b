/*
 * Holds typed references to the views of R.layout.activity_alone_device_detail together with the
 * AloneDeviceViewModel bound to them. A subclass constructor supplies the view objects and the
 * local field count, and this class only stores them. The factory methods either inflate that
 * layout or wrap a view already inflated from it, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers set the model through the abstract
 * setViewModel and read it back with getViewModel.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel;
import com.welvato.peoplesafe.widget.ScrollTextView;
import com.welvato.peoplesafe.widget.ThermometerView;

/**
 * Abstract because setViewModel and the rebinding logic belong to a subclass; callers only use the
 * fields, getViewModel and the static factories.
 */
public abstract class ActivityAloneDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attrBack;

  @NonNull
  public final ScrollTextView attrValue;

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
  public final TextView bgControl2;

  @NonNull
  public final TextView bgSwitch;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final Group controlGroup;

  @NonNull
  public final Group controlGroup2;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceCall;

  @NonNull
  public final TextView deviceCompany;

  @NonNull
  public final Button deviceEdit;

  @NonNull
  public final TextView deviceError;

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
  public final TextView deviceSg;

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
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final Group liquidGroup;

  @NonNull
  public final TextView liquidLabel;

  @NonNull
  public final TextView liquidValue;

  @NonNull
  public final Group switchGroup;

  @NonNull
  public final TextView switchPoint1;

  @NonNull
  public final TextView switchPoint2;

  @NonNull
  public final TextView switchPoint3;

  @NonNull
  public final TextView switchTop;

  @NonNull
  public final TextView switchValue;

  @NonNull
  public final ImageView tensionDial;

  @NonNull
  public final Group tensionGroup;

  @NonNull
  public final TextView tensionLabel;

  @NonNull
  public final TextView tensionLimit1;

  @NonNull
  public final TextView tensionLimit2;

  @NonNull
  public final TextView tensionLimit3;

  @NonNull
  public final TextView tensionLimit4;

  @NonNull
  public final TextView tensionLimit5;

  @NonNull
  public final ImageView tensionScale;

  @NonNull
  public final TextView tensionStatus;

  @NonNull
  public final TextView tensionUnit;

  @NonNull
  public final TextView tensionValue;

  @NonNull
  public final ThermometerView thermometer;

  @NonNull
  public final RelativeLayout thermometerContent;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView valueCompany;

  @NonNull
  public final TextView valueName;

  @NonNull
  public final TextView valuePerson;

  @Bindable
  protected AloneDeviceViewModel mViewModel;

  /**
   * Parameters follow the field order, and each one is stored in the field of the same name. A
   * subclass must pass views in exactly this order, because two views of the same type in swapped
   * positions compile but leave fields pointing at the wrong widgets. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected ActivityAloneDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attrBack, ScrollTextView attrValue, Barrier barrier, TextView bgBottom,
      TextView bgCenter, TextView bgContent, TextView bgControl, TextView bgControl2,
      TextView bgSwitch, ImageView bgTop, Group controlGroup, Group controlGroup2,
      TextView deviceAddress, TextView deviceCall, TextView deviceCompany, Button deviceEdit,
      TextView deviceError, TextView deviceHandle, TextView deviceHistory, TextView deviceLocal,
      TextView deviceModel, TextView deviceName, TextView devicePerson, Button deviceRemove,
      TextView deviceSg, Button deviceShare, TextView deviceSim, TextView deviceStatus,
      TextView deviceTime, TextView deviceTitle, TextView line1, TextView line2, TextView line3,
      Group liquidGroup, TextView liquidLabel, TextView liquidValue, Group switchGroup,
      TextView switchPoint1, TextView switchPoint2, TextView switchPoint3, TextView switchTop,
      TextView switchValue, ImageView tensionDial, Group tensionGroup, TextView tensionLabel,
      TextView tensionLimit1, TextView tensionLimit2, TextView tensionLimit3, TextView tensionLimit4,
      TextView tensionLimit5, ImageView tensionScale, TextView tensionStatus, TextView tensionUnit,
      TextView tensionValue, ThermometerView thermometer, RelativeLayout thermometerContent,
      ImageView toolbarBack, TextView toolbarTitle, Space topSpace, TextView valueCompany,
      TextView valueName, TextView valuePerson) {
    // The base constructor runs first, before any field here is assigned, so the base class cannot
    // read these views during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.attrBack = attrBack;
    this.attrValue = attrValue;
    this.barrier = barrier;
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgContent = bgContent;
    this.bgControl = bgControl;
    this.bgControl2 = bgControl2;
    this.bgSwitch = bgSwitch;
    this.bgTop = bgTop;
    this.controlGroup = controlGroup;
    this.controlGroup2 = controlGroup2;
    this.deviceAddress = deviceAddress;
    this.deviceCall = deviceCall;
    this.deviceCompany = deviceCompany;
    this.deviceEdit = deviceEdit;
    this.deviceError = deviceError;
    this.deviceHandle = deviceHandle;
    this.deviceHistory = deviceHistory;
    this.deviceLocal = deviceLocal;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.devicePerson = devicePerson;
    this.deviceRemove = deviceRemove;
    this.deviceSg = deviceSg;
    this.deviceShare = deviceShare;
    this.deviceSim = deviceSim;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.deviceTitle = deviceTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.liquidGroup = liquidGroup;
    this.liquidLabel = liquidLabel;
    this.liquidValue = liquidValue;
    this.switchGroup = switchGroup;
    this.switchPoint1 = switchPoint1;
    this.switchPoint2 = switchPoint2;
    this.switchPoint3 = switchPoint3;
    this.switchTop = switchTop;
    this.switchValue = switchValue;
    this.tensionDial = tensionDial;
    this.tensionGroup = tensionGroup;
    this.tensionLabel = tensionLabel;
    this.tensionLimit1 = tensionLimit1;
    this.tensionLimit2 = tensionLimit2;
    this.tensionLimit3 = tensionLimit3;
    this.tensionLimit4 = tensionLimit4;
    this.tensionLimit5 = tensionLimit5;
    this.tensionScale = tensionScale;
    this.tensionStatus = tensionStatus;
    this.tensionUnit = tensionUnit;
    this.tensionValue = tensionValue;
    this.thermometer = thermometer;
    this.thermometerContent = thermometerContent;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.topSpace = topSpace;
    this.valueCompany = valueCompany;
    this.valueName = valueName;
    this.valuePerson = valuePerson;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind so the
   * views pick up its values.
   */
  public abstract void setViewModel(@Nullable AloneDeviceViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public AloneDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Requires a parent; attachToRoot decides whether the inflated layout is added to it, and the
   * default component is used.
   */
  @NonNull
  public static ActivityAloneDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_alone_device_detail under root and returns the binding
   * created for that layout, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAloneDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAloneDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_alone_device_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout's root parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityAloneDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAloneDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attachToRoot, so the view returned by getRoot() must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityAloneDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_alone_device_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_alone_device_detail; uses the default component.
   */
  public static ActivityAloneDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAloneDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding that matches this layout id and casts it to this type.
    return (ActivityAloneDeviceDetailBinding)bind(component, view, R.layout.activity_alone_device_detail);
  }
}
