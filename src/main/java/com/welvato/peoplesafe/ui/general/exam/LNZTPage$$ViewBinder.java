/*
 * Binds the single pull-to-refresh list view of an LNZTPage by id and returns an unbinder whose
 * unbind nulls that field; a second unbind throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class LNZTPage$$ViewBinder<T extends LNZTPage> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ptrlv_exam_previous, "field 'mListView'");
    // The explicit cast fails at bind time if the view with this id is not a
    // PullTorRefreshListView.
    target.mListView = (PullTorRefreshListView) finder.castView(view, R.id.ptrlv_exam_previous, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LNZTPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;
    }
  }
}
