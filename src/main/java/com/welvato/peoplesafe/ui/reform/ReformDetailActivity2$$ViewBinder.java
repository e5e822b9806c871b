/*
 * Binds ReformDetailActivity2's views and click handlers from a layout source and returns an
 * Unbinder that undoes that work. bind looks up each required id through the Finder and casts it
 * into the matching activity field. For clickable views it also attaches a debounced listener that
 * forwards to onForward, onForward2, submit or onImageButtonClick. Each view that gets a listener
 * is also stored on InnerUnbinder, because unbind must clear those listeners independently of the
 * activity's fields. bind runs before unbind, and unbind may run only once.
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

public class ReformDetailActivity2$$ViewBinder<T extends ReformDetailActivity2> implements ViewBinder<T> {
    /**
     * Views are looked up one by one. findRequiredView fails with the quoted description when an
     * id is absent from source, so the layout must contain every one of these ids. That includes
     * ib_menu, whose listener the activity sets itself.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it the moment it
        // is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion'");
        target.mTvQuestion = finder.castView(view, R.id.tv_question, "field 'mTvQuestion'");
        view = finder.findRequiredView(source, R.id.tvProblemDes, "field 'mTvDescription'");
        target.mTvDescription = finder.castView(view, R.id.tvProblemDes, "field 'mTvDescription'");
        // The description names both the field and the handler, so a missing iv_photo reports both
        // of its uses.
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onForward'");
        target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
        // The unbinder keeps its own reference so it can remove this listener no matter what the
        // activity's field holds by then.
        unbinder.photoView = view;
        // A debounced listener ignores a second click that arrives before the first has been
        // dispatched. iv_photo, rl_video and iv_audio all route to onForward, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onForward(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo' and method 'onForward'");
        target.mRlVideo = finder.castView(view, R.id.rl_video, "field 'mRlVideo'");
        unbinder.videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onForward(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.iv_audio, "field 'mIvAudio' and method 'onForward'");
        target.mIvAudio = finder.castView(view, R.id.iv_audio, "field 'mIvAudio'");
        unbinder.audioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onForward(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.tv_answer, "field 'mTvAnswer'");
        target.mTvAnswer = finder.castView(view, R.id.tv_answer, "field 'mTvAnswer'");
        view = finder.findRequiredView(source, R.id.etProblemResponse, "field 'mEtDes'");
        target.mEtDes = finder.castView(view, R.id.etProblemResponse, "field 'mEtDes'");
        view = finder.findRequiredView(source, R.id.llReformSecond, "field 'mLlSecond'");
        target.mLlSecond = finder.castView(view, R.id.llReformSecond, "field 'mLlSecond'");
        // The response group (iv_photo2, iv_video2, iv_audio2) routes to onForward2 instead.
        // rl_video2 below is bound as a field only, with no listener.
        view = finder.findRequiredView(source, R.id.iv_photo2, "field 'mIvPhoto2' and method 'onForward2'");
        target.mIvPhoto2 = finder.castView(view, R.id.iv_photo2, "field 'mIvPhoto2'");
        unbinder.photo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onForward2(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.tv_photo2, "field 'mTvPhoto2'");
        target.mTvPhoto2 = finder.castView(view, R.id.tv_photo2, "field 'mTvPhoto2'");
        view = finder.findRequiredView(source, R.id.rl_video2, "field 'mRlVideo2'");
        target.mRlVideo2 = finder.castView(view, R.id.rl_video2, "field 'mRlVideo2'");
        view = finder.findRequiredView(source, R.id.iv_video2, "field 'mIvVideo2' and method 'onForward2'");
        target.mIvVideo2 = finder.castView(view, R.id.iv_video2, "field 'mIvVideo2'");
        unbinder.video2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onForward2(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.iv_audio2, "field 'mIvAudio2' and method 'onForward2'");
        target.mIvAudio2 = finder.castView(view, R.id.iv_audio2, "field 'mIvAudio2'");
        unbinder.audio2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onForward2(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.tv_audio2, "field 'mTvAudio2'");
        target.mTvAudio2 = finder.castView(view, R.id.tv_audio2, "field 'mTvAudio2'");
        view = finder.findRequiredView(source, R.id.llBelowThree, "field 'mLlBelow3IV'");
        target.mLlBelow3IV = finder.castView(view, R.id.llBelowThree, "field 'mLlBelow3IV'");
        view = finder.findRequiredView(source, R.id.btAudio, "field 'mAudioButton'");
        target.mAudioButton = finder.castView(view, R.id.btAudio, "field 'mAudioButton'");
        // Clicks on the commit button go to submit, which applies its own fast-click check on top
        // of this debounce.
        view = finder.findRequiredView(source, R.id.btConfim, "field 'mBtCommit' and method 'submit'");
        target.mBtCommit = finder.castView(view, R.id.btConfim, "field 'mBtCommit'");
        unbinder.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.submit(
                        p0
                );
            }
        });
        // ibPhoto and ibVideo have no activity field, so the unbinder's reference is the only one
        // kept. Both route to onImageButtonClick.
        view = finder.findRequiredView(source, R.id.ibPhoto, "method 'onImageButtonClick'");
        unbinder.ibPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onImageButtonClick(
                        p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.ibVideo, "method 'onImageButtonClick'");
        unbinder.ibVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onImageButtonClick(
                        p0
                );
            }
        });
        // The caller must keep this unbinder to release the bindings later.
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass can supply an InnerUnbinder that carries extra state.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound activity and every view that received a listener. target stays non-null
     * until the first unbind.
     */
    protected static class InnerUnbinder<T extends ReformDetailActivity2> implements Unbinder {
        private T target;

        View photoView;

        View videoView;

        View audioView;

        View commitView;

        View photo2View;

        View video2View;

        View audio2View;

        View ibPhotoView;

        View ibVideoView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call finds target null and throws, so callers must unbind exactly once. target
         * is cleared only after the field and listener reset has finished.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls each bound field and removes each listener so the views no longer reference the
         * activity. Views bound without a listener, such as the title, text views and layouts,
         * only have their fields nulled.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mTvQuestion = null;
            target.mTvDescription = null;
            photoView.setOnClickListener(null);
            target.mIvPhoto = null;
            videoView.setOnClickListener(null);
            target.mRlVideo = null;
            audioView.setOnClickListener(null);
            target.mIvAudio = null;
            target.mTvAnswer = null;
            target.mEtDes = null;
            target.mLlSecond = null;
            photo2View.setOnClickListener(null);
            target.mIvPhoto2 = null;
            target.mTvPhoto2 = null;
            target.mRlVideo2 = null;
            video2View.setOnClickListener(null);
            target.mIvVideo2 = null;
            audio2View.setOnClickListener(null);
            target.mIvAudio2 = null;
            target.mTvAudio2 = null;
            target.mLlBelow3IV = null;
            target.mAudioButton = null;
            commitView.setOnClickListener(null);
            target.mBtCommit = null;
            ibPhotoView.setOnClickListener(null);
            ibVideoView.setOnClickListener(null);
        }
    }
}
