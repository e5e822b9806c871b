/*
 * Screen for resetting a forgotten password. onCreate sets the layout, binds the view fields
 * through ButterKnife, then creates ForgetPwdPresentImpl with this activity and calls init, so the
 * fields are already set when the presenter receives it. The back icon and the back key both just
 * finish the activity, and onDestroy tells the presenter to cancel.
 */
package com.welvato.peoplesafe.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.impl.ForgetPwdPresentImpl;

/**
 * 用户忘记密码时的页面
 */
public class ForgetPasswordActivity extends BaseActivity {
    private final static String tag = ForgetPasswordActivity.class.getSimpleName();

    /**
     * Fields are public so the generated binder can assign them directly.
     */
    @BindView(R.id.et_forget_phone)
    public EditText mEtForgetPhone;
    @BindView(R.id.et_forget_authcode)
    public EditText mEtForgetAuthCode;
    @BindView(R.id.bt_forget_verify)
    public Button mBtForgetVerify;

    @BindView(R.id.et_forget_Pwd)
    public EditText mEtForgetPwd;
    @BindView(R.id.et_forget_Pwd_again)
    public EditText mEtForgetPwdAgain;
    @BindView(R.id.bt_forget_reset)
    public Button mBtForgetReset;
    @BindView(R.id.iv_forget_back)
    public ImageView mIvBack;


    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private ForgetPwdPresentImpl impl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        impl = new ForgetPwdPresentImpl(this);
        impl.init();
    }

    @OnClick({R.id.iv_forget_back})
    public void toLoginAndRegister(View view) {
        // Only the back icon's id is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_forget_back:
                this.finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key finishes the activity without other handling, the same as the back icon.
        finish();
    }

    // 资源回收
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is cancelled after the superclass teardown.
        impl.cancel();
    }
}
