/*
 * A horizontal row built in code: a fixed label read once from android:text, then a content
 * TextView. The content view takes all the remaining width and is aligned to its end, so its text
 * sits at the row's right edge.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Result row: the label from android:text on the left, the content set by setContent on the right.
 */
public class ExamResultItemView extends LinearLayout {

    private final TextView mTvContent;

    public ExamResultItemView(Context context) {
        this(context, null);
    }

    public ExamResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView label = new TextView(context);
        label.setText(ta.getText(0));
        ta.recycle();
        addView(label);
        mTvContent = new TextView(context);
        mTvContent.setGravity(Gravity.END);
        // Width 0 with weight 1 makes the row size this view from the space left over after the
        // label.
        addView(mTvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }
}
