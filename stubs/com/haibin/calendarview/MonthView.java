// Stand-in for haibin CalendarView's MonthView (not served by Maven Central): draws a month as a 7 x 6 grid and reports taps and swipes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's abstract MonthView, this class can be used as is, with a filled circle and
 * the day number drawn by default.
 */
public class MonthView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF5722);
    protected Paint mSelectedPaint = fillPaint(0xFF05CCAB);
    protected Paint mSchemePaint = fillPaint(0xFFFF5722);
    protected int mItemWidth, mItemHeight;
    /** Text baseline measured from the top of a cell. */
    protected float mTextBaseLine;
    CalendarView calendarView;
    private final GestureDetector gestureDetector;

    public MonthView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (calendarView != null && mItemWidth > 0 && mItemHeight > 0) {
                    int column = Math.min((int) (e.getX() / mItemWidth), 6), row = Math.min((int) (e.getY() / mItemHeight), 5);
                    calendarView.onDayClick(row * 7 + column);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (calendarView != null && Math.abs(velocityX) > Math.abs(velocityY)) calendarView.moveMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are a fixed 48dp each here, with no calendar_height attribute as in the library.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (6 * 48 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        // No day carries a scheme (mark) here, so hasScheme is always false.
        for (int i = 0; i < calendarView.days.size(); i++) {
            Calendar day = calendarView.days.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = day.toInt() == calendarView.selected.toInt();
            // The return value is ignored and onDrawScheme never runs here; the library draws a
            // marked day's scheme when onDrawSelected returns true.
            if (isSelected) onDrawSelected(canvas, day, x, y, false);
            onDrawText(canvas, day, x, y, false, isSelected);
        }
    }

    /** Called once before each drawing pass. */
    protected void onPreviewHook() {
    }

    protected void onLoopStart(int x, int y) {
    }

    /** Returns whether the scheme should still be drawn over the selection. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f, mSelectedPaint);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
