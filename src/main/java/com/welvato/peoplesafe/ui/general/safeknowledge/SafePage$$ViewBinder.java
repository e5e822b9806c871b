/*
 * Binds a SafePage's list, search field and search icon by id from the page's view, and fails if a
 * view is missing or has another type. Its unbinder nulls those three fields and throws if asked
 * to unbind twice. No listeners are set or removed here.
 */
package com.welvato.peoplesafe.ui.general.safeknowledge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class SafePage$$ViewBinder<T extends SafePage> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds only the page. The three lookups that follow write straight into the
        // page's fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.lv_safe_01, "field \'mLvSafe01\'");
        target.mLvSafe01 = (PullTorRefreshListView) finder.castView(view, R.id.lv_safe_01, "field \'mLvSafe01\'");
        view = finder.findRequiredView(source, R.id.et_general_search, "field \'mEtSafeSearch01\'");
        target.mEtSafeSearch01 = (EditText) finder.castView(view, R.id.et_general_search, "field \'mEtSafeSearch01\'");
        view = finder.findRequiredView(source, R.id.iv_general_search, "field \'mIvSafeSearch01\'");
        target.mIvSafeSearch01 = (ImageView) finder.castView(view, R.id.iv_general_search, "field \'mIvSafeSearch01\'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SafePage> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A cleared target means unbind already ran, so a second call fails here instead of
            // repeating the nulling.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mLvSafe01 = null;

            target.mEtSafeSearch01 = null;

            target.mIvSafeSearch01 = null;
        }
    }
}
