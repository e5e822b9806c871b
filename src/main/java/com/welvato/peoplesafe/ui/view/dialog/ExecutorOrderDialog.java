/*
 * Quote-entry dialog with two price fields, a total label and a query button, where all logic
 * lives in the caller's OnCloserListener. After show the listener gets the views array with code
 * -1, then 0 or 1 when the device or other price field gains focus, and 2 when the query button is
 * tapped. The array is built in initView during onCreate, so each callback receives the same three
 * views in the same order. Dismissing the dialog first hides the soft keyboard if a text view
 * holds focus.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welvato.peoplesafe.R;

public class ExecutorOrderDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {
    private static final String tag = ExecutorOrderDialog.class.getSimpleName();

    private OnCloserListener listener;
    private EditText mEtDevicePrice;
    private EditText mEtOtherPrice;
    private TextView mTvTotalPrice;
    private Button mBtQuery;

    public ExecutorOrderDialog(Context context) {
        super(context);
    }

    public ExecutorOrderDialog(Context context, int themeResId, OnCloserListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    protected ExecutorOrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_executor_quotation);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {

        mEtDevicePrice = (EditText) findViewById(R.id.et_quotation_device_price);
        mEtOtherPrice = (EditText) findViewById(R.id.et_quotation_other_price);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_quotation_total_price);
        mBtQuery = (Button) findViewById(R.id.bt_quotation_query);

        mEtDevicePrice.setOnFocusChangeListener(this);
        mEtOtherPrice.setOnFocusChangeListener(this);
        mBtQuery.setOnClickListener(this);

        // Order is fixed: index 0 device price, 1 other price, 2 total label; listeners depend on
        // it.
        views = new View[]{mEtDevicePrice, mEtOtherPrice, mTvTotalPrice};
    }

    @Override
    public void show() {
        super.show();
        // Placed after super.show because onCreate, which builds views, runs during the first
        // show.
        if (listener != null) {
            listener.onClick(this, views, -1);
        }
    }

    @Override
    public void dismiss() {
        // EditText is a TextView, so a focused price field passes this check and its keyboard is
        // hidden before the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_quotation_device_price:
                // Only focus gain is reported; losing focus sends nothing.
                if (listener != null && hasFocus) {
                    listener.onClick(this, views, 0);
                }
                break;
            case R.id.et_quotation_other_price:
                if (listener != null && hasFocus) {
                    listener.onClick(this, views, 1);
                }
                break;
        }
    }

    /**
     * Stays null until initView runs.
     */
    private View[] views;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_quotation_query:
                if (listener != null) {
                    listener.onClick(this, views, 2);
                }
                break;
        }
    }

    /**
     * position is -1 for show, 0 or 1 for focus on a price field, and 2 for the query button.
     */
    public interface OnCloserListener {
        void onClick(Dialog dialog, View[] views, int position);
    }

}
