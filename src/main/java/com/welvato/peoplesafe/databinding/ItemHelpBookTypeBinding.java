/*
 * Declares the abstract binding for the item_help_book_type layout. It holds a background image
 * view, a description text view, a title text view and a bindable HelpBookType bean. A subclass
 * supplies setBean, and getBean returns the last value stored. Every inflate and bind overload
 * targets R.layout.item_help_book_type. The overloads without a component delegate with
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

public abstract class ItemHelpBookTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBook;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final TextView bookTitle;

  /**
   * Null until a subclass's setBean stores a value.
   */
  @Bindable
  protected HelpBookType mBean;

  /**
   * Views are passed in the order image, description, title, and a subclass must keep that order.
   */
  protected ItemHelpBookTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBook, TextView bookDesc, TextView bookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBook = bgBook;
    this.bookDesc = bookDesc;
    this.bookTitle = bookTitle;
  }

  public abstract void setBean(@Nullable HelpBookType Bean);

  @Nullable
  public HelpBookType getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHelpBookTypeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHelpBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, root still supplies layout parameters.
    return ViewDataBinding.<ItemHelpBookTypeBinding>inflateInternal(inflater, R.layout.item_help_book_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  @NonNull
  public static ItemHelpBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemHelpBookTypeBinding>inflateInternal(inflater, R.layout.item_help_book_type, null, false, component);
  }

  public static ItemHelpBookTypeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
@Deprecated
  public static ItemHelpBookTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_help_book_type.
    return (ItemHelpBookTypeBinding)bind(component, view, R.layout.item_help_book_type);
  }
}
