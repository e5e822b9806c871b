/*
 * Fills the ten annotated view fields of AloneDeviceInfoActivity from views found by id in source,
 * and returns an unbinder that sets the same ten fields back to null. bind needs the layout
 * holding these ids to be in place, because each lookup is required; the activity calls
 * ButterKnife.bind right after setContentView, which keeps that order. InnerUnbinder holds the
 * target reference only until its first unbind.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class AloneDeviceInfoActivity$$ViewBinder<T extends AloneDeviceInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Creating the unbinder through an overridable method lets a subclass binder supply an
        // InnerUnbinder subclass that clears extra fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair first looks up an id and then casts the view; the last argument names the
        // field in the error if the view is missing or of another type.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mConfirm'");
        target.mConfirm = (TextView) finder.castView(view, R.id.tv_right_top_title, "field 'mConfirm'");
        view = (View) finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'");
        target.mStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'mStatus'");
        view = (View) finder.findRequiredView(source, R.id.iv_call, "field 'mCall'");
        target.mCall = (ImageView) finder.castView(view, R.id.iv_call, "field 'mCall'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'mDate'");
        target.mDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_location, "field 'mLocation'");
        target.mLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'mLocation'");
        view = (View) finder.findRequiredView(source, R.id.ll_history, "field 'mHistory'");
        target.mHistory = (LinearLayout) finder.castView(view, R.id.ll_history, "field 'mHistory'");
        view = (View) finder.findRequiredView(source, R.id.ll_setting, "field 'mSetting'");
        target.mSetting = (LinearLayout) finder.castView(view, R.id.ll_setting, "field 'mSetting'");
        // rl_bg is bound as a RelativeLayout, so if the layout changes that view's type, the cast
        // fails at bind time.
        view = (View) finder.findRequiredView(source, R.id.rl_bg, "field 'mBackground'");
        target.mBackground = (RelativeLayout) finder.castView(view, R.id.rl_bg, "field 'mBackground'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AloneDeviceInfoActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Clearing target after the fields are reset is what makes a repeated unbind throw
            // instead of running twice.
            target = null;
        }

        /**
         * This list must name every field assigned in bind, so the activity keeps no views after
         * unbinding.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mConfirm = null;
            target.mIbBack = null;
            target.mStatus = null;
            target.mCall = null;
            target.mDate = null;
            target.mLocation = null;
            target.mHistory = null;
            target.mSetting = null;
            target.mBackground = null;
        }
    }
}
