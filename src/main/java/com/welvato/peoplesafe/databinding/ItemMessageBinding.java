/*
 * Declares the item_message binding, with typed handles for its eleven views (from the title,
 * content and time texts to the delete button and the against and agree texts) and a Message
 * variable kept in mBean. setBean is abstract: the subclass stores the bean and schedules the view
 * update, while getBean only hands back what was stored. The static inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and forward, so every
 * path ends in inflateInternal or bind with R.layout.item_message.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.Message;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView against;

  @NonNull
  public final TextView agree;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivMessageRedPoint;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDate;

  /**
   * Holds the Message last given to setBean and is null until then; it is marked Bindable so
   * BR.bean identifies it in setVariable and in property-change notices.
   */
  @Bindable
  protected Message mBean;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView against, TextView agree, Button btnDelete, TextView content, ImageView ivMessageRedPoint, LinearLayout llDevice, RelativeLayout rlItem, TextView time, TextView title, TextView tvMessageContent, TextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.against = against;
    this.agree = agree;
    this.btnDelete = btnDelete;
    this.content = content;
    this.ivMessageRedPoint = ivMessageRedPoint;
    this.llDevice = llDevice;
    this.rlItem = rlItem;
    this.time = time;
    this.title = title;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDate = tvMessageDate;
  }

  /**
   * In the subclass this only records the bean and requests a rebind, so the views show the new
   * values after the next binding pass, not during this call.
   */
  public abstract void setBean(@Nullable Message bean);

  @Nullable
  public Message getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_message; the layout id tells bind which
    // binding class to build.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
