/*
 * Binds GovernNewsDetailActivity's title bar, notice header texts, WebView and progress bar into
 * its fields, and connects the share button to clickEvent. Each view is looked up by id and cast
 * into its field. The share button gets a click listener but no field, so the unbinder keeps that
 * view itself to remove the listener later. The back button is bound only as a field; its click is
 * set by the activity. unbind works only once: the first call clears the target reference, and a
 * second call throws.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class GovernNewsDetailActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.govern.GovernNewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the member in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitleBarTile'");
    target.mTvTitleBarTile = finder.castView(view, R.id.tv_title, "field 'mTvTitleBarTile'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_govern_news_detail_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_govern_news_detail_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_govern_news_detail_depart, "field 'mTvDepart'");
    target.mTvDepart = finder.castView(view, R.id.tv_govern_news_detail_depart, "field 'mTvDepart'");
    view = finder.findRequiredView(source, R.id.tv_govern_news_detail_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_govern_news_detail_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_govern_news_detail_see, "field 'mTvViewCount'");
    target.mTvViewCount = finder.castView(view, R.id.tv_govern_news_detail_see, "field 'mTvViewCount'");
    view = finder.findRequiredView(source, R.id.wv_news_detail, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv_news_detail, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.pb_news_detail_loading, "field 'mPbLoading'");
    target.mPbLoading = finder.castView(view, R.id.pb_news_detail_loading, "field 'mPbLoading'");
    // Only a method is bound to ib_share, so no field is assigned and the view is kept on the
    // unbinder instead.
    view = finder.findRequiredView(source, R.id.ib_share, "method 'clickEvent'");
    unbinder.shareView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has been
    // handled, so one burst of taps opens a single share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and the share view, the only view whose listener must be removed.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.govern.GovernNewsDetailActivity> implements Unbinder {
    View shareView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // the bindings again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and then removes the share listener. A field added to bind
     * must also be cleared here.
     */
    protected void unbind(T target) {
      target.mTvTitleBarTile = null;
      target.mIbBack = null;
      target.mTvTitle = null;
      target.mTvDepart = null;
      target.mTvDate = null;
      target.mTvViewCount = null;
      target.mWebView = null;
      target.mPbLoading = null;
      shareView.setOnClickListener(null);
    }
  }
}
