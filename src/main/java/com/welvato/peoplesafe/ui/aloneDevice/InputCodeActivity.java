/*
 * Lets the user type a device code by hand. Once the code is exactly 15 characters after trimming,
 * it is passed to AddAloneDeviceActivity as the code extra.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.utils.ToastUtils;

/**
 * 手动输入设备编号（扫码界面的“手动输入”），编号为15位时进入添加设备
 */
public class InputCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_code);
        ((TextView) findViewById(R.id.tv_title)).setText("输入设备编号");
        findViewById(R.id.ib_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final EditText etCode = (EditText) findViewById(R.id.et_input_code);
        findViewById(R.id.bt_input_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                // Only length is checked: "  ABC123456789012 " trims to 15 and passes, while 14
                // characters shows the toast and keeps the screen open.
                if (code.length() != 15) {
                    ToastUtils.showToast(mContext, "设备编号长度必须为15位");
                    return;
                }
                startActivity(new Intent(mContext, AddAloneDeviceActivity.class).putExtra("code", code));
                // Finishing means back from the add screen skips this input screen.
                finish();
            }
        });
    }
}
