/*
 * Drives the login screen: it restores the saved phone number, hands the bound views to a
 * LoginPresentImpl, and lets that presenter fill the title and inputs on every resume. A login tap
 * first goes through a phone-state permission check, and the presenter's login runs only if a
 * device id is already stored. The screen waits for that id behind a progress bar until a sticky
 * PushServiceBean arrives over EventBus, which is registered between onStart and onStop. A global
 * layout listener scrolls the window so the login button stays above the soft keyboard, and each
 * resume also makes sure the app's external directories exist.
 */
package com.welvato.peoplesafe.ui.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.PushServiceBean;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.LoginPresent;
import com.welvato.peoplesafe.present.impl.LoginPresentImpl;
import com.welvato.peoplesafe.ui.view.AuthCodeView;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Used as the log tag and, with its last 8 characters cut off, as the short name for uploaded
     * logs.
     */
    private final String tag = "LoginActivity";
    private final String Permission_Phone_State = "android.permission.READ_PHONE_STATE";

    @BindView(R.id.acv_login_authcode)
    AuthCodeView mAcvAuthCode;//验证码
    @BindView(R.id.et_login_user)
    EditText mEtUserName;//用户号码
    @BindView(R.id.et_login_pwd)
    EditText mEtPassWord;//用户密码
    @BindView(R.id.bt_login_Login)
    Button mBtnLogin;//登录
    @BindView(R.id.tv_login_appName)
    TextView mTvAppName;//APP名称
    @BindView(R.id.ll_login_authcode)
    LinearLayout mLlAuthCode;//验证码布局
    @BindView(R.id.et_login_authcode)
    EditText mEtAuthCode;//验证码输入框
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;//键盘的监听回调
    private LoginPresent loginPresentImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置侧滑
        mSwipeBackLayout.setEdgeTrackingEnabled(-1);
        //设置View
        setContentView(R.layout.activity_login);
        // Binding must come before the prefill and the presenter below, which read these fields.
        ButterKnife.bind(this);
        // An empty stored phone leaves the field as the layout set it.
        if (PrefUtils.getString(this, "user_phone", "").length() != 0) {
            mEtUserName.setText(PrefUtils.getString(this, "user_phone", ""));
        }
        // The presenter is given the auth-code layout, view and input field, which are only
        // non-null after binding.
        loginPresentImpl = new LoginPresentImpl(this, mLlAuthCode, mAcvAuthCode, mEtAuthCode);
        //动态监听键盘
        mLayoutChangeListener = new MyOnGlobalLayoutListener();
        // The same listener instance is removed in onDestroy, so the field must keep this
        // reference.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //设备号尚未获取时显示加载进度
        if (TextUtils.isEmpty(PrefUtils.getAliDeviceId(mContext))) {
            // The bar stays up until receive hides it; registering for the sticky event delivers a
            // PushServiceBean that was posted earlier, so the bar can close right away.
            ProgressbarUtils.getInstance().showProgressBar(mContext, "首次加载，请稍后...");
        }
        //接受推送的设备信息
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化标题与输入框
        loginPresentImpl.init(mTvAppName, mEtUserName, mEtPassWord);
        //初始化外部目录
        createExternalDir();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register in onStart; a sticky event posted while stopped is delivered on
        // the next onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设备信息返回
     *
     * @param msg 推送服务消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(PushServiceBean msg) {
        // Any PushServiceBean hides the progress bar; the message is only logged, and the login
        // check reads the stored device id, not this object.
        ProgressbarUtils.getInstance().hideProgressBar(mContext);
        LogUtil.v(tag, "msg:" + msg);
    }

    /**
     * 登录的按钮
     *
     * @param v View
     */
    @OnClick({R.id.bt_login_Login, R.id.tv_login_register, R.id.tv_login_forget_password})
    public void onLogin(View v) {
        // All three bound views share this handler, so the view id picks the action.
        switch (v.getId()) {
            case R.id.bt_login_Login:
                // Login goes through the READ_PHONE_STATE permission check rather than calling the
                // presenter directly.
                checkPermissions(Permission_Phone_State);
                break;
            case R.id.tv_login_register:
                startActivity(this, RegisterActivity.class);
                // Login is finished after opening registration, so going back from there does not
                // return to it; forget-password leaves it on the stack.
                finish();
                break;
            case R.id.tv_login_forget_password:
                startActivity(this, ForgetPasswordActivity.class);
                break;
        }
    }

    @Override
    protected void doSuccessPermission(String... permission) {
        // Without a stored device id the login is refused with a toast, even though the permission
        // was granted.
        if (TextUtils.isEmpty(PrefUtils.getAliDeviceId(mContext))) {
            ToastUtils.showToast(mContext, "设备号为空，无法登陆");
        } else {
            loginPresentImpl.loginBusiness(mEtUserName, mEtPassWord);
        }
    }

    @Override
    protected void doFailurePermission() {
        ToastUtils.showToast(mContext, "暂无权限，无法登录");
    }

    /**
     * 监听键盘的隐藏和显示
     */
    private class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            //获取矩形r
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕高度
            int screenHeight = DeviceUtils.getScreenHeight(mContext);
            //可见区域比屏幕高度少三分之一以上时判定键盘弹起
            boolean keyboardShow = screenHeight - (r.bottom - r.top) > DeviceUtils.getScreenHeight(mContext) / 3;
            if (keyboardShow) {//键盘弹出
                int[] location = new int[2];
                mBtnLogin.getLocationInWindow(location);
                // How far the button's bottom edge lies below the visible frame: a button at y
                // 1300 with height 120 against r.bottom 1100 gives 320, so the decor view scrolls
                // up by 320; a button already above the frame gives a negative value.
                int scrollHeight = (location[1] + mBtnLogin.getHeight()) - r.bottom;
                if (scrollHeight != 0) {
                    getWindow().getDecorView().scrollTo(0, scrollHeight);
                }
                LogUtil.v(tag, scrollHeight + "");
            } else {
                //键盘收起时，重置偏移值
                getWindow().getDecorView().scrollTo(0, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        //API 16以下只能使用旧的移除方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Removal uses the same listener instance that onCreate added.
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        } else {
            getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutChangeListener);
        }
        super.onDestroy();
    }

    /**
     * 初始化外部目录
     */
    private void createExternalDir() {
        String ExternalFiles = "";
        try {
            // getExternalFilesDir can return null when shared storage is unavailable, and the
            // resulting NullPointerException lands in this catch.
            ExternalFiles = mContext.getExternalFilesDir(null).getPath();
        } catch (Exception e) {
            // The tag minus its last 8 characters, "LoginActivity" to "Login", labels the log text
            // that is posted to the server along with a note about the missing directory.
            StringBuilder log = LogUtil.uploadLogToServer(mContext, tag.substring(0, tag.length() - 8));
            log.append("ExternalFiles\tlack of relevant documents!\n");
            OkHttpImpl.getInstance().postLog(mContext, log.toString(), null);
            ToastUtils.showToast(mContext, getResources().getString(R.string.lack_of_some_documents));
            return;
        }
        File fileExternalFiles = new File(ExternalFiles);
        // If the base directory cannot be created, the user is asked to grant storage permission,
        // and none of the subdirectories are attempted.
        if (!fileExternalFiles.exists()) {
            boolean mkdirs = fileExternalFiles.mkdirs();
            if (!mkdirs) {
                new CommonDialog(mContext, R.style.dialog, (dialog, confirm) -> dialog.dismiss())
                        .setDialogTitle("温馨提示")
                        .setDes("请在手机设置功能中的权限管理中，授予人人安全APP在系统中的“读写手机存储”权限," + "否则无法正常升级")
                        .setLeftInVisible()
                        .setRightText("确定")
                        .show();
                return;
            }
        }
        // Each subdirectory is created only if absent, and a failed mkdirs is ignored; since this
        // runs on every resume, a missing one is tried again next time.
        File fileImages = new File(fileExternalFiles, "/images");
        if (!fileImages.exists()) {
            fileImages.mkdirs();
        }
        File fileAudio = new File(fileExternalFiles, "/audio");
        if (!fileAudio.exists()) {
            fileAudio.mkdirs();
        }
        File fileVideo = new File(fileExternalFiles, "/video");
        if (!fileVideo.exists()) {
            fileVideo.mkdirs();
        }
        File fileLog = new File(fileExternalFiles, "/log");
        if (!fileLog.exists()) {
            fileLog.mkdirs();
        }
    }
}
