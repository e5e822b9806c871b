/*
 * Connects an ExaminePage to the views of its inflated layout and later disconnects them. bind
 * looks up each of the eight views by resource id through the Finder, casts it and stores it in
 * the matching package-visible field of the page; the quoted field name is passed along so a
 * missing or mistyped view can be named in the resulting error. The returned unbinder holds the
 * page until unbind is called, which nulls all eight fields.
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

public class ExaminePage$$ViewBinder<T extends ExaminePage> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_marker, "field 'mTvMarker'");
    target.mTvMarker = finder.castView(view, R.id.tv_marker, "field 'mTvMarker'");
    view = finder.findRequiredView(source, R.id.sv_analysis, "field 'sv_analysis'");
    target.sv_analysis = finder.castView(view, R.id.sv_analysis, "field 'sv_analysis'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return an unbinder that also clears its own extra
   * fields by overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExaminePage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws because the first one cleared target, so callers must unbind exactly
      // once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields set in bind, so any field added there needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvContent = null;
      target.mLvAnswer = null;
      target.mTvChoice = null;
      target.mTvCorrect = null;
      target.mTvAnalasis = null;
      target.mTvMarker = null;
      target.sv_analysis = null;
    }
  }
}
