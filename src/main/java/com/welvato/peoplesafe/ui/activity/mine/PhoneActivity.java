/*
 * Phone number change screen. onCreate reads the current number from the "originPhone" extra,
 * shows it, and prepares the shared OkHttpImpl and a 60-second countdown. The verify-code button
 * starts the countdown and requests an SMS to the new number. The confirm button validates the
 * inputs and sends the new number with the SMS code. Both requests report to MyStringCallbackImpl,
 * and a successful change is posted on the default EventBus as ModifyPhoneSuccess.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.ModifyPhoneSuccess;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PhoneActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.et_phone_origin_phone)
    EditText mEtOriginPhone;
    @BindView(R.id.et_phone_new_phone)
    EditText mEtNewPhone;
    @BindView(R.id.et_phone_sms_code)
    EditText mEtSmsCode;
    @BindView(R.id.btVerifyCode)
    Button mBtSmsCode;

    /**
     * Created in onCreate and cancelled in onDestroy. While it runs, it controls the enabled state
     * and label of mBtSmsCode.
     */
    private PhonePwdCountDownTimer timer;
    private OkHttpImpl okHttpImpl;

    private final boolean isPrint = true;
    private final String tag = "PhoneActivity";
    private String originPhone;
    private String newPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_phone);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.phone_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        originPhone = getIntent().getStringExtra("originPhone");
        mEtOriginPhone.setText("原号码：" + originPhone);
        okHttpImpl = OkHttpImpl.getInstance();
        timer = new PhonePwdCountDownTimer(60 * 1000, 1000);
    }

    /**
     * Puts originPhone into the extra that onCreate reads. If the activity is started without that
     * extra, originPhone is null and the field shows "null" after its label.
     */
    public static void intoPhoneActivity(BaseActivity mContext,String originPhone){
        Intent intent = new Intent(mContext,PhoneActivity.class);
        intent.putExtra("originPhone",originPhone);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.btConfirm, R.id.btVerifyCode})
    public void modifyPhone(View view) {
        // newPhone is read and trimmed before the switch because both branches need it. The
        // success callback later posts this stored value on the EventBus.
        newPhone = mEtNewPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btConfirm:
                String smsCode = mEtSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showToast(this, "新手机号码为空");
                    return;
                }
                // This is an exact string comparison with the extra. If originPhone is null, it
                // never matches.
                if (newPhone.equals(originPhone)){
                    ToastUtils.showToast(mContext, "新手机号码不能与原手机号码一样");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast(this, "验证码为空");
                    return;
                }
                okHttpImpl.putModifyPhoneNumber(this,newPhone,smsCode,new MyStringCallbackImpl(mContext,1));

                break;
            case R.id.btVerifyCode:
                // The countdown starts before the SMS request is sent, and no callback stops it,
                // so the button stays disabled for the full minute whatever the reply.
                if (isMobile(newPhone)) {
                    timer.start();
                    // The 2 is passed to postSms unchanged, and the callback type 0 marks this
                    // reply as the SMS request.
                    okHttpImpl.postSms(mContext, newPhone, 2, new MyStringCallbackImpl(mContext,0));
                } else {
                    ToastUtils.showToast(this, "请输入正确的手机号码");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops any further onTick calls from touching the button after the
        // activity is destroyed.
        timer.cancel();
        mBtSmsCode.setEnabled(true);
    }

    /**
     * A single callback class serves both requests. type is 0 for the SMS request and 1 for the
     * change request, as modifyPhone sets it.
     */
    class MyStringCallbackImpl extends StringCallbackImpl {
        int type;

        MyStringCallbackImpl(Activity mContext,int type) {
            super(mContext);
            this.type = type;
        }

        @Override
        public void onErrorImpl(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage(), isPrint);
            ToastUtils.showToast(PhoneActivity.this.mContext, e.getMessage());
        }

        @Override
        public void onResponseImpl(String response, int id) {
            LogUtil.i(tag, response, isPrint);
            // For the SMS reply only a failure is shown, and a success produces no toast.
            if (type == 0) {
                GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
                if (!globalMsg.IsSuccess) {
                    ToastUtils.showToast(PhoneActivity.this.mContext, globalMsg.Message);
                }
            }else {
                LogUtil.i(tag, response, isPrint);
                GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
                if (globalMsg.IsSuccess) {
                    ToastUtils.showToast(PhoneActivity.this.mContext, "修改成功");
                    EventBus.getDefault().post(new ModifyPhoneSuccess(newPhone));
                } else {
                    ToastUtils.showToast(PhoneActivity.this.mContext, globalMsg.Message);
                    // After showing the message toast, the server's Code is passed to
                    // AccessCodeError.enterLoginExitMainActivity.
                    AccessCodeError.enterLoginExitMainActivity(PhoneActivity.this.mContext, globalMsg.Code);
                }
            }
        }
    }

    private class PhonePwdCountDownTimer extends CountDownTimer {
        PhonePwdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mBtSmsCode.setEnabled(false);
            mBtSmsCode.setText((millisUntilFinished / 1000 + "s"));
        }

        @Override
        public void onFinish() {
            mBtSmsCode.setText("重新获取验证码");
            mBtSmsCode.setEnabled(true);
        }
    }
}
