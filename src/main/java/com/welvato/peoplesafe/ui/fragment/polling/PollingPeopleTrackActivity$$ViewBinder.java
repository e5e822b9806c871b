/*
 * Binds PollingPeopleTrackActivity's view fields to views found by ID in the given source,
 * attaches a debounced click handler to the people selector, and returns an unbinder that undoes
 * the same wiring. bind must run before the activity uses any of these fields. Each
 * findRequiredView call names the field it fills, so a missing ID is reported against that field.
 * The unbinder keeps its own reference to the selector view so it can detach the listener. unbind
 * may be called only once.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;

public class PollingPeopleTrackActivity$$ViewBinder<T extends PollingPeopleTrackActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // This view serves both as the mFlPollPeople field and as the click source for
    // selectPollExecutor, so the message names both.
    view = finder.findRequiredView(source, R.id.flPollPeople, "field 'mFlPollPeople' and method 'selectPollExecutor'");
    target.mFlPollPeople = finder.castView(view, R.id.flPollPeople, "field 'mFlPollPeople'");
    // Stored on the unbinder so that unbind can reach the view to remove its listener without
    // going through the target's field.
    unbinder.flPollPeopleView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap opens the employee popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectPollExecutor(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_poll_people, "field 'mTvPollPeople'");
    target.mTvPollPeople = finder.castView(view, R.id.tv_poll_people, "field 'mTvPollPeople'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PollingPeopleTrackActivity> implements Unbinder {
    private T target;

    View flPollPeopleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails fast instead of writing nulls into a target that has already been
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // The listener is removed before the fields are nulled. This step relies on bind having run
      // and set flPollPeopleView.
      flPollPeopleView.setOnClickListener(null);
      target.mFlPollPeople = null;
      target.mTvPollPeople = null;
      target.mMapView = null;
    }
  }
}
