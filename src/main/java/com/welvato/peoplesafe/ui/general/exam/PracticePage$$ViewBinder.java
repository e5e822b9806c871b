/*
 * Binds PracticePage's seven view fields from a source view by resource id and clears them again
 * on unbind. bind looks up each required view, casts it to the field's type and assigns it to the
 * target, then returns an InnerUnbinder that holds the target. Calling unbind on that object sets
 * the same seven fields back to null.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class PracticePage$$ViewBinder<T extends PracticePage> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. findRequiredView throws when an id is absent from
    // the layout, so a layout missing any of these ids stops binding part-way.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_single_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_single_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_single_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_single_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.lv_single_answer, "field 'mLvAnswer'");
    target.mLvAnswer = finder.castView(view, R.id.lv_single_answer, "field 'mLvAnswer'");
    view = finder.findRequiredView(source, R.id.tv_single_choice, "field 'mTvChoice'");
    target.mTvChoice = finder.castView(view, R.id.tv_single_choice, "field 'mTvChoice'");
    view = finder.findRequiredView(source, R.id.tv_single_correct, "field 'mTvCorrect'");
    target.mTvCorrect = finder.castView(view, R.id.tv_single_correct, "field 'mTvCorrect'");
    view = finder.findRequiredView(source, R.id.tv_single_analysis, "field 'mTvAnalasis'");
    target.mTvAnalasis = finder.castView(view, R.id.tv_single_analysis, "field 'mTvAnalasis'");
    view = finder.findRequiredView(source, R.id.sv_analysis, "field 'sv_analysis'");
    target.sv_analysis = finder.castView(view, R.id.sv_analysis, "field 'sv_analysis'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PracticePage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only: the target is nulled after the first call, so a second call reaches the
     * throw instead of touching the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned; it is overridable so a subclass can clear
     * more.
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
