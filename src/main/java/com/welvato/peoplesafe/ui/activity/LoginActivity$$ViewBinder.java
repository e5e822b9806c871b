/*
 * Connects LoginActivity's layout views to its fields and click handlers, and later undoes that.
 * bind looks up each view by id in source, casts it and stores it on the target. The login button,
 * register text and forget-password text each get a debouncing click listener that calls
 * target.onLogin, and those three views are kept on the InnerUnbinder. The returned Unbinder's
 * unbind clears the target's fields and detaches the three listeners, and it may be called only
 * once.
 */
package com.welvato.peoplesafe.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.AuthCodeView;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found, because the shared local view is overwritten by the next lookup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not of the field's type, so a layout lacking any of these ids makes binding fail.
    view = finder.findRequiredView(source, R.id.acv_login_authcode, "field 'mAcvAuthCode'");
    target.mAcvAuthCode = (AuthCodeView) finder.castView(view, R.id.acv_login_authcode, "field 'mAcvAuthCode'");
    view = finder.findRequiredView(source, R.id.et_login_user, "field 'mEtUserName'");
    target.mEtUserName = (EditText) finder.castView(view, R.id.et_login_user, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'mEtPassWord'");
    target.mEtPassWord = (EditText) finder.castView(view, R.id.et_login_pwd, "field 'mEtPassWord'");
    view = finder.findRequiredView(source, R.id.bt_login_Login, "field 'mBtnLogin' and method 'onLogin'");
    target.mBtnLogin = (Button) finder.castView(view, R.id.bt_login_Login, "field 'mBtnLogin'");
    unbinder.loginView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so one tap triggers one login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_appName, "field 'mTvAppName'");
    target.mTvAppName = (TextView) finder.castView(view, R.id.tv_login_appName, "field 'mTvAppName'");
    view = finder.findRequiredView(source, R.id.ll_login_authcode, "field 'mLlAuthCode'");
    target.mLlAuthCode = (LinearLayout) finder.castView(view, R.id.ll_login_authcode, "field 'mLlAuthCode'");
    view = finder.findRequiredView(source, R.id.et_login_authcode, "field 'mEtAuthCode'");
    target.mEtAuthCode = (EditText) finder.castView(view, R.id.et_login_authcode, "field 'mEtAuthCode'");
    // Register and forget-password have no field on the target; they are looked up only to attach
    // the listener, and all three clicks go to the same onLogin, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_login_register, "method 'onLogin'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_forget_password, "method 'onLogin'");
    unbinder.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View loginView;

    View registerView;

    View forgetPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views kept on this unbinder, since the register and
     * forget-password views have no field on the target.
     */
    protected void unbind(T target) {
      target.mAcvAuthCode = null;
      target.mEtUserName = null;
      target.mEtPassWord = null;
      loginView.setOnClickListener(null);
      target.mBtnLogin = null;
      target.mTvAppName = null;
      target.mLlAuthCode = null;
      target.mEtAuthCode = null;
      registerView.setOnClickListener(null);
      forgetPasswordView.setOnClickListener(null);
    }
  }
}
