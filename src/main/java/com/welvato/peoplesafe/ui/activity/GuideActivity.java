/*
 * Shows the guide screen; its enter button stores false under isFirstRunAPP, opens LoginActivity
 * and finishes, so the flag is written before the login screen starts and the guide is gone from
 * the back stack.
 */
package com.welvato.peoplesafe.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.utils.PrefUtils;

/**
 * 引导页：首次启动时由启动页打开，点击“立即体验”后不再显示，进入登录页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.bt_guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefUtils.setBoolean(mContext, "isFirstRunAPP", false);
                startActivity(LoginActivity.class);
                finish();
            }
        });
    }
}
