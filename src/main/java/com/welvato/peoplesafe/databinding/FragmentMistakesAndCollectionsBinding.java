/*
 * Declares the binding for the fragment_mistakes_and_collections layout. Twelve public final
 * fields expose the layout's views, and the generated subclass fills them once through the
 * protected constructor. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, so callers get a typed
 * binding either by inflating the layout or by wrapping a view already inflated from it.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;

public abstract class FragmentMistakesAndCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgBottom;

  @NonNull
  public final TextView bgCenter;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Button bnBottom;

  @NonNull
  public final TextView bnLeft;

  @NonNull
  public final TextView bnRight;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemCountLabel;

  @NonNull
  public final TextView itemSetting;

  @NonNull
  public final Space space;

  /**
   * Called only by subclasses, which pass in the views they located; _localFieldCount tells the
   * base how many observable fields to track.
   */
  protected FragmentMistakesAndCollectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bgBottom, TextView bgCenter, ImageView bgImage, Button bnBottom,
      TextView bnLeft, TextView bnRight, RecyclerView detailList, TextView detailTitle,
      TextView itemCount, TextView itemCountLabel, TextView itemSetting, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgImage = bgImage;
    this.bnBottom = bnBottom;
    this.bnLeft = bnLeft;
    this.bnRight = bnRight;
    this.detailList = detailList;
    this.detailTitle = detailTitle;
    this.itemCount = itemCount;
    this.itemCountLabel = itemCountLabel;
    this.itemSetting = itemSetting;
    this.space = space;
  }

  @NonNull
  public static FragmentMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default binding component DataBindingUtil holds, which can be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this type can only wrap fragment_mistakes_and_collections. When
    // attachToRoot is true the inflated views are added to root.
    return ViewDataBinding.<FragmentMistakesAndCollectionsBinding>inflateInternal(inflater, R.layout.fragment_mistakes_and_collections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMistakesAndCollectionsBinding>inflateInternal(inflater, R.layout.fragment_mistakes_and_collections, null, false, component);
  }

  public static FragmentMistakesAndCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMistakesAndCollectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base bind for the binding of this layout id on the given view. The view is expected
    // to be the root of that layout for the cast to hold.
    return (FragmentMistakesAndCollectionsBinding)bind(component, view, R.layout.fragment_mistakes_and_collections);
  }
}
