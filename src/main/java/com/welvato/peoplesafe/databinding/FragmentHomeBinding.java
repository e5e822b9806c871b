/*
 * Exposes the views of the fragment_home layout as final fields and keeps a MainViewModel slot
 * that subclasses fill. The static inflate overloads create the layout and its binding in one
 * step. bind attaches to a view already inflated from fragment_home. A subclass constructor
 * supplies the sixteen views in the order the protected constructor declares them. getViewModel
 * returns whatever the last setViewModel stored, or null before any call.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.main.MainViewModel;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.widget.GridViewPager;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView homeNews;

  @NonNull
  public final TextView homeNewsMore;

  @NonNull
  public final ImageView ivHomeMessage;

  @NonNull
  public final ImageView ivHomeRedPoint;

  @NonNull
  public final PullTorRefreshListView lvHome;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView messageDot;

  @NonNull
  public final GridViewPager navGrid;

  @NonNull
  public final RelativeLayout rllll;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tvHomeRenrenUser;

  @NonNull
  public final TextView tvHomepageEnterprise;

  @NonNull
  public final TextView tvHomepageName;

  @NonNull
  public final TextView tvHomepageNameType;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Every view argument goes into the field of the same name, so a subclass passing them out of
   * order would put the wrong view in each field. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout header, RecyclerView homeNews, TextView homeNewsMore, ImageView ivHomeMessage, ImageView ivHomeRedPoint, PullTorRefreshListView lvHome, ImageView message, ImageView messageDot, GridViewPager navGrid, RelativeLayout rllll, ImageView scan, TextView tvHomeRenrenUser, TextView tvHomepageEnterprise, TextView tvHomepageName, TextView tvHomepageNameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.header = header;
    this.homeNews = homeNews;
    this.homeNewsMore = homeNewsMore;
    this.ivHomeMessage = ivHomeMessage;
    this.ivHomeRedPoint = ivHomeRedPoint;
    this.lvHome = lvHome;
    this.message = message;
    this.messageDot = messageDot;
    this.navGrid = navGrid;
    this.rllll = rllll;
    this.scan = scan;
    this.tvHomeRenrenUser = tvHomeRenrenUser;
    this.tvHomepageEnterprise = tvHomepageEnterprise;
    this.tvHomepageName = tvHomepageName;
    this.tvHomepageNameType = tvHomepageNameType;
  }

  /**
   * Abstract so the concrete binding decides how storing the model affects its views. null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns only the stored reference and never triggers a rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating by the fragment_home id through ViewDataBinding returns this binding type rather
    // than a plain View.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent and no layout parameters from one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // view must be the root of a fragment_home layout; otherwise the lookup by layout id will not
    // produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the fragment_home id being a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
