/*
 * Finds the title text, the back button and the list RecyclerView in the given source, casts them
 * and stores them in SignListActivity's fields. No click methods are bound here, so the returned
 * unbinder only has to clear those three fields. bind must run first, and unbind may run only
 * once, because the second call finds the target already set to null and throws.
 */
package com.welvato.peoplesafe.ui.sign;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SignListActivity$$ViewBinder<T extends SignListActivity> implements ViewBinder<T> {

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder keeps only the target, because there are no listeners to detach later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.sign_list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.sign_list, "field 'recyclerView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SignListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target here is what makes a repeated unbind hit the check above.
            target = null;
        }

        /**
         * Clearing the fields stops the activity from holding its views after unbinding.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.recyclerView = null;
        }
    }
}
