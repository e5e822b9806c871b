/*
 * Splits its height into 26 equal cells, one per letter. The y of a touch picks a cell, and the
 * listener fires only when that cell differs from the last one reported. That letter is drawn
 * black and the rest grey until the finger lifts or the gesture is cancelled.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A to Z bar. Touching or dragging over it reports each letter the finger reaches.
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener mListener;
    private int mTouchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Places the baseline so each glyph sits near the middle of its cell. For example, a 20 px
        // cell with 12 px text puts the baseline 16 px into the cell.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouchIndex ? Color.BLACK : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + (cellHeight + mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: with a height of 520 and y of 100, the index is 5, which is F. Touches
                // far enough above or below the bar give an index outside 0 to 25 and are ignored.
                int index = (int) (event.getY() * LETTERS.length / getHeight());
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) mListener.onTouchLetter(LETTERS[index], index);
                    invalidate();
                }
                break;
            default:
                // Any other action, such as UP or CANCEL, clears the highlight, so the next touch
                // reports its letter again even if it is the same one.
                mTouchIndex = -1;
                invalidate();
                break;
        }
        // Always consumes the event, so the bar keeps receiving the whole gesture.
        return true;
    }

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter, int index);
    }
}
