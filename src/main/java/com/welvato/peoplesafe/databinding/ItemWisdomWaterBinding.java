/*
 * Abstract binding for item_wisdom_water. It holds public references to the layout's fourteen
 * views (an ImageView, a LinearLayout and twelve TextViews) together with the WisdomWater model.
 * The constructor stores the views in its fixed parameter order. A subclass supplies those views
 * and implements setBean, which is where model values reach the views. Instances come from the
 * inflate overloads, which inflate item_wisdom_water through ViewDataBinding.inflateInternal, or
 * from bind on a view already inflated from that layout.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.WisdomWater;

public abstract class ItemWisdomWaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHost;

  /**
   * Exposed as a LinearLayout, the only container type among these fields.
   */
  @NonNull
  public final LinearLayout deviceContent;

  @NonNull
  public final TextView hostCountException;

  @NonNull
  public final TextView hostCountMonitor;

  @NonNull
  public final TextView hostCountSource;

  @NonNull
  public final TextView hostLabel1;

  @NonNull
  public final TextView hostLabel2;

  @NonNull
  public final TextView hostLabel3;

  @NonNull
  public final TextView hostLocal;

  @NonNull
  public final TextView hostModel;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostState;

  @NonNull
  public final TextView hostTime;

  @NonNull
  public final TextView labelEx;

  /**
   * Model last passed to setBean; null until then, and returned unchanged by getBean.
   */
  @Bindable
  protected WisdomWater mBean;

  /**
   * Parameter order is fixed and must match what the subclass passes. Two adjacent TextViews
   * swapped would still compile but would put values in the wrong places.
   */
  protected ItemWisdomWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHost, LinearLayout deviceContent, TextView hostCountException,
      TextView hostCountMonitor, TextView hostCountSource, TextView hostLabel1, TextView hostLabel2,
      TextView hostLabel3, TextView hostLocal, TextView hostModel, TextView hostName,
      TextView hostState, TextView hostTime, TextView labelEx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHost = bgHost;
    this.deviceContent = deviceContent;
    this.hostCountException = hostCountException;
    this.hostCountMonitor = hostCountMonitor;
    this.hostCountSource = hostCountSource;
    this.hostLabel1 = hostLabel1;
    this.hostLabel2 = hostLabel2;
    this.hostLabel3 = hostLabel3;
    this.hostLocal = hostLocal;
    this.hostModel = hostModel;
    this.hostName = hostName;
    this.hostState = hostState;
    this.hostTime = hostTime;
    this.labelEx = labelEx;
  }

  public abstract void setBean(@Nullable WisdomWater bean);

  @Nullable
  public WisdomWater getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWisdomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWisdomWaterBinding>inflateInternal(inflater, R.layout.item_wisdom_water, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWisdomWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemWisdomWaterBinding>inflateInternal(inflater, R.layout.item_wisdom_water, null, false, component);
  }

  public static ItemWisdomWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWisdomWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_wisdom_water for this cast to hold.
    return (ItemWisdomWaterBinding)bind(component, view, R.layout.item_wisdom_water);
  }
}
