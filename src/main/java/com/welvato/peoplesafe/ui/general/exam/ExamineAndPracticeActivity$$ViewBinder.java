/*
 * Binds the exam-start activity's layout to its fields and click handlers. For each id it looks
 * the view up through the Finder, casts it into the matching activity field, and for clickable ids
 * installs a DebouncingOnClickListener that forwards to onButton or onRadioButtonClick. Each view
 * that gets a listener is also recorded on the InnerUnbinder, so unbind can later detach the
 * listeners and null the fields. bind has to run once the layout is inflated, because every lookup
 * is required, and the returned Unbinder can be used only once.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

/**
 * T only has to extend the activity, so a subclass of it can reuse this binder; the fields written
 * below are package-visible, which is why this class lives in the same package.
 */
public class ExamineAndPracticeActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.exam.ExamineAndPracticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each listener-bearing view can be stored
    // on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so each view that needs a later listener removal is
    // saved to the unbinder before the next lookup overwrites it.
    View view;
    // The description string only feeds the error raised when the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_start_test_return_home, "field 'mTvTestReturnHome' and method 'onButton'");
    target.mTvTestReturnHome = finder.castView(view, R.id.tv_start_test_return_home, "field 'mTvTestReturnHome'");
    // Kept so that unbind can clear the listener; nulling the activity field alone would leave the
    // listener on the view.
    unbinder.returnHomeView = view;
    // The debouncing listener drops a second click that arrives before the main thread runs again,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    // The exam, practice, return-home and menu views all share onButton, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.bt_test_and_practice_examine, "field 'mBtnStartExam' and method 'onButton'");
    target.mBtnStartExam = finder.castView(view, R.id.bt_test_and_practice_examine, "field 'mBtnStartExam'");
    unbinder.examineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_test_and_practice_practice, "field 'mBtnStartPractice' and method 'onButton'");
    target.mBtnStartPractice = finder.castView(view, R.id.bt_test_and_practice_practice, "field 'mBtnStartPractice'");
    unbinder.practiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    // Display-only text views get no listener, so they are not tracked on the unbinder and unbind
    // only nulls their fields.
    view = finder.findRequiredView(source, R.id.tv_start_test_title, "field 'mTvTestTitle'");
    target.mTvTestTitle = finder.castView(view, R.id.tv_start_test_title, "field 'mTvTestTitle'");
    view = finder.findRequiredView(source, R.id.tv_start_test_answered, "field 'mTvTestAnswer'");
    target.mTvTestAnswer = finder.castView(view, R.id.tv_start_test_answered, "field 'mTvTestAnswer'");
    view = finder.findRequiredView(source, R.id.tv_start_test_total, "field 'mTvTestTotal'");
    target.mTvTestTotal = finder.castView(view, R.id.tv_start_test_total, "field 'mTvTestTotal'");
    view = finder.findRequiredView(source, R.id.tv_start_test_answered_people, "field 'mTvTestAnswered'");
    target.mTvTestAnswered = finder.castView(view, R.id.tv_start_test_answered_people, "field 'mTvTestAnswered'");
    view = finder.findRequiredView(source, R.id.tv_start_test_publish_time, "field 'mTvTestPublishTime'");
    target.mTvTestPublishTime = finder.castView(view, R.id.tv_start_test_publish_time, "field 'mTvTestPublishTime'");
    view = finder.findRequiredView(source, R.id.tv_start_test_all_point, "field 'mTvTestTotalPoint'");
    target.mTvTestTotalPoint = finder.castView(view, R.id.tv_start_test_all_point, "field 'mTvTestTotalPoint'");
    view = finder.findRequiredView(source, R.id.tv_start_test_pass_point, "field 'mTvTestPassPoint'");
    target.mTvTestPassPoint = finder.castView(view, R.id.tv_start_test_pass_point, "field 'mTvTestPassPoint'");
    view = finder.findRequiredView(source, R.id.tv_start_test_publisher, "field 'mTvTestProvider'");
    target.mTvTestProvider = finder.castView(view, R.id.tv_start_test_publisher, "field 'mTvTestProvider'");
    view = finder.findRequiredView(source, R.id.tv_start_test_year, "field 'mTvTestYear'");
    target.mTvTestYear = finder.castView(view, R.id.tv_start_test_year, "field 'mTvTestYear'");
    // The four radio buttons use a plain click listener rather than a checked-change listener, so
    // tapping the button that is already checked still reaches onRadioButtonClick.
    view = finder.findRequiredView(source, R.id.rb_my_mistakes, "field 'mRbMyMistakes' and method 'onRadioButtonClick'");
    target.mRbMyMistakes = finder.castView(view, R.id.rb_my_mistakes, "field 'mRbMyMistakes'");
    unbinder.myMistakesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_my_practice, "field 'mRbMyPractice' and method 'onRadioButtonClick'");
    target.mRbMyPractice = finder.castView(view, R.id.rb_my_practice, "field 'mRbMyPractice'");
    unbinder.myPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_my_test, "field 'mRbMyTest' and method 'onRadioButtonClick'");
    target.mRbMyTest = finder.castView(view, R.id.rb_my_test, "field 'mRbMyTest'");
    unbinder.myTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_my_history_test, "field 'mRbHistoryTest' and method 'onRadioButtonClick'");
    target.mRbHistoryTest = finder.castView(view, R.id.rb_my_history_test, "field 'mRbHistoryTest'");
    unbinder.myHistoryTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    // ib_menu has no activity field, only a listener, so menuView is the only reference kept to
    // it.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButton'");
    unbinder.menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    // The caller keeps this to release the bindings later.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and every view that received a listener, so all of them can be cleared
   * together.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.exam.ExamineAndPracticeActivity> implements Unbinder {
    /**
     * Set to null after the first unbind and also serves as the already-unbound flag.
     */
    private T target;

    View examineView;

    View myMistakesView;

    View returnHomeView;

    View practiceView;

    View myPracticeView;

    View myTestView;

    View myHistoryTestView;

    View menuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of silently running the clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // This is dropped only after unbind(target) has run, because that method needs the activity
      // to null its fields.
      target = null;
    }

    /**
     * Removing each listener drops the anonymous class that captures target, so the views stop
     * holding the activity. Every field assigned in bind is nulled here.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      returnHomeView.setOnClickListener(null);
      target.mTvTestReturnHome = null;
      examineView.setOnClickListener(null);
      target.mBtnStartExam = null;
      practiceView.setOnClickListener(null);
      target.mBtnStartPractice = null;
      target.mTvTestTitle = null;
      target.mTvTestAnswer = null;
      target.mTvTestTotal = null;
      target.mTvTestAnswered = null;
      target.mTvTestPublishTime = null;
      target.mTvTestTotalPoint = null;
      target.mTvTestPassPoint = null;
      target.mTvTestProvider = null;
      target.mTvTestYear = null;
      myMistakesView.setOnClickListener(null);
      target.mRbMyMistakes = null;
      myPracticeView.setOnClickListener(null);
      target.mRbMyPractice = null;
      myTestView.setOnClickListener(null);
      target.mRbMyTest = null;
      myHistoryTestView.setOnClickListener(null);
      target.mRbHistoryTest = null;
      menuView.setOnClickListener(null);
    }
  }
}
