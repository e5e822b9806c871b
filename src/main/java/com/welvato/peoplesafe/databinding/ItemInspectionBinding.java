/*
 * Declares the binding for the item_inspection layout. It holds ten public views: an ImageView and
 * nine TextViews. It also holds a bindable item of type InspectionFragment.Inspection. Every
 * inflate and bind overload resolves through ViewDataBinding with that layout id, the short forms
 * passing DataBindingUtil's default component. setItem is abstract so the subclass stores the item
 * and schedules a rebind; getItem returns the stored field.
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
import com.welvato.peoplesafe.ui.main.inspection.InspectionFragment;

public abstract class ItemInspectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView extraValue;

  /**
   * In the shown subclass, img and the tvButton, tvCode, tvItemThirdLine, tvLocation and tvSystem
   * views are found by id and never written from the item. Code holding the binding must fill
   * them.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvItemThirdLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSystem;

  /**
   * Null until setItem is called, so getItem can return null.
   */
  @Bindable
  protected InspectionFragment.Inspection mItem;

  /**
   * The subclass passes the views in this exact parameter order. Swapping two TextView arguments
   * compiles but puts text in the wrong view.
   */
  protected ItemInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView extra, TextView extraValue, ImageView img, TextView title, TextView tvButton, TextView tvCode, TextView tvItemThirdLine, TextView tvLocation, TextView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.extra = extra;
    this.extraValue = extraValue;
    this.img = img;
    this.title = title;
    this.tvButton = tvButton;
    this.tvCode = tvCode;
    this.tvItemThirdLine = tvItemThirdLine;
    this.tvLocation = tvLocation;
    this.tvSystem = tvSystem;
  }

  public abstract void setItem(@Nullable InspectionFragment.Inspection item);

  @Nullable
  public InspectionFragment.Inspection getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added.
    return ViewDataBinding.<ItemInspectionBinding>inflateInternal(inflater, R.layout.item_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller has to attach the returned root.
    return ViewDataBinding.<ItemInspectionBinding>inflateInternal(inflater, R.layout.item_inspection, null, false, component);
  }

  public static ItemInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_inspection, since the result is cast to this type.
    return (ItemInspectionBinding)bind(component, view, R.layout.item_inspection);
  }
}
