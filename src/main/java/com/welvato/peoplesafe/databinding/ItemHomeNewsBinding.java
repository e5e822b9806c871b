/*
 * Declares the view references and the bound HomeNews for the item_home_news layout, leaving a
 * subclass to write the news into the views. The static inflate overloads create the view tree
 * from R.layout.item_home_news and return its binding, while bind wraps a view that already
 * exists. Every overload without a component routes to a deprecated variant, passing
 * DataBindingUtil's default component. The constructor only stores the view references it
 * receives, so their order and types must match what the subclass passes. mNews is written by a
 * subclass in setNews and read back by getNews.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.main.HomeNews;

public abstract class ItemHomeNewsBinding extends ViewDataBinding {
  /**
   * Views come in numbered sets of count, originate, label and line, with suffixes none, 2, 3 and
   * 4. ItemHomeNewsBindingImpl writes the same view count into every count view and the same
   * originate into every originate view.
   */
  @NonNull
  public final Group itemCenter;

  @NonNull
  public final ImageView itemCenter1;

  @NonNull
  public final ImageView itemCenter2;

  @NonNull
  public final ImageView itemCenter3;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemCount2;

  @NonNull
  public final TextView itemCount3;

  @NonNull
  public final TextView itemCount4;

  @NonNull
  public final Group itemLabel;

  @NonNull
  public final Group itemLabel2;

  @NonNull
  public final Group itemLabel3;

  @NonNull
  public final Group itemLabel4;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final TextView itemLine2;

  @NonNull
  public final TextView itemLine3;

  @NonNull
  public final TextView itemLine4;

  @NonNull
  public final TextView itemOriginate;

  @NonNull
  public final TextView itemOriginate2;

  @NonNull
  public final TextView itemOriginate3;

  @NonNull
  public final TextView itemOriginate4;

  @NonNull
  public final ImageView itemRightImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemVideo;

  @NonNull
  public final Group itemVideoGroup;

  @NonNull
  public final ImageView itemVideoImg;

  @Bindable
  protected HomeNews mNews;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and
   * ItemHomeNewsBindingImpl passes 0. Each view argument is stored as is in the field of the same
   * name.
   */
  protected ItemHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group itemCenter, ImageView itemCenter1, ImageView itemCenter2, ImageView itemCenter3,
      TextView itemCount, TextView itemCount2, TextView itemCount3, TextView itemCount4,
      Group itemLabel, Group itemLabel2, Group itemLabel3, Group itemLabel4, TextView itemLine,
      TextView itemLine2, TextView itemLine3, TextView itemLine4, TextView itemOriginate,
      TextView itemOriginate2, TextView itemOriginate3, TextView itemOriginate4,
      ImageView itemRightImg, TextView itemTitle, TextView itemVideo, Group itemVideoGroup,
      ImageView itemVideoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCenter = itemCenter;
    this.itemCenter1 = itemCenter1;
    this.itemCenter2 = itemCenter2;
    this.itemCenter3 = itemCenter3;
    this.itemCount = itemCount;
    this.itemCount2 = itemCount2;
    this.itemCount3 = itemCount3;
    this.itemCount4 = itemCount4;
    this.itemLabel = itemLabel;
    this.itemLabel2 = itemLabel2;
    this.itemLabel3 = itemLabel3;
    this.itemLabel4 = itemLabel4;
    this.itemLine = itemLine;
    this.itemLine2 = itemLine2;
    this.itemLine3 = itemLine3;
    this.itemLine4 = itemLine4;
    this.itemOriginate = itemOriginate;
    this.itemOriginate2 = itemOriginate2;
    this.itemOriginate3 = itemOriginate3;
    this.itemOriginate4 = itemOriginate4;
    this.itemRightImg = itemRightImg;
    this.itemTitle = itemTitle;
    this.itemVideo = itemVideo;
    this.itemVideoGroup = itemVideoGroup;
    this.itemVideoImg = itemVideoImg;
  }

  /**
   * ItemHomeNewsBindingImpl stores the item, marks it dirty and requests a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setNews(@Nullable HomeNews News);

  @Nullable
  public HomeNews getNews() {
    return mNews;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewsBinding>inflateInternal(inflater, R.layout.item_home_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<ItemHomeNewsBinding>inflateInternal(inflater, R.layout.item_home_news, null, false, component);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for view, and the
    // cast expects that class to be this one.
    return (ItemHomeNewsBinding)bind(component, view, R.layout.item_home_news);
  }
}
