/*
 * Binds the setting screen's thirteen view fields to views in an inflated layout and clears them
 * again. bind looks up each required id in source through the Finder, casts the view to the
 * field's widget type and stores it on target. It then returns an InnerUnbinder holding that same
 * target. Calling unbind on it sets the same thirteen fields back to null and drops the target, so
 * a second unbind call fails.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class AloneDeviceSettingActivity$$ViewBinder<T extends AloneDeviceSettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so it holds the target; the fields below are then filled one
        // at a time in declaration order.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws with the quoted field description when the id is absent from
        // source, so binding stops at the first missing view. castView then casts to the field's
        // declared type. Note that ib_menu is bound to mIbBack, whatever its id suggests.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.iv_right_top_title, "field 'mImage'");
        target.mImage = (ImageView) finder.castView(view, R.id.iv_right_top_title, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.device_code, "field 'mCode'");
        target.mCode = (TextView) finder.castView(view, R.id.device_code, "field 'mCode'");
        view = finder.findRequiredView(source, R.id.device_name, "field 'mName'");
        target.mName = (EditText) finder.castView(view, R.id.device_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.device_address, "field 'mAddress'");
        target.mAddress = (TextView) finder.castView(view, R.id.device_address, "field 'mAddress'");
        view = finder.findRequiredView(source, R.id.device_location, "field 'mLocation'");
        target.mLocation = (EditText) finder.castView(view, R.id.device_location, "field 'mLocation'");
        view = finder.findRequiredView(source, R.id.device_operator, "field 'mOperator'");
        target.mOperator = (TextView) finder.castView(view, R.id.device_operator, "field 'mOperator'");
        view = finder.findRequiredView(source, R.id.device_address_info, "field 'mAddressInfo'");
        target.mAddressInfo = (EditText) finder.castView(view, R.id.device_address_info, "field 'mAddressInfo'");
        view = finder.findRequiredView(source, R.id.ll_address, "field 'mAddressContent'");
        target.mAddressContent = (LinearLayout) finder.castView(view, R.id.ll_address, "field 'mAddressContent'");
        view = finder.findRequiredView(source, R.id.ll_operator, "field 'mOperatorContent'");
        target.mOperatorContent = (LinearLayout) finder.castView(view, R.id.ll_operator, "field 'mOperatorContent'");
        view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mListView = (RecyclerView) finder.castView(view, R.id.list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.save, "field 'mSave'");
        target.mSave = (Button) finder.castView(view, R.id.save, "field 'mSave'");
        return unbinder;
    }

    /**
     * Protected hook, so a subclass binder can return its own InnerUnbinder subtype instead of
     * this one.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AloneDeviceSettingActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so this guard makes a second call
            // throw instead of working on a cleared reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Kept separate from the final unbind() so subclasses can override it to clear more
         * fields. It must null every field that bind sets.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mImage = null;
            target.mCode = null;
            target.mName = null;
            target.mAddress = null;
            target.mLocation = null;
            target.mOperator = null;
            target.mAddressInfo = null;
            target.mAddressContent = null;
            target.mOperatorContent = null;
            target.mListView = null;
            target.mSave = null;
        }
    }
}
