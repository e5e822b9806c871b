/*
 * Presenter for the login screen. It checks the phone number and password typed into the
 * activity's fields, then posts them with the device number through the shared HTTP client. The
 * instance keeps a count of submits that passed those checks. From the third such submit, the
 * captcha row is shown, and its input must match the generated code before any request goes out.
 * One shared callback handles every response: it passes the result on, refreshes the captcha on
 * failure and closes the progress dialog opened before the request. init resets the count and
 * hides and clears the captcha row.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.bean.Login;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.LoginPresent;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.activity.LoginActivity;
import com.welvato.peoplesafe.ui.view.AuthCodeView;
import com.welvato.peoplesafe.ui.view.LoginWatcher;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

/**
 * Extends BasePresnet for loginModel, which receives every raw login response.
 */
public class LoginPresentImpl extends BasePresnet implements LoginPresent {

    private final OkHttpImpl okHttpIml;
    private LinearLayout mLlAuthCode;
    private AuthCodeView mAcvAuthCode;
    private EditText mEtAuthCode;
    private ProgressDialog dialogProgress;
    private String tag = "LoginPresentImpl";
    /**
     * Counts submits that passed the phone and password checks. It is reset only in init, not on
     * login success or failure.
     */
    private int count = 0;
    private LoginActivity mContext;
    /**
     * Stored by each submit so the shared callback can hand it to loginModel.
     */
    private String phoneNumber;

    public LoginPresentImpl(Activity activity, LinearLayout ll_authCode, AuthCodeView acv_authCode, EditText et_authCode) {
        mLlAuthCode = ll_authCode;
        mAcvAuthCode = acv_authCode;
        mEtAuthCode = et_authCode;
        // The cast ties this presenter to LoginActivity, whose isMobile and two-argument
        // startActivity are called below.
        mContext = (LoginActivity) activity;
        okHttpIml = OkHttpImpl.getInstance();
    }

    @Override
    public void init(TextView tv_appName, EditText et_userName, EditText et_passWord) {
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/msyh.ttf");//字体在assets目录下
        tv_appName.setTypeface(tf);//设置字体
        et_passWord.addTextChangedListener(
                new LoginWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int startIndex, int oldPasswordLength, int newPasswordLength) {
                    }
                }
        );
        // With the count at zero and the row hidden, the next two valid submits go straight to the
        // server.
        count = 0;
        mLlAuthCode.setVisibility(View.GONE);
        mEtAuthCode.setText("");
    }

    @Override
    public void loginBusiness(EditText et_userName, EditText et_passWord) {
        // Index 0 is sent as the device number with the login request. Index 1 is only logged.
        String[] deviceNoAndModel = DeviceUtils.getDeviceNoAndModel(mContext);
        LogUtil.v(tag, "deviceNo(阿里):" + deviceNoAndModel[0] + "\tdeviceModel:" + deviceNoAndModel[1]);

        phoneNumber = et_userName.getText().toString();
        String pwd = et_passWord.getText().toString();
        // The checks run in order and stop at the first failure with a toast. A submit that fails
        // here is not counted.
        if (TextUtils.isEmpty(phoneNumber))
            ToastUtils.showToast(mContext, "请输入手机号码");
        else if (!mContext.isMobile(phoneNumber))
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
        else if (TextUtils.isEmpty(pwd))
            ToastUtils.showToast(mContext, "请输入密码");
        else {
            //隐藏输入法
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_passWord.getWindowToken(), 0);//强制隐藏键盘
            // The count rises before the captcha check. So the third valid submit (count 3) is the
            // first to reveal the row, and with the field just cleared by init it usually stops at
            // the empty-code toast.
            count++;
            // 第三次及以后的登录尝试需要输入验证码
            if (count >= 3) {
                mLlAuthCode.setVisibility(View.VISIBLE);
                String input = mEtAuthCode.getText().toString();
                String authCode = mAcvAuthCode.getAuthCode();
                LogUtil.e(tag, "input：" + input);
                LogUtil.i(tag, "验证码：" + authCode);
                // The comparison is exact and case-sensitive, against the code currently drawn.
                if (TextUtils.isEmpty(input))
                    ToastUtils.showToast(mContext, "请输入验证码");
                else if (!input.equals(authCode)) {
                    ToastUtils.showToast(mContext, "验证码错误");
                    mAcvAuthCode.setFlush();//刷新验证码
                } else {
                    // The dialog opens before the request so that either callback path has one to
                    // dismiss.
                    showProgressBar();
                    //登陆
                    okHttpIml.postLogin(mContext, phoneNumber, pwd, deviceNoAndModel[0], stringCallback);
                }
            } else {
                showProgressBar();
                //登陆
                okHttpIml.postLogin(mContext, phoneNumber, pwd, deviceNoAndModel[0], stringCallback);
            }
        }
    }

    /**
     * One instance serves every login request, so it always reads the phoneNumber stored by the
     * latest submit.
     */
    private StringCallback stringCallback = new StringCallback() {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
            hideProgressBar();
            // A transport failure also clears the stored user phone preference.
            PrefUtils.setString(mContext, "user_phone", ""); //清空存的账号
            ToastUtils.showToast(mContext, e.getMessage());
            mAcvAuthCode.setFlush();//刷新验证码
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(tag, response);
            // Parsed here only to read IsSuccess. loginModel gets the raw string and parses it
            // separately.
            Login login = new Gson().fromJson(response, Login.class);
            //调用父类的loginModel方法处理登录结果
            loginModel(mContext, response, phoneNumber);
            // After a failed login, the next captcha-gated attempt must match a freshly drawn
            // code.
            if (!login.IsSuccess) {
                mAcvAuthCode.setFlush();//刷新验证码
            }
            hideProgressBar();
        }
    };


    /**
     * 显示加载进度条
     */
    @Override
    public void showProgressBar() {
        // Each call builds a new dialog and overwrites the field, so hideProgressBar dismisses
        // only the one shown last.
        dialogProgress = new ProgressDialog(mContext);
        dialogProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialogProgress.setMessage("正在登陆，请稍后...");
        // Back can cancel it, but a touch outside cannot. A cancelled dialog stays in the field
        // until hideProgressBar runs.
        dialogProgress.setCancelable(true);
        dialogProgress.setCanceledOnTouchOutside(false);
        dialogProgress.show();
    }

    /**
     * 隐藏加载进度条
     */
    @Override
    public void hideProgressBar() {
        // The null check and the reset below make every call after the first do nothing.
        if (dialogProgress != null) {
            dialogProgress.dismiss();
            dialogProgress = null;
        }
    }

    private void startActivity(Class<?> cls) {
        mContext.startActivity(mContext, cls);
    }

}
