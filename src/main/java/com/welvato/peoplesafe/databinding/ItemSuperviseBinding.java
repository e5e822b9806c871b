/*
 * Declares the view handles and the bean slot for the item_supervise layout, along with the static
 * inflate and bind entry points that return this type. inflate creates the tree from the layout;
 * bind wraps a tree that already exists. Overloads without a component use the default from
 * DataBindingUtil. A subclass implements setBean to store the value in mBean and schedule the text
 * updates.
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
import com.welvato.peoplesafe.model.bean.supervise.Supervise;

public abstract class ItemSuperviseBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemGo;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemIconName;

  /**
   * Marked bindable so that the subclass's notifyPropertyChanged(BR.bean) reaches listeners; it is
   * read back through getBean.
   */
  @Bindable
  protected Supervise mBean;

  protected ItemSuperviseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemDetail, TextView itemGo, ImageView itemIcon, TextView itemIconName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetail = itemDetail;
    this.itemGo = itemGo;
    this.itemIcon = itemIcon;
    this.itemIconName = itemIconName;
  }

  /**
   * Implementations store the value and request a rebind; the views change only when the pass
   * runs.
   */
  public abstract void setBean(@Nullable Supervise bean);

  @Nullable
  public Supervise getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSuperviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the new tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperviseBinding>inflateInternal(inflater, R.layout.item_supervise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperviseBinding>inflateInternal(inflater, R.layout.item_supervise, null, false, component);
  }

  public static ItemSuperviseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperviseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_supervise tree; the result is cast to this type.
    return (ItemSuperviseBinding)bind(component, view, R.layout.item_supervise);
  }
}
