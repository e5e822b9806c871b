/*
 * Drives the forgot-password screen: it requests an SMS code for the entered phone number and
 * submits a password reset. The context passed in must be a ForgetPasswordActivity, whose buttons
 * and text fields the presenter reads and changes directly. init must run before any click or
 * cancel, because it builds the 60-second countdown and attaches the click listener to the verify
 * and reset buttons. A successful reset opens the login screen and closes this one, and failures
 * are shown as toasts.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ForgetPwdPresent;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.activity.ForgetPasswordActivity;
import com.welvato.peoplesafe.ui.activity.LoginActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdPresentImpl extends BasePresnet implements ForgetPwdPresent,View.OnClickListener {
    /**
     * Gates the logging in MyPwdCallback; it is a constant true, so both of those calls always
     * log.
     */
    private final boolean isPrint = true;
    private final OkHttpImpl okHttpImpl;
    private ForgetPasswordActivity mActivity;

    private String phoneNumber;
    private String authCode;
    private String pwd;
    private String pwdAgain;
    private ForgetPwdCountDownTimer timer;


    public ForgetPwdPresentImpl(Context context) {
        // The cast throws ClassCastException for any other context type.
        mActivity = (ForgetPasswordActivity) context;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void init() {
        // Runs 60000 ms in total with a tick every 1000 ms, so the verify button counts down from
        // about 59s before it is re-enabled.
        timer = new ForgetPwdCountDownTimer(60000, 1000);
        mActivity.mBtForgetReset.setOnClickListener(this);
        mActivity.mBtForgetVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_forget_reset:
                resetPwd();
                break;
            case R.id.bt_forget_verify:
                phoneNumber = mActivity.mEtForgetPhone.getText().toString().trim();
                // The timer starts only when the number passes isMobile. It starts before the SMS
                // request is sent, so the button stays locked even if the request later fails.
                if (isMobile(phoneNumber)) {
                    timer.start();
                    okHttpImpl.postSms(mActivity,phoneNumber, 1, smsCallback);
                } else {
                    ToastUtils.showToast(mActivity, "手机号输入有误");
                }
                break;
        }
    }

    private void resetPwd() {
        phoneNumber = mActivity.mEtForgetPhone.getText().toString().trim();
        authCode = mActivity.mEtForgetAuthCode.getText().toString().trim();
        pwd = mActivity.mEtForgetPwd.getText().toString().trim();
        pwdAgain = mActivity.mEtForgetPwdAgain.getText().toString().trim();
        // Checks run in order, and only the first empty or mismatched field is reported. Nothing
        // is sent unless all four fields are filled and the two passwords are equal.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(mActivity, "请输入手机号");
        } else if (TextUtils.isEmpty(authCode)) {
            ToastUtils.showToast(mActivity, "请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(mActivity, "请输入密码");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.showToast(mActivity, "请重复输入密码");
        } else if (!pwd.equals(pwdAgain)) {
            ToastUtils.showToast(mActivity, "两次密码输入不一致");
        }else {
            okHttpImpl.putForgetPwd(mActivity, phoneNumber, authCode, pwd, new MyPwdCallback(mActivity));
        }
    }

    @Override
    public void cancel() {
        // CountDownTimer.cancel does not call onFinish, so the button is re-enabled here but keeps
        // its last seconds text.
        timer.cancel();
        mActivity.mBtForgetVerify.setEnabled(true);
    }

    //自定义倒计时类
    class ForgetPwdCountDownTimer extends CountDownTimer {

        public ForgetPwdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick disables the button and shows the whole seconds left. Integer division drops
         * the fraction, so 59400 ms left shows as 59s.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //设置不可点击
            mActivity.mBtForgetVerify.setEnabled(false);
            //设置倒计时按钮上显示的文字
            mActivity.mBtForgetVerify.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mActivity.mBtForgetVerify.setText("重新获取验证码");
            mActivity.mBtForgetVerify.setEnabled(true);

        }
    }

    private class MyPwdCallback extends StringCallbackImpl {

        public MyPwdCallback(BaseActivity mContext) {
            super(mContext);
        }

        @Override
        public void onErrorImpl(Call call, Exception e, int id) {
            if(isPrint)LogUtil.e("ForgetPwdPresentImpl",e.getMessage(),true);
            ToastUtils.showImageToast(mActivity, e.getMessage());
        }

        @Override
        public void onResponseImpl(String response, int id) {
            if(isPrint)LogUtil.i("ForgetPwdPresentImpl",response,true);
            GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
            if (msg.IsSuccess) {
                mActivity.startActivity(mActivity, LoginActivity.class);
                mActivity.finish();
            } else {
                ToastUtils.showToast(mActivity, msg.Message);
            }
        }
    }

    /**
     * Success replies are not acted on here, since the countdown already started in onClick.
     */
    StringCallbackImpl smsCallback = new StringCallbackImpl(mActivity) {

        @Override
        public void onErrorImpl(Call call, Exception e, int id) {
            LogUtil.e("ForgetPwdPresentImpl",e.getMessage(),true);
        }

        @Override
        public void onResponseImpl(String response, int id) {
            LogUtil.i("ForgetPwdPresentImpl",response,true);
            try {
                JSONObject obj = new JSONObject(response);
                boolean isSuccess = obj.getBoolean("IsSuccess");
                String message = obj.getString("Message");
                // Only a failed request is reported. A reply missing IsSuccess or Message throws
                // JSONException, which is printed, and nothing is shown.
                if (!isSuccess) {
                    ToastUtils.showToast(mActivity, message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

}
