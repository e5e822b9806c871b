/*
 * Binds and releases the seven views that a MistakePage uses: the question title and content, the
 * answer list, the user's choice, the correct answer, the analysis text and the sv_analysis scroll
 * view. bind fetches each required view by id, casts it to its field's type and assigns it to the
 * target. The returned unbinder later sets all seven fields back to null. Any code that still
 * reads these fields after unbind will find null.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments.mistake;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class MistakePage$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.mistake.MistakePage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes the field's description string along with the id. castView then converts
    // the found View to the field's declared type, TextView here and ListView or ScrollView
    // further down.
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
   * Protected and not final, so a subclass of this binder can return a different InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.mistake.MistakePage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared below after the first call, so a repeated unbind throws here instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the seven fields that bind assigned, so these two lists must be kept in step
     * when a binding is added or removed.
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
