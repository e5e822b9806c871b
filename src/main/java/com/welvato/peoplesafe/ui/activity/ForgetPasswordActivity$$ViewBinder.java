/*
 * Binds views from ForgetPasswordActivity's layout to its public fields and wires the back image's
 * click to toLoginAndRegister. bind finds each view by id in source, casts it to the field's type
 * and assigns it; the back view is also stored in the unbinder so its listener can be removed
 * later. The returned InnerUnbinder clears everything once; a second unbind throws
 * IllegalStateException because target is then null.
 */
package com.welvato.peoplesafe.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before binding so the back view can be recorded in it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error ButterKnife raises when the view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.et_forget_phone, "field 'mEtForgetPhone'");
    target.mEtForgetPhone = finder.castView(view, R.id.et_forget_phone, "field 'mEtForgetPhone'");
    view = finder.findRequiredView(source, R.id.et_forget_authcode, "field 'mEtForgetAuthCode'");
    target.mEtForgetAuthCode = finder.castView(view, R.id.et_forget_authcode, "field 'mEtForgetAuthCode'");
    view = finder.findRequiredView(source, R.id.bt_forget_verify, "field 'mBtForgetVerify'");
    target.mBtForgetVerify = finder.castView(view, R.id.bt_forget_verify, "field 'mBtForgetVerify'");
    view = finder.findRequiredView(source, R.id.et_forget_Pwd, "field 'mEtForgetPwd'");
    target.mEtForgetPwd = finder.castView(view, R.id.et_forget_Pwd, "field 'mEtForgetPwd'");
    view = finder.findRequiredView(source, R.id.et_forget_Pwd_again, "field 'mEtForgetPwdAgain'");
    target.mEtForgetPwdAgain = finder.castView(view, R.id.et_forget_Pwd_again, "field 'mEtForgetPwdAgain'");
    view = finder.findRequiredView(source, R.id.bt_forget_reset, "field 'mBtForgetReset'");
    target.mBtForgetReset = finder.castView(view, R.id.bt_forget_reset, "field 'mBtForgetReset'");
    view = finder.findRequiredView(source, R.id.iv_forget_back, "field 'mIvBack' and method 'toLoginAndRegister'");
    target.mIvBack = finder.castView(view, R.id.iv_forget_back, "field 'mIvBack'");
    unbinder.backView = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toLoginAndRegister(view);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    private T target;

    View backView;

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
      target.mEtForgetPhone = null;
      target.mEtForgetAuthCode = null;
      target.mBtForgetVerify = null;
      target.mEtForgetPwd = null;
      target.mEtForgetPwdAgain = null;
      target.mBtForgetReset = null;
      // The click listener is removed from the stored view before the field is cleared, so the
      // view no longer calls into the activity.
      backView.setOnClickListener(null);
      target.mIvBack = null;
    }
  }
}
