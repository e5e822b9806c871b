/*
 * Binds a StatisticsFragment's calendar, two date labels and record list to its fields from the
 * given source. It returns an unbinder that later clears them. Each lookup is required, so bind
 * throws, naming the field in the message, if the layout lacks one of these ids or holds a
 * different view type under it. The unbinder can be used once; a second unbind throws because the
 * target has already been dropped.
 */
package com.welvato.peoplesafe.ui.sign;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarView;
import com.welvato.peoplesafe.R;

public class StatisticsFragment$$ViewBinder<T extends com.welvato.peoplesafe.ui.sign.StatisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.welvato.peoplesafe.ui.sign.StatisticsFragment$$ViewBinder.InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'");
    target.mCalendarView = finder.castView(view, R.id.calendarView, "field 'mCalendarView'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.tv_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.tv_date_select, "field 'mDateSelect'");
    target.mDateSelect = finder.castView(view, R.id.tv_date_select, "field 'mDateSelect'");
    view = finder.findRequiredView(source, R.id.sign_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.sign_list, "field 'recyclerView'");
    return viewBinder;
  }

  /**
   * Can be overridden so a subclass returns an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.sign.StatisticsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind set, so the fragment keeps no views after unbinding.
     */
    protected void unbind(T target) {
      target.mCalendarView = null;
      target.mDate = null;
      target.mDateSelect = null;
      target.recyclerView = null;
    }
  }
}
