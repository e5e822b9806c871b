/*
 * Declares the handles for a selection-dialog row's name text and check box, along with the
 * bindable DialogSelect they show. The static inflate and bind overloads that take no component
 * pass DataBindingUtil's default component on. Their deprecated counterparts inflate or bind
 * R.layout.item_dialog_select. setBean is abstract and left to the subclass, and getBean just
 * returns the stored bean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.DialogSelect;

public abstract class ItemDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox select;

  @Bindable
  protected DialogSelect mBean;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, CheckBox select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.select = select;
  }

  public abstract void setBean(@Nullable DialogSelect bean);

  @Nullable
  public DialogSelect getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the new row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSelectBinding>inflateInternal(inflater, R.layout.item_dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemDialogSelectBinding>inflateInternal(inflater, R.layout.item_dialog_select, null, false, component);
  }

  public static ItemDialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemDialogSelectBinding)bind(component, view, R.layout.item_dialog_select);
  }
}
