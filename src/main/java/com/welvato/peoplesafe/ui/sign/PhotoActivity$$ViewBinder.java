/*
 * Wires PhotoActivity's title, back button, right-hand image, pager and video player fields to
 * views looked up by id in the given source. It returns an unbinder that nulls the same five
 * fields. Every lookup is required, and each view is cast to its field's type before it is stored.
 */
package com.welvato.peoplesafe.ui.sign;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.videowidget.VideoSuperPlayer;

public class PhotoActivity$$ViewBinder<T extends PhotoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup and holds the target that bind fills in.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // The ib_menu view is stored in mIbBack, which the activity handles as its back button.
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.iv_right_top_title, "field 'mRight'");
        target.mRight = finder.castView(view, R.id.iv_right_top_title, "field 'mRight'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.video, "field 'videoPlayer'");
        target.videoPlayer = finder.castView(view, R.id.video, "field 'videoPlayer'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PhotoActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, since the first call clears the held target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every field set in bind, so the views are no longer reachable through the target
         * afterwards.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mRight = null;
            target.viewPager = null;
            target.videoPlayer = null;
        }
    }
}
