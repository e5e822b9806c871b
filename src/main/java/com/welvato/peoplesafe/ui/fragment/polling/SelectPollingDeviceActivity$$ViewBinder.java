/*
 * Puts the device-selection screen's views into the activity's fields and gives the clickable ones
 * click handlers that drop rapid repeat taps. bind looks up each required view in source, casts it
 * into the matching field of target, and stores each clickable view in an InnerUnbinder. unbind
 * later removes those listeners and nulls every field. unbind works only once, because it clears
 * its own target reference.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class SelectPollingDeviceActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.polling.SelectPollingDeviceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found, and then returned once binding is done.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source; the quoted text names the field
    // for that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_select_depart, "field 'mTvDepart' and method 'clickEvent'");
    target.mTvDepart = finder.castView(view, R.id.tv_select_depart, "field 'mTvDepart'");
    // Keeps the plain View rather than the cast TextView, because unbind only needs it to remove
    // the click listener.
    unbinder.view2131755612 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, so a double tap runs clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three filter tabs call the same clickEvent, which tells them apart by view id.
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_system, "field 'mTvSystem' and method 'clickEvent'");
    target.mTvSystem = finder.castView(view, R.id.tv_select_system, "field 'mTvSystem'");
    unbinder.view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_state, "field 'mTvState' and method 'clickEvent'");
    target.mTvState = finder.castView(view, R.id.tv_select_state, "field 'mTvState'");
    unbinder.view2131755614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_select_polling_device, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_select_polling_device, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.cb_polling_select_all, "field 'mCbSelectAll'");
    target.mCbSelectAll = finder.castView(view, R.id.cb_polling_select_all, "field 'mCbSelectAll'");
    view = finder.findRequiredView(source, R.id.btNext, "field 'mBtNext' and method 'next'");
    target.mBtNext = finder.castView(view, R.id.btNext, "field 'mBtNext'");
    unbinder.view2131755617 = view;
    // The next button gets the same debouncing, and next adds its own time-based check on top of
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_part_window, "field 'mFlWindow'");
    target.mFlWindow = finder.castView(view, R.id.fl_part_window, "field 'mFlWindow'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.polling.SelectPollingDeviceActivity> implements Unbinder {
    private T target;

    View view2131755612;

    View view2131755613;

    View view2131755614;

    View view2131755617;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Needs the four stored views set by bind; listeners are cleared alongside the fields so that
     * no click can reach a target whose views are already null.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      view2131755612.setOnClickListener(null);
      target.mTvDepart = null;
      view2131755613.setOnClickListener(null);
      target.mTvSystem = null;
      view2131755614.setOnClickListener(null);
      target.mTvState = null;
      target.mListView = null;
      target.mCbSelectAll = null;
      view2131755617.setOnClickListener(null);
      target.mBtNext = null;
      target.mFlWindow = null;
    }
  }
}
