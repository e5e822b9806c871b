/*
 * Holds the typed view handles for the item_smart_home layout: ten views, including three buttons,
 * a camera check box and a CameraLiveView player, plus the SmartHome item kept in mItem. Instances
 * come from the static inflate and bind factories, which pass R.layout.item_smart_home to
 * ViewDataBinding. The concrete ItemSmartHomeBindingImpl maps the views and implements setItem.
 * mItem stays null until setItem is called.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartHome;
import com.welvato.peoplesafe.widget.CameraLiveView;

public abstract class ItemSmartHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarm;

  @NonNull
  public final Button b1;

  @NonNull
  public final Button b2;

  @NonNull
  public final Button b3;

  @NonNull
  public final TextView bg;

  /**
   * Its visibility follows item.showCamera() in the subclass; it is GONE when that is false or the
   * item is null.
   */
  @NonNull
  public final CheckBox camera;

  @NonNull
  public final ImageView go;

  /**
   * Held as a typed reference only; the item's values are not bound into it.
   */
  @NonNull
  public final CameraLiveView player;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setItem, before it schedules a rebind.
   */
  @Bindable
  protected SmartHome mItem;

  /**
   * The parameter order must match the casts in ItemSmartHomeBindingImpl, where alarm comes from
   * slot 2 and title from slot 1.
   */
  protected ItemSmartHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarm, Button b1, Button b2, Button b3, TextView bg, CheckBox camera, ImageView go,
      CameraLiveView player, Space space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarm = alarm;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.bg = bg;
    this.camera = camera;
    this.go = go;
    this.player = player;
    this.space = space;
    this.title = title;
  }

  public abstract void setItem(@Nullable SmartHome item);

  @Nullable
  public SmartHome getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component to inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartHomeBinding>inflateInternal(inflater, R.layout.item_smart_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartHomeBinding>inflateInternal(inflater, R.layout.item_smart_home, null, false, component);
  }

  public static ItemSmartHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_smart_home.
   */
  @Deprecated
  public static ItemSmartHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmartHomeBinding)bind(component, view, R.layout.item_smart_home);
  }
}
