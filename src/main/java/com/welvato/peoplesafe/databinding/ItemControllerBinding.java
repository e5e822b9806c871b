/*
 * Exposes the views of the item_controller layout, which are a RecyclerView and two TextViews,
 * along with the ControllerBean.ControllerModel bound to them. It also provides static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads, and
 * those do the real work. A subclass must implement setBean, while getBean returns whatever mBean
 * holds, which is null until a model is set.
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
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean;

public abstract class ItemControllerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Holds the model last passed to setBean, and it is read when the views are refreshed.
   */
  @Bindable
  protected ControllerBean.ControllerModel mBean;

  /**
   * The view references come in already resolved by the subclass, and _localFieldCount is passed
   * on to ViewDataBinding unchanged.
   */
  protected ItemControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView checkList, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkList = checkList;
    this.name = name;
    this.status = status;
  }

  /**
   * The implementation must store the model and arrange for the views to be refreshed from it.
   */
  public abstract void setBean(@Nullable ControllerBean.ControllerModel bean);

  @Nullable
  public ControllerBean.ControllerModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This loads R.layout.item_controller under root, and attachToRoot only matters when root is
    // non-null.
    return ViewDataBinding.<ItemControllerBinding>inflateInternal(inflater, R.layout.item_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a container.
    return ViewDataBinding.<ItemControllerBinding>inflateInternal(inflater, R.layout.item_controller, null, false, component);
  }

  public static ItemControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of an item_controller layout.
    return (ItemControllerBinding)bind(component, view, R.layout.item_controller);
  }
}
