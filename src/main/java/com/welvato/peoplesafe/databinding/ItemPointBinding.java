/*
 * Declares the typed binding for the item_point row: thirteen public views and a bindable
 * PointBean held in mBean. The static inflate and bind factories resolve R.layout.item_point and
 * hand off to ViewDataBinding, which builds the concrete subclass. setBean is abstract because the
 * subclass must set its dirty bit and schedule a rebind, while getBean only reads the field.
 * Callers obtain the binding through inflate or bind first and then call setBean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.PointBean;

public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelNo;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView valueDesc;

  @NonNull
  public final TextView valueStatus;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView write;

  /**
   * Written only by the subclass's setBean. It may be null, and the row is then bound with empty
   * text, color 0 and its optional parts hidden.
   */
  @Bindable
  protected PointBean mBean;

  /**
   * Views arrive already located in the inflated layout. The order of the arguments must match the
   * order in which the subclass passes its mapped slots.
   */
  protected ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView deviceAlarm, TextView deviceName, TextView edit,
      TextView labelDesc, TextView labelLocal, TextView labelNo, TextView labelStatus,
      TextView labelTime, TextView valueDesc, TextView valueStatus, TextView valueTime,
      TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
    this.edit = edit;
    this.labelDesc = labelDesc;
    this.labelLocal = labelLocal;
    this.labelNo = labelNo;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.valueDesc = valueDesc;
    this.valueStatus = valueStatus;
    this.valueTime = valueTime;
    this.write = write;
  }

  /**
   * Implementations record the change and request a rebind, so the views update on the next
   * binding pass.
   */
  public abstract void setBean(@Nullable PointBean bean);

  @Nullable
  public PointBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the row to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_point, such as a recycled row, instead of inflating
   * a new one.
   */
  public static ItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointBinding)bind(component, view, R.layout.item_point);
  }
}
