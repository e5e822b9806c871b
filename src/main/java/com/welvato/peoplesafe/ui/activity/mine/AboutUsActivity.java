/*
 * Shows the about screen with the app version from PackageUtils.getVersion prefixed by V, so
 * version 2.1 shows as V2.1, plus a back button.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.utils.PackageUtils;

/**
 * 关于我们：显示当前版本号
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_about_version)).setText("V" + PackageUtils.getVersion(mContext));
        // The title bar's menu button only closes this screen.
        findViewById(R.id.ib_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
