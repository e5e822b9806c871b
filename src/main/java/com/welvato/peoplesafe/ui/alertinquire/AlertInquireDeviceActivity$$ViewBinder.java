/*
 * Binds five views of the device-list activity by resource id and casts each one to the type of
 * its matching field. It also attaches a debounced click listener to the top-right image, and that
 * listener forwards each click to the activity's onMenu. The unbinder keeps a reference to that
 * image view so unbind can remove the listener. It then nulls each field.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class AlertInquireDeviceActivity$$ViewBinder<T extends AlertInquireDeviceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // This description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = finder.findRequiredView(source, R.id.iv_right_top_title, "field 'mIvRightTop' and method 'onMenu'");
    target.mIvRightTop = finder.castView(view, R.id.iv_right_top_title, "field 'mIvRightTop'");
    // The view is kept here because target.mIvRightTop is nulled during unbind, while the listener
    // still has to be detached.
    unbinder.menuView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow another click too closely,
    // so rapid taps do not open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_alert_device, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_alert_device, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.fl_shade, "field 'mFlShade'");
    target.mFlShade = finder.castView(view, R.id.fl_shade, "field 'mFlShade'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AlertInquireDeviceActivity> implements Unbinder {
    private T target;

    View menuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target was cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // Removing the listener releases the anonymous class that holds the target.
      menuView.setOnClickListener(null);
      target.mIvRightTop = null;
      target.mListView = null;
      target.mFlShade = null;
    }
  }
}
