/*
 * Works on the children that exist when inflation finishes. Each child gets a click listener that
 * remembers its index, clears the selected state on every sibling and sets it on itself, then
 * calls the listener.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of segments: each child view from the layout is one segment. Tapping a segment selects it
 * (setSelected, for state drawables) and reports its index; the first one starts selected.
 */
public class SegmentControlView extends LinearLayout {

    private onSegmentViewClickListener mListener;

    public SegmentControlView(Context context) {
        super(context);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children added after inflation get no click listener and take no part in the selection.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            // The first selection is set before any listener can exist, so starting on segment 0
            // reports nothing.
            getChildAt(i).setSelected(i == 0);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the segment that is already selected still reports it.
                    for (int j = 0; j < getChildCount(); j++) getChildAt(j).setSelected(j == position);
                    if (mListener != null) mListener.onSegmentViewClick(v, position);
                }
            });
        }
    }

    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        mListener = listener;
    }

    public interface onSegmentViewClickListener {
        void onSegmentViewClick(View v, int position);
    }
}
