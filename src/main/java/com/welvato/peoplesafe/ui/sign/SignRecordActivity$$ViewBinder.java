/*
 * Binds the views of a SignRecordActivity layout to its fields and clears them again. bind looks
 * up each required view by id in the source, casts it to the field's type and stores it on the
 * target. It then returns an InnerUnbinder holding that target. Calling unbind nulls the same
 * seven fields and drops the target, so the activity no longer holds its views. A second unbind
 * call throws.
 */
package com.welvato.peoplesafe.ui.sign;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarView;
import com.welvato.peoplesafe.R;

public class SignRecordActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.sign.SignRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.welvato.peoplesafe.ui.sign.SignRecordActivity$$ViewBinder.InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    // The quoted field name is used only in the error message when the id is absent or the view
    // has the wrong type. A missing view stops binding at that point, so later fields stay unset.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'");
    target.mCalendarView = finder.castView(view, R.id.calendarView, "field 'mCalendarView'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.tv_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.tv_date_select, "field 'mDateSelect'");
    target.mDateSelect = finder.castView(view, R.id.tv_date_select, "field 'mDateSelect'");
    view = finder.findRequiredView(source, R.id.sign_count, "field 'mSignCount'");
    target.mSignCount = finder.castView(view, R.id.sign_count, "field 'mSignCount'");
    view = finder.findRequiredView(source, R.id.sign_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.sign_list, "field 'recyclerView'");
    return viewBinder;
  }

  /**
   * Can be overridden so a subclass returns its own InnerUnbinder, for example one whose unbind(T)
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.sign.SignRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      // A null target marks an unbinder that has already been used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mCalendarView = null;
      target.mDate = null;
      target.mDateSelect = null;
      target.mSignCount = null;
      target.recyclerView = null;
    }
  }
}
