/*
 * Binding for item_manual_sheet that exposes its code, content, status and time text views and
 * carries one ManualSheet as its data. All inflate and bind overloads end in ViewDataBinding with
 * this layout's id, producing the concrete subclass. Callers then supply the sheet through
 * setBean, whose subclass version also schedules the refresh, and getBean returns the stored
 * value. The four view fields are final and set once in the constructor, so they refer to the same
 * views for the binding's lifetime.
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
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheet;

public abstract class ItemManualSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @Bindable
  protected ManualSheet mBean;

  protected ItemManualSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemCode, TextView itemContent, TextView itemStatus, TextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCode = itemCode;
    this.itemContent = itemContent;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
  }

  public abstract void setBean(@Nullable ManualSheet bean);

  @Nullable
  public ManualSheet getBean() {
    return mBean;
  }

  @NonNull
  public static ItemManualSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManualSheetBinding>inflateInternal(inflater, R.layout.item_manual_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root layout params from item_manual_sheet are not applied.
    return ViewDataBinding.<ItemManualSheetBinding>inflateInternal(inflater, R.layout.item_manual_sheet, null, false, component);
  }

  public static ItemManualSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManualSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_manual_sheet.
    return (ItemManualSheetBinding)bind(component, view, R.layout.item_manual_sheet);
  }
}
