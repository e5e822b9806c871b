/*
 * Binds CitiesActivity's views by resource id and wires the back button's clicks to the activity's
 * onButtonClick. The back button view is also kept in the unbinder, so unbind can detach its
 * listener before it nulls the activity's fields.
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

public class CitiesActivity$$ViewBinder<T extends CitiesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CitiesActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A single lookup supplies both the field and the click target, and the description names both
    // in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack' and method 'onButtonClick'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The view is stored here so unbind can still reach it after target.mIbBack has been set to
    // null.
    unbinder.viewIbMenu = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until the next frame, so a
    // double tap calls onButtonClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CitiesActivity> implements Unbinder {
    private T target;

    /**
     * Holds the only view that received a listener from bind.
     */
    View viewIbMenu;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once; the target is nulled right after, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, because it captures the target and would otherwise keep the
      // activity reachable from the view.
      viewIbMenu.setOnClickListener(null);
      target.mIbBack = null;
      target.mTvTitle = null;
      target.mListView = null;
      target.quickIndexBar = null;
      target.tv_toast = null;
      target.mSearchView = null;
    }
  }
}
