/*
 * Binding for the item_intellect_one_switch layout, holding its checkbox and its name and status
 * text views as final fields, with one IntellectOneSwitch as its data. Inflation and bind calls
 * all route to ViewDataBinding with this layout's id, which builds the matching subclass. Callers
 * supply the item through the abstract setBean, whose subclass version also schedules the view
 * refresh. getBean just returns the stored mBean.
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
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch;

public abstract class ItemIntellectOneSwitchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @Bindable
  protected IntellectOneSwitch mBean;

  protected ItemIntellectOneSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox check, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.name = name;
    this.status = status;
  }

  public abstract void setBean(@Nullable IntellectOneSwitch bean);

  @Nullable
  public IntellectOneSwitch getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIntellectOneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectOneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectOneSwitchBinding>inflateInternal(inflater, R.layout.item_intellect_one_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntellectOneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectOneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and the layout
    // params on the XML root are dropped.
    return ViewDataBinding.<ItemIntellectOneSwitchBinding>inflateInternal(inflater, R.layout.item_intellect_one_switch, null, false, component);
  }

  public static ItemIntellectOneSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntellectOneSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_intellect_one_switch.
    return (ItemIntellectOneSwitchBinding)bind(component, view, R.layout.item_intellect_one_switch);
  }
}
