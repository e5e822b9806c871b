/*
 * Gives typed access to the four views of the item_subject_chapter layout: two text labels, a
 * progress bar and a value label. The static inflate overloads create the tree from the layout,
 * and bind wraps a tree that already exists; both return this type. No bindable variable is
 * declared, so nothing in the binding itself fills these views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvato.peoplesafe.R;

public abstract class ItemSubjectChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterHint;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ProgressBar chapterProgress;

  @NonNull
  public final TextView chapterValue;

  /**
   * The order of the view parameters fixes which field gets which view; the subclass passes them
   * in this same order.
   */
  protected ItemSubjectChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chapterHint, TextView chapterName, ProgressBar chapterProgress, TextView chapterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterHint = chapterHint;
    this.chapterName = chapterName;
    this.chapterProgress = chapterProgress;
    this.chapterValue = chapterValue;
  }

  @NonNull
  public static ItemSubjectChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the tree is created but not added to root; the default component
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectChapterBinding>inflateInternal(inflater, R.layout.item_subject_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectChapterBinding>inflateInternal(inflater, R.layout.item_subject_chapter, null, false, component);
  }

  public static ItemSubjectChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subject_chapter tree; the result is cast to this type.
    return (ItemSubjectChapterBinding)bind(component, view, R.layout.item_subject_chapter);
  }
}
