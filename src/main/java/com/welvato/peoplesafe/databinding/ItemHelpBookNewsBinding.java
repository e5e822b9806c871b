/*
 * Declares the abstract binding for the item_help_book_news layout. It holds the right-hand image
 * view, the title text view and the bindable HelpBookNew variable mNews. A subclass supplies
 * setNews, and getNews returns the last value stored. All inflate and bind overloads target
 * R.layout.item_help_book_news. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookNew;

public abstract class ItemHelpBookNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemRightImg;

  @NonNull
  public final TextView itemTitle;

  /**
   * Stays null until setNews runs; getNews returns it as stored.
   */
  @Bindable
  protected HelpBookNew mNews;

  /**
   * A subclass must pass the image first and the title second, matching the field order below.
   */
  protected ItemHelpBookNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemRightImg, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRightImg = itemRightImg;
    this.itemTitle = itemTitle;
  }

  public abstract void setNews(@Nullable HelpBookNew News);

  @Nullable
  public HelpBookNew getNews() {
    return mNews;
  }

  @NonNull
  public static ItemHelpBookNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  @NonNull
  public static ItemHelpBookNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, root still provides layout parameters.
    return ViewDataBinding.<ItemHelpBookNewsBinding>inflateInternal(inflater, R.layout.item_help_book_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBookNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  @NonNull
  public static ItemHelpBookNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemHelpBookNewsBinding>inflateInternal(inflater, R.layout.item_help_book_news, null, false, component);
  }

  public static ItemHelpBookNewsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  public static ItemHelpBookNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_help_book_news.
    return (ItemHelpBookNewsBinding)bind(component, view, R.layout.item_help_book_news);
  }
}
