/*
 * Edits the user's name. The field is prefilled from the "originName" extra, and confirm sends a
 * non-empty name to the server. When a response arrives, the name is saved to preferences under
 * "app_user_name" and returned to the caller under "modify_name" with result code 4.
 * intoNameActivity starts the screen from a Fragment, so the result goes to that fragment's
 * onActivityResult with the given request code.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

public class NameActivity extends BaseActivity {

    private final String tag = NameActivity.class.getSimpleName();

    @BindView(R.id.et_mine_name)
    EditText mEtName;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private String originName;
    /**
     * Written on confirm and read later by the response callback, so pressing confirm again before
     * the response arrives changes which name is saved and returned.
     */
    private String modifyName;

    private OkHttpImpl okHttpImpl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_name);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.mine_modify_name);


        //获取数据
        originName = getIntent().getStringExtra("originName");
        mEtName.setText(originName);


        okHttpImpl = OkHttpImpl.getInstance();

    }

    /**
     * mContext is used only as the Intent's context; the launch goes through the fragment, so the
     * fragment receives the result.
     */
    public static void intoNameActivity(BaseActivity mContext, Fragment fragment, String originName, int requestCode) {
        Intent intent = new Intent(mContext, NameActivity.class);
        intent.putExtra("originName", originName);
        fragment.startActivityForResult(intent, requestCode);
    }


    @OnClick({
            R.id.ib_menu,
            R.id.btConfirm})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            //左上角退出按钮
            case R.id.ib_menu:
                finish();
                break;
            //确定按钮
            case R.id.btConfirm:
                modifyName = mEtName.getText().toString();
                // TextUtils.isEmpty is true for null or the empty string, so a name made only of
                // spaces still gets submitted.
                if (TextUtils.isEmpty(modifyName)) {
                    ToastUtils.showToast(this, "请输入姓名");
                } else {
                    //提交接口
                    okHttpImpl.putModifyName(mContext, modifyName, new MyCallBackImpl(mContext));
                }
                break;
            default:
                break;
        }
    }

    private class MyCallBackImpl extends StringCallbackImpl {
        MyCallBackImpl(BaseActivity mContext) {
            super(mContext);
        }

        @Override
        public void onErrorImpl(Call call, Exception e, int id) {
            LogUtil.e(NameActivity.this.tag, e.getMessage());
            ToastUtils.showImageToast(NameActivity.this.mContext, e.getMessage());
        }

        @Override
        public void onResponseImpl(String response, int id) {
            LogUtil.i(NameActivity.this.tag, response);

            PrefUtils.setString(NameActivity.this.mContext, "app_user_name", modifyName);


            //返回Name
            Intent intent = new Intent();
            intent.putExtra("modify_name", modifyName);
            // The caller must check for result code 4 and the "modify_name" extra to pick up the
            // new name.
            NameActivity.this.setResult(4, intent);

            NameActivity.this.finish();
        }
    }

}
