/*
 * Gives the item_abnormal_detail_content layout a typed binding with a bean property of type
 * AbnormalDetail.Content, plus static factories that inflate or bind that layout. The getter reads
 * mBean, while setting it is left to a subclass through the abstract setBean. No view fields are
 * declared here.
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
import com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail;

public abstract class ItemAbnormalDetailContentBinding extends ViewDataBinding {
  @Bindable
  protected AbnormalDetail.Content mBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ItemAbnormalDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how the bean is stored and whether the views refresh when it changes.
   */
  public abstract void setBean(AbnormalDetail.Content bean);

  public AbnormalDetail.Content getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAbnormalDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in the other overloads, component must be null or a DataBindingComponent.
    return ViewDataBinding.<ItemAbnormalDetailContentBinding>inflateInternal(inflater, R.layout.item_abnormal_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbnormalDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result to anything.
    return ViewDataBinding.<ItemAbnormalDetailContentBinding>inflateInternal(inflater, R.layout.item_abnormal_detail_content, null, false, component);
  }

  @NonNull
  public static ItemAbnormalDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for this layout on the given view.
    return (ItemAbnormalDetailContentBinding)ViewDataBinding.bind(component, view, R.layout.item_abnormal_detail_content);
  }
}
