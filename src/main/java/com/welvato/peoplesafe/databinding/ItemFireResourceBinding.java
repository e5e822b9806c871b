/*
 * Declares the abstract binding for the item_fire_resource layout. It holds seven view references
 * (six text views and one image) and the bindable FireResource bean. A subclass supplies setBean,
 * and getBean returns whatever setBean last stored. Every static inflate and bind overload
 * resolves to R.layout.item_fire_resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use the shorter forms.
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
import com.welvato.peoplesafe.model.bean.fireRes.FireResource;

public abstract class ItemFireResourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView resAddress;

  @NonNull
  public final TextView resDistance;

  @NonNull
  public final ImageView resImg;

  @NonNull
  public final TextView resLine;

  @NonNull
  public final TextView resPhone;

  @NonNull
  public final TextView resTitle;

  @NonNull
  public final TextView resType;

  /**
   * Written only by the subclass's setBean and read by getBean; stays null until a bean is set.
   */
  @Bindable
  protected FireResource mBean;

  /**
   * The view parameters come in a fixed order, and a subclass must pass its bindings slots in
   * exactly that order or the fields get swapped views.
   */
  protected ItemFireResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resAddress, TextView resDistance, ImageView resImg, TextView resLine,
      TextView resPhone, TextView resTitle, TextView resType) {
    // _localFieldCount tells the parent how many observable-field slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.resAddress = resAddress;
    this.resDistance = resDistance;
    this.resImg = resImg;
    this.resLine = resLine;
    this.resPhone = resPhone;
    this.resTitle = resTitle;
    this.resType = resType;
  }

  public abstract void setBean(@Nullable FireResource Bean);

  @Nullable
  public FireResource getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFireResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller needs no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  @NonNull
  public static ItemFireResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the row to root, while root alone still
    // supplies layout parameters when it is false.
    return ViewDataBinding.<ItemFireResourceBinding>inflateInternal(inflater, R.layout.item_fire_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFireResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  @NonNull
  public static ItemFireResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row's root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ItemFireResourceBinding>inflateInternal(inflater, R.layout.item_fire_resource, null, false, component);
  }

  public static ItemFireResourceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  public static ItemFireResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_fire_resource.
    return (ItemFireResourceBinding)bind(component, view, R.layout.item_fire_resource);
  }
}
