/*
 * Connects the views of EvacuationMapActivity's layout to its fields and later clears them. bind
 * fetches each required view from source by resource id, casts it to the field's type and assigns
 * it to the target. It then returns an InnerUnbinder whose unbind nulls the same five fields, the
 * root layout among them.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.welvato.peoplesafe.R;

public class EvacuationMapActivity$$ViewBinder<T extends EvacuationMapActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The root layout is bound like the other views; EvacuationMapActivity later adds its
        // drawing and letter views to it.
        view = finder.findRequiredView(source, R.id.rl_evacuation, "field 'mRlRootView'");
        target.mRlRootView = finder.castView(view, R.id.rl_evacuation, "field 'mRlRootView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop'");
        target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
        view = finder.findRequiredView(source, R.id.pv_map, "field 'mPvMap'");
        target.mPvMap = finder.castView(view, R.id.pv_map, "field 'mPvMap'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EvacuationMapActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target is nulled after the fields are cleared, so calling unbind twice throws
            // instead of clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the fields bind assigned; a field added to bind needs a matching line
         * here.
         */
        protected void unbind(T target) {
            target.mRlRootView = null;
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mTvRightTop = null;
            target.mPvMap = null;
        }
    }
}
