/*
 * Binds MyMistakesFragment's back button, segment title and pager to their views with ButterKnife
 * and returns an Unbinder that undoes the binding. bind looks up each required view by id in
 * source, casts it into the matching field on target, and attaches a debounced click listener to
 * the menu button that calls onButton. The unbinder keeps that button so unbind can remove the
 * listener, and it may be used once per bind.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.SegmentControlView;

public class MyMistakesFragment$$ViewBinder<T extends MyMistakesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted description only appears in the error raised when this id is missing from source
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack' and method 'onButton'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // Held by the unbinder so the listener can be detached without reading target.mIbBack.
    unbinder.ibMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sc_title, "field 'mScTitle'");
    target.mScTitle = finder.castView(view, R.id.sc_title, "field 'mScTitle'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyMistakesFragment> implements Unbinder {
    private T target;

    View ibMenuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call throws here instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ibMenuView.setOnClickListener(null);
      target.mIbBack = null;
      target.mScTitle = null;
      target.mViewPager = null;
    }
  }
}
