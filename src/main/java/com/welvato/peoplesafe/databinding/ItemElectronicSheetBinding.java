/*
 * Defines the typed binding for the item_electronic_sheet layout: it exposes eight text views of
 * that layout as public final fields, holds the current ElectronicSheet in a bindable field, and
 * offers static factories that either inflate the layout or wrap an already inflated view. Each
 * factory without a component argument forwards to its overload with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with the
 * same layout id. ItemElectronicSheetBindingImpl supplies setBean and fills the view fields
 * through the protected constructor.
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
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet;

public abstract class ItemElectronicSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView deviceAlarm;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelMac;

  @NonNull
  public final TextView valueContent;

  @NonNull
  public final TextView valueTime;

  /**
   * Stays null until setBean is called; the subclass reads it once per binding pass to fill the
   * texts.
   */
  @Bindable
  protected ElectronicSheet mBean;

  /**
   * The fields are final and set only here, so a subclass must pass each resolved view in exactly
   * this parameter order; a swapped argument would silently point a field at the wrong view.
   */
  protected ItemElectronicSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTop, TextView deviceAlarm, TextView deviceName, TextView labelContent,
      TextView labelLocal, TextView labelMac, TextView valueContent, TextView valueTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.deviceAlarm = deviceAlarm;
    this.deviceName = deviceName;
    this.labelContent = labelContent;
    this.labelLocal = labelLocal;
    this.labelMac = labelMac;
    this.valueContent = valueContent;
    this.valueTime = valueTime;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and leaves the bound
   * texts empty.
   */
  public abstract void setBean(@Nullable ElectronicSheet bean);

  @Nullable
  public ElectronicSheet getBean() {
    return mBean;
  }

  @NonNull
  public static ItemElectronicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemElectronicSheetBinding>inflateInternal(inflater, R.layout.item_electronic_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectronicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemElectronicSheetBinding>inflateInternal(inflater, R.layout.item_electronic_sheet, null, false, component);
  }

  @NonNull
  public static ItemElectronicSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectronicSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_electronic_sheet, since bind
    // resolves the binding class by that layout id.
    return (ItemElectronicSheetBinding)bind(component, view, R.layout.item_electronic_sheet);
  }
}
