/*
 * Abstract binding for the item_shifts2 layout, exposing three count text views and a ShiftsRecord
 * variable. The inflate overloads all end in inflateInternal with that layout id. The bind
 * overloads attach to an existing view. Overloads without a component use DataBindingUtil's
 * default component. setBean is implemented by subclasses, which store the record and schedule a
 * rebind.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsRecord;

public abstract class ItemShifts2Binding extends ViewDataBinding {
  @NonNull
  public final TextView valueCount1;

  @NonNull
  public final TextView valueCount2;

  @NonNull
  public final TextView valueCount3;

  /**
   * This field is written only by the subclass's setBean, and getBean returns the stored
   * reference.
   */
  @Bindable
  protected ShiftsRecord mBean;

  protected ItemShifts2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueCount1, TextView valueCount2, TextView valueCount3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueCount1 = valueCount1;
    this.valueCount2 = valueCount2;
    this.valueCount3 = valueCount3;
  }

  public abstract void setBean(@Nullable ShiftsRecord bean);

  @Nullable
  public ShiftsRecord getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShifts2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShifts2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShifts2Binding>inflateInternal(inflater, R.layout.item_shifts2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShifts2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShifts2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the root to the caller.
    return ViewDataBinding.<ItemShifts2Binding>inflateInternal(inflater, R.layout.item_shifts2, null, false, component);
  }

  public static ItemShifts2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShifts2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_shifts2.
    return (ItemShifts2Binding)bind(component, view, R.layout.item_shifts2);
  }
}
