/*
 * Binds the views of a PublishFixActivity layout to the activity's fields and sends clicks on five
 * of those views to its handler methods. bind looks up each id through the Finder, casts the view
 * to the field's type and stores it on the target. It also keeps each clickable view on the
 * returned unbinder so its listener can be removed later. unbind must follow bind and may run only
 * once; a second call throws.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.CommonPhotoView;

/**
 * Field names do not always match the ids: ib_menu fills mIbBack, and tvTitle fills mTvDeviceName,
 * while tv_title fills mTvTitle.
 */
public class PublishFixActivity$$ViewBinder<T extends PublishFixActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is found.
        PublishFixActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the member that was being bound, so the error points at the right field.
        view = finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field \'mTvTitle\'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field \'mIbBack\'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field \'mIbBack\'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field \'mTvDeviceName\'");
        target.mTvDeviceName = finder.castView(view, R.id.tvTitle, "field \'mTvDeviceName\'");
        view = finder.findRequiredView(source, R.id.tvCode, "field \'mTvCode\'");
        target.mTvCode = finder.castView(view, R.id.tvCode, "field \'mTvCode\'");
        view = finder.findRequiredView(source, R.id.tvLocation, "field \'mTvLocation\'");
        target.mTvLocation = finder.castView(view, R.id.tvLocation, "field \'mTvLocation\'");
        view = finder.findRequiredView(source, R.id.tvSystem, "field \'mTvSystemState\'");
        target.mTvSystemState = finder.castView(view, R.id.tvSystem, "field \'mTvSystemState\'");
        view = finder.findRequiredView(source, R.id.tvPoll, "field \'mTvPollState\'");
        target.mTvPollState = finder.castView(view, R.id.tvPoll, "field \'mTvPollState\'");
        view = finder.findRequiredView(source, R.id.tvButton, "field \'mTvPublish\'");
        target.mTvPublish = finder.castView(view, R.id.tvButton, "field \'mTvPublish\'");
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = finder.findRequiredView(source, R.id.view_publish_fix_photo, "field \'mCommonPhoto\' and method \'onForward\'");
        target.mCommonPhoto = finder.castView(view, R.id.view_publish_fix_photo, "field \'mCommonPhoto\'");
        // The view is kept on the unbinder rather than read back from the target, so its listener
        // can still be cleared after the target field is nulled.
        unbinder.photoView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks; doClick then passes the
        // clicked view to the handler on the captured final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Photo, audio and video views all call onForward, which tells them apart by p0's
                // id.
                target.onForward(p0);
            }

            ;
        })

        ;
        view = finder.findRequiredView(source, R.id.view_publish_fix_radio, "field \'mCommonRadio\' and method \'onForward\'");
        target.mCommonRadio = finder.castView(view, R.id.view_publish_fix_radio, "field \'mCommonRadio\'");
        unbinder.radioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onForward(p0);
            }

            ;
        })

        ;
        view = finder.findRequiredView(source, R.id.tv_publish_fix_des, "field \'mTvDes\'");
        target.mTvDes = finder.castView(view, R.id.tv_publish_fix_des, "field \'mTvDes\'");
        view = finder.findRequiredView(source, R.id.rl_publish_fix_video, "field \'mRlVideo\' and method \'onForward\'");
        target.mRlVideo = finder.castView(view, R.id.rl_publish_fix_video, "field \'mRlVideo\'");
        unbinder.videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onForward(p0);
            }

            ;
        })

        ;
        view = finder.findRequiredView(source, R.id.tvVideoTime, "field \'mTvVideoTime\'");
        target.mTvVideoTime = finder.castView(view, R.id.tvVideoTime, "field \'mTvVideoTime\'");
        // This view has no field on the target; only the unbinder holds it, and it is needed there
        // to detach the listener.
        view = finder.findRequiredView(source, R.id.iv_publish_fix_add_photo, "method \'addPhoto\'");
        unbinder.addPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.addPhoto(p0);
            }

            ;
        })

        ;
        // The publish view likewise exists only on the unbinder.
        view = finder.findRequiredView(source, R.id.bt_equipment_publish_fix, "method \'publishFix\'");
        unbinder.publishFixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.publishFix(p0);
            }

            ;
        })

        ;
        return unbinder;
    }

    /**
     * The method is protected, so a subclass can return its own InnerUnbinder that clears more
     * state.
     */
    protected PublishFixActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new PublishFixActivity$$ViewBinder.InnerUnbinder(target);
    }

    /**
     * Holds the target until unbinding and the five clickable views that bind wrote into its
     * package-private fields.
     */
    protected static class InnerUnbinder<T extends PublishFixActivity> implements Unbinder {
        private T target;
        View photoView;

        View videoView;

        View radioView;

        View addPhotoView;

        View publishFixView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A null target marks bindings as already cleared; the method is final, so every unbind
         * passes through this check.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The hook runs before target is nulled, so an overriding unbind(T) still receives
                // the activity.
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Every field that bind set is nulled, and the listener on each of the five stored views
         * is removed; these views must be non-null, so this may only run after a complete bind.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mTvDeviceName = null;
            target.mTvCode = null;
            target.mTvLocation = null;
            target.mTvSystemState = null;
            target.mTvPollState = null;
            target.mTvPublish = null;
            this.photoView.setOnClickListener((View.OnClickListener) null);
            target.mCommonPhoto = null;
            this.radioView.setOnClickListener((View.OnClickListener) null);
            target.mCommonRadio = null;
            target.mTvDes = null;
            this.videoView.setOnClickListener((View.OnClickListener) null);
            target.mRlVideo = null;
            target.mTvVideoTime = null;
            this.addPhotoView.setOnClickListener((View.OnClickListener) null);
            this.publishFixView.setOnClickListener((View.OnClickListener) null);
        }
    }
}
