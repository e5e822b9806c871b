/*
 * Wires SafeDetailActivity's views after its layout is set. Each required view is looked up by id,
 * cast and stored into the activity's fields, and the share button gets a click listener that
 * forwards to clickEvent. The returned unbinder owns the reverse step: it nulls those fields and
 * detaches that listener, and it may be used only once.
 */
package com.welvato.peoplesafe.ui.general.safeknowledge;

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

public class SafeDetailActivity$$ViewBinder<T extends SafeDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that the share view can be stored on it while binding
        // goes on.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitleBarTitle\'");
        target.mTvTitleBarTitle = (TextView) finder.castView(view, R.id.tv_title, "field \'mTvTitleBarTitle\'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field \'mIvBack\'");
        target.mIvBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field \'mIvBack\'");
        view = finder.findRequiredView(source, R.id.wv_news_detail, "field \'mWebView\'");
        target.mWebView = (WebView) finder.castView(view, R.id.wv_news_detail, "field \'mWebView\'");
        view = finder.findRequiredView(source, R.id.pb_news_detail_loading, "field \'mPbLoading\'");
        target.mPbLoading = (ProgressBar) finder.castView(view, R.id.pb_news_detail_loading, "field \'mPbLoading\'");
        // The share button has no field in the activity. It is kept only on the unbinder so that
        // unbind can remove its listener.
        view = finder.findRequiredView(source, R.id.ib_share, "method \'clickEvent\'");
        unbinder.shareView = view;
        // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so rapid taps reach clickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SafeDetailActivity> implements Unbinder {
        private T target;

        View shareView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing the target makes a second call to unbind fail here instead of touching a
            // released activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTvTitleBarTitle = null;

            target.mIvBack = null;

            target.mWebView = null;

            target.mPbLoading = null;

            shareView.setOnClickListener(null);
        }
    }
}
