/*
 * Binds an item row's time, name and image views to a ViewHolder's fields, and clears them on
 * unbind. Every view is required: a missing id or a wrong view type throws during bind, with the
 * field named in the message. The returned unbinder nulls the three fields once; calling unbind
 * again throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SignRecordAdapter$ViewHolder$$ViewBinder<T extends com.welvato.peoplesafe.ui.sign.SignRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.welvato.peoplesafe.ui.sign.SignRecordAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_time, "field 'time'");
    target.time = finder.castView(view, R.id.item_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'name'");
    target.name = finder.castView(view, R.id.item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.item_img, "field 'img'");
    target.img = finder.castView(view, R.id.item_img, "field 'img'");
    return viewBinder;
  }

  /**
   * Subclasses may override this to supply an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.sign.SignRecordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      // The target doubles as the already-unbound flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.time = null;
      target.name = null;
      target.img = null;
    }
  }
}
