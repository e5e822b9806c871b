/*
 * Exposes the views of the fragment_mine layout as final fields and keeps a UserViewModel slot
 * that a subclass fills. They include the user details, header, app list, navigation rows and
 * message icons. The static inflate overloads create the layout and its binding together, and bind
 * attaches to an existing fragment_mine view. A subclass passes the twenty-two views to the
 * protected constructor in its declared order. getViewModel returns the last stored model, or null
 * if none has been set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.basic.UserViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgApp;

  @NonNull
  public final ConstraintLayout bgUser;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final Group groupApp;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView listApp;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView messageDot;

  @NonNull
  public final LinearLayout mineFun;

  @NonNull
  public final LinearLayout mineNav;

  @NonNull
  public final TextView serviceContact;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView titleApp;

  @NonNull
  public final TextView userDepartment;

  @NonNull
  public final ImageView userEdit;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userRole;

  @NonNull
  public final TextView userUnit;

  @NonNull
  public final TextView username;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name. Many arguments share a type, for example
   * twelve TextViews, so a wrong order would not fail the casts and would silently swap views.
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bgApp, ConstraintLayout bgUser, TextView feedback, Group groupApp, ConstraintLayout header, RecyclerView listApp, ImageView message, ImageView messageDot, LinearLayout mineFun, LinearLayout mineNav, TextView serviceContact, ImageView setting, LinearLayout t, TextView team, TextView titleApp, TextView userDepartment, ImageView userEdit, ImageView userImg, TextView userPhone, TextView userRole, TextView userUnit, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgApp = bgApp;
    this.bgUser = bgUser;
    this.feedback = feedback;
    this.groupApp = groupApp;
    this.header = header;
    this.listApp = listApp;
    this.message = message;
    this.messageDot = messageDot;
    this.mineFun = mineFun;
    this.mineNav = mineNav;
    this.serviceContact = serviceContact;
    this.setting = setting;
    this.t = t;
    this.team = team;
    this.titleApp = titleApp;
    this.userDepartment = userDepartment;
    this.userEdit = userEdit;
    this.userImg = userImg;
    this.userPhone = userPhone;
    this.userRole = userRole;
    this.userUnit = userUnit;
    this.username = username;
  }

  /**
   * Abstract so the concrete binding decides whether storing the model also refreshes views. null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    // Returns the stored reference only and triggers no rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating by the fragment_mine layout id through ViewDataBinding returns this binding type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root view has no parent layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // view must be the root of a fragment_mine layout for the lookup by layout id to return this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding registered for fragment_mine is a
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
