/*
 * Overrides onScrollChanged to pass the vertical positions to a single listener after ScrollView's
 * own handling; the horizontal values are dropped.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each change of its vertical scroll position.
 */
public class ScrollViewExtend extends ScrollView {

    /**
     * Holds one listener at a time; setting another replaces it, and null stops the reports.
     */
    private OnScrollChangedListener mListener;

    public ScrollViewExtend(Context context) {
        super(context);
    }

    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fires on every change, including scrolls made from code.
        if (mListener != null) mListener.onScrollChanged(t, oldt);
    }

    public interface OnScrollChangedListener {
        /**
         * y is the new scroll position in pixels, oldy the one before.
         */
        void onScrollChanged(int y, int oldy);
    }
}
