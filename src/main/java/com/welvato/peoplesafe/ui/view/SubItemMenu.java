/*
 * Builds two TextViews in code: a title carrying the text and the left icon, then a tip view that
 * takes the remaining width, aligned to its end. The tip view holds the right icon as a compound
 * drawable after its text. The attributes are read only once. Later, the setters change the tip
 * text and the right icon, and getSubItemMenuStarText returns the tip's current text.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings row: the title from android:text with the icon from android:drawableLeft, and on the
 * right a tip text followed by the android:drawableRight icon.
 */
public class SubItemMenu extends LinearLayout {

    private final TextView mTvTip;

    public SubItemMenu(Context context) {
        this(context, null);
    }

    public SubItemMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Framework attributes, ascending by id as obtainStyledAttributes needs.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.text, android.R.attr.drawableLeft, android.R.attr.drawableRight});
        // An 8 dp gap between each text and its icon, for example 16 px at density 2.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setText(ta.getText(0));
        title.setCompoundDrawablesWithIntrinsicBounds(ta.getDrawable(1), null, null, null);
        title.setCompoundDrawablePadding(padding);
        addView(title);
        mTvTip = new TextView(context);
        mTvTip.setGravity(Gravity.END);
        mTvTip.setCompoundDrawablePadding(padding);
        addView(mTvTip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Goes through the setter so the constructor and later calls place the icon the same way;
        // a missing attribute gives null, and then no icon is shown.
        setDrawableRight(ta.getDrawable(2));
        ta.recycle();
    }

    public void setDrawableRight(Drawable drawable) {
        mTvTip.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setTip(String tip) {
        mTvTip.setText(tip);
    }

    public String getSubItemMenuStarText() {
        return mTvTip.getText().toString();
    }
}
