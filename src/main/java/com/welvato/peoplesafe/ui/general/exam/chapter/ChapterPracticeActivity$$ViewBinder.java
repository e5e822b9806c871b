/*
 * Connects the chapter practice screen's layout to the fields and click methods of
 * ChapterPracticeActivity, and can later undo that link. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. Views that take clicks
 * also get a debouncing listener that forwards to onButton or onRadioButtonClick. The same views
 * are kept on the returned InnerUnbinder so that its unbind() can detach those listeners and null
 * every field. bind must run after the layout is inflated, and unbind may run only once per bind.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

/**
 * The type parameter lets a subclass of the activity be bound through the same code; every field
 * it touches must be visible from this package.
 */
public class ChapterPracticeActivity$$ViewBinder<T extends ChapterPracticeActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each listener-bearing view can be stored on it
        // while it is being wired.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is missing from the source, and the quoted description
        // names the field in the error message, so a layout without this view fails at bind time
        // rather than later.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        // castView casts the found view to the declared field type and uses the same description
        // if the cast fails.
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");

        view = finder.findRequiredView(source, R.id.sjzf, "field 'shiJuanZongFen'");
        target.shiJuanZongFen = finder.castView(view, R.id.sjzf, "field 'shiJuanZongFen'");

        view = finder.findRequiredView(source, R.id.jgf, "field 'jiGeFen'");
        target.jiGeFen = finder.castView(view, R.id.jgf, "field 'jiGeFen'");

        view = finder.findRequiredView(source, R.id.tgz, "field 'tiGongZhe'");
        target.tiGongZhe = finder.castView(view, R.id.tgz, "field 'tiGongZhe'");

        view = finder.findRequiredView(source, R.id.sunf, "field 'suoShuNianFen'");
        target.suoShuNianFen = finder.castView(view, R.id.sunf, "field 'suoShuNianFen'");

        view = finder.findRequiredView(source, R.id.tv_start_test_return_home, "field 'mTvTestReturnHome' and method 'onButton'");
        target.mTvTestReturnHome = finder.castView(view, R.id.tv_start_test_return_home, "field 'mTvTestReturnHome'");
        // The unbinder keeps its own reference so the listener can still be cleared after the
        // target field is set to null.
        unbinder.returnHostView = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run, so a double tap cannot start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is final so the anonymous listener can capture it; the three views routed
                // to onButton are told apart there by their id.
                target.onButton(view);
            }
        });
        // The exam button is bound as a field only, with no click handler; the activity hides it
        // in init.
        view = finder.findRequiredView(source, R.id.bt_test_and_practice_examine, "field 'mBtnStartExam'");
        target.mBtnStartExam = finder.castView(view, R.id.bt_test_and_practice_examine, "field 'mBtnStartExam'");

        view = finder.findRequiredView(source, R.id.bt_test_and_practice_practice, "field 'mBtnStartPractice' and method 'onButton'");
        target.mBtnStartPractice = finder.castView(view, R.id.bt_test_and_practice_practice, "field 'mBtnStartPractice'");
        unbinder.practiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButton(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_start_test_title, "field 'mTvTestTitle'");
        target.mTvTestTitle = finder.castView(view, R.id.tv_start_test_title, "field 'mTvTestTitle'");

        view = finder.findRequiredView(source, R.id.tv_start_test_sub_chapter_name, "field 'mTvSubChapterName'");
        target.mTvSubChapterName = finder.castView(view, R.id.tv_start_test_sub_chapter_name, "field 'mTvSubChapterName'");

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

        // The four radio buttons all forward to onRadioButtonClick, which chooses the tab number
        // from the clicked view's id.
        view = finder.findRequiredView(source, R.id.rb_my_mistakes, "field 'mRbMyMistakes' and method 'onRadioButtonClick'");
        target.mRbMyMistakes = finder.castView(view, R.id.rb_my_mistakes, "field 'mRbMyMistakes'");
        unbinder.mistakesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRadioButtonClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_my_practice, "field 'mRbMyPractice' and method 'onRadioButtonClick'");
        target.mRbMyPractice = finder.castView(view, R.id.rb_my_practice, "field 'mRbMyPractice'");
        unbinder.rbPracticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRadioButtonClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_my_test, "field 'mRbRecentKs' and method 'onRadioButtonClick'");
        target.mRbRecentKs = finder.castView(view, R.id.rb_my_test, "field 'mRbRecentKs'");
        unbinder.rbTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRadioButtonClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_my_history_test, "field 'mRbHistoryCj' and method 'onRadioButtonClick'");
        target.mRbHistoryCj = finder.castView(view, R.id.rb_my_history_test, "field 'mRbHistoryCj'");
        unbinder.rbHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRadioButtonClick(view);
            }
        });
        // The menu view has no field on the activity; it exists here only to receive the onButton
        // listener, so the unbinder is the sole holder of it.
        view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButton'");
        unbinder.menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButton(view);
            }
        });
        // Because every lookup above throws on a missing view, an unbinder is returned only when
        // all fields and listeners were set.
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own InnerUnbinder subclass with extra cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple implementation of {@link Unbinder} that just invokes {@code unbind} on the
     * generated code. This is prevents orphaning event listeners in the view tree.
     */
    protected static class InnerUnbinder<T extends ChapterPracticeActivity> implements Unbinder {
        /**
         * A null target marks the bindings as already cleared.
         */
        private T target;
        View returnHostView;
        View practiceView;
        View mistakesView;
        View rbPracticeView;
        View rbTestView;
        View rbHistoryView;
        View menuView;

        protected InnerUnbinder(T target) {
            this.target = target;

        }

        @Override
        public final void unbind() {
            // A second call fails here instead of dereferencing a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fields are cleared before target is nulled, because the protected overload needs
            // the live reference.
            unbind(target);
            target = null;
        }

        /**
         * Each view whose listener is detached here was stored during bind, so none of these
         * references is null when bind returned normally.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;

            target.shiJuanZongFen = null;

            target.jiGeFen = null;

            target.tiGongZhe = null;

            target.suoShuNianFen = null;

            returnHostView.setOnClickListener(null);
            target.mTvTestReturnHome = null;

            target.mBtnStartExam = null;

            practiceView.setOnClickListener(null);
            target.mBtnStartPractice = null;

            target.mTvTestTitle = null;

            target.mTvSubChapterName = null;

            target.mTvTestAnswer = null;

            target.mTvTestTotal = null;

            target.mTvTestAnswered = null;

            target.mTvTestPublishTime = null;

            target.mTvTestTotalPoint = null;

            target.mTvTestPassPoint = null;

            target.mTvTestProvider = null;

            target.mTvTestYear = null;

            mistakesView.setOnClickListener(null);
            target.mRbMyMistakes = null;

            rbPracticeView.setOnClickListener(null);
            target.mRbMyPractice = null;

            rbTestView.setOnClickListener(null);
            target.mRbRecentKs = null;

            rbHistoryView.setOnClickListener(null);
            target.mRbHistoryCj = null;

            // The menu view has no target field, so only its listener is detached.
            menuView.setOnClickListener(null);
        }
    }
}
