/*
 * Declares the item_point_detail_attr binding and a PointDetail.Attr variable in mBean. Its typed
 * handles cover the attribute row's views: the valueName and valueTag edit fields, a three-button
 * valueType radio group, the delete image, and the groupTag group with its labelTag. setBean is
 * abstract and implemented by the subclass, which fills the two edit fields from the bean; getBean
 * returns what was stored. Overloads without a component argument use DataBindingUtil's default
 * component and forward, so all paths end in inflateInternal or bind with
 * R.layout.item_point_detail_attr.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.PointDetail;

public abstract class ItemPointDetailAttrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final Group groupTag;

  @NonNull
  public final TextView labelTag;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText valueName;

  @NonNull
  public final EditText valueTag;

  @NonNull
  public final RadioGroup valueType;

  /**
   * Null until setBean runs; it is Bindable so BR.bean refers to it in setVariable and in change
   * notices.
   */
  @Bindable
  protected PointDetail.Attr mBean;

  protected ItemPointDetailAttrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, Group groupTag, TextView labelTag, RadioButton radio1, RadioButton radio2, RadioButton radio3, TextView title, EditText valueName, EditText valueTag, RadioGroup valueType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.groupTag = groupTag;
    this.labelTag = labelTag;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.title = title;
    this.valueName = valueName;
    this.valueTag = valueTag;
    this.valueType = valueType;
  }

  /**
   * The subclass records the bean and schedules a rebind, so the edit fields change on the next
   * binding pass and overwrite whatever the user typed there.
   */
  public abstract void setBean(@Nullable PointDetail.Attr bean);

  @Nullable
  public PointDetail.Attr getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPointDetailAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointDetailAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointDetailAttrBinding>inflateInternal(inflater, R.layout.item_point_detail_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointDetailAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointDetailAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given: the view comes back detached and the caller adds it.
    return ViewDataBinding.<ItemPointDetailAttrBinding>inflateInternal(inflater, R.layout.item_point_detail_attr, null, false, component);
  }

  public static ItemPointDetailAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointDetailAttrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_point_detail_attr; the layout id selects which
    // binding to build.
    return (ItemPointDetailAttrBinding)bind(component, view, R.layout.item_point_detail_attr);
  }
}
