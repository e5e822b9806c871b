/*
 * Binds the history fragment's search bar, pull-to-refresh list and title by id onto its fields,
 * and routes clicks on the menu button to the fragment's onButton. The returned unbinder keeps the
 * target and the menu view. Unbind clears the three view fields and removes the click listener,
 * and it may run only once, since a second call finds target null and throws.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class HistoryCjFragment$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.HistoryCjFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_home_news_search, "field 'llNewsSearch'");
    target.llNewsSearch = (LinearLayout) finder.castView(view, R.id.ll_home_news_search, "field 'llNewsSearch'");
    view = (View) finder.findRequiredView(source, R.id.ptrlv_news_list, "field 'mListView'");
    target.mListView = (PullTorRefreshListView) finder.castView(view, R.id.ptrlv_news_list, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ib_menu, "method 'onButton'");
    // The menu view is kept on the unbinder, not on the target, because only its listener needs
    // removing later.
    unbinder.menuView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a fast double
    // tap doesn't call onButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.HistoryCjFragment> implements Unbinder {
    private T target;

    View menuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llNewsSearch = null;
      target.mListView = null;
      target.mTvTitle = null;

      // Removing the listener drops the anonymous class that captures target.
      menuView.setOnClickListener(null);
    }
  }
}
