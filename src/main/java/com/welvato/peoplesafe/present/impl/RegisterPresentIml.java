/*
 * Runs the registration screen: it enables the SMS-code button only for a valid mobile number,
 * validates the form, and posts the registration with the device number and model. The constructor
 * binds the widgets from arrays in a fixed order. init must run before any click, because it
 * creates the countdown timer and attaches every listener. onClick dispatches by view id. The
 * timer locks the verify button for 60 s, and a registration response or cancel() unlocks it. The
 * inherited loginModel receives every registration response, and failures also upload a log text.
 */
package com.welvato.peoplesafe.present.impl;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.Login;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.RegisterPresent;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.activity.ForgetPasswordActivity;
import com.welvato.peoplesafe.ui.activity.LoginActivity;
import com.welvato.peoplesafe.ui.activity.RegisterActivity;
import com.welvato.peoplesafe.ui.activity.UserAgreementActivity;
import com.welvato.peoplesafe.ui.view.LoginWatcher;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.NetWorkUtils;
import com.welvato.peoplesafe.utils.PackageUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

public class RegisterPresentIml extends BasePresnet implements RegisterPresent, View.OnClickListener {

    private RegisterActivity mContext;
    private OkHttpImpl okHttpIml;
    private EditText mEtUserName;
    private EditText mEtAuthCode;
    private EditText mEtPwd;
    private EditText mEtPwdAgain;
    private Button mBtnVerify;
    private Button mBtnRegister;
    private TextView mTvLogin;
    private TextView mTvForgetPwd;
    private Button mBtUserAgreement;
    private RegisterCountDownTimer timer;
    private final String tag = "RegisterPresentIml";
    private CheckBox mCbCheck;
    /**
     * Index 0 holds the device number and index 1 the model; both are read once here and sent with
     * every registration.
     */
    private final String[] deviceNoAndModel;

    /**
     * @param registerActivity
     * @param etArrays         etUserName,etAuthCode,etPwd,etPwdAgain
     * @param btArrays
     */
    public RegisterPresentIml(BaseActivity registerActivity, EditText[] etArrays, TextView[] btArrays, CheckBox cb) {
        // The activity must be a RegisterActivity. etArrays is read as username, code, password,
        // confirmation; btArrays as verify, register, login, forgot-password, agreement, and
        // entries 0, 1 and 4 must be Buttons.
        this.mContext = (RegisterActivity) registerActivity;
        okHttpIml = OkHttpImpl.getInstance();
        this.mEtUserName = etArrays[0];
        this.mEtAuthCode = etArrays[1];
        this.mEtPwd = etArrays[2];
        this.mEtPwdAgain = etArrays[3];
        this.mBtnVerify = (Button) btArrays[0];
        this.mBtnRegister = (Button) btArrays[1];
        this.mTvLogin = btArrays[2];
        this.mTvForgetPwd = btArrays[3];
        this.mBtUserAgreement = (Button) btArrays[4];
        mCbCheck = cb;
        //设置用户名和验证码为电话号码输入类型
        mEtUserName.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtAuthCode.setInputType(InputType.TYPE_CLASS_PHONE);

        //获取设备号和设备型号
        deviceNoAndModel = DeviceUtils.getDeviceNoAndModel(mContext);
        LogUtil.i(tag, "deviceNo:" + deviceNoAndModel[0] + "\ndeviceModel:" + deviceNoAndModel[1]);
    }

    @Override
    public void init() {
        // Runs 60000 ms with 1000 ms ticks; each tick shows whole seconds left, for example 59400
        // ms becomes "59s".
        timer = new RegisterCountDownTimer(60000L, 1000);
        mBtnVerify.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mBtUserAgreement.setOnClickListener(this);

        // The button starts disabled and is enabled only while the username watcher sees a number
        // that passes isMobile.
        mBtnVerify.setEnabled(false);
        // 用户名输入框的监听
        mEtUserName.addTextChangedListener(new LoginWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String phoneNumber = mEtUserName.getText().toString();
                // The check runs on every edit, so removing a digit from a valid number disables
                // the button again.
                boolean canUse = isMobile(phoneNumber);
                if (canUse) {
                    mBtnVerify.setEnabled(true);
                } else {
                    mBtnVerify.setEnabled(false);
                }
            }
        });
        mTvForgetPwd.setOnClickListener(this);
        // 密码输入框的监听
        mEtPwd.addTextChangedListener(new LoginWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Only marks the field with an error; the length rule is enforced again in onClick
                // before registering.
                if (s.length() < 6 || s.length() > 20) {
                    mEtPwd.setError("长度6-20位");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        String phoneNumber = mEtUserName.getText().toString();
        switch (v.getId()) {
            case R.id.bt_register_verify:
                int type = NetWorkUtils.getAPNType(mContext);
                // A network type of 0 is treated as offline, and neither the SMS request nor the
                // timer is started.
                if (type == 0) {
                    ToastUtils.showImageToast(mContext, "没有网络");
                    break;
                }
                getVerifyCode(phoneNumber);
                // The timer starts as soon as the request is sent, without waiting for the
                // response, so the button locks even if sending fails.
                timer.start();
                break;
            case R.id.bt_register_Register:
                String authCode = mEtAuthCode.getText().toString();
                String pwd = mEtPwd.getText().toString();
                String pwdAgain = mEtPwdAgain.getText().toString();
                // The checks run in order: phone, code, password, length, confirmation, match,
                // agreement box. The first failure shows its message and stops the registration.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    break;
                }
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                    break;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(mContext, "请输入密码");
                    break;
                }
                // The bounds are inclusive: 6 and 20 characters pass, 5 or 21 are rejected.
                if (pwd.length() < 6 || pwd.length() > 20) {
                    mEtPwd.setError("长度6-20位");
                    ToastUtils.showToast(mContext, "密码长度6-20位");
                    break;
                }
                if (TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.showToast(mContext, "请再次输入密码");
                    break;
                }

                if (!pwd.equals(pwdAgain)) {
                    ToastUtils.showToast(mContext, "两次输入的密码不一致");
                    break;
                }
                if (!mCbCheck.isChecked()) {
                    ToastUtils.showToast(mContext, "请勾选阅读并同意《用户协议》");
                    break;
                }
                onRegister(phoneNumber, authCode, pwd,deviceNoAndModel[0],deviceNoAndModel[1]);
                break;
            case R.id.bt_register_userAgreement:
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.tv_register_forget_pwd:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_register_login:
                startActivity(LoginActivity.class);
                // The register screen is finished so Back from login does not return to it.
                mContext.finish();

                break;
        }
    }

    /**
     * 获取短信验证码
     *
     * @param phoneNumber 手机号
     */
    private void getVerifyCode(final String phoneNumber) {
        // On success, focus moves to the code field; on failure, the server's message is shown.
        okHttpIml.postSms(mContext, phoneNumber, 0, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response + "---id:" + id);
                GlobalMsg register = new Gson().fromJson(response, GlobalMsg.class);
                if (register.IsSuccess) {
                    mEtUserName.getText().toString();
                    mEtAuthCode.requestFocus();
                } else {
                    ToastUtils.showToast(mContext, register.Message);
                }
            }
        });
    }

    /**
     * 注册按钮被点击的时候
     *
     * @param phoneNumber 手机号
     * @param authCode    验证码
     * @param pwd         密码
     * @param deviceNo    设备号
     * @param deviceModel 设备型号
     */
    private void onRegister(final String phoneNumber, final String authCode, final String pwd, final String deviceNo, final String deviceModel) {
        okHttpIml.postRegister(mContext, phoneNumber, pwd, authCode, deviceNo, deviceModel,
                new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        Login register = new Gson().fromJson(response, Login.class);
                        //调用base类中的方法处理登录结果
                        loginModel(mContext, response, phoneNumber);
                        if (register.IsSuccess) {//请求成功的
                            ToastUtils.showToast(mContext, "注册成功");
                        } else {//请求失败,上传日志,日志内容包含当前的版本号和设备信息
                            String version = PackageUtils.getVersion(mContext);
                            // The log joins the class name, app version, both device values, the
                            // server code and message, and the phone with newlines; it is posted
                            // with a null callback, so its result goes unhandled.
                            String logMessage = "RegisterPresentIml" +
                                    "\n" + version + "\n" +
                                    "ALiSerial:" + deviceNo + "\n" +
                                    "DeviceNo:" + deviceModel + "\n" +
                                    "Code:" + register.Code + "\n" +
                                    "Message:" + register.Message + "\n" + "phone:" + phoneNumber;
                            OkHttpImpl.getInstance().postLog(mContext, logMessage, null);
                        }
                        //不管注册成功与否都重置倒计时
                        timer.onFinish();
                        timer.cancel();
                        // The used code is cleared, so any retry needs a fresh SMS code.
                        mEtAuthCode.setText("");
                    }
                });
    }

    @Override
    public void cancel() {
        // CountDownTimer.cancel does not call onFinish, so the button is re-enabled but keeps its
        // last "Ns" label.
        timer.cancel();
        mBtnVerify.setEnabled(true);
    }

    /**
     * 创建倒计时
     */
    private class RegisterCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    倒计时总时长(毫秒)
         * @param countDownInterval 回调间隔(毫秒)
         */
        RegisterCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick overrides the username watcher, which could otherwise
            // re-enable the button mid-countdown.
            mBtnVerify.setEnabled(false);
            mBtnVerify.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mBtnVerify.setText("重新获取");
            mBtnVerify.setEnabled(true);
        }
    }

    private void startActivity(Class<?> clazz) {
        // Delegates to the activity's two-argument startActivity helper, passing the activity
        // itself as the context.
        mContext.startActivity(mContext, clazz);
    }

}
