/*
 * Wires the views of EvacuationAmapActivity's layout into its fields and later clears them. bind
 * looks up each required view in source by resource id, casts it to the field's type and stores it
 * on the target. It then returns an InnerUnbinder holding that target, and calling unbind on it
 * nulls the same five fields.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;

public class EvacuationAmapActivity$$ViewBinder<T extends EvacuationAmapActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first so it holds the target whose fields are filled below;
        // createUnbinder is the hook a subclass can override to return its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name only goes into the error raised when the id is absent from source
        // or the view has another type, so the message names the field that failed.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlLocation'");
        target.mLlLocation = finder.castView(view, R.id.ll_location, "field 'mLlLocation'");
        view = finder.findRequiredView(source, R.id.ll_employee_search, "field 'mRlSearch'");
        target.mRlSearch = finder.castView(view, R.id.ll_employee_search, "field 'mRlSearch'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EvacuationAmapActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second call finds target null and throws, so each binding can be cleared only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the fields bind assigned; a field added to bind needs a matching line
         * here.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mMapView = null;
            target.mLlLocation = null;
            target.mRlSearch = null;
        }
    }
}
