/*
 * Connects the trouble-report screen's views to the activity's fields and click handlers through
 * ButterKnife's Finder, and returns an unbinder that undoes both. bind looks up each required view
 * by id and casts it into the matching target field. For each clickable view it stores the view in
 * the unbinder and attaches a DebouncingOnClickListener that forwards to an activity method.
 * InnerUnbinder keeps the target and those eight clickable views so unbind can null the fields and
 * detach the listeners. It works once: a second call finds the target cleared and throws.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;

/**
 * T is bounded to the activity so every field assignment and handler call below resolves against
 * its members.
 */
public class TroubleArchitectureActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleArchitectureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder subtype
    // that clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in source; the quoted description names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.btTakeAudio, "field 'mAudioButton'");
    target.mAudioButton = (AudioRecorderButtonNoChange) finder.castView(view, R.id.btTakeAudio, "field 'mAudioButton'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    target.mLlPhoto = (LinearLayout) finder.castView(view, R.id.ll_photo, "field 'mLlPhoto'");
    // One lookup serves both a field and a click method, so the description names both. The view
    // is kept in the unbinder because its listener must be removed later.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = (ImageView) finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    unbinder.photoView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // dispatched, so a quick double tap calls onForward once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto'");
    target.mTvPhoto = (TextView) finder.castView(view, R.id.tv_photo, "field 'mTvPhoto'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'mLlVideo'");
    target.mLlVideo = (LinearLayout) finder.castView(view, R.id.ll_video, "field 'mLlVideo'");
    // The photo, video and audio thumbnails all forward to the same onForward, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onForward'");
    target.mIvVideo = (ImageView) finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    unbinder.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_audio, "field 'mIvAudio' and method 'onForward'");
    target.mIvAudio = (ImageView) finder.castView(view, R.id.iv_audio, "field 'mIvAudio'");
    unbinder.audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_audio, "field 'mTvAudio'");
    target.mTvAudio = (TextView) finder.castView(view, R.id.tv_audio, "field 'mTvAudio'");
    view = finder.findRequiredView(source, R.id.etDescription, "field 'mEvDes'");
    target.mEvDes = (EditText) finder.castView(view, R.id.etDescription, "field 'mEvDes'");
    // The overlay frame gets both a field and a click handler; its clicks drive the step-through
    // in onClickExplain.
    view = finder.findRequiredView(source, R.id.flBackground, "field 'mFlBackground' and method 'onClickExplain'");
    target.mFlBackground = (FrameLayout) finder.castView(view, R.id.flBackground, "field 'mFlBackground'");
    unbinder.backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExplain(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_trouble_time, "field 'mTvTroubleTime' and method 'troubleTime'");
    target.mTvTroubleTime = (TextView) finder.castView(view, R.id.tv_trouble_time, "field 'mTvTroubleTime'");
    unbinder.troubleTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.troubleTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_trouble_location_des, "field 'mEtLocationDes'");
    target.mEtLocationDes = (EditText) finder.castView(view, R.id.et_trouble_location_des, "field 'mEtLocationDes'");
    // The take-photo, take-video and confirm buttons have no field on the target. They are looked
    // up only to receive a listener, so the unbinder holds the sole reference kept here.
    view = finder.findRequiredView(source, R.id.ibTakePhoto, "method 'onImageButtonClick'");
    unbinder.takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibTakeVideo, "method 'onImageButtonClick'");
    unbinder.takeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btConfim, "method 'sendTrouble'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTrouble(p0);
      }
    });
    // The returned unbinder is the caller's only handle for clearing these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener. The view fields are package-visible
   * so bind can fill them in directly.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleArchitectureActivity> implements Unbinder {
    private T target;

    View photoView;

    View videoView;

    View audioView;

    View backgroundView;

    View troubleTimeView;

    View takePhotoView;

    View takeVideoView;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a repeated call is
      // rejected instead of touching the cleared fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept separate from the final unbind() so a subclass can extend the clearing. It nulls every
     * bound field and removes each stored listener, following the same view order as bind.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mAudioButton = null;
      target.mLlPhoto = null;
      photoView.setOnClickListener(null);
      target.mIvPhoto = null;
      target.mTvPhoto = null;
      target.mLlVideo = null;
      videoView.setOnClickListener(null);
      target.mIvVideo = null;
      audioView.setOnClickListener(null);
      target.mIvAudio = null;
      target.mTvAudio = null;
      target.mEvDes = null;
      backgroundView.setOnClickListener(null);
      target.mFlBackground = null;
      troubleTimeView.setOnClickListener(null);
      target.mTvTroubleTime = null;
      target.mEtLocationDes = null;
      takePhotoView.setOnClickListener(null);
      takeVideoView.setOnClickListener(null);
      confirmView.setOnClickListener(null);
    }
  }
}
