/*
 * Declares the item_point_post_result binding, with typed handles for the input and input2 edit
 * fields, the groupInput group, the resultGroup radio group and the unit text, plus a
 * BusinessPointDetail.PointAttr variable in mBean. setBean is abstract, so any view updates it
 * triggers depend on the subclass; getBean just returns the stored value. Overloads without a
 * component argument use DataBindingUtil's default component and forward, so every path ends in
 * inflateInternal or bind with R.layout.item_point_post_result.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail;

public abstract class ItemPointPostResultBinding extends ViewDataBinding {
  @NonNull
  public final Group groupInput;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText input2;

  @NonNull
  public final RadioGroup resultGroup;

  @NonNull
  public final TextView unit;

  /**
   * Null until setBean runs; it is Bindable so BR.bean can name it in change notices.
   */
  @Bindable
  protected BusinessPointDetail.PointAttr mBean;

  /**
   * Each view argument lands in the field of the same name, so the subclass must pass them in
   * exactly this order.
   */
  protected ItemPointPostResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupInput, EditText input, EditText input2, RadioGroup resultGroup, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInput = groupInput;
    this.input = input;
    this.input2 = input2;
    this.resultGroup = resultGroup;
    this.unit = unit;
  }

  public abstract void setBean(@Nullable BusinessPointDetail.PointAttr bean);

  @Nullable
  public BusinessPointDetail.PointAttr getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPointPostResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointPostResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemPointPostResultBinding>inflateInternal(inflater, R.layout.item_point_post_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointPostResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointPostResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPointPostResultBinding>inflateInternal(inflater, R.layout.item_point_post_result, null, false, component);
  }

  public static ItemPointPostResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointPostResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_point_post_result; the id selects which binding to
    // build.
    return (ItemPointPostResultBinding)bind(component, view, R.layout.item_point_post_result);
  }
}
