/*
 * Looks up every view the activity needs by id in the given source, stores each one in the
 * activity's field and attaches click handlers. It returns an unbinder that later reverses all of
 * this. bind casts each view to its field's type, and for clickable views it installs a debouncing
 * listener that calls onForward, confirm or onImageButtonClick, recording that view in the
 * InnerUnbinder. unbind can run once: it nulls every bound field, clears each recorded listener
 * and then drops the target, so a second call throws.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

/**
 * Accepts any IndependenceNoDeviceActivity subtype, and because bind assigns the target's fields
 * directly, those fields cannot be private.
 */
public class IndependenceNoDeviceActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.polling.IndependenceNoDeviceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each click-bound view can be recorded on it as
    // binding proceeds; createUnbinder is the overridable hook that supplies it.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, so a layout that lacks any of
    // these ids makes bind throw instead of leaving a field null; the string only names the member
    // in that failure message.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView converts the found view to the type of the field being assigned, so a layout view
    // of the wrong class fails here.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_independent_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_independent_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.et_independent_des, "field 'mEtDes'");
    target.mEtDes = finder.castView(view, R.id.et_independent_des, "field 'mEtDes'");
    view = (View) finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    target.mLlPhoto = finder.castView(view, R.id.ll_photo, "field 'mLlPhoto'");
    // iv_photo is both a field and a click target, so the view is kept on the unbinder before its
    // listener is set, letting unbind detach that listener later.
    view = (View) finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    viewBinding.photoClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier click from the same
    // pass is still pending, so a fast double tap reaches onForward once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto'");
    target.mTvPhoto = finder.castView(view, R.id.tv_photo, "field 'mTvPhoto'");
    view = (View) finder.findRequiredView(source, R.id.ll_video, "field 'mLlVideo'");
    target.mLlVideo = finder.castView(view, R.id.ll_video, "field 'mLlVideo'");
    // iv_video shares onForward with iv_photo and iv_audio; the activity tells them apart by the
    // clicked view's id.
    view = (View) finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onForward'");
    target.mIvVideo = finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    viewBinding.videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_audio, "field 'mLlAudio'");
    target.mLlAudio = finder.castView(view, R.id.ll_audio, "field 'mLlAudio'");
    view = (View) finder.findRequiredView(source, R.id.tv_audio, "field 'mTvAudio'");
    target.mTvAudio = finder.castView(view, R.id.tv_audio, "field 'mTvAudio'");
    // The confirm button is both a field and a click target; its click goes to confirm, which
    // handles both submitting and confirming.
    view = (View) finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'confirm'");
    target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
    viewBinding.confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_task_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_task_content, "field 'mLlContent'");
    view = (View) finder.findRequiredView(source, R.id.rl_device, "field 'mRlDevice'");
    target.mRlDevice = finder.castView(view, R.id.rl_device, "field 'mRlDevice'");
    view = (View) finder.findRequiredView(source, R.id.tv_polling_device_name, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tv_polling_device_name, "field 'tvDeviceName'");
    view = (View) finder.findRequiredView(source, R.id.tv_polling_device_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_polling_device_code, "field 'tvCode'");
    view = (View) finder.findRequiredView(source, R.id.tv_polling_device_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_polling_device_location, "field 'tvLocation'");
    view = (View) finder.findRequiredView(source, R.id.tv_polling_device_state, "field 'tvDeviceState'");
    target.tvDeviceState = finder.castView(view, R.id.tv_polling_device_state, "field 'tvDeviceState'");
    view = (View) finder.findRequiredView(source, R.id.tv_polling_device_leak, "field 'tvLeak'");
    target.tvLeak = finder.castView(view, R.id.tv_polling_device_leak, "field 'tvLeak'");
    view = (View) finder.findRequiredView(source, R.id.tv_polling_device_num, "field 'tvTaskNum'");
    target.tvTaskNum = finder.castView(view, R.id.tv_polling_device_num, "field 'tvTaskNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_polling_lately_time, "field 'tvLatelyTime'");
    target.tvLatelyTime = finder.castView(view, R.id.tv_polling_lately_time, "field 'tvLatelyTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_task_button, "field 'mTvTaskButton'");
    target.mTvTaskButton = finder.castView(view, R.id.tv_task_button, "field 'mTvTaskButton'");
    view = (View) finder.findRequiredView(source, R.id.ll_collect_media, "field 'mLlGatherMedia'");
    target.mLlGatherMedia = finder.castView(view, R.id.ll_collect_media, "field 'mLlGatherMedia'");
    view = (View) finder.findRequiredView(source, R.id.bt_audio, "field 'mAudioButton'");
    target.mAudioButton = finder.castView(view, R.id.bt_audio, "field 'mAudioButton'");
    // iv_audio has no field on the activity, so only its click is bound and the description names
    // just the method.
    view = (View) finder.findRequiredView(source, R.id.iv_audio, "method 'onForward'");
    viewBinding.audioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    // ib_photo and ib_video share onImageButtonClick, which switches on the view id.
    view = (View) finder.findRequiredView(source, R.id.ib_photo, "method 'onImageButtonClick'");
    viewBinding.photoButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ib_video, "method 'onImageButtonClick'");
    viewBinding.videoButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    // The returned unbinder holds the target and the six views that received listeners.
    return viewBinding;
  }

  /**
   * A subclass can override this factory to return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target plus every view given a click listener, because unbind needs those views to
   * remove the listeners; bind writes these package-visible fields directly.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.polling.IndependenceNoDeviceActivity> implements Unbinder {
    /**
     * Set to null once unbinding has run, which is how a repeated unbind call is detected.
     */
    private T target;

    View photoClickView;

    View videoClickView;

    View audioClickView;

    View photoButtonClickView;

    View videoButtonClickView;

    View confirmClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared first and the target reference is dropped afterwards, so the
      // subclass-overridable unbind(T) still receives a live target.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field bind assigned and removes the listeners from all six recorded views, so the
     * views stop referencing the activity through the anonymous listeners; it expects bind to have
     * completed, because it dereferences those recorded views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvContent = null;
      target.mEtDes = null;
      target.mLlPhoto = null;
      photoClickView.setOnClickListener(null);
      target.mIvPhoto = null;
      target.mTvPhoto = null;
      target.mLlVideo = null;
      videoClickView.setOnClickListener(null);
      target.mIvVideo = null;
      target.mLlAudio = null;
      target.mTvAudio = null;
      confirmClickView.setOnClickListener(null);
      target.mBtConfirm = null;
      target.mLlContent = null;
      target.mRlDevice = null;
      target.tvDeviceName = null;
      target.tvCode = null;
      target.tvLocation = null;
      target.tvDeviceState = null;
      target.tvLeak = null;
      target.tvTaskNum = null;
      target.tvLatelyTime = null;
      target.mTvTaskButton = null;
      target.mLlGatherMedia = null;
      target.mAudioButton = null;
      audioClickView.setOnClickListener(null);
      photoButtonClickView.setOnClickListener(null);
      videoButtonClickView.setOnClickListener(null);
    }
  }
}
