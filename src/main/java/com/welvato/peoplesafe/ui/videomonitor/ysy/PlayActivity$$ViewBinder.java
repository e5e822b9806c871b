/*
 * Wires PlayActivity's views when bound: bind looks up each required view by resource id, casts it
 * into the matching field on the target, and gives the three layout-switch views debounced click
 * listeners that all call switchViewCount. The returned InnerUnbinder keeps those three views so
 * unbind can null the target's fields and detach the listeners. A binding can be cleared only
 * once.
 */
package com.welvato.peoplesafe.ui.videomonitor.ysy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class PlayActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.videomonitor.ysy.PlayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error when the id is missing from source; the description string
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.iv_up, "field 'mIvUp'");
    target.mIvUp = finder.castView(view, R.id.iv_up, "field 'mIvUp'");
    view = finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown'");
    target.mIvDown = finder.castView(view, R.id.iv_down, "field 'mIvDown'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.rl_control_direction, "field 'mRlControlDirection'");
    target.mRlControlDirection = finder.castView(view, R.id.rl_control_direction, "field 'mRlControlDirection'");
    view = finder.findRequiredView(source, R.id.ll_control_switch, "field 'mLlControlSwitch'");
    target.mLlControlSwitch = finder.castView(view, R.id.ll_control_switch, "field 'mLlControlSwitch'");
    // The three switch views share one handler; switchViewCount tells them apart by the id of the
    // clicked view passed in as p0.
    view = finder.findRequiredView(source, R.id.tv_four, "method 'switchViewCount'");
    unbinder.view2131755512 = view;
    // The debouncing listener suppresses a rapid repeat click, so one quick double tap does not
    // start two activity switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchViewCount(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nine, "method 'switchViewCount'");
    unbinder.view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchViewCount(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sixteen, "method 'switchViewCount'");
    unbinder.view2131755514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchViewCount(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three listener views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.videomonitor.ysy.PlayActivity> implements Unbinder {
    private T target;

    View view2131755512;

    View view2131755513;

    View view2131755514;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept apart from the final unbind() so a subclass can extend the clearing while the once-only
     * check stays in place.
     */
    protected void unbind(T target) {
      target.mIvUp = null;
      target.mIvDown = null;
      target.mIvLeft = null;
      target.mIvRight = null;
      target.mRlControlDirection = null;
      target.mLlControlSwitch = null;

      // Detaching the listeners drops the anonymous listeners, which each hold a reference to
      // target.
      view2131755512.setOnClickListener(null);
      view2131755513.setOnClickListener(null);
      view2131755514.setOnClickListener(null);
    }
  }
}
