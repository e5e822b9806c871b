/*
 * Assigns PollingPlanDetailActivity's seven view fields from required views found by ID in the
 * source, and returns an unbinder that sets the same seven fields back to null. Each
 * findRequiredView and castView call names the field it fills, so a missing ID or a wrong view
 * type is reported against that field. No listeners are attached here, so unbinding only drops
 * references. bind must run before the activity touches these fields, and unbind may be called
 * once; a second call throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class PollingPlanDetailActivity$$ViewBinder<T extends PollingPlanDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can return its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_titile_bar_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.rl_titile_bar_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlRightTop'");
    target.mLlRightTop = finder.castView(view, R.id.ll_location, "field 'mLlRightTop'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PollingPlanDetailActivity> implements Unbinder {
    private T target;


    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in the same order they were bound. The activity must not use them after
     * this.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mLlRightTop = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
    }
  }
}
