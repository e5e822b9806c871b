/*
 * Looks up the five views the trouble-report map screen needs in the given source and stores each
 * one, cast to its field's type, on the target activity. The returned unbinder clears those same
 * five fields again, so bind must run before the fields are read, and the unbinder can be used
 * only once.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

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

public class TroubleAmapActivity$$ViewBinder<T extends TroubleAmapActivity> implements ViewBinder<T> {

	protected static class InnerUnbinder<T extends TroubleAmapActivity> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind finds target already null and throws, so the fields are cleared at
			// most once per bind.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target){
			target.mTvTitle = null;
			target.mIbBack = null;
			target.mMapView = null;
			target.mLlLocation = null;
			target.mRlSearch = null;
		}
	}

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// findRequiredView fails when the id is missing from source, and the description names the
		// field in that error; castView then checks the found view against the field's type.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
		target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
		view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
		target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
		view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlLocation'");
		target.mLlLocation = finder.castView(view, R.id.ll_location, "field 'mLlLocation'");
		// The view under ll_employee_search must be a RelativeLayout, since it is stored in a
		// RelativeLayout field.
		view = finder.findRequiredView(source, R.id.ll_employee_search, "field 'mRlSearch'");
		target.mRlSearch = finder.castView(view, R.id.ll_employee_search, "field 'mRlSearch'");
		return unbinder;
	}

	/**
	 * Kept protected so a subclass can return its own InnerUnbinder that overrides unbind(T) to
	 * clear extra fields.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}
}
