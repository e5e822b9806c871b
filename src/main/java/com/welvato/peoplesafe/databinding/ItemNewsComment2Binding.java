/*
 * Exposes six views of the item_news_comment2 layout as public fields, one ImageView and five
 * TextViews, together with the NewsComment.ChildComment they present. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with that layout id. The overloads without a
 * component supply DataBindingUtil's default component. The comment is set through the abstract
 * setBean, which a subclass implements to flag the change and request a rebind.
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
import com.welvato.peoplesafe.model.bean.main.NewsComment;

public abstract class ItemNewsComment2Binding extends ViewDataBinding {
  /**
   * The only ImageView among the fields; nothing here loads an image into it.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parent;

  @NonNull
  public final TextView replyTime;

  /**
   * Read by the implementing subclass when it binds. Assigning it directly does not schedule a
   * rebind; use setBean.
   */
  @Bindable
  protected NewsComment.ChildComment mBean;

  /**
   * Stores the views located by the subclass in the hierarchy it inflated. The local field count
   * passes to ViewDataBinding unchanged.
   */
  protected ItemNewsComment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView center, TextView content, TextView name, TextView parent,
      TextView replyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.center = center;
    this.content = content;
    this.name = name;
    this.parent = parent;
    this.replyTime = replyTime;
  }

  /**
   * Typed to the nested ChildComment rather than NewsComment itself. Passing null is permitted by
   * the annotation.
   */
  public abstract void setBean(@Nullable NewsComment.ChildComment bean);

  @Nullable
  public NewsComment.ChildComment getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNewsComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_news_comment2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewsComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsComment2Binding>inflateInternal(inflater, R.layout.item_news_comment2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_news_comment2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewsComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root where
    // it is needed.
    return ViewDataBinding.<ItemNewsComment2Binding>inflateInternal(inflater, R.layout.item_news_comment2, null, false, component);
  }

  public static ItemNewsComment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNewsComment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the base ViewDataBinding type, so the result is cast to this class.
    return (ItemNewsComment2Binding)bind(component, view, R.layout.item_news_comment2);
  }
}
