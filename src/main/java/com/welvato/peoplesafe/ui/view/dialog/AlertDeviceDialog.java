/*
 * A dialog showing one device's name, number, location, system status and inspection status. It
 * has two buttons whose taps reach an OnCloserListener as false (left) or true (right). The fluent
 * setters only store values and initView reads them once in onCreate, so they must be called
 * before the first show. A roleList of 1 hides the button row. Each status line goes through
 * StringFormatUtil with a color: the system status always gets 0xFFD45F5F, and the inspection
 * status gets 0xFF5FD496 only when it equals 正常.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.StringFormatUtil;
import com.welvato.peoplesafe.utils.UIUtils;

public class AlertDeviceDialog extends Dialog implements View.OnClickListener {
    private OnCloserListener listener;

    public AlertDeviceDialog(Context context, int themeResId, OnCloserListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_device);
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * Defaults to 0, which keeps the buttons visible.
     */
    private int roleList; // 角色级别
    /**
     * A value that is never set shows as null after its label. str5 must be set before the first
     * show, because initView calls equals on it.
     */
    private String str1, str2, str3, str4, str5;

    private void initView() {
        TextView tv01 = (TextView) findViewById(R.id.tv1);
        TextView tv02 = (TextView) findViewById(R.id.tv2);
        TextView tv03 = (TextView) findViewById(R.id.tv3);
        TextView tv04 = (TextView) findViewById(R.id.tv4);
        TextView tv05 = (TextView) findViewById(R.id.tv5);
        Button btLeft = (Button) findViewById(R.id.bt_left);
        Button btRight = (Button) findViewById(R.id.bt_right);

        // 角色级别为1时隐藏两个按钮
        boolean hideButtons = roleList == 1;
        findViewById(R.id.ll_two_buttons).setVisibility(hideButtons ? View.GONE : View.VISIBLE);

        btLeft.setOnClickListener(this);
        btRight.setOnClickListener(this);

        tv01.setText("设备名称：" + str1);
        tv02.setText("设备编号：" + str2);
        tv03.setText("位置描述：" + str3);

        // The full line and the status substring are passed together with a color; the TextView
        // shows whatever getResult returns.
        StringFormatUtil formatUtil = new StringFormatUtil(UIUtils.getContext(), "系统状态：" + str4, str4, 0xFFD45F5F).fillColor();
        tv04.setText(formatUtil.getResult());
        // Only an exact match on 正常 picks the second color. Any other value, including one with
        // extra spaces, gets the same color as the system status.
        StringFormatUtil formatUtil2 = new StringFormatUtil(UIUtils.getContext(), "巡检状态：" + str5, str5, str5.equals("正常") ? 0xFF5FD496 : 0xFFD45F5F).fillColor();
        tv05.setText(formatUtil2.getResult());

    }

    /**
     * Like every setter here, this returns this for chaining and takes effect only if it is called
     * before onCreate runs.
     */
    public AlertDeviceDialog setRoleList(int s) {
        roleList = s;
        return this;
    }

    public AlertDeviceDialog setStr1(String s) {
        str1 = s;
        return this;
    }

    public AlertDeviceDialog setStr2(String s) {
        str2 = s;
        return this;
    }

    public AlertDeviceDialog setStr3(String s) {
        str3 = s;
        return this;
    }

    public AlertDeviceDialog setStr4(String s) {
        str4 = s;
        return this;
    }

    public AlertDeviceDialog setStr5(String s) {
        str5 = s;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog; the listener receives it and decides what to do.
        switch (v.getId()) {
            case R.id.bt_left:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
            case R.id.bt_right:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
        }
    }

    public interface OnCloserListener {
        void onClick(Dialog dialog, boolean which);
    }
}
