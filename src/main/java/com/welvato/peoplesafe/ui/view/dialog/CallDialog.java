/*
 * A two-option dialog whose rows, tv_call and tv_save_contact, each dismiss it and then report 0
 * or 1 to an OnCloserListener. Custom labels apply only when both setFirstText and setSecondText
 * are called before the dialog is first created; otherwise the layout's own text stays. Only the
 * three-argument constructor stores a listener, so with the other constructors taps just dismiss.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;

public class CallDialog extends Dialog implements View.OnClickListener {
    private TextView mTvCall;
    private TextView mTvSaveContact;
    private OnCloserListener listener;
    /**
     * These are stored until initView runs; setting them after the first show does not change the
     * rows.
     */
    private String first, second;

    public CallDialog(@NonNull Context context) {
        super(context);
    }

    public CallDialog(Context context, int themeResId, OnCloserListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setCanceledOnTouchOutside(true);
    }

    protected CallDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        initView();
    }

    private void initView() {
        mTvCall = (TextView) findViewById(R.id.tv_call);
        mTvSaveContact = (TextView) findViewById(R.id.tv_save_contact);

        mTvCall.setOnClickListener(this);
        mTvSaveContact.setOnClickListener(this);

        // Both labels must be non-null. Setting only one leaves both rows with their layout text.
        if (first != null && second != null) {
            mTvCall.setText(first);
            mTvSaveContact.setText(second);
        }
    }

    public CallDialog setFirstText(String text) {
        this.first = text;
        return this;
    }

    public CallDialog setSecondText(String text) {
        this.second = text;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_call:
                // dismiss runs first, so the dialog is already closing when the listener is
                // called.
                dismiss();
                if (listener != null) {
                    listener.onClick(this, 0);
                }
                break;
            case R.id.tv_save_contact:
                dismiss();
                if (listener != null) {
                    listener.onClick(this, 1);
                }
                break;
        }
    }

    public interface OnCloserListener {
        void onClick(Dialog dialog, int which);
    }
}
