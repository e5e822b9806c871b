/*
 * Finds the search bar and pull-to-refresh list of an OrderPager by id and stores them in its
 * fields. It returns an unbinder that later nulls both, and that unbinder throws if unbind is
 * called a second time.
 */
package com.welvato.peoplesafe.ui.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class OrderPager$$ViewBinder<T extends OrderPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails at once if the layout lacks the id or holds a view of another type, naming
    // the field in the message.
    view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = (View) finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = (PullTorRefreshListView) finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderPager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the fields were already cleared by an earlier call.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLlSearch = null;
      target.mListView = null;
    }
  }
}
