/*
 * Looks up each required view of a NewsListActivity in the given source, casts it into the
 * matching target field, and routes the back button's clicks to onButtonClick through a debouncing
 * listener. bind returns an InnerUnbinder that keeps the clicked view, so that unbind can detach
 * that listener and then null every bound field. A second unbind on the same unbinder throws.
 */
package com.welvato.peoplesafe.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack' and method 'onButtonClick'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // Kept in the unbinder so that unbind can remove the listener from this exact view.
    unbinder.view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ptrlv_news_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.ptrlv_news_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.et_news_list_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_news_list_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_home_news_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_home_news_search, "field 'mIvSearch'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsListActivity> implements Unbinder {
    private T target;

    View view2131755249;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeat call fails here instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The anonymous listener captures the activity, so it is cleared before the fields;
      // otherwise the view would still hold the activity.
      view2131755249.setOnClickListener(null);
      target.mIbBack = null;
      target.mTvTitle = null;
      target.mListView = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
    }
  }
}
