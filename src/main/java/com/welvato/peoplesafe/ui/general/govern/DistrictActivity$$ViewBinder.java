/*
 * Binds DistrictActivity's views into its fields and connects its back button, then returns an
 * unbinder that reverses both. bind looks up each required view by id, casts it into the matching
 * field, and for ib_menu also installs a click listener that calls onButtonClick. The unbinder
 * keeps that one view so it can remove the listener later. unbind works only once: the first call
 * clears the target reference, and a second call throws.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.QuickIndexBar;

public class DistrictActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.govern.DistrictActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error, so it must stay in step with the activity's member
    // names.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack' and method 'onButtonClick'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // Kept only so unbind can detach the click listener; nulling the target's field would not
    // remove it from the view.
    unbinder.ibMenuView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has been
    // handled, so a fast double tap does not call onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lv_location_cities, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_location_cities, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.qib, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.qib, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.tv_toast, "field 'tv_toast'");
    target.tv_toast = finder.castView(view, R.id.tv_toast, "field 'tv_toast'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.searchView, "field 'mSearchView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and the one view that carries a listener, which is all that unbinding
   * needs.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.govern.DistrictActivity> implements Unbinder {
    View ibMenuView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this guard turns a second call into an
      // error rather than a silent repeat.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the listener first and then every field that bind set. A field added to bind must
     * also be cleared here.
     */
    protected void unbind(T target) {
      ibMenuView.setOnClickListener(null);
      target.mIbBack = null;
      target.mTvTitle = null;
      target.mListView = null;
      target.quickIndexBar = null;
      target.tv_toast = null;
      target.mSearchView = null;
    }
  }
}
