/*
 * Binds the views of an add-device screen to fields of the activity and wires three layout rows to
 * its handler methods. bind looks up each required view in the source by id, casts it to the
 * field's type and stores it on the target. It then attaches debounced click listeners that
 * forward to showAddress, showDate and showOperator. The returned InnerUnbinder keeps the three
 * row views so unbind can later null every bound field and detach those listeners, and it can be
 * used only once.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class AddAloneDeviceActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.aloneDevice.AddAloneDeviceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing any of these ids stops binding here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mConfirm'");
    target.mConfirm = finder.castView(view, R.id.tv_right_top_title, "field 'mConfirm'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.device_code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.device_code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.device_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.device_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.device_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.device_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.device_location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.device_location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.device_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.device_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.device_operator, "field 'mOperator'");
    target.mOperator = finder.castView(view, R.id.device_operator, "field 'mOperator'");
    view = finder.findRequiredView(source, R.id.device_address_info, "field 'mAddressInfo'");
    target.mAddressInfo = finder.castView(view, R.id.device_address_info, "field 'mAddressInfo'");
    // Row views only receive listeners and are not assigned to target fields, so the unbinder must
    // hold them itself in order to clear the listeners later.
    view = finder.findRequiredView(source, R.id.ll_address, "method 'showAddress'");
    unbinder.addressLayout = view;
    // The debouncing listener suppresses rapid repeated taps before calling doClick, which hands
    // the clicked view on to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_date, "method 'showDate'");
    unbinder.dateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_operator, "method 'showOperator'");
    unbinder.operatorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOperator(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook that builds the unbinder before any view is looked up, so bind can fill in its row
   * references as it goes.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.aloneDevice.AddAloneDeviceActivity> implements Unbinder {
    private T target;

    View addressLayout;

    View dateLayout;

    View operatorLayout;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind fail here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind and removes the three row listeners; it relies on bind having
     * completed, since the row references are set only there.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mConfirm = null;
      target.mIbBack = null;
      target.mCode = null;
      target.mName = null;
      target.mAddress = null;
      target.mLocation = null;
      target.mDate = null;
      target.mOperator = null;
      target.mAddressInfo = null;
      addressLayout.setOnClickListener(null);
      dateLayout.setOnClickListener(null);
      operatorLayout.setOnClickListener(null);
    }
  }
}
