/*
 * Dialog with a title, a text field and two buttons that reports every event to a single
 * OnCloserListener along with the EditText. The listener gets -1 right after the dialog is shown,
 * 0 for the left button and 1 for the right button. Titles and button texts come from chained
 * setters read once in onCreate, with fixed labels used when they are null.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welvato.peoplesafe.R;

public class EditDialog extends Dialog implements View.OnClickListener {
    private OnCloserListener listener;
    private EditText mEtText;
    private String title;
    private String left;
    private String right;

    /**
     * The only constructor, so a listener is always passed, though it may be null.
     */
    public EditDialog(Context context, int themeResId, OnCloserListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        Button mBtLeft = (Button) findViewById(R.id.bt_dialog_left);
        Button mBtRight = (Button) findViewById(R.id.bt_dialog_right);
        TextView mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        // Kept as a field because every listener call passes it along.
        mEtText = (EditText) findViewById(R.id.et_dialog_text);
        mBtLeft.setOnClickListener(this);
        mBtRight.setOnClickListener(this);
        // Defaults apply only to null values, and only when onCreate runs, so the setters must be
        // called before the first show.
        mBtLeft.setText(left == null ? "确认" : left);
        mBtRight.setText(right == null ? "取消" : right);
        mTvTitle.setText(title == null ? "描述" : title);
    }

    public EditDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    public EditDialog setLeftText(String left) {
        this.left = left;
        return this;
    }

    public EditDialog setRightText(String right) {
        this.right = right;
        return this;
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, which sets mEtText, so the -1 callback must
        // come after it to pass a non-null field.
        super.show();
        if (listener != null) {
            listener.onClick(this, mEtText, -1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_dialog_left:
                if (listener != null) {
                    listener.onClick(this, mEtText, 0);
                }
                break;
            case R.id.bt_dialog_right:
                if (listener != null) {
                    listener.onClick(this, mEtText, 1);
                }
                break;
        }
    }

    /**
     * position is -1 for show, 0 for the left button and 1 for the right button.
     */
    public interface OnCloserListener {
        void onClick(Dialog dialog, EditText et, int position);
    }
}
