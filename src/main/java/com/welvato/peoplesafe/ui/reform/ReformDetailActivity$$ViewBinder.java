/*
 * Binds every view field of a ReformDetailActivity by looking each required view up in the source
 * by resource id, casting it and storing it on the target. Clickable views also get debounced
 * click listeners that call onForward, onForward2 or onButtonClick on the target. Each view that
 * receives a listener is kept in the InnerUnbinder returned by bind. A later unbind call nulls the
 * target's fields and detaches those listeners, and it can succeed only once.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ReformDetailActivity$$ViewBinder<T extends ReformDetailActivity> implements ViewBinder<T> {
  /**
   * Views are looked up one at a time in a fixed order. The quoted description names the field or
   * method, so the error that findRequiredView raises for a missing id points to the binding that
   * failed.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each click-bound view can be recorded on
    // it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tvReformDetailTitle, "field 'mTvEnterprise'");
    target.mTvEnterprise = finder.castView(view, R.id.tvReformDetailTitle, "field 'mTvEnterprise'");
    view = finder.findRequiredView(source, R.id.etProblemDescription, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.etProblemDescription, "field 'mEtDescription'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    target.mLlPhoto = finder.castView(view, R.id.ll_photo, "field 'mLlPhoto'");
    // This view is both stored in a field and given a click handler, which is why the lookup
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    // The view is kept so that unbind can remove the listener. The anonymous listener captures
    // target, so the activity stays reachable through the view until the listener is cleared.
    unbinder.photoViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto'");
    target.mTvPhoto = finder.castView(view, R.id.tv_photo, "field 'mTvPhoto'");
    view = finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo'");
    target.mRlVideo = finder.castView(view, R.id.rl_video, "field 'mRlVideo'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onForward'");
    target.mIvVideo = finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    // onForward tells the photo, video and audio clicks apart by view id, so all of them can share
    // one handler.
    unbinder.videoViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_audio, "field 'mLlAudio'");
    target.mLlAudio = finder.castView(view, R.id.ll_audio, "field 'mLlAudio'");
    view = finder.findRequiredView(source, R.id.tv_audio, "field 'mTvAudio'");
    target.mTvAudio = finder.castView(view, R.id.tv_audio, "field 'mTvAudio'");
    view = finder.findRequiredView(source, R.id.ll_reform_second, "field 'mLlReformSecond'");
    target.mLlReformSecond = finder.castView(view, R.id.ll_reform_second, "field 'mLlReformSecond'");
    view = finder.findRequiredView(source, R.id.etProblemDes2, "field 'mEtDescription2'");
    target.mEtDescription2 = finder.castView(view, R.id.etProblemDes2, "field 'mEtDescription2'");
    view = finder.findRequiredView(source, R.id.ll_photo2, "field 'mLlPhoto2'");
    target.mLlPhoto2 = finder.castView(view, R.id.ll_photo2, "field 'mLlPhoto2'");
    // The second-round views route to onForward2, which reads the separate second-round lists and
    // video url.
    view = finder.findRequiredView(source, R.id.iv_photo2, "field 'mIvPhoto2' and method 'onForward2'");
    target.mIvPhoto2 = finder.castView(view, R.id.iv_photo2, "field 'mIvPhoto2'");
    unbinder.photo2ViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_photo2, "field 'mTvPhoto2'");
    target.mTvPhoto2 = finder.castView(view, R.id.tv_photo2, "field 'mTvPhoto2'");
    view = finder.findRequiredView(source, R.id.rl_video2, "field 'mRlVideo2'");
    target.mRlVideo2 = finder.castView(view, R.id.rl_video2, "field 'mRlVideo2'");
    view = finder.findRequiredView(source, R.id.iv_video2, "field 'mIvVideo2' and method 'onForward2'");
    target.mIvVideo2 = finder.castView(view, R.id.iv_video2, "field 'mIvVideo2'");
    unbinder.video2ViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward2(p0);
      }
    });
    // iv_audio2 is both a field and a click source. unbind clears its listener before nulling
    // mIvAudio2.
    view = finder.findRequiredView(source, R.id.iv_audio2, "field 'mIvAudio2' and method 'onForward2'");
    target.mIvAudio2 = finder.castView(view, R.id.iv_audio2, "field 'mIvAudio2'");
    unbinder.audio2ViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_audio2, "field 'mTvRadio2'");
    target.mTvRadio2 = finder.castView(view, R.id.tv_audio2, "field 'mTvRadio2'");
    view = finder.findRequiredView(source, R.id.ibPhoto, "field 'mIbPhoto'");
    target.mIbPhoto = finder.castView(view, R.id.ibPhoto, "field 'mIbPhoto'");
    view = finder.findRequiredView(source, R.id.ibVideo, "field 'mIbVideo'");
    target.mIbVideo = finder.castView(view, R.id.ibVideo, "field 'mIbVideo'");
    view = finder.findRequiredView(source, R.id.btAudio, "field 'mIbAudio'");
    target.mIbAudio = finder.castView(view, R.id.btAudio, "field 'mIbAudio'");
    view = finder.findRequiredView(source, R.id.btConfim, "field 'mBtCommit'");
    target.mBtCommit = finder.castView(view, R.id.btConfim, "field 'mBtCommit'");
    view = finder.findRequiredView(source, R.id.llBelowThree, "field 'mLlBelow3IV'");
    target.mLlBelow3IV = finder.castView(view, R.id.llBelowThree, "field 'mLlBelow3IV'");
    view = finder.findRequiredView(source, R.id.ll_reform_two_button, "field 'mLl2Buttons'");
    target.mLl2Buttons = finder.castView(view, R.id.ll_reform_two_button, "field 'mLl2Buttons'");
    // iv_audio has no field on the activity. It is looked up only to attach its listener, so the
    // view is held solely by the unbinder.
    view = finder.findRequiredView(source, R.id.iv_audio, "method 'onForward'");
    unbinder.audioClickViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    // The two reform buttons share onButtonClick, which decides by view id which value to send.
    view = finder.findRequiredView(source, R.id.bt_reform_no_repair, "method 'onButtonClick'");
    unbinder.noRepairViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_reform_send_repair, "method 'onButtonClick'");
    unbinder.sendRepairViewId = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind once it no longer needs the views.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass of the binder can return an InnerUnbinder subtype that
   * overrides unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a listener, so bindings can be released without
   * the view tree.
   */
  protected static class InnerUnbinder<T extends ReformDetailActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind. The public unbind uses that null to reject a second
     * call.
     */
    private T target;

    /**
     * Despite their names, these fields hold View objects, not ids. Each one is set during bind
     * before its listener is attached.
     */
    View photoViewId;

    View videoViewId;

    View photo2ViewId;

    View video2ViewId;

    View audio2ViewId;

    View audioClickViewId;

    View noRepairViewId;

    View sendRepairViewId;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The call is final so the null check and the clearing of target always wrap the overridable
     * unbind(T).
     */
    @Override public final void unbind() {
      // A second call throws here instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field of the target and sets each recorded view's click listener to null,
     * so the views no longer reference the activity.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvEnterprise = null;
      target.mEtDescription = null;
      target.mLlPhoto = null;
      photoViewId.setOnClickListener(null);
      target.mIvPhoto = null;
      target.mTvPhoto = null;
      target.mRlVideo = null;
      videoViewId.setOnClickListener(null);
      target.mIvVideo = null;
      target.mLlAudio = null;
      target.mTvAudio = null;
      target.mLlReformSecond = null;
      target.mEtDescription2 = null;
      target.mLlPhoto2 = null;
      photo2ViewId.setOnClickListener(null);
      target.mIvPhoto2 = null;
      target.mTvPhoto2 = null;
      target.mRlVideo2 = null;
      video2ViewId.setOnClickListener(null);
      target.mIvVideo2 = null;
      audio2ViewId.setOnClickListener(null);
      target.mIvAudio2 = null;
      target.mTvRadio2 = null;
      target.mIbPhoto = null;
      target.mIbVideo = null;
      target.mIbAudio = null;
      target.mBtCommit = null;
      target.mLlBelow3IV = null;
      target.mLl2Buttons = null;
      audioClickViewId.setOnClickListener(null);
      noRepairViewId.setOnClickListener(null);
      sendRepairViewId.setOnClickListener(null);
    }
  }
}
