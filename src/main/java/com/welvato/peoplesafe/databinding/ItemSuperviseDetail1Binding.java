/*
 * Declares the image view and the bean slot for the item_supervise_detail1 layout, with the static
 * inflate and bind entry points that return this type. The text views of this layout are held only
 * by the subclass that fills them. The overloads without a component pass the default from
 * DataBindingUtil.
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
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDeviceDetail;

public abstract class ItemSuperviseDetail1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView img2;

  /**
   * Marked bindable so that the subclass's notifyPropertyChanged(BR.bean) reaches listeners;
   * getBean returns it.
   */
  @Bindable
  protected SuperviseDeviceDetail mBean;

  protected ItemSuperviseDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img2 = img2;
  }

  /**
   * Implementations store the value in mBean and request a rebind; the counts on screen change
   * when the pass runs.
   */
  public abstract void setBean(@Nullable SuperviseDeviceDetail bean);

  @Nullable
  public SuperviseDeviceDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSuperviseDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the tree is created but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperviseDetail1Binding>inflateInternal(inflater, R.layout.item_supervise_detail1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperviseDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperviseDetail1Binding>inflateInternal(inflater, R.layout.item_supervise_detail1, null, false, component);
  }

  public static ItemSuperviseDetail1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperviseDetail1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_supervise_detail1 tree; the result is cast to this
    // type.
    return (ItemSuperviseDetail1Binding)bind(component, view, R.layout.item_supervise_detail1);
  }
}
