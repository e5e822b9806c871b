/*
 * Abstract binding for the item_risk_report_location layout, exposing the POI name text view, the
 * select image view and the PoiItem variable. Every inflate overload ends in inflateInternal with
 * that layout id. The bind overloads attach to a view that is already inflated. Overloads without
 * a component fill in DataBindingUtil's default component. Subclasses implement setItem to store
 * the item and schedule a rebind.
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
import com.amap.api.services.core.PoiItem;
import com.welvato.peoplesafe.R;

public abstract class ItemRiskReportLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView poiName;

  @NonNull
  public final ImageView select;

  /**
   * This field is written only through the subclass's setItem, and getItem returns the same
   * reference.
   */
  @Bindable
  protected PoiItem mItem;

  protected ItemRiskReportLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView poiName, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiName = poiName;
    this.select = select;
  }

  public abstract void setItem(@Nullable PoiItem item);

  @Nullable
  public PoiItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRiskReportLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRiskReportLocationBinding>inflateInternal(inflater, R.layout.item_risk_report_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskReportLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskReportLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemRiskReportLocationBinding>inflateInternal(inflater, R.layout.item_risk_report_location, null, false, component);
  }

  public static ItemRiskReportLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskReportLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_risk_report_location.
    return (ItemRiskReportLocationBinding)bind(component, view, R.layout.item_risk_report_location);
  }
}
