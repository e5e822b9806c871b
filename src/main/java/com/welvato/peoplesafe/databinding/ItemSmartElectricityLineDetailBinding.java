/*
 * Holds the typed view handles for the item_smart_electricity_line_detail layout: sixteen TextView
 * fields set once by the constructor, plus the IntellectParam bean kept in mBean. Callers get an
 * instance only through the static inflate and bind factories. Each factory passes
 * R.layout.item_smart_electricity_line_detail to ViewDataBinding, which builds the concrete
 * ItemSmartElectricityLineDetailBindingImpl. That subclass maps the views and implements setBean.
 * mBean stays null until setBean runs, so getBean returns null before then.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail;

public abstract class ItemSmartElectricityLineDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView lineT1;

  @NonNull
  public final TextView lineT2;

  @NonNull
  public final TextView lineT3;

  @NonNull
  public final TextView lineT4;

  @NonNull
  public final TextView lineT5;

  @NonNull
  public final TextView lineTop;

  @NonNull
  public final TextView lineTop2;

  /**
   * lineV1 through lineV5 show the bean's voltage, power, temperature, current and leakage
   * current, in that order, once the subclass binds them.
   */
  @NonNull
  public final TextView lineV1;

  @NonNull
  public final TextView lineV2;

  @NonNull
  public final TextView lineV3;

  @NonNull
  public final TextView lineV4;

  @NonNull
  public final TextView lineV5;

  /**
   * Shows the bean's paramName; it is the only text field on this type that is not numeric.
   */
  @NonNull
  public final TextView paramName;

  /**
   * Written only by the subclass's setBean. It is protected so that method can assign it before
   * scheduling a rebind.
   */
  @Bindable
  protected SmartElectricityLineDetail.IntellectParam mBean;

  /**
   * The argument order must match the order in which the subclass casts its bindings array, or
   * views land in the wrong fields. _localFieldCount is the number of observable fields; the
   * subclass passes 0.
   */
  protected ItemSmartElectricityLineDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView line1, TextView line2, TextView line4, TextView lineT1,
      TextView lineT2, TextView lineT3, TextView lineT4, TextView lineT5, TextView lineTop,
      TextView lineTop2, TextView lineV1, TextView lineV2, TextView lineV3, TextView lineV4,
      TextView lineV5, TextView paramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.lineT1 = lineT1;
    this.lineT2 = lineT2;
    this.lineT3 = lineT3;
    this.lineT4 = lineT4;
    this.lineT5 = lineT5;
    this.lineTop = lineTop;
    this.lineTop2 = lineTop2;
    this.lineV1 = lineV1;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.lineV5 = lineV5;
    this.paramName = paramName;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind; passing null shows
   * default values.
   */
  public abstract void setBean(@Nullable SmartElectricityLineDetail.IntellectParam bean);

  @Nullable
  public SmartElectricityLineDetail.IntellectParam getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. root supplies layout params, and the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemSmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component handed on to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemSmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartElectricityLineDetailBinding>inflateInternal(inflater, R.layout.item_smart_electricity_line_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must attach the
   * returned root view and give it layout params.
   */
  @NonNull
  public static ItemSmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartElectricityLineDetailBinding>inflateInternal(inflater, R.layout.item_smart_electricity_line_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemSmartElectricityLineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartElectricityLineDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_smart_electricity_line_detail,
    // because the layout id selects which binding class is created.
    return (ItemSmartElectricityLineDetailBinding)bind(component, view, R.layout.item_smart_electricity_line_detail);
  }
}
