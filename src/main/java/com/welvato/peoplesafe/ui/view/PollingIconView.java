/*
 * A vertical, centred stack built in code: an image from src, a count at 20 sp that starts at "0",
 * and a label from text. Only the count can change later, through setTvPollingCount.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Inspection count tile: the icon from android:src, the count, and the label from android:text,
 * stacked vertically.
 */
public class PollingIconView extends LinearLayout {

    private final TextView mTvCount;

    public PollingIconView(Context context) {
        this(context, null);
    }

    public PollingIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Framework attributes, ascending by id as obtainStyledAttributes needs.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        ImageView icon = new ImageView(context);
        // getDrawable and getText return null when the layout omits the attribute, which leaves
        // the icon or the label empty.
        icon.setImageDrawable(ta.getDrawable(0));
        addView(icon);
        mTvCount = new TextView(context);
        mTvCount.setTextSize(20);
        mTvCount.setText("0");
        addView(mTvCount);
        TextView label = new TextView(context);
        label.setText(ta.getText(1));
        addView(label);
        // Recycled only after the last index has been read.
        ta.recycle();
    }

    public void setTvPollingCount(String count) {
        mTvCount.setText(count);
    }
}
