/*
 * Connects the detail screen's fields and click handlers to views in its inflated layout, and
 * later undoes that link. bind looks up each required view by id and casts it into the matching
 * field on the target. For the location, phone, web and detect views it also attaches a listener
 * that forwards to the target's onClick or detect. The returned InnerUnbinder keeps those four
 * clickable views so unbind can detach their listeners and null every field. bind must run before
 * any bound field is read, and unbind may run only once per bind.
 */
package com.welvato.peoplesafe.ui.fragment.supervisorenterprise;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SupervisorEnterpriseDetailActivity$$ViewBinder<T extends SupervisorEnterpriseDetailActivity>
        implements ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field, and the method where one is
   * bound, and appears in the error raised when the layout lacks that id, so a missing view fails
   * here rather than as a later null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover'");
    target.mIvCover = finder.castView(view, R.id.iv_cover, "field 'mIvCover'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_line_background, "field 'mRlLineBackground'");
    target.mRlLineBackground = finder.castView(view, R.id.rl_line_background, "field 'mRlLineBackground'");
    view = finder.findRequiredView(source, R.id.tv_detail_num, "field 'mTvDeviceNum'");
    target.mTvDeviceNum = finder.castView(view, R.id.tv_detail_num, "field 'mTvDeviceNum'");
    view = finder.findRequiredView(source, R.id.tv_detail_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_detail_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_detail_location, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = finder.castView(view, R.id.tv_detail_location, "field 'mTvLocation'");
    // The view is recorded on the unbinder before its listener is set, so unbind can later remove
    // the listener without going through the target's field.
    unbinder.locationView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = finder.castView(view, R.id.tv_detail_phone, "field 'mTvPhone'");
    unbinder.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_net, "field 'mTvWeb' and method 'onClick'");
    target.mTvWeb = finder.castView(view, R.id.tv_detail_net, "field 'mTvWeb'");
    unbinder.netView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fire_detail_text, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_fire_detail_text, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.tv_detail_service_scope, "field 'mTvServiceScope'");
    target.mTvServiceScope = finder.castView(view, R.id.tv_detail_service_scope, "field 'mTvServiceScope'");
    view = finder.findRequiredView(source, R.id.tv_detail_service_detect, "field 'mTvDetect' and method 'detect'");
    target.mTvDetect = finder.castView(view, R.id.tv_detail_service_detect, "field 'mTvDetect'");
    unbinder.detectView = view;
    // This view forwards to detect rather than onClick, matching the separate handler declared on
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.detect(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook; bind always builds its unbinder through here.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SupervisorEnterpriseDetailActivity> implements Unbinder {
    private T target;

    View locationView;

    View phoneView;

    View netView;

    View detectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target reference doubles as the bound flag: after the first call it is null, so a second
     * unbind throws IllegalStateException instead of touching stale views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each click listener is removed through its stored view before the matching field is nulled;
     * the back button gets no listener from bind, so only its field is cleared.
     */
    protected void unbind(T target) {
      target.mIvCover = null;
      target.mIbBack = null;
      target.mTvTitle = null;
      target.mRlLineBackground = null;
      target.mTvDeviceNum = null;
      target.mTvType = null;
      locationView.setOnClickListener(null);
      target.mTvLocation = null;
      phoneView.setOnClickListener(null);
      target.mTvPhone = null;
      netView.setOnClickListener(null);
      target.mTvWeb = null;
      target.mTvDescription = null;
      target.mTvServiceScope = null;
      detectView.setOnClickListener(null);
      target.mTvDetect = null;
    }
  }
}
