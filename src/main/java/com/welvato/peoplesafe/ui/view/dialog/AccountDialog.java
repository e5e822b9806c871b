/*
 * A dialog with three input fields and a submit button that hands all of them to the caller.
 * onCreate inflates dialog_apply_acount, turns off dismissal by an outside touch and collects the
 * views. The close icon dismisses the dialog. bt_query passes the dialog and the views array to
 * the OnSelectListener and leaves the dialog open, so reading the inputs and dismissing are up to
 * the listener.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welvato.peoplesafe.R;

/**
 * 申请账号
 */
public class AccountDialog extends Dialog implements View.OnClickListener {

    private OnSelectListener listener;
    private View[] views;

    public AccountDialog(Context context, int style, OnSelectListener listener) {
        super(context, style);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_acount);
        setCanceledOnTouchOutside(false);//不点外部取消,有取消键
        initView();
    }

    private void initView() {
        EditText etEnterpriseName = (EditText) findViewById(R.id.et_enterprise_name);
        EditText etContact = (EditText) findViewById(R.id.et_contact);
        EditText etAddress = (EditText) findViewById(R.id.et_phone_mail);
        Button btQuery = (Button) findViewById(R.id.bt_query);
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        btQuery.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The order is fixed: enterprise name, contact, the et_phone_mail field, then the button.
        // Listeners read the inputs by these positions.
        views = new View[]{etEnterpriseName, etContact, etAddress, btQuery};
    }

    @Override public void show() {
        super.show();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                // The isShowing check keeps dismiss from running on a dialog that is already
                // hidden.
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.bt_query:
                if (listener != null) {
                    listener.onSelect(this, views);
                }
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(Dialog dialog, View[] views);
    }
}
