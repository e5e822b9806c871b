/*
 * Shows the registration form and binds its inputs and buttons. It passes them to a
 * RegisterPresentIml grouped as an edit-text array, a text-view array and the check box; the
 * presenter gets init in onCreate and cancel in onDestroy. Pressing back opens LoginActivity in
 * place of the default back handling.
 */
package com.welvato.peoplesafe.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.RegisterPresent;
import com.welvato.peoplesafe.present.impl.RegisterPresentIml;
import com.welvato.peoplesafe.utils.LogUtil;

public class RegisterActivity extends BaseActivity {

    private final String tag = "RegisterActivity";

    @BindView(R.id.et_register_user)
    EditText mEtUserName;
    @BindView(R.id.et_register_authcode)
    EditText mEtAuthCode;
    @BindView(R.id.bt_register_verify)
    Button mBtnVerify;
    @BindView(R.id.bt_register_Register)
    Button mBtnRegister;
    @BindView(R.id.et_register_Pwd)
    EditText mEtPwd;
    @BindView(R.id.et_register_Pwd_again)
    EditText mEtPwdAgain;
    @BindView(R.id.tv_register_login)
    TextView mTvLogin;
    @BindView(R.id.tv_register_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.bt_register_userAgreement)
    Button mBtUserAgreement;
    @BindView(R.id.cb_register_check)
    CheckBox mCbCheck;

    private RegisterPresent registerPresentIml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSwipeBackLayout.setEdgeTrackingEnabled(-1);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        EditText[] etArrays = {mEtUserName, mEtAuthCode, mEtPwd, mEtPwdAgain};
        // Buttons and text views share one TextView array, which works because Button extends
        // TextView; the presenter receives them in this order.
        TextView[] btArrays = {mBtnVerify, mBtnRegister, mTvLogin, mTvForgetPwd, mBtUserAgreement};

        registerPresentIml = new RegisterPresentIml(this, etArrays, btArrays, mCbCheck);
        registerPresentIml.init();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this code does not finish the activity; it only
        // starts LoginActivity.
        startActivity(this,LoginActivity.class);
        LogUtil.e(tag, "RegisterActivity onBackPressed()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // registerPresentIml is set in onCreate, so it is present whenever onCreate completed.
        registerPresentIml.cancel();
    }
}
