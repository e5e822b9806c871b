/*
 * Butter Knife binder for SmartDetailActivity that fills its title, back button, top-right menu
 * icon, TabLayout and ViewPager fields. The top-right icon also gets a click listener that
 * forwards to target.onMenu, and that view is kept on the InnerUnbinder so unbind can remove the
 * listener before nulling fields. bind must run before any of these fields are used; unbind works
 * only once.
 */
package com.welvato.peoplesafe.ui.smarthome.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SmartDetailActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.smarthome.activity.SmartDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The description names both the field and the onMenu method, so an error for a missing id
    // points at both bindings.
    view = finder.findRequiredView(source, R.id.iv_right_top_title, "field 'mIvRightTop' and method 'onMenu'");
    target.mIvRightTop = finder.castView(view, R.id.iv_right_top_title, "field 'mIvRightTop'");
    // Kept here because unbind needs the view itself to detach the click listener after
    // target.mIvRightTop has been cleared.
    unbinder.rightTopView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a rapid double tap
    // calls onMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.smarthome.activity.SmartDetailActivity> implements Unbinder {
    private T target;

    /**
     * Holds the menu icon view between bind and unbind; it is the only view whose listener needs
     * removing.
     */
    View rightTopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // The listener is detached before the field is nulled, so the view no longer calls back into
      // a released activity.
      rightTopView.setOnClickListener(null);
      target.mIvRightTop = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
