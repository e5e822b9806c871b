/*
 * Connects SelectEnterpriseActivity's fields to its layout views. bind finds each of the six
 * required views by id in source, casts it to the field's type and stores it, then returns an
 * InnerUnbinder holding the target. That unbinder's unbind nulls the same six fields and may run
 * only once.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class SelectEnterpriseActivity$$ViewBinder<T extends SelectEnterpriseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // No click listeners are attached here, so the unbinder needs only the target to clear the
    // fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, with the field name in its message.
    view = finder.findRequiredView(source, R.id.rl_titile_bar_title, "field 'mRlTitleBar'");
    target.mRlTitleBar = finder.castView(view, R.id.rl_titile_bar_title, "field 'mRlTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlLocation'");
    target.mLlLocation = finder.castView(view, R.id.ll_location, "field 'mLlLocation'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectEnterpriseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws IllegalStateException
      // instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlTitleBar = null;
      target.mLlLocation = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
      target.mLlSearch = null;
    }
  }
}
