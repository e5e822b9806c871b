/*
 * Binds the pager's search bar and list view by id from the source and casts them to their field
 * types. The returned InnerUnbinder nulls both fields, and only once. Both views are required, so
 * a layout lacking either id fails inside bind.
 */
package com.welvato.peoplesafe.ui.thirdpart.firetest;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class FireTestThirdDevicePager$$ViewBinder<T extends FireTestThirdDevicePager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FireTestThirdDevicePager> implements Unbinder {
    /**
     * Cleared after the first unbind, which is what makes a second call throw.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No listeners were set during bind, so clearing the two fields is all that remains.
     */
    protected void unbind(T target) {
      target.mLlSearch = null;
      target.mListView = null;
    }
  }
}
