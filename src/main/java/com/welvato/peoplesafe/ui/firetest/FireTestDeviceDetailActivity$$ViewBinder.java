/*
 * Connects FireTestDeviceDetailActivity's view fields to the views in its layout and sends clicks
 * on the photo, video and audio views to its onForward method. bind finds each view by id in the
 * given source, casts it to the field's type and stores it on the target. It returns an
 * InnerUnbinder that keeps the three clickable views. A later unbind detaches those click
 * listeners and sets every bound field back to null, and it can run only once per bind.
 */
package com.welvato.peoplesafe.ui.firetest;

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

public class FireTestDeviceDetailActivity$$ViewBinder<T extends FireTestDeviceDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // layout, so every view listed here must exist; castView reports the same description if the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_firetest_device_title, "field 'mTvDeviceName'");
    target.mTvDeviceName = finder.castView(view, R.id.tv_firetest_device_title, "field 'mTvDeviceName'");
    view = finder.findRequiredView(source, R.id.tv_firetest_device_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_firetest_device_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.tv_firetest_device_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_firetest_device_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.tv_firetest_device_system, "field 'mTvSystemState'");
    target.mTvSystemState = finder.castView(view, R.id.tv_firetest_device_system, "field 'mTvSystemState'");
    view = finder.findRequiredView(source, R.id.tv_firetest_device_state, "field 'mTvInspectState'");
    target.mTvInspectState = finder.castView(view, R.id.tv_firetest_device_state, "field 'mTvInspectState'");
    view = finder.findRequiredView(source, R.id.tv_firetest_device_alerting_signal, "field 'mTvAlertingSignal'");
    target.mTvAlertingSignal = finder.castView(view, R.id.tv_firetest_device_alerting_signal, "field 'mTvAlertingSignal'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = finder.castView(view, R.id.tv_des, "field 'mTvDes'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_pic, "field 'mIvPhoto'");
    // The clickable view is kept on the unbinder so its listener can be removed in unbind without
    // going through the target's field.
    unbinder.picView = view;
    // A debouncing listener filters rapid repeat clicks before calling onForward. The same method
    // serves all three media views and tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo' and method 'onForward'");
    target.mRlVideo = finder.castView(view, R.id.rl_video, "field 'mRlVideo'");
    unbinder.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_radio, "field 'mIvRadio' and method 'onForward'");
    target.mIvRadio = finder.castView(view, R.id.iv_radio, "field 'mIvRadio'");
    unbinder.radioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind; a subclass can
   * override unbind(T) to clear more.
   */
  protected static class InnerUnbinder<T extends FireTestDeviceDetailActivity> implements Unbinder {
    private T target;

    View picView;

    View videoView;

    View radioView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first call makes a second unbind throw instead of
      // clearing an already cleared activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvDeviceName = null;
      target.mTvCode = null;
      target.mTvLocation = null;
      target.mTvSystemState = null;
      target.mTvInspectState = null;
      target.mTvAlertingSignal = null;
      target.mTvDes = null;
      // Listeners are detached through the stored views, so after unbinding these views no longer
      // call onForward on the activity.
      picView.setOnClickListener(null);
      target.mIvPhoto = null;
      videoView.setOnClickListener(null);
      target.mRlVideo = null;
      radioView.setOnClickListener(null);
      target.mIvRadio = null;
    }
  }
}
