/*
 * Binds the seven views of a single question page to the fields of a ChapterPage and nulls them
 * again on unbind. No listeners are attached here; ChapterPage sets its own listeners.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

/**
 * Binder for any ChapterPage subtype; each bind call returns a new InnerUnbinder for that target.
 */
public class ChapterPage$$ViewBinder<T extends ChapterPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each lookup below fails with the given field name if the id is missing from the source or
    // the cast fails.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_single_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_single_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_single_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_single_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.lv_single_answer, "field 'mLvAnswer'");
    target.mLvAnswer = (ListView) finder.castView(view, R.id.lv_single_answer, "field 'mLvAnswer'");
    view = finder.findRequiredView(source, R.id.tv_single_choice, "field 'mTvChoice'");
    target.mTvChoice = (TextView) finder.castView(view, R.id.tv_single_choice, "field 'mTvChoice'");
    view = finder.findRequiredView(source, R.id.tv_single_correct, "field 'mTvCorrect'");
    target.mTvCorrect = (TextView) finder.castView(view, R.id.tv_single_correct, "field 'mTvCorrect'");
    view = finder.findRequiredView(source, R.id.tv_single_analysis, "field 'mTvAnalasis'");
    target.mTvAnalasis = (TextView) finder.castView(view, R.id.tv_single_analysis, "field 'mTvAnalasis'");
    // The ScrollView holds the answer and analysis section, which ChapterPage shows or hides.
    view = finder.findRequiredView(source, R.id.sv_analysis, "field 'sv_analysis'");
    target.sv_analysis = (ScrollView) finder.castView(view, R.id.sv_analysis, "field 'sv_analysis'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds only the target, since no listeners need removing.
   */
  protected static class InnerUnbinder<T extends ChapterPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field set in bind, so the page stops holding its views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvContent = null;
      target.mLvAnswer = null;
      target.mTvChoice = null;
      target.mTvCorrect = null;
      target.mTvAnalasis = null;
      target.sv_analysis = null;
    }
  }
}
