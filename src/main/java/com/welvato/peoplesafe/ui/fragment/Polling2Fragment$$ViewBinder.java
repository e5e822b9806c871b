/*
 * Binds the fragment's view fields to views found by id in the given source, and routes clicks on
 * the right-top title to the fragment's onClick. bind looks up each required view and casts it
 * into the matching target field. It keeps the clickable view in the returned unbinder so that the
 * listener can be removed later. The unbinder is meant for one use: unbind clears every field and
 * the listener, then drops the target.
 */
package com.welvato.peoplesafe.ui.fragment;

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

public class Polling2Fragment$$ViewBinder<T extends Polling2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup goes through findRequiredView, so a layout missing one of these ids fails here
    // with the quoted field description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'onClick'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // The view is kept in the unbinder so unbind can detach this listener; the debouncing listener
    // filters rapid repeat clicks before calling the fragment's onClick.
    unbinder.view2131755251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGovern'");
    target.mRgGovern = finder.castView(view, R.id.rg_govern, "field 'mRgGovern'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRadio01'");
    target.mRadio01 = finder.castView(view, R.id.radio01, "field 'mRadio01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRadio02'");
    target.mRadio02 = finder.castView(view, R.id.radio02, "field 'mRadio02'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mGovernViewPager'");
    target.mGovernViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mGovernViewPager'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return their own unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Polling2Fragment> implements Unbinder {
    View view2131755251;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      view2131755251.setOnClickListener(null);
      target.mTvRightTop = null;
      target.mRgGovern = null;
      target.mRadio01 = null;
      target.mRadio02 = null;
      target.mGovernViewPager = null;
    }
  }
}
