/*
 * Binds ExamResultActivity's result views and routes three clickable views, the check-result
 * button, the menu button and the share button, to the single onButtonClick method. bind finds
 * each required view by id, casts the views that back a field and assigns them to the target. For
 * each clickable view it also keeps the raw view on the InnerUnbinder and attaches a debounced
 * listener. unbind, allowed once, nulls the fields and removes all three listeners.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ExamResultActivity$$ViewBinder<T extends ExamResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_exam_result_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_exam_result_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.eriv_exam_result_subject, "field 'mEvSubject'");
    target.mEvSubject = finder.castView(view, R.id.eriv_exam_result_subject, "field 'mEvSubject'");
    view = finder.findRequiredView(source, R.id.eriv_exam_result_total_point, "field 'mEvTotalPoint'");
    target.mEvTotalPoint = finder.castView(view, R.id.eriv_exam_result_total_point, "field 'mEvTotalPoint'");
    view = finder.findRequiredView(source, R.id.eriv_exam_result_passed_point, "field 'mEvPassPoint'");
    target.mEvPassPoint = finder.castView(view, R.id.eriv_exam_result_passed_point, "field 'mEvPassPoint'");
    view = finder.findRequiredView(source, R.id.eriv_exam_result_take_time, "field 'mEvTakeTime'");
    target.mEvTakeTime = finder.castView(view, R.id.eriv_exam_result_take_time, "field 'mEvTakeTime'");
    view = finder.findRequiredView(source, R.id.bt_exam_result_see_result, "field 'mBtnCheckResult' and method 'onButtonClick'");
    target.mBtnCheckResult = finder.castView(view, R.id.bt_exam_result_see_result, "field 'mBtnCheckResult'");
    unbinder.btCheckResultView = view;
    // Each listener forwards to onButtonClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_exam_result_background, "field 'mRlResult'");
    target.mRlResult = finder.castView(view, R.id.rl_exam_result_background, "field 'mRlResult'");
    // Bound for its click only: ib_menu and ib_share have no field on the activity, so the
    // unbinder's reference is the only handle kept for them.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButtonClick'");
    unbinder.ibMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_share, "method 'onButtonClick'");
    unbinder.ibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExamResultActivity> implements Unbinder {
    private T target;

    /**
     * Raw view references exist only for views that got a listener, so unbind can clear those
     * listeners.
     */
    View btCheckResultView;

    View ibMenuView;

    View ibShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so calling it again throws instead of touching
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvScore = null;
      target.mEvSubject = null;
      target.mEvTotalPoint = null;
      target.mEvPassPoint = null;
      target.mEvTakeTime = null;

      // Listener removal goes through the stored view, not the target field, which is cleared on
      // the next line.
      btCheckResultView.setOnClickListener(null);
      target.mBtnCheckResult = null;
      target.mRlResult = null;

      ibMenuView.setOnClickListener(null);
      ibShareView.setOnClickListener(null);
    }
  }
}
