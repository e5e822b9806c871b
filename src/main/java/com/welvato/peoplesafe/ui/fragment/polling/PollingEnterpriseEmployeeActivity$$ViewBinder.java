/*
 * Connects the activity's annotated view fields and click handlers to its inflated layout, and
 * undoes that wiring on request. bind looks up each required view by id and casts it into the
 * matching field on the target. For three of the views it also attaches a debounced click listener
 * that forwards to a target method, and it keeps those views on the unbinder. unbind must follow
 * bind and may run only once: it clears the fields, detaches the listeners and drops the target.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class PollingEnterpriseEmployeeActivity$$ViewBinder<T extends PollingEnterpriseEmployeeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so every view
    // looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack' and method 'onImageButtonBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'pollingCalendar'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    unbinder.rightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pollingCalendar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.material_calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.material_calendar_view, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDisplayDate'");
    target.mTvDisplayDate = finder.castView(view, R.id.tv_date, "field 'mTvDisplayDate'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_no_employee, "field 'mTvNoEmployee'");
    target.mTvNoEmployee = finder.castView(view, R.id.tv_no_employee, "field 'mTvNoEmployee'");
    // This view gets only a click handler and no field on the target, so the unbinder's stored
    // reference is the only way to detach its listener later.
    view = finder.findRequiredView(source, R.id.ll_polling_employee_parent, "method 'isMonthOrWeek'");
    unbinder.parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMonthOrWeek(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PollingEnterpriseEmployeeActivity> implements Unbinder {
    private T target;

    View backView;

    View rightTopView;

    View parentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, because the parent view has no target field
     * to reach it by.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      backView.setOnClickListener(null);
      target.mIbBack = null;
      rightTopView.setOnClickListener(null);
      target.mTvRightTop = null;
      target.calendarView = null;
      target.mTvDisplayDate = null;
      target.mListView = null;
      target.mTvNoEmployee = null;
      parentView.setOnClickListener(null);
    }
  }
}
