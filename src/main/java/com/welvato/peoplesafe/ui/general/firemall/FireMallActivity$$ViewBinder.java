/*
 * Binds the four views that FireMallActivity uses to its fields and returns an unbinder that can
 * clear them again. bind looks up each view by id through the Finder, which reports the named
 * field if a required view is missing, and then casts the view to the field's type. The
 * InnerUnbinder holds the target until unbind sets those same four fields to null. unbind may run
 * only once.
 */
package com.welvato.peoplesafe.ui.general.firemall;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.viewpagerindicator.TabPageIndicator;

public class FireMallActivity$$ViewBinder<T extends FireMallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it already holds the target.
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.ib_menu, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.vp_fire_mall, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_fire_mall, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FireMallActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Sets to null exactly the fields that bind assigned, which drops the activity's references to
     * its views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIvBack = null;
      target.mIndicator = null;
      target.mViewPager = null;
    }
  }
}
