/*
 * Builds its view in onCreate: a title, a tappable executor TextView and a confirm button in a
 * padded vertical layout. Both taps go to the listener together with the dialog and the executor
 * view, so the caller can fill the field or close the dialog; the dialog never dismisses itself on
 * either tap.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog for taking an order without a quotation: an executor field and a confirm button. It
 * only reports taps, with the executor field: code 0 for the field, 1 for confirm.
 */
public class QuotationNoOfferDialog extends Dialog {

    /**
     * May be null, in which case both taps do nothing.
     */
    private final OnCloserListener listener;

    public QuotationNoOfferDialog(Context context, int themeResId, OnCloserListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp in pixels, used around the layout and above and below the executor field.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(getContext());
        title.setText("不报价");
        root.addView(title);
        final TextView executor = new TextView(getContext());
        executor.setHint("请选择执行员");
        executor.setPadding(0, padding, 0, padding);
        root.addView(executor);
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        root.addView(confirm);
        setContentView(root);
        // A tap outside cancels the dialog without any listener call.
        setCanceledOnTouchOutside(true);
        executor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(QuotationNoOfferDialog.this, executor, 0);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(QuotationNoOfferDialog.this, executor, 1);
            }
        });
    }

    public interface OnCloserListener {
        void onClick(Dialog dialog, TextView et, int con);
    }
}
