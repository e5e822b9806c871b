/*
 * Finds a SignActivity's eight required views by id and assigns them to its fields, then returns
 * an unbinder that sets those fields back to null. No click listeners are installed here;
 * SignActivity sets its own after binding. unbind works once, because the first call clears the
 * stored target.
 */
package com.welvato.peoplesafe.ui.sign;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SignActivity$$ViewBinder<T extends SignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id, so a layout change
    // shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mRightTitle'");
    target.mRightTitle = finder.castView(view, R.id.tv_right_top_title, "field 'mRightTitle'");
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'mSignContent'");
    target.mSignContent = finder.castView(view, R.id.ll_sign, "field 'mSignContent'");
    view = finder.findRequiredView(source, R.id.ll_statistics, "field 'mStatisticsContent'");
    target.mStatisticsContent = finder.castView(view, R.id.ll_statistics, "field 'mStatisticsContent'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'mSign'");
    target.mSign = finder.castView(view, R.id.tv_sign, "field 'mSign'");
    view = finder.findRequiredView(source, R.id.tv_statistics, "field 'mStatistics'");
    target.mStatistics = finder.castView(view, R.id.tv_statistics, "field 'mStatistics'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'mBottom'");
    target.mBottom = finder.castView(view, R.id.bottom, "field 'mBottom'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SignActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is the bound flag; it is cleared after the first unbind, so a repeat
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only nulls the fields; the views keep any listeners the activity set on them.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mRightTitle = null;
      target.mSignContent = null;
      target.mStatisticsContent = null;
      target.mSign = null;
      target.mStatistics = null;
      target.mBottom = null;
    }
  }
}
