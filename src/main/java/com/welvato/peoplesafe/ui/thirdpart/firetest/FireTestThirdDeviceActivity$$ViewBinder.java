/*
 * Wires the activity's views to their fields by looking up each id in the source and casting it.
 * It also attaches a debounced click handler to the tv_location view that calls the activity's
 * scan method. bind returns an InnerUnbinder that keeps the clickable view, so unbind can later
 * detach its listener and null every bound field. Each lookup is required, so a layout missing any
 * of these ids fails during bind rather than leaving a null field.
 */
package com.welvato.peoplesafe.ui.thirdpart.firetest;

import androidx.viewpager.widget.ViewPager;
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

public class FireTestThirdDeviceActivity$$ViewBinder<T extends FireTestThirdDeviceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable view can be stored in it while binding goes
    // on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbRightTop'");
    target.mIbRightTop = finder.castView(view, R.id.ib_location, "field 'mIbRightTop'");
    // This one view backs both a field and a click method, so the found view is kept in the
    // unbinder as well as cast into the field.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTbRightTop' and method 'scan'");
    target.mTbRightTop = finder.castView(view, R.id.tv_location, "field 'mTbRightTop'");
    unbinder.tbRightTopView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not call
    // scan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGroup'");
    target.mRgGroup = finder.castView(view, R.id.rg_govern, "field 'mRgGroup'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRb01'");
    target.mRb01 = finder.castView(view, R.id.radio01, "field 'mRb01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRb02'");
    target.mRb02 = finder.castView(view, R.id.radio02, "field 'mRb02'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FireTestThirdDeviceActivity> implements Unbinder {
    private T target;

    View tbRightTopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mIbRightTop = null;
      // Detaching the listener drops the anonymous listener's reference to the activity.
      tbRightTopView.setOnClickListener(null);
      target.mTbRightTop = null;
      target.mRgGroup = null;
      target.mRb01 = null;
      target.mRb02 = null;
      target.mViewPager = null;
    }
  }
}
