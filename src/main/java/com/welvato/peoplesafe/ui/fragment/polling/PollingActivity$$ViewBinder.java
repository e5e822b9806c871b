/*
 * Wires the views of a PollingActivity to its fields and click handlers, and later clears them.
 * bind looks up each required view by id in source, casts it to the field's type and stores it on
 * the target. Two views also get debounced click listeners that call the activity's
 * pollingCalendar and isMonthOrWeek. Those two views are kept on the returned InnerUnbinder so
 * that unbind can detach their listeners and null every field. unbind can run only once for each
 * bind.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class PollingActivity$$ViewBinder<T extends PollingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of leaving the field null when the id is missing from source,
    // and castView checks the view's type; the quoted text names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.rl_fragment_polling, "field 'mRlFragmentPolling'");
    target.mRlFragmentPolling = finder.castView(view, R.id.rl_fragment_polling, "field 'mRlFragmentPolling'");
    view = finder.findRequiredView(source, R.id.rl_activity_polling, "field 'mRlActivityPolling'");
    target.mRlActivityPolling = finder.castView(view, R.id.rl_activity_polling, "field 'mRlActivityPolling'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // This view is both a field and a click target, so its description names both the field and
    // the method.
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'pollingCalendar'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // Held on the unbinder because unbind removes listeners through these references rather than
    // through the target's fields.
    unbinder.tvRightTopTitleView = view;
    // The debouncing listener drops repeat clicks posted before the first is handled, so rapid
    // taps reach pollingCalendar once.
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
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGovern'");
    target.mRgGovern = finder.castView(view, R.id.rg_govern, "field 'mRgGovern'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRadio01'");
    target.mRadio01 = finder.castView(view, R.id.radio01, "field 'mRadio01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRadio02'");
    target.mRadio02 = finder.castView(view, R.id.radio02, "field 'mRadio02'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mGovernViewPager'");
    target.mGovernViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mGovernViewPager'");
    // ll_polling_parent has no field on the activity and is only a click target, so the unbinder
    // holds the only reference to it.
    view = finder.findRequiredView(source, R.id.ll_polling_parent, "method 'isMonthOrWeek'");
    unbinder.pollingParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMonthOrWeek(p0);
      }
    });
    return unbinder;
  }

  /** Creates the unbinder to be used for binding results to views. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Subclasses can override this to return an InnerUnbinder subclass that does extra cleanup.
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the two clickable views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends PollingActivity> implements Unbinder {
    private T target;

    View tvRightTopTitleView;

    View pollingParentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target marks the bindings cleared and releases the activity.
      target = null;
    }

    /**
     * Nulls each field that bind set and detaches both click listeners, so the views no longer
     * call back into the activity.
     */
    protected void unbind(T target) {
      target.mRlFragmentPolling = null;
      target.mRlActivityPolling = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      tvRightTopTitleView.setOnClickListener(null);
      target.mTvRightTop = null;
      target.calendarView = null;
      target.mTvDisplayDate = null;
      target.mRgGovern = null;
      target.mRadio01 = null;
      target.mRadio02 = null;
      target.mGovernViewPager = null;
      pollingParentView.setOnClickListener(null);
    }
  }
}
