/*
 * Binds the footer activity's radio group and its four radio buttons. For each one, it looks up
 * the required view by id in the given source, casts it to the field's type and stores it on the
 * target. It returns an unbinder that keeps the target until unbind is called, then sets those
 * five fields to null. Unbinding works only once: the first call clears the target reference, and
 * any later call throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class FooterActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.FooterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup goes through findRequiredView, so a missing id fails at bind time, and the
    // description string names the field in that failure.
    view = (View) finder.findRequiredView(source, R.id.rg_footer_exam, "field 'mRgFooter'");
    target.mRgFooter = (RadioGroup) finder.castView(view, R.id.rg_footer_exam, "field 'mRgFooter'");
    view = (View) finder.findRequiredView(source, R.id.rb_my_mistakes, "field 'mRbMistakes'");
    target.mRbMistakes = (RadioButton) finder.castView(view, R.id.rb_my_mistakes, "field 'mRbMistakes'");
    view = (View) finder.findRequiredView(source, R.id.rb_my_practice, "field 'mRbPractice'");
    target.mRbPractice = (RadioButton) finder.castView(view, R.id.rb_my_practice, "field 'mRbPractice'");
    view = (View) finder.findRequiredView(source, R.id.rb_my_test, "field 'mRbTest'");
    target.mRbTest = (RadioButton) finder.castView(view, R.id.rb_my_test, "field 'mRbTest'");
    view = (View) finder.findRequiredView(source, R.id.rb_my_history_test, "field 'mRbHistoryTest'");
    target.mRbHistoryTest = (RadioButton) finder.castView(view, R.id.rb_my_history_test, "field 'mRbHistoryTest'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.FooterActivity> implements Unbinder {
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

    /**
     * Clears exactly the five fields set in bind, so the activity no longer holds references to
     * its views.
     */
    protected void unbind(T target) {
      target.mRgFooter = null;
      target.mRbMistakes = null;
      target.mRbPractice = null;
      target.mRbTest = null;
      target.mRbHistoryTest = null;
    }
  }
}
