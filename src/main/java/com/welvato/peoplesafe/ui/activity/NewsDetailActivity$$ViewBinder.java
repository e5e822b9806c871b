/*
 * Connects NewsDetailActivity's layout views to its fields and routes share-button clicks to
 * clickEvent. bind looks up and casts five views by id, puts a debouncing listener on the share
 * button and keeps that button on the InnerUnbinder. unbind then nulls the fields and removes the
 * listener, and it may run only once.
 */
package com.welvato.peoplesafe.ui.activity;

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

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is absent and each cast throws on a wrong view type, so binding
    // fails on the first mismatch.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_share, "field 'mIbShare' and method 'clickEvent'");
    target.mIbShare = (ImageButton) finder.castView(view, R.id.ib_share, "field 'mIbShare'");
    // The share view is stored before the local is reused, because unbind needs it to remove the
    // listener.
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wv_news_detail, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.wv_news_detail, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.pb_news_detail_loading, "field 'mPbLoading'");
    target.mPbLoading = (ProgressBar) finder.castView(view, R.id.pb_news_detail_loading, "field 'mPbLoading'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsDetailActivity> implements Unbinder {
    private T target;

    View shareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIbBack = null;
      target.mTvTitle = null;
      shareView.setOnClickListener(null);
      target.mIbShare = null;
      target.mWebView = null;
      target.mPbLoading = null;
    }
  }
}
