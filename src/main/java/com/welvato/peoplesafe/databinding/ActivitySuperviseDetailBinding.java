/*
 * Declares the view holder for the activity_supervise_detail layout. Each view with an id is
 * exposed as a public final field, and one SuperviseDetail is kept in mBean for the subclass to
 * push into those views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_supervise_detail,
 * and that call builds the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Data goes in through setBean, whose body is in the
 * subclass, and comes back out through getBean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail;

public abstract class ActivitySuperviseDetailBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once, in the constructor, from views the subclass finds in the
   * inflated tree. Being final, they are never reassigned afterwards.
   */
  @NonNull
  public final TextView bgScope;

  @NonNull
  public final TextView detailAdmin;

  @NonNull
  public final TextView detailAdminCall;

  @NonNull
  public final TextView detailCity;

  @NonNull
  public final TextView detailCount1;

  @NonNull
  public final ProgressBar detailCount1Progress;

  @NonNull
  public final TextView detailCount1Value;

  @NonNull
  public final TextView detailCount2;

  @NonNull
  public final ProgressBar detailCount2Progress;

  @NonNull
  public final TextView detailCount2Value;

  @NonNull
  public final TextView detailCount3;

  @NonNull
  public final ProgressBar detailCount3Progress;

  @NonNull
  public final TextView detailCount3Value;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView detailIconName;

  @NonNull
  public final TextView detailLeader;

  @NonNull
  public final TextView detailLeaderCall;

  @NonNull
  public final TextView detailLevel;

  @NonNull
  public final TextView detailScope;

  @NonNull
  public final TextView detailScopeValue;

  @NonNull
  public final RatingBar detailStar;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Space spaceScope;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected SuperviseDetail mBean;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views are assigned by position, so the caller must pass them in exactly this
   * parameter order. Adding a view means changing both this signature and the subclass call.
   */
  protected ActivitySuperviseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgScope, TextView detailAdmin, TextView detailAdminCall, TextView detailCity,
      TextView detailCount1, ProgressBar detailCount1Progress, TextView detailCount1Value,
      TextView detailCount2, ProgressBar detailCount2Progress, TextView detailCount2Value,
      TextView detailCount3, ProgressBar detailCount3Progress, TextView detailCount3Value,
      ImageView detailIcon, TextView detailIconName, TextView detailLeader, TextView detailLeaderCall,
      TextView detailLevel, TextView detailScope, TextView detailScopeValue, RatingBar detailStar,
      TextView detailTitle, TextView line, ViewPager2 pager, Space spaceScope, TabLayout tab,
      Toolbar toolbar, TextView toolbarRight, ImageView toolbarRightIcon, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgScope = bgScope;
    this.detailAdmin = detailAdmin;
    this.detailAdminCall = detailAdminCall;
    this.detailCity = detailCity;
    this.detailCount1 = detailCount1;
    this.detailCount1Progress = detailCount1Progress;
    this.detailCount1Value = detailCount1Value;
    this.detailCount2 = detailCount2;
    this.detailCount2Progress = detailCount2Progress;
    this.detailCount2Value = detailCount2Value;
    this.detailCount3 = detailCount3;
    this.detailCount3Progress = detailCount3Progress;
    this.detailCount3Value = detailCount3Value;
    this.detailIcon = detailIcon;
    this.detailIconName = detailIconName;
    this.detailLeader = detailLeader;
    this.detailLeaderCall = detailLeaderCall;
    this.detailLevel = detailLevel;
    this.detailScope = detailScope;
    this.detailScopeValue = detailScopeValue;
    this.detailStar = detailStar;
    this.detailTitle = detailTitle;
    this.line = line;
    this.pager = pager;
    this.spaceScope = spaceScope;
    this.tab = tab;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract because the subclass has to store the bean and also mark its bindings dirty. A null
   * bean is accepted, and the subclass then binds default values.
   */
  public abstract void setBean(@Nullable SuperviseDetail bean);

  /**
   * Returns the same reference setBean stored; no copy is made.
   */
  @Nullable
  public SuperviseDetail getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivitySuperviseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument selects the binding component. Passing this layout's id makes the
   * returned binding match this class.
   */
  @NonNull
  @Deprecated
  public static ActivitySuperviseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperviseDetailBinding>inflateInternal(inflater, R.layout.activity_supervise_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the delegate passes a null root and false.
   */
  @NonNull
  public static ActivitySuperviseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperviseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperviseDetailBinding>inflateInternal(inflater, R.layout.activity_supervise_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated. The cast in the next overload relies on
   * that view having come from activity_supervise_detail.
   */
  public static ActivitySuperviseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperviseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySuperviseDetailBinding)bind(component, view, R.layout.activity_supervise_detail);
  }
}
