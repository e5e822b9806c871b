/*
 * Declares the abstract binding for the item_help_book_type2 layout. It holds a background image
 * view, a title text view and a bindable HelpBookType bean. A subclass supplies setBean, and
 * getBean returns the stored value. All inflate and bind overloads target
 * R.layout.item_help_book_type2. The overloads without a component use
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
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookType;

public abstract class ItemHelpBookType2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBook;

  @NonNull
  public final TextView bookTitle;

  /**
   * Null until setBean runs; getBean returns it unchanged.
   */
  @Bindable
  protected HelpBookType mBean;

  /**
   * A subclass passes the image first and the title second, matching the field order.
   */
  protected ItemHelpBookType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBook, TextView bookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBook = bgBook;
    this.bookTitle = bookTitle;
  }

  public abstract void setBean(@Nullable HelpBookType Bean);

  @Nullable
  public HelpBookType getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHelpBookType2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHelpBookType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; root alone still supplies layout parameters.
    return ViewDataBinding.<ItemHelpBookType2Binding>inflateInternal(inflater, R.layout.item_help_book_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBookType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  @NonNull
  public static ItemHelpBookType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemHelpBookType2Binding>inflateInternal(inflater, R.layout.item_help_book_type2, null, false, component);
  }

  public static ItemHelpBookType2Binding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  public static ItemHelpBookType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from item_help_book_type2.
    return (ItemHelpBookType2Binding)bind(component, view, R.layout.item_help_book_type2);
  }
}
