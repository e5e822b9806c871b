/*
 * Gives typed access to the item_scene_control_group layout, with two image views and two text
 * views, and holds the SceneControlTerminal bean shown there, while
 * ItemSceneControlGroupBindingImpl writes its texts. Callers inflate the layout through an inflate
 * overload or call bind on a view already inflated from it, then pass a bean to setBean. The
 * static methods all reach inflateInternal or bind with R.layout.item_scene_control_group.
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
import com.welvato.peoplesafe.model.bean.device.SceneControlTerminal;

public abstract class ItemSceneControlGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Last bean passed to setBean, null until one is set; read by the subclass when it refreshes the
   * texts.
   */
  @Bindable
  protected SceneControlTerminal mBean;

  /**
   * Keeps views already found by the subclass, in parameter order; _localFieldCount is the number
   * of watched observable fields.
   */
  protected ItemSceneControlGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView img, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
    this.name = name;
    this.status = status;
  }

  /**
   * Implementations store the bean and schedule a refresh; null clears both texts.
   */
  public abstract void setBean(@Nullable SceneControlTerminal bean);

  @Nullable
  public SceneControlTerminal getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSceneControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller is responsible for adding the view to a parent.
    return ViewDataBinding.<ItemSceneControlGroupBinding>inflateInternal(inflater, R.layout.item_scene_control_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSceneControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemSceneControlGroupBinding>inflateInternal(inflater, R.layout.item_scene_control_group, null, false, component);
  }

  public static ItemSceneControlGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSceneControlGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Safe as a cast because the lookup is for R.layout.item_scene_control_group.
    return (ItemSceneControlGroupBinding)bind(component, view, R.layout.item_scene_control_group);
  }
}
