/*
 * Binds StartPracticeActivity's seven view fields and routes clicks on the return-home text, the
 * title and the menu button to its onButton method. Each click listener is a Butterknife
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The returned InnerUnbinder keeps
 * the three clickable views, so unbind can detach their listeners as well as null the fields.
 */
package com.welvato.peoplesafe.ui.general.exam;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class StartPracticeActivity$$ViewBinder<T extends StartPracticeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so an error about a missing view says
    // what needed it.
    view = finder.findRequiredView(source, R.id.tv_exam_return_home, "field 'mTvReturnHome' and method 'onButton'");
    target.mTvReturnHome = finder.castView(view, R.id.tv_exam_return_home, "field 'mTvReturnHome'");
    // Kept so unbind can remove this listener even though the field itself is nulled there.
    unbinder.tvExamReturnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onButton'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    unbinder.tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_exam_practice, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_exam_practice, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_footer_previous, "field 'mTvPrevious'");
    target.mTvPrevious = finder.castView(view, R.id.tv_footer_previous, "field 'mTvPrevious'");
    view = finder.findRequiredView(source, R.id.tv_footer_next, "field 'mTvNext'");
    target.mTvNext = finder.castView(view, R.id.tv_footer_next, "field 'mTvNext'");
    view = finder.findRequiredView(source, R.id.tv_see_answer, "field 'mTvSee'");
    target.mTvSee = finder.castView(view, R.id.tv_see_answer, "field 'mTvSee'");
    view = finder.findRequiredView(source, R.id.cb_collection, "field 'mCbCollection'");
    target.mCbCollection = finder.castView(view, R.id.cb_collection, "field 'mCbCollection'");
    // The menu button has no field in the activity; it is looked up only to attach the onButton
    // click handler.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButton'");
    unbinder.ibMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StartPracticeActivity> implements Unbinder {
    private T target;

    /**
     * These three are set during bind, so they are non-null whenever unbind runs after a completed
     * bind.
     */
    View tvExamReturnHomeView;

    View tvTitleView;

    View ibMenuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only: after the first call the target is null, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views rather than the fields, because ib_menu has
     * no field and the fields are nulled in this same method.
     */
    protected void unbind(T target) {
      tvExamReturnHomeView.setOnClickListener(null);
      target.mTvReturnHome = null;
      tvTitleView.setOnClickListener(null);
      target.mTvTitle = null;
      target.mViewPager = null;
      target.mTvPrevious = null;
      target.mTvNext = null;
      target.mTvSee = null;
      target.mCbCollection = null;
      ibMenuView.setOnClickListener(null);
    }
  }
}
