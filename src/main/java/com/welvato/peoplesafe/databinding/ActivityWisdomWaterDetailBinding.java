/*
 * Holds typed references to every view of the water-detail screen layout, plus one bindable
 * variable, the WisdomWaterViewModel, so activity code can reach the views without looking them
 * up. Each static inflate and bind factory ends in ViewDataBinding, which inflates or maps
 * R.layout.activity_wisdom_water_detail and returns the concrete subclass. That subclass
 * implements setViewModel by storing the model into mViewModel and scheduling a rebind. The view
 * fields are filled once by the constructor and never change, while the view model can be replaced
 * at any time and read back through getViewModel.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterViewModel;
import com.welvato.peoplesafe.widget.ThermometerView;

/**
 * Abstract so that inflation always returns the implementing subclass; the public final fields are
 * assigned exactly once in the constructor and stay the same for the binding's whole life.
 */
public abstract class ActivityWisdomWaterDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout barrier takes its position from the views it references, so other views can
   * be constrained to whichever of them reaches furthest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bgCenter;

  @NonNull
  public final TextView bgContent;

  @NonNull
  public final TextView bgControl;

  @NonNull
  public final TextView bgControl2;

  @NonNull
  public final TextView bgElectrical;

  @NonNull
  public final TextView bgSwitch;

  @NonNull
  public final ImageView bgTop;

  /**
   * Group widgets show nothing themselves; setting their visibility inside a ConstraintLayout
   * applies it to every view they reference, which lets a whole section of the screen be shown or
   * hidden in one call.
   */
  @NonNull
  public final Group controlGroup;

  @NonNull
  public final Group controlGroup2;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceCall;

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
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final Group electricalGroup;

  @NonNull
  public final TextView electricalLabel1;

  @NonNull
  public final TextView electricalLabel2;

  @NonNull
  public final TextView electricalLabel3;

  @NonNull
  public final TextView electricalT1;

  @NonNull
  public final TextView electricalT2;

  @NonNull
  public final TextView electricalT3;

  @NonNull
  public final TextView electricalV1;

  @NonNull
  public final TextView electricalV2;

  @NonNull
  public final TextView electricalV3;

  @NonNull
  public final TextView electricalX1;

  @NonNull
  public final TextView electricalX2;

  @NonNull
  public final TextView electricalX3;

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
  public final TextView valueName;

  @NonNull
  public final TextView valuePerson;

  @Bindable
  protected WisdomWaterViewModel mViewModel;

  /**
   * Called only by the subclass with views already found in the inflated layout; each argument is
   * stored unchanged in the field of the same name, so the argument order has to match the
   * parameter order exactly.
   */
  protected ActivityWisdomWaterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView bgCenter, TextView bgContent,
      TextView bgControl, TextView bgControl2, TextView bgElectrical, TextView bgSwitch,
      ImageView bgTop, Group controlGroup, Group controlGroup2, TextView deviceAddress,
      TextView deviceCall, TextView deviceError, TextView deviceHandle, TextView deviceHistory,
      TextView deviceLocal, TextView deviceModel, TextView deviceName, TextView devicePerson,
      TextView deviceStatus, TextView deviceTime, TextView deviceTitle, Group electricalGroup,
      TextView electricalLabel1, TextView electricalLabel2, TextView electricalLabel3,
      TextView electricalT1, TextView electricalT2, TextView electricalT3, TextView electricalV1,
      TextView electricalV2, TextView electricalV3, TextView electricalX1, TextView electricalX2,
      TextView electricalX3, TextView line1, TextView line2, TextView line3, Group liquidGroup,
      TextView liquidLabel, TextView liquidValue, Group switchGroup, TextView switchPoint1,
      TextView switchPoint2, TextView switchPoint3, TextView switchTop, TextView switchValue,
      ImageView tensionDial, Group tensionGroup, TextView tensionLabel, TextView tensionLimit1,
      TextView tensionLimit2, TextView tensionLimit3, TextView tensionLimit4,
      TextView tensionLimit5, ImageView tensionScale, TextView tensionStatus, TextView tensionUnit,
      TextView tensionValue, ThermometerView thermometer, RelativeLayout thermometerContent,
      ImageView toolbarBack, TextView toolbarTitle, Space topSpace, TextView valueName,
      TextView valuePerson) {
    // _localFieldCount sizes the base class's table of observed fields, with one slot for each
    // observable value the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgCenter = bgCenter;
    this.bgContent = bgContent;
    this.bgControl = bgControl;
    this.bgControl2 = bgControl2;
    this.bgElectrical = bgElectrical;
    this.bgSwitch = bgSwitch;
    this.bgTop = bgTop;
    this.controlGroup = controlGroup;
    this.controlGroup2 = controlGroup2;
    this.deviceAddress = deviceAddress;
    this.deviceCall = deviceCall;
    this.deviceError = deviceError;
    this.deviceHandle = deviceHandle;
    this.deviceHistory = deviceHistory;
    this.deviceLocal = deviceLocal;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.devicePerson = devicePerson;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.deviceTitle = deviceTitle;
    this.electricalGroup = electricalGroup;
    this.electricalLabel1 = electricalLabel1;
    this.electricalLabel2 = electricalLabel2;
    this.electricalLabel3 = electricalLabel3;
    this.electricalT1 = electricalT1;
    this.electricalT2 = electricalT2;
    this.electricalT3 = electricalT3;
    this.electricalV1 = electricalV1;
    this.electricalV2 = electricalV2;
    this.electricalV3 = electricalV3;
    this.electricalX1 = electricalX1;
    this.electricalX2 = electricalX2;
    this.electricalX3 = electricalX3;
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
    this.valueName = valueName;
    this.valuePerson = valuePerson;
  }

  /**
   * Implementations store the model and schedule the layout's expressions to be evaluated again;
   * null is accepted, and the bound views then get whatever values the subclass computes for a
   * missing model.
   */
  public abstract void setViewModel(@Nullable WisdomWaterViewModel viewModel);

  @Nullable
  public WisdomWaterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has never been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityWisdomWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, which is null unless one has been set;
    // when attachToRoot is true the inflated layout is added to root, otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default one for any binding adapters that need an instance;
   * the three-argument overload is the one to call normally.
   */
  @NonNull
  @Deprecated
  public static ActivityWisdomWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and asks the data binding mapper for the
    // matching binding, so the layout decides the concrete type returned, not this method.
    return ViewDataBinding.<ActivityWisdomWaterDetailBinding>inflateInternal(inflater, R.layout.activity_wisdom_water_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWisdomWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-supplied layout parameters until
    // the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWisdomWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWisdomWaterDetailBinding>inflateInternal(inflater, R.layout.activity_wisdom_water_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * view passed in must be that layout's root.
   */
  public static ActivityWisdomWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWisdomWaterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast here; the layout id
    // tells the mapper which binding class to build.
    return (ActivityWisdomWaterDetailBinding)bind(component, view, R.layout.activity_wisdom_water_detail);
  }
}
