/*
 * Exposes the views of the fragment_supervise_detail layout as typed final fields and keeps one
 * bindable SuperviseDetail variable, mBean, whose write path is left to a subclass through the
 * abstract setBean. Every static inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id; they differ only in the parent, the attach flag and the binding component, and
 * the forms without a component pass DataBindingUtil.getDefaultComponent(). The bind overloads
 * wrap a view that is already inflated instead of inflating a new one. The constructor only stores
 * the views it is handed, so the caller decides which view goes into which field.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail;
import com.yinjin.expandtextview.ExpandTextView;

public abstract class FragmentSuperviseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgBuild;

  @NonNull
  public final TextView bgControl;

  @NonNull
  public final TextView buildCount;

  @NonNull
  public final TextView buildFloor1;

  @NonNull
  public final TextView buildFloor2;

  @NonNull
  public final TextView buildHeight;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final TextView buildTitle;

  @NonNull
  public final TextView buildType;

  @NonNull
  public final TextView buildValue;

  @NonNull
  public final TextView controlFloor;

  @NonNull
  public final TextView controlLocal;

  @NonNull
  public final TextView controlName;

  @NonNull
  public final TextView controlPhone;

  @NonNull
  public final TextView controlTitle;

  @NonNull
  public final TextView controlValue;

  @NonNull
  public final TextView infoAddress;

  @NonNull
  public final TextView infoBuild;

  @NonNull
  public final ImageView infoCall;

  @NonNull
  public final TextView infoCar;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final TextView infoControl;

  @NonNull
  public final ImageView infoGoMap;

  @NonNull
  public final TextView infoLocal;

  @NonNull
  public final MapView infoMap;

  @NonNull
  public final TextView infoPic;

  @NonNull
  public final RecyclerView infoPicList;

  @NonNull
  public final ExpandTextView infoText;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView valueBuildName;

  @NonNull
  public final TextView valueControlName;

  @NonNull
  public final TextView valueControlPhone;

  /**
   * Holds the SuperviseDetail most recently passed to setBean and stays null until then; getBean
   * returns this reference unchanged.
   */
  @Bindable
  protected SuperviseDetail mBean;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * members. Most parameters are TextView, so passing two of them in swapped order still compiles
   * but fills the wrong fields; the order must match the parameter list exactly.
   */
  protected FragmentSuperviseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgBuild, TextView bgControl, TextView buildCount, TextView buildFloor1,
      TextView buildFloor2, TextView buildHeight, TextView buildName, TextView buildTitle,
      TextView buildType, TextView buildValue, TextView controlFloor, TextView controlLocal,
      TextView controlName, TextView controlPhone, TextView controlTitle, TextView controlValue,
      TextView infoAddress, TextView infoBuild, ImageView infoCall, TextView infoCar,
      CardView infoCard, TextView infoControl, ImageView infoGoMap, TextView infoLocal,
      MapView infoMap, TextView infoPic, RecyclerView infoPicList, ExpandTextView infoText,
      TextView line, TextView line2, TextView line3, TextView line4, TextView valueBuildName,
      TextView valueControlName, TextView valueControlPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBuild = bgBuild;
    this.bgControl = bgControl;
    this.buildCount = buildCount;
    this.buildFloor1 = buildFloor1;
    this.buildFloor2 = buildFloor2;
    this.buildHeight = buildHeight;
    this.buildName = buildName;
    this.buildTitle = buildTitle;
    this.buildType = buildType;
    this.buildValue = buildValue;
    this.controlFloor = controlFloor;
    this.controlLocal = controlLocal;
    this.controlName = controlName;
    this.controlPhone = controlPhone;
    this.controlTitle = controlTitle;
    this.controlValue = controlValue;
    this.infoAddress = infoAddress;
    this.infoBuild = infoBuild;
    this.infoCall = infoCall;
    this.infoCar = infoCar;
    this.infoCard = infoCard;
    this.infoControl = infoControl;
    this.infoGoMap = infoGoMap;
    this.infoLocal = infoLocal;
    this.infoMap = infoMap;
    this.infoPic = infoPic;
    this.infoPicList = infoPicList;
    this.infoText = infoText;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.valueBuildName = valueBuildName;
    this.valueControlName = valueControlName;
    this.valueControlPhone = valueControlPhone;
  }

  /**
   * FragmentSuperviseDetailBindingImpl stores the value, sets its 0x1 dirty bit and requests a
   * rebind. Passing null is accepted: the next pass then writes null to every bound text and sets
   * both Group views to GONE.
   */
  public abstract void setBean(@Nullable SuperviseDetail bean);

  @Nullable
  public SuperviseDetail getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentSuperviseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperviseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_supervise_detail under root, attaching it only when attachToRoot
    // is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentSuperviseDetailBinding>inflateInternal(inflater, R.layout.fragment_supervise_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperviseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and delegates through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperviseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false means no parent layout params are applied
    // and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentSuperviseDetailBinding>inflateInternal(inflater, R.layout.fragment_supervise_detail, null, false, component);
  }

  public static FragmentSuperviseDetailBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperviseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast holds
    // only when the view really comes from fragment_supervise_detail.
    return (FragmentSuperviseDetailBinding)bind(component, view, R.layout.fragment_supervise_detail);
  }
}
