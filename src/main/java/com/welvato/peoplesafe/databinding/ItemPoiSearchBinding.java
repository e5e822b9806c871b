/*
 * Declares the typed binding for the item_poi_search row, which shows a PoiItem from the AMap
 * search services. It holds one public view, searchIcon, and the bindable mBean. The static
 * inflate and bind factories resolve R.layout.item_poi_search and hand off to ViewDataBinding. The
 * abstract setBean is implemented by the subclass, which schedules the rebind.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.welvato.peoplesafe.R;

public abstract class ItemPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  /**
   * Written only through setBean. It may be null, and the title text is then bound as null.
   */
  @Bindable
  protected PoiItem mBean;

  /**
   * searchIcon is the only view exposed publicly, as it is the only one with an id. The title
   * TextView stays private to the subclass.
   */
  protected ItemPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
  }

  /**
   * Implementations mark the binding dirty and request a rebind instead of updating the text
   * immediately.
   */
  public abstract void setBean(@Nullable PoiItem bean);

  @Nullable
  public PoiItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiSearchBinding>inflateInternal(inflater, R.layout.item_poi_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoiSearchBinding>inflateInternal(inflater, R.layout.item_poi_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_poi_search, such as a recycled row, instead of
   * inflating a new one.
   */
  public static ItemPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoiSearchBinding)bind(component, view, R.layout.item_poi_search);
  }
}
