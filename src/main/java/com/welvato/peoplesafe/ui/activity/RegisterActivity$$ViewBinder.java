/*
 * Binds the ten required views of a RegisterActivity. For each view it finds the view by id in the
 * source, casts it to the field's type and stores it on the target. If the view is missing or has
 * the wrong type, the call fails with the quoted field description. No listeners are attached, so
 * the returned InnerUnbinder holds only the target, and on unbind it nulls each field in the same
 * order as bind.
 */
package com.welvato.peoplesafe.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_register_user, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.et_register_user, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.et_register_authcode, "field 'mEtAuthCode'");
    target.mEtAuthCode = finder.castView(view, R.id.et_register_authcode, "field 'mEtAuthCode'");
    view = finder.findRequiredView(source, R.id.bt_register_verify, "field 'mBtnVerify'");
    target.mBtnVerify = finder.castView(view, R.id.bt_register_verify, "field 'mBtnVerify'");
    view = finder.findRequiredView(source, R.id.bt_register_Register, "field 'mBtnRegister'");
    target.mBtnRegister = finder.castView(view, R.id.bt_register_Register, "field 'mBtnRegister'");
    view = finder.findRequiredView(source, R.id.et_register_Pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_register_Pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.et_register_Pwd_again, "field 'mEtPwdAgain'");
    target.mEtPwdAgain = finder.castView(view, R.id.et_register_Pwd_again, "field 'mEtPwdAgain'");
    view = finder.findRequiredView(source, R.id.tv_register_login, "field 'mTvLogin'");
    target.mTvLogin = finder.castView(view, R.id.tv_register_login, "field 'mTvLogin'");
    view = finder.findRequiredView(source, R.id.tv_register_forget_pwd, "field 'mTvForgetPwd'");
    target.mTvForgetPwd = finder.castView(view, R.id.tv_register_forget_pwd, "field 'mTvForgetPwd'");
    view = finder.findRequiredView(source, R.id.bt_register_userAgreement, "field 'mBtUserAgreement'");
    target.mBtUserAgreement = finder.castView(view, R.id.bt_register_userAgreement, "field 'mBtUserAgreement'");
    // The check box is bound like the others; RegisterActivity passes it to the presenter apart
    // from the view arrays.
    view = finder.findRequiredView(source, R.id.cb_register_check, "field 'mCbCheck'");
    target.mCbCheck = finder.castView(view, R.id.cb_register_check, "field 'mCbCheck'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind set, which drops the activity's references to its views.
     */
    protected void unbind(T target) {
      target.mEtUserName = null;
      target.mEtAuthCode = null;
      target.mBtnVerify = null;
      target.mBtnRegister = null;
      target.mEtPwd = null;
      target.mEtPwdAgain = null;
      target.mTvLogin = null;
      target.mTvForgetPwd = null;
      target.mBtUserAgreement = null;
      target.mCbCheck = null;
    }
  }
}
