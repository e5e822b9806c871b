/*
 * Wires the employee-sign map screen's views into an EmployeeSignActivity and later releases them.
 * bind looks up each required view by id and casts it into its field. The location text view also
 * receives a click listener that forwards to target.onClick. The returned unbinder keeps that view
 * so unbind can remove the listener as well as null each field.
 */
package com.welvato.peoplesafe.ui.thirdpart.employeesign;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;

public class EmployeeSignActivity$$ViewBinder<T extends EmployeeSignActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups, so the location view can be stored on it during
    // binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlLocation'");
    target.mLlLocation = finder.castView(view, R.id.ll_location, "field 'mLlLocation'");
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbLocation'");
    target.mIbLocation = finder.castView(view, R.id.ib_location, "field 'mIbLocation'");
    // The description names both the field and the method because this one view also gets a click
    // binding.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    // Kept here because unbind needs the view itself to clear its listener, after the target's
    // field has been nulled.
    unbinder.tvLocationView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // produces one sign request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_employee_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_employee_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.iv_employee_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_employee_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.auto_complete_search, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.auto_complete_search, "field 'mSearchView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmployeeSignActivity> implements Unbinder {
    private T target;

    /**
     * Set only inside bind. unbind depends on bind having run first, or this view is still null.
     */
    View tvLocationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the target was cleared by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mMapView = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mLlLocation = null;
      target.mIbLocation = null;
      // Removing the listener drops the anonymous class's reference to the activity.
      tvLocationView.setOnClickListener(null);
      target.mTvLocation = null;
      target.mLlSearch = null;
      target.mIvSearch = null;
      target.mSearchView = null;
    }
  }
}
