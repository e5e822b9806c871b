/*
 * Typed view holder for the item_safe_class layout. It keeps 29 final view references and the
 * SafeClass item to display, and offers static factories that inflate the layout or bind to an
 * existing view. Most views come in four parallel sets of count, originate, type and line text
 * views plus label groups. There are also title, centre image, right image and video views. The
 * subclass fills every set from the same news item, so the four sets carry identical values. The
 * item is the only mutable state and is changed through setNews.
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
import com.welvato.peoplesafe.model.bean.main.SafeClass;

public abstract class ItemSafeClassBinding extends ViewDataBinding {
  /**
   * Group is a ConstraintLayout helper that sets the visibility of all the widgets it references
   * together. itemCenter, the four itemLabel groups and itemVideoGroup are of this type.
   */
  @NonNull
  public final Group itemCenter;

  @NonNull
  public final ImageView itemCenter1;

  @NonNull
  public final ImageView itemCenter2;

  @NonNull
  public final ImageView itemCenter3;

  /**
   * The four itemCount views all receive the same view count, written as a decimal string.
   */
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

  /**
   * The itemLine views have ids but no bound text; the subclass never writes to them.
   */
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
  public final TextView itemType;

  @NonNull
  public final TextView itemType2;

  @NonNull
  public final TextView itemType3;

  @NonNull
  public final TextView itemType4;

  /**
   * The video views and the right image are exposed for callers only; the subclass writes nothing
   * to them.
   */
  @NonNull
  public final TextView itemVideo;

  @NonNull
  public final Group itemVideoGroup;

  @NonNull
  public final ImageView itemVideoImg;

  /**
   * The current news item, null until set. The Bindable annotation lets observers follow it. It is
   * assigned by the subclass's setNews and returned by getNews.
   */
  @Bindable
  protected SafeClass mNews;

  /**
   * The parameter order must match the subclass's call, which passes views by slot index. Swapping
   * two parameters of the same type would still compile but bind the wrong views.
   */
  protected ItemSafeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group itemCenter, ImageView itemCenter1, ImageView itemCenter2, ImageView itemCenter3,
      TextView itemCount, TextView itemCount2, TextView itemCount3, TextView itemCount4,
      Group itemLabel, Group itemLabel2, Group itemLabel3, Group itemLabel4, TextView itemLine,
      TextView itemLine2, TextView itemLine3, TextView itemLine4, TextView itemOriginate,
      TextView itemOriginate2, TextView itemOriginate3, TextView itemOriginate4,
      ImageView itemRightImg, TextView itemTitle, TextView itemType, TextView itemType2,
      TextView itemType3, TextView itemType4, TextView itemVideo, Group itemVideoGroup,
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
    this.itemType = itemType;
    this.itemType2 = itemType2;
    this.itemType3 = itemType3;
    this.itemType4 = itemType4;
    this.itemVideo = itemVideo;
    this.itemVideoGroup = itemVideoGroup;
    this.itemVideoImg = itemVideoImg;
  }

  /**
   * Null is accepted. The title, originate and type views then get null text, and the count views
   * show "0".
   */
  public abstract void setNews(@Nullable SafeClass news);

  @Nullable
  public SafeClass getNews() {
    return mNews;
  }

  @NonNull
  public static ItemSafeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemSafeClassBinding>inflateInternal(inflater, R.layout.item_safe_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached from any hierarchy.
    return ViewDataBinding.<ItemSafeClassBinding>inflateInternal(inflater, R.layout.item_safe_class, null, false, component);
  }

  public static ItemSafeClassBinding bind(@NonNull View view) {
    // Falls back to the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_safe_class.
    return (ItemSafeClassBinding)bind(component, view, R.layout.item_safe_class);
  }
}
