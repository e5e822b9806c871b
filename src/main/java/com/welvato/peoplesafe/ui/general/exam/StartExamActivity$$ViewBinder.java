/*
 * Wires the views of StartExamActivity's layout into its fields and sends their clicks to its
 * onButton method, in the binder form ButterKnife uses. bind looks up each view by resource ID,
 * casts it into the matching field of the target, and gives the four clickable views a debouncing
 * click listener. It returns an InnerUnbinder that keeps those four views. Calling unbind on that
 * object removes the listeners and clears the fields, and it may be called only once.
 */
package com.welvato.peoplesafe.ui.general.exam;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class StartExamActivity$$ViewBinder<T extends StartExamActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_exam_return_home, "field 'mTvReturnHome' and method 'onButton'");
    target.mTvReturnHome = finder.castView(view, R.id.tv_exam_return_home, "field 'mTvReturnHome'");
    unbinder.returnHomeView = view;
    // DebouncingOnClickListener suppresses further debounced clicks until the main thread has run
    // once more, so a quick double tap reaches onButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onButton'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    unbinder.titleView = view;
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
    view = finder.findRequiredView(source, R.id.tv_exam_exam_countdown, "field 'mTvCountDown'");
    target.mTvCountDown = finder.castView(view, R.id.tv_exam_exam_countdown, "field 'mTvCountDown'");
    view = finder.findRequiredView(source, R.id.ll_jiaojuan_he_daojishi, "field 'mLlJiaoJuanHeDJS'");
    target.mLlJiaoJuanHeDJS = finder.castView(view, R.id.ll_jiaojuan_he_daojishi, "field 'mLlJiaoJuanHeDJS'");
    view = finder.findRequiredView(source, R.id.cb_collection, "field 'mCbCollection'");
    target.mCbCollection = finder.castView(view, R.id.cb_collection, "field 'mCbCollection'");
    // The menu and hand-in views have no field in the activity; the unbinder is the only place
    // they are kept, so their listeners can be removed later.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButton'");
    unbinder.menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exam_exam_hand_in, "method 'onButton'");
    unbinder.handInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StartExamActivity> implements Unbinder {
    private T target;

    /**
     * The four clickable views are stored here because unbind has to reach each of them to drop
     * its listener, and the activity holds no field for two of them.
     */
    View returnHomeView;

    View titleView;

    View menuView;

    View handInView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call throws here instead of
      // working on fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view loses its listener, so no click can call back into the activity after
     * unbinding; the bound fields are then set to null.
     */
    protected void unbind(T target) {
      returnHomeView.setOnClickListener(null);
      target.mTvReturnHome = null;

      titleView.setOnClickListener(null);
      target.mTvTitle = null;
      target.mViewPager = null;
      target.mTvPrevious = null;
      target.mTvNext = null;
      target.mTvCountDown = null;
      target.mLlJiaoJuanHeDJS = null;
      target.mCbCollection = null;

      menuView.setOnClickListener(null);
      handInView.setOnClickListener(null);
    }
  }
}
