/*
 * Binds SafeKnowledgeActivity's title text, back button, pager and tab indicator by id after its
 * layout is set, and fails if any of them is missing or has the wrong type. No listeners are
 * attached here, so its unbinder only nulls the four fields, and it refuses a second unbind.
 */
package com.welvato.peoplesafe.ui.general.safeknowledge;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.viewpagerindicator.TabPageIndicator;

public class SafeKnowledgeActivity$$ViewBinder<T extends SafeKnowledgeActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before the lookups, but it holds only the target. Unlike the detail screen's
        // binder, it keeps no views of its own.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field \'mTvTitle\'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field \'mIbBack\'");
        target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field \'mIbBack\'");
        view = finder.findRequiredView(source, R.id.vp_general_safeknowledge, "field \'mViewPager\'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_general_safeknowledge, "field \'mViewPager\'");
        view = finder.findRequiredView(source, R.id.indicator_safe_knowledge, "field \'mIndicator\'");
        target.mIndicator = (TabPageIndicator) finder.castView(view, R.id.indicator_safe_knowledge, "field \'mIndicator\'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SafeKnowledgeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Throwing on a cleared target turns a repeated unbind into an immediate error rather
            // than a silent second pass over nulled fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTvTitle = null;

            target.mIbBack = null;

            target.mViewPager = null;

            target.mIndicator = null;
        }
    }
}
