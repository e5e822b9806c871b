/*
 * Declares the typed view handle for the mock exam catalog list item. It exposes the layout's five
 * text views and its root constraint layout as final fields, and it holds the bound
 * MockExamCatalog. The static inflate and bind factories resolve R.layout.item_mock_exam_catalog
 * through ViewDataBinding. That returns the concrete subclass, which writes the item's values into
 * these views after setItem marks the binding dirty.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog;

public abstract class ItemMockExamCatalogBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's text from the item's buttonText2. It shows or hides this view
   * together with the second button and the content view.
   */
  @NonNull
  public final TextView catalogButton1;

  @NonNull
  public final TextView catalogButton2;

  @NonNull
  public final TextView catalogContent;

  @NonNull
  public final TextView catalogGrade;

  @NonNull
  public final TextView catalogTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the last item passed to setItem, and getItem returns it as is. When it is null, the next
   * bind shows empty text and hides the buttons, the content view and the grade.
   */
  @Bindable
  protected MockExamCatalog mItem;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy. The local field
   * count goes to ViewDataBinding as the number of observable fields to watch, and the subclass
   * passes zero.
   */
  protected ItemMockExamCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalogButton1, TextView catalogButton2, TextView catalogContent, TextView catalogGrade,
      TextView catalogTitle, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogButton1 = catalogButton1;
    this.catalogButton2 = catalogButton2;
    this.catalogContent = catalogContent;
    this.catalogGrade = catalogGrade;
    this.catalogTitle = catalogTitle;
    this.container = container;
  }

  /**
   * An implementation must store the item and schedule a rebind. Null is accepted and resets the
   * views to their default values on the next bind.
   */
  public abstract void setItem(@Nullable MockExamCatalog item);

  @Nullable
  public MockExamCatalog getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMockExamCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMockExamCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<ItemMockExamCatalogBinding>inflateInternal(inflater, R.layout.item_mock_exam_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMockExamCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMockExamCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the inflated view no parent layout parameters and attaches it nowhere, so
    // the caller must place it in a container.
    return ViewDataBinding.<ItemMockExamCatalogBinding>inflateInternal(inflater, R.layout.item_mock_exam_catalog, null, false, component);
  }

  @NonNull
  public static ItemMockExamCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMockExamCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_mock_exam_catalog layout. The cast relies on
    // the binding created for that layout id being of this type.
    return (ItemMockExamCatalogBinding)bind(component, view, R.layout.item_mock_exam_catalog);
  }
}
