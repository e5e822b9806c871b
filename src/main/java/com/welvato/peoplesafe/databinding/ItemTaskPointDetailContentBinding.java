/*
 * Typed access to the item_task_point_detail_content layout and the ResultContent it shows. The
 * layout's views are not exposed as fields, so callers work only through setBean and getBean, and
 * the text itself is filled by the concrete subclass. All inflate and bind overloads end in the
 * library's inflateInternal or bind with this one layout; the short forms add the default binding
 * component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.ResultContent;

public abstract class ItemTaskPointDetailContentBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setBean; it is null until then.
   */
  @Bindable
  protected ResultContent mBean;

  protected ItemTaskPointDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ResultContent bean);

  @Nullable
  public ResultContent getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTaskPointDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPointDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPointDetailContentBinding>inflateInternal(inflater, R.layout.item_task_point_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPointDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPointDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemTaskPointDetailContentBinding>inflateInternal(inflater, R.layout.item_task_point_detail_content, null, false, component);
  }

  public static ItemTaskPointDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPointDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated item_task_point_detail_content layout for the
    // cast to hold.
    return (ItemTaskPointDetailContentBinding)bind(component, view, R.layout.item_task_point_detail_content);
  }
}
