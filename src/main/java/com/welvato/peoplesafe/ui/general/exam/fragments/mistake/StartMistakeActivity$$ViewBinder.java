/*
 * Wires StartMistakeActivity's layout views into its fields and routes clicks on the title,
 * return-home and menu views to its onButton method. bind is called once per activity and returns
 * an InnerUnbinder that keeps the three clickable views. unbind later removes their listeners and
 * nulls every bound field, and a second unbind call throws.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments.mistake;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class StartMistakeActivity$$ViewBinder<T extends StartMistakeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports the quoted description if the id is absent from the layout, which
    // is why both the field and the click method are named.
    view = finder.findRequiredView(source, R.id.tv_exam_return_home, "field 'mTvReturnHome' and method 'onButton'");
    target.mTvReturnHome = finder.castView(view, R.id.tv_exam_return_home, "field 'mTvReturnHome'");
    unbinder.tvReturnHomeView = view;
    // All three clickable views call the same onButton, which tells them apart by view id.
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
    // The menu button has no field in the activity, so the unbinder holds the only reference
    // needed to clear its listener later.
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
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StartMistakeActivity> implements Unbinder {
    private T target;

    View tvReturnHomeView;

    View tvTitleView;

    View ibMenuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: once it is set to null, any further unbind call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the views kept at bind time, and each field is nulled so the
      // activity no longer points at its views.
      tvReturnHomeView.setOnClickListener(null);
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
