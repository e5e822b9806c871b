/*
 * Wires the views of ReformSubmitActivity's layout to its fields and click handlers, and later
 * undoes that wiring. bind looks up each view by id in the source and casts it into the matching
 * target field. For clickable views it also installs a debouncing listener that forwards to
 * onForward, onImageButtonClick or commit. It returns an InnerUnbinder that keeps those clickable
 * views so their listeners can be removed later. bind runs once after the layout exists, and
 * unbind may run at most once after that.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;

public class ReformSubmitActivity$$ViewBinder<T extends ReformSubmitActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: if the id is absent from the source, the finder raises an error
    // whose message uses the quoted description to name the field or method that needed the view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_reform_submit_title, "field 'mTvEnterprise'");
    target.mTvEnterprise = finder.castView(view, R.id.tv_reform_submit_title, "field 'mTvEnterprise'");
    view = finder.findRequiredView(source, R.id.tv_reform_submit_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.tv_reform_submit_description, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    target.mLlPhoto = finder.castView(view, R.id.ll_photo, "field 'mLlPhoto'");
    // This view feeds both a field and a click method, so the same View is kept in the unbinder
    // before its listener is set; every clickable view below follows these same steps.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    unbinder.photoImageView = view;
    // The debouncing listener makes a rapid double tap run the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto'");
    target.mTvPhoto = finder.castView(view, R.id.tv_photo, "field 'mTvPhoto'");
    view = finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo'");
    target.mRlVideo = finder.castView(view, R.id.rl_video, "field 'mRlVideo'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onForward'");
    target.mIvVideo = finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    unbinder.videoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    // The two preview images and the audio row all share onForward, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.ll_audio, "field 'mLlAudio' and method 'onForward'");
    target.mLlAudio = finder.castView(view, R.id.ll_audio, "field 'mLlAudio'");
    unbinder.audioLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_audio, "field 'mTvAudio'");
    target.mTvAudio = finder.castView(view, R.id.tv_audio, "field 'mTvAudio'");
    // The photo and video buttons share onImageButtonClick, which likewise switches on the view
    // id.
    view = finder.findRequiredView(source, R.id.ib_submit_detail_pic, "field 'mIbPhoto' and method 'onImageButtonClick'");
    target.mIbPhoto = finder.castView(view, R.id.ib_submit_detail_pic, "field 'mIbPhoto'");
    unbinder.photoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_reform_submit_video, "field 'mIbVideo' and method 'onImageButtonClick'");
    target.mIbVideo = finder.castView(view, R.id.ib_reform_submit_video, "field 'mIbVideo'");
    unbinder.videoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arb_reform_submit_radio, "field 'mBtAudio'");
    target.mBtAudio = finder.castView(view, R.id.arb_reform_submit_radio, "field 'mBtAudio'");
    // The submit button has a handler but no field, so its view is kept only in the unbinder,
    // where it is needed to clear the listener.
    view = finder.findRequiredView(source, R.id.bt_reform_submit, "method 'commit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views that got listeners in bind, so unbind can clear those
   * listeners even after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends ReformSubmitActivity> implements Unbinder {
    /**
     * This is set to null once unbinding is done and doubles as the already-cleared flag.
     */
    private T target;

    View photoImageView;

    View videoImageView;

    View audioLayoutView;

    View photoButtonView;

    View videoButtonView;

    View commitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind assigned and removes each listener that bind set, so the views no
     * longer lead back to the activity through the handlers.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvEnterprise = null;
      target.mEtDescription = null;
      target.mLlPhoto = null;
      photoImageView.setOnClickListener(null);
      target.mIvPhoto = null;
      target.mTvPhoto = null;
      target.mRlVideo = null;
      videoImageView.setOnClickListener(null);
      target.mIvVideo = null;
      audioLayoutView.setOnClickListener(null);
      target.mLlAudio = null;
      target.mTvAudio = null;
      photoButtonView.setOnClickListener(null);
      target.mIbPhoto = null;
      videoButtonView.setOnClickListener(null);
      target.mIbVideo = null;
      target.mBtAudio = null;
      commitView.setOnClickListener(null);
    }
  }
}
