/*
 * Binds the four views ExamProfessionActivity uses from its layout: the title text, back button,
 * list and explain header scroll view. bind looks each one up by id, fails if it is missing, casts
 * it and assigns it to the target, and attaches no click listeners. The returned InnerUnbinder
 * nulls those fields once, and a second unbind throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ExamProfessionActivity$$ViewBinder<T extends ExamProfessionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The id lv_exam_subject feeds the field named mListView here, while ExamExplainActivity binds
    // the same id to mLvExamSubject.
    view = finder.findRequiredView(source, R.id.lv_exam_subject, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_exam_subject, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.sc_explain_title, "field 'mScTitle'");
    target.mScTitle = finder.castView(view, R.id.sc_explain_title, "field 'mScTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExamProfessionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
      target.mScTitle = null;
    }
  }
}
