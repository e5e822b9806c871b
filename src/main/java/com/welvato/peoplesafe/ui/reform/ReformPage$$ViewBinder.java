/*
 * Binds ReformPage's search row and pull-to-refresh list view by id, and returns an unbinder that
 * nulls both fields; a second unbind call throws because the stored target is cleared after the
 * first.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class ReformPage$$ViewBinder<T extends ReformPage> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
        target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
        return unbinder;
    }

    /**
     * Overridable so a subclass binder can return its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ReformPage> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * No listener is attached by this binder, so only the two fields need clearing.
         */
        protected void unbind(T target) {
            target.mLlSearch = null;
            target.mListView = null;
        }
    }
}
