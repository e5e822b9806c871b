/*
 * Binds the views of the scan screen's layout into DetectScanActivity's fields and later clears
 * them. bind looks up each id in the source, casts it to the field's type and stores it on the
 * target. The top-right title view also gets a click listener that forwards to target.onClick, and
 * that view is kept on the returned InnerUnbinder. Calling unbind on it detaches that listener and
 * nulls every bound field, and a second call throws.
 */
package com.welvato.peoplesafe.ui.detection;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.CompleteCircle;
import com.welvato.peoplesafe.ui.view.detect.RemindView;

public class DetectScanActivity$$ViewBinder<T extends DetectScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clickable view can be recorded on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // description names the field in that failure.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // This view backs both a field and the onClick method, so its description names both.
    view = (View) finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'onClick'");
    target.mTvRightTop = (TextView) finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // Kept so that unbind can remove the listener even after target.mTvRightTop has been nulled.
    unbinder.rightTopTitleView = view;
    // The debouncing listener drops a further click that arrives before it has re-enabled itself,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_wheel, "field 'mIvWheel'");
    target.mIvWheel = (ImageView) finder.castView(view, R.id.iv_wheel, "field 'mIvWheel'");
    view = (View) finder.findRequiredView(source, R.id.tv_point, "field 'mTvPoint'");
    target.mTvPoint = (TextView) finder.castView(view, R.id.tv_point, "field 'mTvPoint'");
    view = (View) finder.findRequiredView(source, R.id.remind_wheel, "field 'mRvRemind'");
    target.mRvRemind = (RemindView) finder.castView(view, R.id.remind_wheel, "field 'mRvRemind'");
    view = (View) finder.findRequiredView(source, R.id.rl_wheel, "field 'mRlWheel'");
    target.mRlWheel = (RelativeLayout) finder.castView(view, R.id.rl_wheel, "field 'mRlWheel'");
    view = (View) finder.findRequiredView(source, R.id.vp_detect_process, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_detect_process, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.rg_group, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.rg_group, "field 'mRadioGroup'");
    view = (View) finder.findRequiredView(source, R.id.rl_complete, "field 'mRlComplete'");
    target.mRlComplete = (RelativeLayout) finder.castView(view, R.id.rl_complete, "field 'mRlComplete'");
    view = (View) finder.findRequiredView(source, R.id.complete_circle, "field 'mCompleteCircle'");
    target.mCompleteCircle = (CompleteCircle) finder.castView(view, R.id.complete_circle, "field 'mCompleteCircle'");
    view = (View) finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
    target.mTvComplete = (TextView) finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
    view = (View) finder.findRequiredView(source, R.id.rl_background, "field 'mRlBackground'");
    target.mRlBackground = (RelativeLayout) finder.castView(view, R.id.rl_background, "field 'mRlBackground'");
    view = (View) finder.findRequiredView(source, R.id.ll_bottom_rg_and_vp, "field 'mLlRgAndVp'");
    target.mLlRgAndVp = (LinearLayout) finder.castView(view, R.id.ll_bottom_rg_and_vp, "field 'mLlRgAndVp'");
    view = (View) finder.findRequiredView(source, R.id.tv_faker_point, "field 'mTvFakerPoint'");
    target.mTvFakerPoint = (TextView) finder.castView(view, R.id.tv_faker_point, "field 'mTvFakerPoint'");
    // The five radio buttons are collected in id order from radio01 to radio05, so index i of
    // rbArrays is the tab for pager i in the activity.
    target.rbArrays = Utils.arrayOf(new RadioButton[] {
        (RadioButton) finder.findRequiredView(source, R.id.radio01, "field 'rbArrays'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio02, "field 'rbArrays'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio03, "field 'rbArrays'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio04, "field 'rbArrays'"),
        (RadioButton) finder.findRequiredView(source, R.id.radio05, "field 'rbArrays'")});
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DetectScanActivity> implements Unbinder {
    private T target;

    /**
     * The title view that received the click listener during bind.
     */
    View rightTopTitleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // The listener is cleared before the field so that the view no longer holds a listener that
      // calls into the activity.
      rightTopTitleView.setOnClickListener(null);
      target.mTvRightTop = null;
      target.mIvWheel = null;
      target.mTvPoint = null;
      target.mRvRemind = null;
      target.mRlWheel = null;
      target.mViewPager = null;
      target.mRadioGroup = null;
      target.mRlComplete = null;
      target.mCompleteCircle = null;
      target.mTvComplete = null;
      target.mRlBackground = null;
      target.mLlRgAndVp = null;
      target.mTvFakerPoint = null;
      target.rbArrays = null;
    }
  }
}
