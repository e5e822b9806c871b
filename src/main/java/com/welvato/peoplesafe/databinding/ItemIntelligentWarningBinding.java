/*
 * Declares the base binding for the intelligent-warning item layout: final references to the
 * layout's eleven views and the bindable IntelligentWarning bean. Its static inflate and bind
 * methods build a concrete binding from R.layout.item_intelligent_warning, and setBean is left
 * abstract for the implementing binding.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.IntelligentWarning;

public abstract class ItemIntelligentWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final TextView deviceValue;

  @NonNull
  public final Group deviceValueGroup;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView valueLocal;

  /**
   * Holds the current bean, which may be null; here it is only read by getBean, and the
   * implementing binding's setBean writes it.
   */
  @Bindable
  protected IntelligentWarning mBean;

  /**
   * Each view arrives already looked up, so the public fields can be final and are marked non-null
   * once constructed.
   */
  protected ItemIntelligentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceAlarm, TextView deviceName, TextView deviceSerial, TextView deviceValue,
      Group deviceValueGroup, TextView labelLocal, TextView labelStatus, TextView labelTime,
      TextView labelValue, TextView line, TextView valueLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.deviceValue = deviceValue;
    this.deviceValueGroup = deviceValueGroup;
    this.labelLocal = labelLocal;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelValue = labelValue;
    this.line = line;
    this.valueLocal = valueLocal;
  }

  public IntelligentWarning getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable IntelligentWarning bean);

  /**
   * Uses the default DataBindingComponent; attachToRoot decides, as with LayoutInflater, whether
   * the new view is added to root.
   */
  @NonNull
  public static ItemIntelligentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligentWarningBinding>inflateInternal(inflater, R.layout.item_intelligent_warning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static ItemIntelligentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligentWarningBinding>inflateInternal(inflater, R.layout.item_intelligent_warning, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemIntelligentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.item_intelligent_warning.
    return (ItemIntelligentWarningBinding)bind(component, view, R.layout.item_intelligent_warning);
  }
}
