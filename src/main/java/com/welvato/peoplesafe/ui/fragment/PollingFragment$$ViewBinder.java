/*
 * Binds the views of a PollingFragment layout to the fragment's fields and wires their click
 * handlers through ButterKnife's Finder, which looks up each required view by id and casts it to
 * the field's type. bind fills the target's fields in layout order, stores every clickable view in
 * an InnerUnbinder and returns it. A later unbind on that object nulls the same fields and
 * detaches the listeners. Clicks go through DebouncingOnClickListener to the fragment's
 * pollingCalendar, onImageClick or isMonthOrWeek.
 */
package com.welvato.peoplesafe.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PollingIconView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * T is bound to PollingFragment so the generated code can write its package-visible view fields
 * and call its click methods directly.
 */
public class PollingFragment$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.PollingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception if the id is absent, and the quoted description
    // names the member in that error; castView likewise reports a type mismatch.
    view = finder.findRequiredView(source, R.id.material_calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.material_calendar_view, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDisplayDate'");
    target.mTvDisplayDate = finder.castView(view, R.id.tv_date, "field 'mTvDisplayDate'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The description names both the field and the method, because this one view fills mTvRightTop
    // and also receives the pollingCalendar click.
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'pollingCalendar'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // The raw view is kept in the unbinder as well as in the field, so its listener can still be
    // cleared after unbind has nulled mTvRightTop.
    unbinder.tvRightTopView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment, so one
    // tap cannot start pollingCalendar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.pollingCalendar(view);
      }
    });
    // Six views share onImageClick, and the fragment tells them apart by view id, so each one
    // passes its own view through.
    view = finder.findRequiredView(source, R.id.piv_has_polling, "field 'mPivHasPolling' and method 'onImageClick'");
    target.mPivHasPolling = finder.castView(view, R.id.piv_has_polling, "field 'mPivHasPolling'");
    unbinder.pivHasPollingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onImageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.piv_has_not_polling, "field 'mPivHasNotPolling' and method 'onImageClick'");
    target.mPivHasNotPolling = finder.castView(view, R.id.piv_has_not_polling, "field 'mPivHasNotPolling'");
    unbinder.pivHasNotPollingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onImageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.piv_exception, "field 'mPivException' and method 'onImageClick'");
    target.mPivException = finder.castView(view, R.id.piv_exception, "field 'mPivException'");
    unbinder.pivExceptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onImageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.poll_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.poll_refresh_layout, "field 'mRefreshLayout'");
    // This id has only a click method and no field, so the view is kept nowhere but in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.ll_polling_parent, "method 'isMonthOrWeek'");
    unbinder.llPollingParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.isMonthOrWeek(view);
      }
    });
    view = finder.findRequiredView(source, R.id.piv_poll_sign, "method 'onImageClick'");
    unbinder.pivPollSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onImageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.piv_people_track, "method 'onImageClick'");
    unbinder.pivPeopleTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onImageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.piv_task_manager, "method 'onImageClick'");
    unbinder.pivTaskManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onImageClick(view);
      }
    });
    // The returned unbinder is the caller's only way to release these bindings.
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass return its own InnerUnbinder subtype with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds every view that received a listener, so unbind can detach them without reading the
   * target's fields.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.PollingFragment> implements Unbinder {
    View tvRightTopView;
    View pivHasPollingView;
    View pivHasNotPollingView;
    View pivExceptionView;
    View llPollingParentView;
    View pivPollSignView;
    View pivPeopleTrackView;
    View pivTaskManagerView;
    /**
     * Non-null only between bind and the first unbind; nulling it is what makes a second unbind
     * detectable.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields and listeners in the same order bind set them, and expects bind to have
     * finished, because every stored view is dereferenced.
     */
    protected void unbind(T target) {
      target.calendarView = null;
      target.mTvTitle = null;
      target.mTvDisplayDate = null;
      target.mIbBack = null;
      target.mTvRightTop = null;
      tvRightTopView.setOnClickListener(null);
      target.mPivHasPolling = null;
      pivHasPollingView.setOnClickListener(null);
      target.mPivHasNotPolling = null;
      pivHasNotPollingView.setOnClickListener(null);
      target.mPivException = null;
      pivExceptionView.setOnClickListener(null);
      target.mRefreshLayout = null;
      llPollingParentView.setOnClickListener(null);
      pivPollSignView.setOnClickListener(null);
      pivPeopleTrackView.setOnClickListener(null);
      pivTaskManagerView.setOnClickListener(null);
    }
  }
}
