/*
 * Binds the exam paper screen's views to the fields of a TestPapperActivity and sends clicks on
 * four footer radio buttons to its onRadioButtonClick, then undoes this on unbind. bind finds each
 * required view in the source by id, casts it to the field's type and stores it on the target. For
 * the four clickable buttons it also keeps the view in the InnerUnbinder, so unbind can later
 * remove the listener. The returned Unbinder holds the target until unbind is called once; a
 * second call throws.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

/**
 * Binder for any TestPapperActivity subtype; it keeps no state of its own, and each bind call
 * returns a fresh InnerUnbinder.
 */
public class TestPapperActivity$$ViewBinder<T extends TestPapperActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clickable views can be recorded on it as they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text passed with each lookup names the field, and where relevant the method, for the
    // error raised when the id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.vp_exam_test_paper, "field 'mVpTestPaper'");
    target.mVpTestPaper = (NoScrollViewPager) finder.castView(view, R.id.vp_exam_test_paper, "field 'mVpTestPaper'");
    view = finder.findRequiredView(source, R.id.rg_exam, "field 'mRgExam'");
    target.mRgExam = (RadioGroup) finder.castView(view, R.id.rg_exam, "field 'mRgExam'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRbRadio1'");
    target.mRbRadio1 = (RadioButton) finder.castView(view, R.id.radio01, "field 'mRbRadio1'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRbRadio2'");
    target.mRbRadio2 = (RadioButton) finder.castView(view, R.id.radio02, "field 'mRbRadio2'");
    view = finder.findRequiredView(source, R.id.radio03, "field 'mRbRadio3'");
    target.mRbRadio3 = (RadioButton) finder.castView(view, R.id.radio03, "field 'mRbRadio3'");
    view = finder.findRequiredView(source, R.id.rb_my_mistakes, "field 'mRbMyMistakes' and method 'onRadioButtonClick'");
    target.mRbMyMistakes = (RadioButton) finder.castView(view, R.id.rb_my_mistakes, "field 'mRbMyMistakes'");
    // The view is kept on the unbinder because unbind clears the listener through it, not through
    // the target's field.
    unbinder.viewMyMistakes = view;
    // All four buttons call the same target method, and onRadioButtonClick tells them apart by
    // view id. The debouncing base class filters repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_my_practice, "field 'mRbRecentPractice' and method 'onRadioButtonClick'");
    target.mRbRecentPractice = (RadioButton) finder.castView(view, R.id.rb_my_practice, "field 'mRbRecentPractice'");
    unbinder.viewMyPractice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_my_test, "field 'mRbRecentKs' and method 'onRadioButtonClick'");
    target.mRbRecentKs = (RadioButton) finder.castView(view, R.id.rb_my_test, "field 'mRbRecentKs'");
    unbinder.viewMyTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_my_history_test, "field 'mRbHistoryCj' and method 'onRadioButtonClick'");
    target.mRbHistoryCj = (RadioButton) finder.castView(view, R.id.rb_my_history_test, "field 'mRbHistoryCj'");
    unbinder.viewMyHistoryTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    // The id ib_menu fills mIbBack. No listener is set here because the activity attaches its own
    // back handler.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own InnerUnbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends TestPapperActivity> implements Unbinder {
    private T target;

    View viewMyMistakes;

    View viewMyPractice;

    View viewMyTest;

    View viewMyHistoryTest;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed only once. target is nulled below, so a repeat call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the unbinder outlive the activity without holding on to it.
      target = null;
    }

    /**
     * Clears each listener through the view stored during bind, then nulls the matching field. It
     * relies on bind having filled all four view fields.
     */
    protected void unbind(T target) {
      target.mVpTestPaper = null;
      target.mRgExam = null;
      target.mRbRadio1 = null;
      target.mRbRadio2 = null;
      target.mRbRadio3 = null;
      viewMyMistakes.setOnClickListener(null);
      target.mRbMyMistakes = null;
      viewMyPractice.setOnClickListener(null);
      target.mRbRecentPractice = null;
      viewMyTest.setOnClickListener(null);
      target.mRbRecentKs = null;
      viewMyHistoryTest.setOnClickListener(null);
      target.mRbHistoryCj = null;
      target.mIbBack = null;
      target.mTvTitle = null;
    }
  }
}
