/*
 * Binds the title, back button, date picker text, the four summary text views and the list view of
 * an OrderReportActivity to its fields by resource id. The date view also gets a click listener
 * that calls the activity's selectDate. The returned unbinder keeps the activity and the date
 * view, and on unbind removes that listener and nulls every field; a second unbind throws.
 */
package com.welvato.peoplesafe.ui.thirdpart.orderreport;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class OrderReportActivity$$ViewBinder<T extends OrderReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The description names both the field and the method, so a missing view reports that both
    // bindings depend on it.
    view = finder.findRequiredView(source, R.id.tv_inspection_date, "field 'mTvDate' and method 'selectDate'");
    target.mTvDate = finder.castView(view, R.id.tv_inspection_date, "field 'mTvDate'");
    // Kept so unbind can detach the click listener later; the local view variable is reused for
    // the next lookups.
    unbinder.dateView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_report_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_order_report_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_oder_report_finish, "field 'mTvFinish'");
    target.mTvFinish = finder.castView(view, R.id.tv_oder_report_finish, "field 'mTvFinish'");
    view = finder.findRequiredView(source, R.id.tv_order_report_receive, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_order_report_receive, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_report_un_finish, "field 'mTvUnFinish'");
    target.mTvUnFinish = finder.castView(view, R.id.tv_order_report_un_finish, "field 'mTvUnFinish'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderReportActivity> implements Unbinder {
    private T target;

    View dateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // The listener holds the activity through its captured target, so it is removed before the
      // fields are cleared.
      dateView.setOnClickListener(null);
      target.mTvDate = null;
      target.mTvTotal = null;
      target.mTvFinish = null;
      target.mTvPrice = null;
      target.mTvUnFinish = null;
      target.mListView = null;
    }
  }
}
