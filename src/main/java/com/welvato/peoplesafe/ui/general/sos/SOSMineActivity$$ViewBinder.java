/*
 * Wires the views of SOSMineActivity to its fields and routes three button clicks to its
 * clickEvent method. bind looks up each view by id, casts it to the field's type, and for
 * clickable views installs a debouncing listener while saving the view in an InnerUnbinder. The
 * returned unbinder later nulls the same fields and detaches those listeners, so bind must run
 * before the fields are used and unbind may run only once.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SOSMineActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.sos.SOSMineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the quoted text names the field in that error; castView throws the same way if the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.et_sos_current_location, "field 'mEtCurrentLocation'");
    target.mEtCurrentLocation = finder.castView(view, R.id.et_sos_current_location, "field 'mEtCurrentLocation'");
    view = finder.findRequiredView(source, R.id.et_sos_msg_content, "field 'mEtEditMsg'");
    target.mEtEditMsg = finder.castView(view, R.id.et_sos_msg_content, "field 'mEtEditMsg'");
    view = finder.findRequiredView(source, R.id.bt_send_message, "field 'mBtSendMsg' and method 'clickEvent'");
    target.mBtSendMsg = finder.castView(view, R.id.bt_send_message, "field 'mBtSendMsg'");
    // Kept so unbind can clear this listener; the call button near the end has no field at all, so
    // its saved reference is the only way back to it.
    unbinder.sendMessageView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to clickEvent, which
    // picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact_setting, "field 'mTvContactSetting' and method 'clickEvent'");
    target.mTvContactSetting = finder.castView(view, R.id.tv_contact_setting, "field 'mTvContactSetting'");
    unbinder.contactSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.bt_call_emergency_phone, "method 'clickEvent'");
    unbinder.callEmergencyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.sos.SOSMineActivity> implements Unbinder {
    private T target;

    View sendMessageView;

    View contactSettingView;

    View callEmergencyPhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, because the line after the call
      // clears it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mEtCurrentLocation = null;
      target.mEtEditMsg = null;
      sendMessageView.setOnClickListener(null);
      target.mBtSendMsg = null;
      contactSettingView.setOnClickListener(null);
      target.mTvContactSetting = null;
      target.mListView = null;
      callEmergencyPhoneView.setOnClickListener(null);
    }
  }
}
