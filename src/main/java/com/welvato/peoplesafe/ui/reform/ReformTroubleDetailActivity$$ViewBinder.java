/*
 * Connects ReformTroubleDetailActivity's fields and click handlers to the views in its inflated
 * layout, and later disconnects them. bind looks up each required view by id, casts it into the
 * matching target field, and for clickable views installs a DebouncingOnClickListener that
 * forwards to onForward, onForward2, submit or onImageButtonClick. Every view that gets a listener
 * is also stored in the returned InnerUnbinder, so that unbind can clear those listeners and null
 * the target's fields. bind must therefore run once, after the layout exists, and before any
 * unbind.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.Button;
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

public class ReformTroubleDetailActivity$$ViewBinder<T extends ReformTroubleDetailActivity> implements ViewBinder<T> {
  /**
   * Binding fails at the first required id the layout lacks, because findRequiredView reports an
   * error instead of returning null. The quoted description names the field or method that needed
   * the view, for that error message.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookups so each clickable view can be recorded on it as the lookups
    // proceed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // ib_menu is bound only as a field with no listener here; the activity attaches its own click
    // handler to it.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tvProblemDes, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tvProblemDes, "field 'mTvDescription'");
    // This view serves both as a field and as a click source, so it is cast into mIvPhoto and also
    // kept on the unbinder, which later removes the listener.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    unbinder.ivPhotoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    // The video row, iv_photo and iv_audio all forward to onForward, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo' and method 'onForward'");
    target.mRlVideo = finder.castView(view, R.id.rl_video, "field 'mRlVideo'");
    unbinder.rlVideoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_audio, "field 'mIvAudio' and method 'onForward'");
    target.mIvAudio = finder.castView(view, R.id.iv_audio, "field 'mIvAudio'");
    unbinder.ivAudioView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    // Plain field bindings such as this one get no listener, so the unbinder only nulls the field.
    view = finder.findRequiredView(source, R.id.etProblemResponse, "field 'mEtDes'");
    target.mEtDes = finder.castView(view, R.id.etProblemResponse, "field 'mEtDes'");
    view = finder.findRequiredView(source, R.id.llReformSecond, "field 'mLlSecond'");
    target.mLlSecond = finder.castView(view, R.id.llReformSecond, "field 'mLlSecond'");
    // Views in the reply section forward to onForward2 instead, which opens editable viewers for
    // the user's own uploads.
    view = finder.findRequiredView(source, R.id.iv_photo2, "field 'mIvPhoto2' and method 'onForward2'");
    target.mIvPhoto2 = finder.castView(view, R.id.iv_photo2, "field 'mIvPhoto2'");
    unbinder.ivPhoto2View = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward2(p0);
      }
    });
    // rl_video2 has no click listener; taps on the reply video go through iv_video2 below.
    view = finder.findRequiredView(source, R.id.tv_photo2, "field 'mTvPhoto2'");
    target.mTvPhoto2 = finder.castView(view, R.id.tv_photo2, "field 'mTvPhoto2'");
    view = finder.findRequiredView(source, R.id.rl_video2, "field 'mRlVideo2'");
    target.mRlVideo2 = finder.castView(view, R.id.rl_video2, "field 'mRlVideo2'");
    view = finder.findRequiredView(source, R.id.iv_video2, "field 'mIvVideo2' and method 'onForward2'");
    target.mIvVideo2 = finder.castView(view, R.id.iv_video2, "field 'mIvVideo2'");
    unbinder.ivVideo2View = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_audio2, "field 'mIvAudio2' and method 'onForward2'");
    target.mIvAudio2 = finder.castView(view, R.id.iv_audio2, "field 'mIvAudio2'");
    unbinder.ivAudio2View = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_audio2, "field 'mTvAudio2'");
    target.mTvAudio2 = finder.castView(view, R.id.tv_audio2, "field 'mTvAudio2'");
    view = finder.findRequiredView(source, R.id.llBelowThree, "field 'mLlBelow3IV'");
    target.mLlBelow3IV = finder.castView(view, R.id.llBelowThree, "field 'mLlBelow3IV'");
    // Bound as the custom recorder type, so the cast fails if the layout declares a different
    // class under btAudio.
    view = finder.findRequiredView(source, R.id.btAudio, "field 'mAudioRecorderButton'");
    target.mAudioRecorderButton = finder.castView(view, R.id.btAudio, "field 'mAudioRecorderButton'");
    // The confirm button both fills mBtCommit and routes clicks to submit.
    view = finder.findRequiredView(source, R.id.btConfim, "field 'mBtCommit' and method 'submit'");
    target.mBtCommit = finder.castView(view, R.id.btConfim, "field 'mBtCommit'");
    unbinder.btConfimView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // ibPhoto and ibVideo are click-only: no target field is assigned, but their views are stored
    // so unbind can detach the listeners.
    view = finder.findRequiredView(source, R.id.ibPhoto, "method 'onImageButtonClick'");
    unbinder.ibPhotoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibVideo, "method 'onImageButtonClick'");
    unbinder.ibVideoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    // The caller keeps this object; calling unbind on it is the only way the bindings are
    // released.
    return unbinder;
  }

  /**
   * Kept as a separate method so the unbinder instance can be supplied by an override.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and each view that received a listener, so that exactly those listeners
   * are removed on unbind.
   */
  protected static class InnerUnbinder<T extends ReformTroubleDetailActivity> implements Unbinder {
    private T target;

    /**
     * The nine View fields are filled by bind and read only by unbind(T); they are null until bind
     * has run.
     */
    View ivPhotoView;

    View rlVideoView;

    View ivAudioView;

    View ivPhoto2View;

    View ivVideo2View;

    View ivAudio2View;

    View btConfimView;

    View ibPhotoView;

    View ibVideoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the already-cleared check and the clearing of target always wrap the per-field
     * cleanup.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws, so the bindings are cleared at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference here is what makes the check above detect repeat calls.
      target = null;
    }

    /**
     * Mirrors bind in the same order, nulling every field and clearing the listener of every
     * stored view.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvDescription = null;
      ivPhotoView.setOnClickListener(null);
      target.mIvPhoto = null;
      rlVideoView.setOnClickListener(null);
      target.mRlVideo = null;
      ivAudioView.setOnClickListener(null);
      target.mIvAudio = null;
      target.mEtDes = null;
      target.mLlSecond = null;
      ivPhoto2View.setOnClickListener(null);
      target.mIvPhoto2 = null;
      target.mTvPhoto2 = null;
      target.mRlVideo2 = null;
      ivVideo2View.setOnClickListener(null);
      target.mIvVideo2 = null;
      ivAudio2View.setOnClickListener(null);
      target.mIvAudio2 = null;
      target.mTvAudio2 = null;
      target.mLlBelow3IV = null;
      target.mAudioRecorderButton = null;
      btConfimView.setOnClickListener(null);
      target.mBtCommit = null;
      // The two button listeners are cleared even though no target field was bound to these views.
      ibPhotoView.setOnClickListener(null);
      ibVideoView.setOnClickListener(null);
    }
  }
}
