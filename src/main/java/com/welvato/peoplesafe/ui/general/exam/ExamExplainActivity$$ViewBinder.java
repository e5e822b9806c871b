/*
 * Connects ExamExplainActivity's annotated fields to the views in its inflated layout and wires
 * the cover image's click to onImageViewClick. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. It then returns an InnerUnbinder that remembers
 * the target and the image view. Calling unbind on that object nulls every bound field and removes
 * the click listener, and a second call throws.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ExamExplainActivity$$ViewBinder<T extends ExamExplainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.lv_exam_subject, "field 'mLvExamSubject'");
    target.mLvExamSubject = finder.castView(view, R.id.lv_exam_subject, "field 'mLvExamSubject'");
    view = finder.findRequiredView(source, R.id.sc_explain_title, "field 'mScTitle'");
    target.mScTitle = finder.castView(view, R.id.sc_explain_title, "field 'mScTitle'");
    view = finder.findRequiredView(source, R.id.tv_explain_title, "field 'mTvExplainTitle'");
    target.mTvExplainTitle = finder.castView(view, R.id.tv_explain_title, "field 'mTvExplainTitle'");
    view = finder.findRequiredView(source, R.id.tv_explain_description, "field 'mTvExplainDescription'");
    target.mTvExplainDescription = finder.castView(view, R.id.tv_explain_description, "field 'mTvExplainDescription'");
    // The description mentions both the field and the method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_description, "field 'mIvDescription' and method 'onImageViewClick'");
    target.mIvDescription = finder.castView(view, R.id.iv_description, "field 'mIvDescription'");
    // Kept on the unbinder so unbind can detach this listener without going through the target's
    // field.
    unbinder.ivDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExamExplainActivity> implements Unbinder {
    private T target;

    View ivDescriptionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and fails here, so a double release is reported rather
      // than silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mLvExamSubject = null;
      target.mScTitle = null;
      target.mTvExplainTitle = null;
      target.mTvExplainDescription = null;

      ivDescriptionView.setOnClickListener(null);
      target.mIvDescription = null;
    }
  }
}
