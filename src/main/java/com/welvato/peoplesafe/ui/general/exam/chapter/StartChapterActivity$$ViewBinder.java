/*
 * Binds the chapter practice activity's view fields and click handler. bind looks up each view by
 * id, casts it into the matching field on the target, and for three views (return home, title,
 * menu) installs a debouncing click listener that forwards to target.onButton. It returns an
 * InnerUnbinder that keeps those three views, so unbinding can detach their listeners and null
 * every bound field. The unbinder can be used only once: a second unbind throws.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class StartChapterActivity$$ViewBinder<T extends StartChapterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument names the field and method that need this view, so a failed lookup can
    // report which binding is missing.
    view = finder.findRequiredView(source, R.id.tv_exam_return_home, "field 'mTvReturnHome' and method 'onButton'");
    target.mTvReturnHome = finder.castView(view, R.id.tv_exam_return_home, "field 'mTvReturnHome'");
    // The view is kept in the unbinder because unbind nulls the target's fields and still needs
    // this view to clear its listener.
    unbinder.returnHomeView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onButton.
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
    // These five views get fields only and no listener, so the unbinder has nothing to keep for
    // them.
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
    // The menu button has no field on the target, only a click handler, so the unbinder's
    // reference is the only handle to it.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButton'");
    unbinder.menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StartChapterActivity> implements Unbinder {
    private T target;

    View returnHomeView;

    View titleView;

    View menuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, which makes a repeated unbind fail instead
      // of acting twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped after unbinding so the unbinder no longer holds the activity.
      target = null;
    }

    /**
     * Undoes bind in the same order: listeners are cleared on the three clickable views, and every
     * bound field is set to null.
     */
    protected void unbind(T target) {
      returnHomeView.setOnClickListener(null);
      target.mTvReturnHome = null;
      titleView.setOnClickListener(null);
      target.mTvTitle = null;
      target.mViewPager = null;
      target.mTvPrevious = null;
      target.mTvNext = null;
      target.mTvSee = null;
      target.mCbCollection = null;
      menuView.setOnClickListener(null);
    }
  }
}
