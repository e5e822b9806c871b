/*
 * Binds EvacuationActivity's title, back button, map button, location text, search view and list
 * to its fields, and sends map-button clicks to onRightTopClick. The returned unbinder keeps the
 * map button so it can detach that listener, and then clears every bound field. It can be used
 * once only.
 */
package com.welvato.peoplesafe.ui.general.sos;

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

public class EvacuationActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.sos.EvacuationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so ibLocationView can be recorded on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with its quoted description if the id is missing, and each cast fails if
    // the view's type differs.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbRightTop' and method 'onRightTopClick'");
    target.mIbRightTop = finder.castView(view, R.id.ib_location, "field 'mIbRightTop'");
    // ib_location is the only view given a listener, so it is the only view the unbinder keeps.
    unbinder.ibLocationView = view;
    // The listener is debounced, so a fast second tap does not start EvacuationAmapActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRightTopClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvRightTop'");
    target.mTvRightTop = finder.castView(view, R.id.tv_location, "field 'mTvRightTop'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.searchView, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.sos.EvacuationActivity> implements Unbinder {
    private T target;

    View ibLocationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guards against a second unbind, when target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // Removing the listener ends the view's hold on the activity that the click handler
      // captures.
      ibLocationView.setOnClickListener(null);
      target.mIbRightTop = null;
      target.mTvRightTop = null;
      target.mSearchView = null;
      target.mListView = null;
    }
  }
}
