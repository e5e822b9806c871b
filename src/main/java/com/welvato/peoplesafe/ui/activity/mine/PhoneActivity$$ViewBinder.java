/*
 * Binds a PhoneActivity to its layout. bind assigns six views to the activity's fields and
 * attaches debounced click listeners to the verify-code and confirm buttons, both of which call
 * modifyPhone. The unbinder keeps those two views so that unbind can detach their listeners while
 * it nulls the fields. A second unbind call throws.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class PhoneActivity$$ViewBinder<T extends PhoneActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A single local variable is reused for every lookup. Each findRequiredView fails with its
    // quoted description when the id is missing, and castView checks the view against the declared
    // field type.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    
    view = (View) finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    
    view = (View) finder.findRequiredView(source, R.id.et_phone_origin_phone, "field 'mEtOriginPhone'");
    target.mEtOriginPhone = finder.castView(view, R.id.et_phone_origin_phone, "field 'mEtOriginPhone'");
    
    view = (View) finder.findRequiredView(source, R.id.et_phone_new_phone, "field 'mEtNewPhone'");
    target.mEtNewPhone = finder.castView(view, R.id.et_phone_new_phone, "field 'mEtNewPhone'");
    
    view = (View) finder.findRequiredView(source, R.id.et_phone_sms_code, "field 'mEtSmsCode'");
    target.mEtSmsCode = finder.castView(view, R.id.et_phone_sms_code, "field 'mEtSmsCode'");
    
    // The description names both the field and the click method, so an error for a missing id
    // reports both as needing it.
    view = (View) finder.findRequiredView(source, R.id.btVerifyCode, "field 'mBtSmsCode' and method 'modifyPhone'");
    target.mBtSmsCode = finder.castView(view, R.id.btVerifyCode, "field 'mBtSmsCode'");
    unbinder.verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPhone(p0);
      }
    });
    // The confirm button has no field on the activity, so the unbinder holds the only reference
    // used later to remove its listener.
    view = (View) finder.findRequiredView(source, R.id.btConfirm, "method 'modifyPhone'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPhone(p0);
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhoneActivity> implements Unbinder {
    private T target;

    View verifyCodeView;
    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so any repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mEtOriginPhone = null;
      target.mEtNewPhone = null;
      target.mEtSmsCode = null;

      verifyCodeView.setOnClickListener(null);
      target.mBtSmsCode = null;
      confirmView.setOnClickListener(null);
    }
  }
}
