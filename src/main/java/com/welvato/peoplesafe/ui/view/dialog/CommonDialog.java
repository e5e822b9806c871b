/*
 * Two-button dialog with a title, a description and an optional list. The chained setters only
 * store values; initView reads them once when onCreate runs on the first show, so they must be
 * called before that. Button taps go to OnCloserListener with a flag for which side was pressed,
 * and list taps go to a separate OnDialogItemClickListener.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;

public class CommonDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * Set only by the three-argument constructor; with the other constructors it stays null and
     * button taps do nothing.
     */
    protected OnCloserListener listener;
    private String title;
    private String des;
    private String left;
    private String right;
    private BasicAdapter adapter;
    private boolean isLeftInvisible = false;
    private boolean isListViewModel;


    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId, OnCloserListener listener) {
        super(context, themeResId);
        this.listener = listener;
        // onCreate later sets this to false, so once the dialog is shown outside touches no longer
        // cancel it.
        setCanceledOnTouchOutside(true);
    }

    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trouble_explain);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Null title and button texts fall back to fixed placeholder labels; the description is set as
     * given.
     */
    private void initView() {
        Button mBtLeft = (Button) findViewById(R.id.btBack);
        Button mBtRight = (Button) findViewById(R.id.btNext);
        TextView mTvExplain = (TextView) findViewById(R.id.tv_common_dialog_explain);
        TextView mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        ListView mListView = (ListView) findViewById(R.id.listView);

        mBtLeft.setOnClickListener(this);
        mBtRight.setOnClickListener(this);
        mListView.setOnItemClickListener(this);

        mTvTitle.setText(title == null ? "標題" : title);
        mTvExplain.setText(des);
        mBtLeft.setText(left == null ? "左邊" : left);
        mBtRight.setText(right == null ? "右邊" : right);
        mBtLeft.setVisibility(isLeftInvisible ? View.INVISIBLE : View.VISIBLE);
        // Without an adapter the list stays empty.
        if (adapter != null) {
            mListView.setAdapter(adapter);
        }
        // List mode only hides the description; the list view's own visibility comes from the
        // layout.
        mTvExplain.setVisibility(isListViewModel ? View.GONE : View.VISIBLE);

    }

    /**
     * Each setter returns this for chaining.
     */
    public CommonDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setDes(String des){
        this.des = des;
        return this;
    }

    public CommonDialog setLeftText(String left) {
        this.left = left;
        return this;
    }

    public CommonDialog setRightText(String right) {
        this.right = right;
        return this;
    }

    public CommonDialog setListViewModel(boolean isListViewModel) {
        this.isListViewModel = isListViewModel;
        return this;
    }

    public CommonDialog setAdapter(BasicAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * One-way: nothing in the class makes the left button visible again after this call.
     */
    public CommonDialog setLeftInVisible() {
        isLeftInvisible = true;
        return this;
    }

    @Override
    public void onClick(View v) {
        // btNext reports isRight true and btBack reports false.
        switch (v.getId()) {
            case R.id.btNext:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.btBack:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
        }
    }

    /**
     * Read at tap time, so it may be set before or after the dialog is shown.
     */
    private OnDialogItemClickListener onItemClickListener;

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position);
        }
    }

    public interface OnDialogItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position);
    }

    public interface OnCloserListener {
        void onClick(Dialog dialog, boolean isRight);
    }
}
