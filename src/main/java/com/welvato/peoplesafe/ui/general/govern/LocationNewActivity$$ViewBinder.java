/*
 * Connects six view fields of a LocationNewActivity to views looked up by resource id in a source,
 * and returns an Unbinder that later nulls those same fields. bind must run before the activity
 * reads any of these fields, and the returned unbinder works only once.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.QuickIndexBar;

public class LocationNewActivity$$ViewBinder<T extends LocationNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created through an overridable factory, so a subclass can return its own
    // InnerUnbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair first requires the view to exist, then casts it to the field's type; the quoted
    // field name only labels the error raised when either step fails.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.qib, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.qib, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.tv_toast, "field 'tv_toast'");
    target.tv_toast = finder.castView(view, R.id.tv_toast, "field 'tv_toast'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.searchView, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LocationNewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the activity be collected and makes any later
      // unbind call throw.
      target = null;
    }

    protected void unbind(T target) {
      target.mIbBack = null;
      target.mTvTitle = null;
      target.quickIndexBar = null;
      target.tv_toast = null;
      target.mSearchView = null;
      target.listView = null;
    }
  }
}
