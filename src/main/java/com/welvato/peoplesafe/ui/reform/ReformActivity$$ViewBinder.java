/*
 * Wires ReformActivity's views to its fields by finding each id in the source and casting it to
 * the field's type. It also attaches a debounced click listener on the top-right title that
 * forwards to onRightAndTop. bind returns an InnerUnbinder that holds the target and that
 * clickable view. Calling unbind clears every bound field and detaches the listener, and a second
 * unbind call throws because the target reference has been cleared.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

public class ReformActivity$$ViewBinder<T extends ReformActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so the clickable view can be stored on it as soon as it is
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'onRightAndTop'");
        target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
        // Kept so unbind can remove the click listener later, since the local view variable is
        // reused for the next lookups.
        unbinder.rightTopView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled, so rapid taps call onRightAndTop once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRightAndTop(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGroup'");
        target.mRgGroup = finder.castView(view, R.id.rg_govern, "field 'mRgGroup'");
        view = finder.findRequiredView(source, R.id.radio01, "field 'mRb01'");
        target.mRb01 = finder.castView(view, R.id.radio01, "field 'mRb01'");
        view = finder.findRequiredView(source, R.id.radio02, "field 'mRb02'");
        target.mRb02 = finder.castView(view, R.id.radio02, "field 'mRb02'");
        view = finder.findRequiredView(source, R.id.radio03, "field 'mRb03'");
        target.mRb03 = finder.castView(view, R.id.radio03, "field 'mRb03'");
        view = finder.findRequiredView(source, R.id.radio04, "field 'mRb04'");
        target.mRb04 = finder.castView(view, R.id.radio04, "field 'mRb04'");
        view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ReformActivity> implements Unbinder {
        private T target;
        View rightTopView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: null means unbind already ran, so a repeat call
            // fails instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Removing the listener from rightTopView stops that view from keeping the activity
         * reachable through the anonymous listener.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            rightTopView.setOnClickListener(null);
            target.mTvRightTop = null;
            target.mRgGroup = null;
            target.mRb01 = null;
            target.mRb02 = null;
            target.mRb03 = null;
            target.mRb04 = null;
            target.mViewPager = null;
        }
    }
}
