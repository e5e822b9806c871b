/*
 * Declares the item_mistakes_and_collections binding, with typed handles to its itemContent and
 * itemCount text views and no bound variables. The static inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component and forward, so every path ends
 * in inflateInternal or bind with R.layout.item_mistakes_and_collections. Both view fields are
 * final and are set once by the constructor from views a subclass has located.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;

public abstract class ItemMistakesAndCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemCount;

  protected ItemMistakesAndCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemContent, TextView itemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemCount = itemCount;
  }

  @NonNull
  public static ItemMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<ItemMistakesAndCollectionsBinding>inflateInternal(inflater, R.layout.item_mistakes_and_collections, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMistakesAndCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMistakesAndCollectionsBinding>inflateInternal(inflater, R.layout.item_mistakes_and_collections, null, false, component);
  }

  public static ItemMistakesAndCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMistakesAndCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the id tells bind which binding
    // class to create.
    return (ItemMistakesAndCollectionsBinding)bind(component, view, R.layout.item_mistakes_and_collections);
  }
}
