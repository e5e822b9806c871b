/*
 * Shows a quotation form with device, labor and other price fields, a total-price text, a select
 * text and a query button, and sends every interaction to one OnCloserListener. The listener gets
 * the dialog, the shared views array and a code: -1 right after show, 0 to 2 when one of the three
 * price fields gains focus, 3 for the select text and 4 for the query button. setSelectHide must
 * be called before the dialog is first shown, because initView reads isHide only once, during
 * onCreate. Dismissing hides the soft keyboard first.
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

public class QuotationDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Receives every event code; when it is null each callback is skipped and the dialog only
     * shows and dismisses.
     */
    private QuotationDialog.OnCloserListener listener;
    private static final String tag = QuotationDialog.class.getSimpleName();
    /**
     * Read once in initView; when true the row with id ll_select is set to GONE.
     */
    private boolean isHide;
    private EditText mEtDevicePrice, mEtLaborPrice, mEtOtherPrice;
    private Button mBtQuery;
    private TextView mTvSelect,mTvTotalPrice;
    /**
     * Passed to the listener on every callback in the fixed order device, labor, other, total,
     * select, so index 0 is the device price field and index 4 the select text; it stays null
     * until onCreate has run.
     */
    private View[] views;
    
    public QuotationDialog(Context context,int themeResId, OnCloserListener listener ) {
        super(context,themeResId);
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quotation);
        setCanceledOnTouchOutside(true);
        initView();
    }
    
    /**
     * 第一次初始化
     */
    private void initView() {
        mEtDevicePrice = (EditText) findViewById(R.id.et_quotation_device_price);
        mEtLaborPrice = (EditText) findViewById(R.id.et_quotation_labor_price);
        mEtOtherPrice = (EditText) findViewById(R.id.et_quotation_other_price);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_quotation_total_price);
        mTvSelect = (TextView) findViewById(R.id.tv_quotation_select);
        mBtQuery = (Button) findViewById(R.id.bt_quotation_query);
        
        mEtDevicePrice.setOnFocusChangeListener(this);
        mEtLaborPrice.setOnFocusChangeListener(this);
        mEtOtherPrice.setOnFocusChangeListener(this);
        mTvSelect.setOnClickListener(this);
        mBtQuery.setOnClickListener(this);
        
        views = new View[]{mEtDevicePrice,mEtLaborPrice,mEtOtherPrice,mTvTotalPrice,mTvSelect};
        if (isHide)findViewById(R.id.ll_select).setVisibility(View.GONE);
    }
    
    /**
     * Returns this so the call can be chained, e.g. new QuotationDialog(ctx, theme,
     * l).setSelectHide(true).show(); a call made after the first show no longer changes the
     * layout.
     */
    public QuotationDialog setSelectHide(boolean isHide) {
        this.isHide = isHide;
        return this;
    }
    
    @Override
    public void show() {
        // super.show runs onCreate on the first show, so views is already filled when the listener
        // receives code -1 to fill in the fields.
        super.show();
        if (null != listener) listener.onClick(this,views, -1);
    }
    
    @Override
    public void dismiss() {
        //隐藏输入法键盘
        View view = getCurrentFocus();
        // Only a focused TextView, or a subclass such as the price EditTexts, is handled; with no
        // focused view, or a focused view of another type, the keyboard step is skipped.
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
            case R.id.bt_quotation_query:
                if (null != listener) listener.onClick(this,views, 4);
                break;
            case R.id.tv_quotation_select:
                if (null != listener) listener.onClick(this,views, 3);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus reports a code, so moving from one price field to another produces a
        // single callback, for the field that now has focus.
        switch (v.getId()) {
            case R.id.et_quotation_device_price:
                if (null != listener && hasFocus) listener.onClick(this,views, 0);
                break;
            case R.id.et_quotation_labor_price:
                if (null != listener && hasFocus) listener.onClick(this,views, 1);
                break;
            case R.id.et_quotation_other_price:
                if (null != listener && hasFocus) listener.onClick(this,views, 2);
                break;
        }
    }
}
