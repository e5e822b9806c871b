/*
 * Typed access to the item_team_executor layout: six named views (four TextViews and two
 * ImageViews) and the UserTeam bean they belong to. A concrete subclass hands the views in through
 * the protected constructor, and they stay fixed for the binding's life. setBean is left to that
 * subclass, which decides what reaches the views. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.item_team_executor; the short forms add the
 * default binding component.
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
import com.welvato.peoplesafe.model.bean.user.UserTeam;

public abstract class ItemTeamExecutorBinding extends ViewDataBinding {
  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * Last value given to setBean and returned by getBean; it is null until a bean is set.
   */
  @Bindable
  protected UserTeam mBean;

  /**
   * The local field count goes straight to the library and tells it how many observable fields
   * this binding watches.
   */
  protected ItemTeamExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView department, ImageView img, TextView line, ImageView lock, TextView name, TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.department = department;
    this.img = img;
    this.line = line;
    this.lock = lock;
    this.name = name;
    this.role = role;
  }

  public abstract void setBean(@Nullable UserTeam bean);

  @Nullable
  public UserTeam getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTeamExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamExecutorBinding>inflateInternal(inflater, R.layout.item_team_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemTeamExecutorBinding>inflateInternal(inflater, R.layout.item_team_executor, null, false, component);
  }

  public static ItemTeamExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamExecutorBinding)bind(component, view, R.layout.item_team_executor);
  }
}
