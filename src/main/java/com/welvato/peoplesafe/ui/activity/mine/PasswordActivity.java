/*
 * Password change screen. onCreate inflates the layout, binds the views and sets the title.
 * onButtonClick either closes the screen or validates the three password inputs and then sends the
 * old and new passwords through the shared OkHttpImpl instance. On a success reply it clears the
 * stored user phone and restarts at LoginActivity in a fresh task; on a failed reply it shows the
 * server's message.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.activity.LoginActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

public class PasswordActivity extends BaseActivity {

    private final String tag = "PasswordActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_mine_modify_pwd_origin_pwd)
    TextView mTvOriginPwd;
    @BindView(R.id.et_mine_modify_pwd_new_pwd)
    TextView mTvNewPwd;
    @BindView(R.id.et_mine_modify_pwd_query_pwd)
    TextView mTvQueryPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_password);
        ButterKnife.bind(this);
        mTvTitle.setText("修改密码");
    }

    private boolean isClick;

    /**
     * Both ids route here and the view id picks the branch. Each failed check shows a toast and
     * breaks out of the switch, so nothing is sent.
     */
    @OnClick({R.id.bt_mine_modify_pwd, R.id.ib_menu})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.bt_mine_modify_pwd:
                String originPwd = mTvOriginPwd.getText().toString();
                String newPwd = mTvNewPwd.getText().toString();
                String queryPwd = mTvQueryPwd.getText().toString();
                if (TextUtils.isEmpty(originPwd)) {
                    ToastUtils.showToast(this, "请输入原密码");
                    break;
                }
                // This length check runs before the empty check on the new password. An empty new
                // password therefore gets the 6-20 length toast, and the empty check below is only
                // reached for lengths 6 to 20. The confirmation field is not length-checked, but
                // it must equal the new password further down.
                if (checkPwd(originPwd) || checkPwd(newPwd)) {
                    ToastUtils.showToast(this, "密码应该设置6-20位");
                    break;
                }
                if (TextUtils.isEmpty(newPwd)) {

                    ToastUtils.showToast(this, "请输入新密码");
                    break;
                }
                if (TextUtils.isEmpty(queryPwd)) {
                    ToastUtils.showToast(this, "请确认输入新密码");
                    break;
                }
                if (!queryPwd.equals(newPwd)) {
                    ToastUtils.showToast(this, "两次输入的密码不一致");
                    break;
                }
                if (newPwd.equals(originPwd)) {
                    ToastUtils.showToast(this, "新密码不能和旧密码相同");

                    break;
                }

                OkHttpImpl okHttpImpl = OkHttpImpl.getInstance();
                // Both the error path and the response path hide the progress indicator, so it is
                // cleared whichever way the request ends.
                okHttpImpl.putModifyPwdUseOldPwd(this, originPwd, newPwd, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ProgressbarUtils.getInstance().hideProgressBar(mContext);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.i(tag, response);
                        ProgressbarUtils.getInstance().hideProgressBar(mContext);
                        LogUtil.i(tag, response);
                        // The reply is parsed as a GlobalMsg. IsSuccess chooses between restarting
                        // at login and showing Message as a toast.
                        GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
                        if (globalMsg.IsSuccess) {
                            ToastUtils.showToast(PasswordActivity.this, "密码修改成功");
                            // The saved "user_phone" preference is cleared. LoginActivity is then
                            // started with NEW_TASK | CLEAR_TASK, which removes every activity in
                            // the task, so back cannot return to the earlier screens.
                            PrefUtils.setString(mContext, "user_phone", "");
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(intent);
                            mContext.finish();
                        } else {
                            ToastUtils.showToast(mContext, globalMsg.Message);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns true when the length is out of range, that is below 6 or above 20. For example,
     * "123456" (6 characters) and a 20-character string return false, while 5 or 21 characters
     * return true.
     */
    private boolean checkPwd(String pwd) {
        return pwd.length() > 20 || pwd.length() < 6;
    }
}
