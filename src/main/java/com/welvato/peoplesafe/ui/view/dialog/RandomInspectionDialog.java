/*
 * Shows a random-inspection form with three selectable text rows, a count field, a confirm button
 * and a close icon, and sends every action through one OnCloserListener. The listener receives the
 * dialog, the shared textViews array and a code: -1 right after show, 0 to 2 for the three
 * selection texts and 3 for confirm. The close icon dismisses the dialog directly without
 * notifying the listener, and touches outside the dialog do not close it. Dismissing hides the
 * soft keyboard first.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;

public class RandomInspectionDialog extends Dialog implements View.OnClickListener {

    private OnCloserListener listener;
    /**
     * Filled in initView in the order depart, style and rank texts, count field, confirm button,
     * then the three row layouts, so index 3 is the EditText and indexes 5 to 7 are LinearLayouts;
     * listeners depend on these positions.
     */
    private View[] textViews;
    
    public RandomInspectionDialog(Context context,int themeResId, OnCloserListener listener ) {
        super(context,themeResId);
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inspection_random);
        // An outside touch does not close the form, so it stays open until the close icon, the
        // back key or the listener dismisses it.
        setCanceledOnTouchOutside(false);
        initView();
    }
    
    /**
     * 第一次初始化
     */
    private void initView() {
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        LinearLayout mLlDepart = (LinearLayout) findViewById(R.id.ll_first);
        LinearLayout mLlStyle = (LinearLayout) findViewById(R.id.ll_second);
        LinearLayout mLlRank = (LinearLayout) findViewById(R.id.ll_third);
        TextView mTvDepart = (TextView) findViewById(R.id.tv_inspection_depart);
        TextView mTvStyle = (TextView) findViewById(R.id.tv_inspection_style);
        TextView mTvRank = (TextView) findViewById(R.id.tv_inspection_rank);
        EditText mEtCount = (EditText) findViewById(R.id.et_inspection_count);
        Button mBtnInspectin = (Button) findViewById(R.id.btConfim);
    
        mTvDepart.setOnClickListener(this);
        mTvStyle.setOnClickListener(this);
        mTvRank.setOnClickListener(this);
        mBtnInspectin.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        
        textViews = new View[]{mTvDepart,mTvStyle,mTvRank,mEtCount,mBtnInspectin,mLlDepart,mLlStyle,mLlRank};
    }
    
    
    @Override
    public void show() {
        super.show();
        // show runs onCreate on the first display, so textViews is ready when code -1 lets the
        // listener fill in or hide the rows.
        if (null != listener) listener.onClick(this,textViews, -1);
    }
    
    @Override
    public void dismiss() {
        //隐藏输入法键盘
        View view = getCurrentFocus();
        // A null focus fails the instanceof test, so the keyboard is hidden only when a TextView
        // or EditText holds focus.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public interface OnCloserListener {
        void onClick(Dialog dialog, View[] views, int which);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btConfim:
                if (null != listener) listener.onClick(this, textViews, 3);
                break;
            case R.id.tv_inspection_depart:
                if (null != listener) listener.onClick(this, textViews, 0);
                break;
            case R.id.tv_inspection_style:
                if (null != listener) listener.onClick(this, textViews, 1);
                break;
            case R.id.tv_inspection_rank:
                if (null != listener) listener.onClick(this, textViews, 2);
                break;
            // Closing by the icon does not notify the listener; isShowing keeps dismiss from
            // running for a dialog that is no longer on screen.
            case R.id.ivClose:
                if (isShowing()) dismiss();
                break;
        }
    }
}
