/*
 * A dialog for entering a resource's type, name, address and description; every action is reported
 * through one callback with a code. show calls the listener with -1 once the dialog is up, so the
 * caller can fill the views. Tapping the type field sends RES_TYPE and the save button sends SAVE,
 * each with the same views array. dismiss hides the soft keyboard first when a text view holds
 * focus.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welvato.peoplesafe.R;

/**
 * 添加系统子框
 */
public class AddSystemDialog extends Dialog implements View.OnClickListener {
    private OnSelectListener listener;
    /**
     * These are the which codes that onClick sends; show sends -1 instead.
     */
    public static final int RES_TYPE = 0;
    public static final int SAVE = 4;
    private View[] views;

    public AddSystemDialog(Context context, int style, OnSelectListener listener) {
        super(context, style);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_system);
        // Cancelling by an outside touch still goes through the overridden dismiss, because
        // Dialog.cancel calls dismiss.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        TextView mTvResType = (TextView) findViewById(R.id.tv_add_res_type);
        EditText mEtResName = (EditText) findViewById(R.id.et_add_res_name);
        EditText mEtResAddress = (EditText) findViewById(R.id.et_add_res_address);
        EditText mEtResDes = (EditText) findViewById(R.id.et_add_res_des);
        Button mBtResSave = (Button) findViewById(R.id.bt_add_res_save);
        mTvResType.setOnClickListener(this);
        mBtResSave.setOnClickListener(this);

        // The index order is type, name, address, description, then the save button.
        views = new View[]{mTvResType, mEtResName, mEtResAddress, mEtResDes, mBtResSave};
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate the first time, so views is already filled when the listener
        // gets -1. This call happens on every show, not only the first.
        if (listener != null) {
            listener.onSelect(this, views, -1);
        }
    }

    @Override
    public void dismiss() {
        //如果当前获得焦点的控件是TextView,隐藏输入法
        View view = getCurrentFocus();
        // EditText extends TextView, so a focused input field matches too. The keyboard is hidden
        // before super.dismiss, while the window token is still valid.
        if (view instanceof TextView) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_res_type:
                if (listener != null) {
                    listener.onSelect(this, views, RES_TYPE);
                }
                break;
            case R.id.bt_add_res_save:
                if (listener != null) {
                    listener.onSelect(this, views, SAVE);
                }
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(Dialog dialog, View[] views, int which);
    }
}
