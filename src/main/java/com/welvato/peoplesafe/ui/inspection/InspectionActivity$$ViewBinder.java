/*
 * Wires InspectionActivity's six views: each one is found by id in the source, cast, and stored on
 * the target. The right-top title, the date text and the role text also get a
 * DebouncingOnClickListener that forwards the tapped view to target.clickEvent, and those three
 * views are saved on the unbinder. The back button is bound without a listener here. unbind nulls
 * the six fields, removes the three click listeners, and then drops the target, so a second call
 * throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.inspection;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class InspectionActivity$$ViewBinder<T extends InspectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'clickEvent'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // Kept on the unbinder because the target fields are nulled before the listeners are removed.
    // Without these references, unbind could not reach the views.
    unbinder.viewRightTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same clickEvent, which tells the views apart by id.
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_inspection_corporation, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_inspection_corporation, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_inspection_date, "field 'mTvDate' and method 'clickEvent'");
    target.mTvDate = finder.castView(view, R.id.tv_inspection_date, "field 'mTvDate'");
    unbinder.viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_inspection_role, "field 'mTvRole' and method 'clickEvent'");
    target.mTvRole = finder.castView(view, R.id.tv_inspection_role, "field 'mTvRole'");
    unbinder.viewRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InspectionActivity> implements Unbinder {
    private T target;

    View viewRightTop;

    View viewDate;

    View viewRole;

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
      target.mTvRightTop = null;
      target.mListView = null;
      target.mTvDate = null;
      target.mTvRole = null;

      // Uses the saved views rather than the target fields, which were set to null just above.
      viewRightTop.setOnClickListener(null);

      viewDate.setOnClickListener(null);

      viewRole.setOnClickListener(null);
    }
  }
}
