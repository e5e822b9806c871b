/*
 * Binds the seven view fields of PublishTaskProjectActivity by looking each one up through a
 * Finder and casting it, then returns an unbinder that later nulls those same fields. bind must
 * run before the activity touches its views. The returned InnerUnbinder holds the target until
 * unbind clears it, and a second unbind call throws.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

public class PublishTaskProjectActivity$$ViewBinder<T extends PublishTaskProjectActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup pairs findRequiredView with castView on the same id. The quoted field name
        // only describes the binding in error messages, so keep it matching the field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop'");
        target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
        view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGovern'");
        target.mRgGovern = finder.castView(view, R.id.rg_govern, "field 'mRgGovern'");
        view = finder.findRequiredView(source, R.id.radio01, "field 'mRadio01'");
        target.mRadio01 = finder.castView(view, R.id.radio01, "field 'mRadio01'");
        view = finder.findRequiredView(source, R.id.radio02, "field 'mRadio02'");
        target.mRadio02 = finder.castView(view, R.id.radio02, "field 'mRadio02'");
        view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mGovernViewPager'");
        target.mGovernViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mGovernViewPager'");
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can supply its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PublishTaskProjectActivity>
            implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target after the first unbind makes this guard fire on any repeat call,
            // instead of nulling fields on an activity that was already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every field set in bind, so the activity keeps no view references after unbinding.
         * Add a line here for any new binding.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mTvRightTop = null;
            target.mRgGovern = null;
            target.mRadio01 = null;
            target.mRadio02 = null;
            target.mGovernViewPager = null;
        }
    }
}
