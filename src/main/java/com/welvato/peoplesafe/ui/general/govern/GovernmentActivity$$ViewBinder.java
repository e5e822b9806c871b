/*
 * Connects the GovernmentActivity layout to the activity's fields and click handler, and undoes
 * this later. bind finds each view by id, casts it and stores it on the activity. The menu button,
 * the location button and the location row each get a debouncing click listener that forwards to
 * onButtonClick; the menu button gets only the listener and no field. The returned unbinder keeps
 * those three clickable views, so unbind can remove their listeners as well as set the fields to
 * null.
 */
package com.welvato.peoplesafe.ui.general.govern;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class GovernmentActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.govern.GovernmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    // The description names both the field and the method, so an error for a missing view reports
    // both uses; the same view object is kept on the unbinder so its listener can be removed
    // later.
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbLocation' and method 'onButtonClick'");
    target.mIbLocation = finder.castView(view, R.id.ib_location, "field 'mIbLocation'");
    unbinder.ibLocationView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not call onButtonClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onButtonClick'");
    target.mLlLocation = finder.castView(view, R.id.ll_location, "field 'mLlLocation'");
    unbinder.llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mGovernViewPager'");
    target.mGovernViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mGovernViewPager'");
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGovern'");
    target.mRgGovern = finder.castView(view, R.id.rg_govern, "field 'mRgGovern'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRadio01'");
    target.mRadio01 = finder.castView(view, R.id.radio01, "field 'mRadio01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRadio02'");
    target.mRadio02 = finder.castView(view, R.id.radio02, "field 'mRadio02'");
    // Only a listener is bound for the menu button; the activity has no field for it, so the view
    // is held only in ibMenuView.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButtonClick'");
    unbinder.ibMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.govern.GovernmentActivity> implements Unbinder {
    private T target;

    /**
     * These three views are held only so unbind can clear their click listeners; bind sets each of
     * them before returning.
     */
    View ibLocationView;

    View llLocationView;

    View ibMenuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Stops a second unbind from running the clearing steps again on an activity that has
      // already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvLocation = null;
      // Removing each listener drops the anonymous listener's reference to the activity, which the
      // view would otherwise keep after the fields are set to null.
      ibLocationView.setOnClickListener(null);
      target.mIbLocation = null;
      llLocationView.setOnClickListener(null);
      target.mLlLocation = null;
      target.mGovernViewPager = null;
      target.mRgGovern = null;
      target.mRadio01 = null;
      target.mRadio02 = null;
      ibMenuView.setOnClickListener(null);
    }
  }
}
