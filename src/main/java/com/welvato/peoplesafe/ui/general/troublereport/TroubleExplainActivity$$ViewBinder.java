/*
 * Binds the four views of the report-explanation screen: back button, title, web view and loading
 * bar. Each is looked up by id, cast and stored in the activity. The returned unbinder nulls those
 * same fields. It can be used only once, and a second unbind throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class TroubleExplainActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleExplainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The protected factory lets a subclass replace the unbinder while keeping these lookups.
    TroubleExplainActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name appears in that error.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.wv_user_agreement_detail, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv_user_agreement_detail, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.pb_user_agreement_loading, "field 'mPbLoading'");
    target.mPbLoading = finder.castView(view, R.id.pb_user_agreement_loading, "field 'mPbLoading'");
    return unbinder;
  }

  protected TroubleExplainActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TroubleExplainActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleExplainActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against clearing the same bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target); 
      target = null;
    }

    /**
     * No listeners were attached by this binder, so unbinding only nulls the fields.
     */
    protected void unbind(T target) {
      target.mIbBack = null;
      target.mTvTitle = null;
      target.mWebView = null;
      target.mPbLoading = null;
    }
  }
}
