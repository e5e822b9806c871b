/*
 * Fills the activity's eight view fields from a layout by id and returns an Unbinder that later
 * clears them. bind looks up each id through the Finder, casts the view to the field's type and
 * assigns it. The quoted field name goes along with each lookup, so a missing or wrongly typed
 * view can be reported by field. The InnerUnbinder made first keeps the target until unbind nulls
 * every bound field and drops its own reference, so the bindings can be cleared only once.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;

public class FireResourceMapActivity$$ViewBinder<T extends FireResourceMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup and returned only after all eight fields are set, so
    // a failing lookup leaves the caller with no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvShangHai'");
    target.mTvShangHai = (TextView) finder.castView(view, R.id.tv_location, "field 'mTvShangHai'");
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbLocation'");
    target.mIbLocation = (ImageButton) finder.castView(view, R.id.ib_location, "field 'mIbLocation'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ll_employee_search, "field 'mLlSearch'");
    target.mLlSearch = (RelativeLayout) finder.castView(view, R.id.ll_employee_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.iv_employee_search, "field 'mIvSearch'");
    target.mIvSearch = (ImageView) finder.castView(view, R.id.iv_employee_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.auto_complete_search, "field 'mSearchView'");
    target.mSearchView = (AutoCompleteTextView) finder.castView(view, R.id.auto_complete_search, "field 'mSearchView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FireResourceMapActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must name the same eight fields that bind assigns; a field added to bind but not here keeps
     * its view reference after unbind.
     */
    protected void unbind(T target) {
      target.mMapView = null;
      target.mTvShangHai = null;
      target.mIbLocation = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mLlSearch = null;
      target.mIvSearch = null;
      target.mSearchView = null;
    }
  }
}
