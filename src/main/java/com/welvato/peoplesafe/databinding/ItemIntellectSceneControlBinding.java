/*
 * Declares the typed view holder for the item_intellect_scene_control layout, with a delete image,
 * a detail image, a name text and one bindable SceneControl bean. Instances come from the inflate
 * and bind factories. Each factory passes that layout id to ViewDataBinding and casts the result.
 * setBean is left to a subclass that writes the bean's scene name into the text view.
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
import com.welvato.peoplesafe.model.bean.device.SceneControl;

public abstract class ItemIntellectSceneControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final TextView name;

  /**
   * The bean behind the row; it is null until setBean runs, and getBean hands it back unchanged.
   */
  @Bindable
  protected SceneControl mBean;

  /**
   * Takes views the subclass has already found, in the order delete, detail, name, and keeps them
   * in public final fields.
   */
  protected ItemIntellectSceneControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ImageView detail, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.detail = detail;
    this.name = name;
  }

  public abstract void setBean(@Nullable SceneControl bean);

  @Nullable
  public SceneControl getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ItemIntellectSceneControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectSceneControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectSceneControlBinding>inflateInternal(inflater, R.layout.item_intellect_scene_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back unattached.
   */
  @NonNull
  public static ItemIntellectSceneControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectSceneControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectSceneControlBinding>inflateInternal(inflater, R.layout.item_intellect_scene_control, null, false, component);
  }

  /**
   * Binds to a view that already holds the item_intellect_scene_control layout instead of
   * inflating a new one.
   */
  public static ItemIntellectSceneControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntellectSceneControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntellectSceneControlBinding)bind(component, view, R.layout.item_intellect_scene_control);
  }
}
