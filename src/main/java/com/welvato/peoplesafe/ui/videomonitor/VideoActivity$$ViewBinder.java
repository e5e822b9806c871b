/*
 * Wires VideoActivity's layout into its fields and click handlers. bind looks up ten views by id,
 * casts each to its field's type and stores it on the target. It then gives the four, nine and
 * sixteen tabs debouncing click listeners that forward to switchViewCount. The returned
 * InnerUnbinder keeps those three tab views so that unbind can null every field and detach the
 * listeners, and a second unbind throws.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each tab view can be recorded on it as soon as it
        // is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing from the source, and the quoted field name
        // is the description used in that failure. A layout change therefore shows up as a named
        // binding error rather than a later null field.
        view = finder.findRequiredView(source, R.id.ll_location, "field \'mLlLocation\'");
        target.mLlLocation = (LinearLayout)finder.castView(view, R.id.ll_location, "field \'mLlLocation\'");
        view = finder.findRequiredView(source, R.id.Sur_Player, "field \'mSurfaceView\'");
        target.mSurfaceView = (SurfaceView)finder.castView(view, R.id.Sur_Player, "field \'mSurfaceView\'");
        view = finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'");
        target.mTvTitle = (TextView)finder.castView(view, R.id.tv_title, "field \'mTvTitle\'");
        // The back-button field is bound to the ib_menu id; VideoActivity attaches its own finish
        // listener to it after binding.
        view = finder.findRequiredView(source, R.id.ib_menu, "field \'mIbBack\'");
        target.mIbBack = (ImageButton)finder.castView(view, R.id.ib_menu, "field \'mIbBack\'");
        view = finder.findRequiredView(source, R.id.iv_up, "field \'mIvUp\'");
        target.mIvUp = (ImageView)finder.castView(view, R.id.iv_up, "field \'mIvUp\'");
        view = finder.findRequiredView(source, R.id.iv_down, "field \'mIvDown\'");
        target.mIvDown = (ImageView)finder.castView(view, R.id.iv_down, "field \'mIvDown\'");
        view = finder.findRequiredView(source, R.id.iv_left, "field \'mIvLeft\'");
        target.mIvLeft = (ImageView)finder.castView(view, R.id.iv_left, "field \'mIvLeft\'");
        view = finder.findRequiredView(source, R.id.iv_right, "field \'mIvRight\'");
        target.mIvRight = (ImageView)finder.castView(view, R.id.iv_right, "field \'mIvRight\'");
        view = finder.findRequiredView(source, R.id.tv_player_title, "field \'mTvPlayTitle\'");
        target.mTvPlayTitle = (TextView)finder.castView(view, R.id.tv_player_title, "field \'mTvPlayTitle\'");
        view = finder.findRequiredView(source, R.id.gv_player, "field \'mGridView\'");
        target.mGridView = (GridView)finder.castView(view, R.id.gv_player, "field \'mGridView\'");
        // All three tabs share one handler, and switchViewCount tells them apart by view id. The
        // debouncing listener suppresses rapid repeat clicks.
        view = finder.findRequiredView(source, R.id.tv_four, "method \'switchViewCount\'");
        unbinder.tvFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchViewCount(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_nine, "method \'switchViewCount\'");
        unbinder.tvNineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchViewCount(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sixteen, "method \'switchViewCount\'");
        unbinder.tvSixteenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchViewCount(p0);
            }
        });

        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind, plus the tab views whose listeners must be removed.
     */
    protected static class InnerUnbinder<T extends VideoActivity> implements Unbinder {
        View tvFourView;
        View tvNineView;
        View tvSixteenView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulling target after the first call makes any later call throw instead of clearing
         * fields that are already cleared.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.mLlLocation = null;
            target.mSurfaceView = null;
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mIvUp = null;
            target.mIvDown = null;
            target.mIvLeft = null;
            target.mIvRight = null;
            target.mTvPlayTitle = null;
            target.mGridView = null;
            // Removing the listeners means the views no longer reach the activity through the
            // anonymous listeners created in bind.
            this.tvFourView.setOnClickListener(null);
            this.tvNineView.setOnClickListener(null);
            this.tvSixteenView.setOnClickListener(null);
        }
    }
}
