/*
 * Binds RecentKsFragment's search bar, list and title to their views with ButterKnife, and wires
 * the menu button to onButton through a debounced click listener. The menu button has no field on
 * the target, so the unbinder holds it in order to remove the listener. unbind nulls the three
 * fields and then detaches that listener, and it may run once per bind.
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

public class RecentKsFragment$$ViewBinder<T extends RecentKsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required: a missing id fails at this point, and the quoted text names
    // the field in the error.
    view = finder.findRequiredView(source, R.id.ll_home_news_search, "field 'llNewsSearch'");
    target.llNewsSearch = finder.castView(view, R.id.ll_home_news_search, "field 'llNewsSearch'");
    view = finder.findRequiredView(source, R.id.ptrlv_news_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.ptrlv_news_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This view is looked up only for its click listener, so the description names the method
    // rather than a field.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButton'");
    unbinder.ibMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RecentKsFragment> implements Unbinder {
    private T target;

    View ibMenuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws instead of touching
      // views from an old binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llNewsSearch = null;
      target.mListView = null;
      target.mTvTitle = null;
      ibMenuView.setOnClickListener(null);
    }
  }
}
