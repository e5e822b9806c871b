/*
 * mRadius sets only the preferred size; onDraw takes the real radius from the measured width and
 * height. Each setTargetPercent call starts a new 800 ms animator that writes mPercent and
 * invalidates on every frame. onDraw reads mPercent to draw a grey full ring, a green arc over it
 * and the rounded number.
 */
package com.welvato.peoplesafe.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top up to a percentage, with the percentage in its middle.
 * Its size is twice the radius; setTargetPercent animates the fill from 0.
 */
public class PercentCircle extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mRadius;
    private float mPercent;

    public PercentCircle(Context context) {
        this(context, null);
    }

    public PercentCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default is 40 dp, for example 80 px at density 2, which gives a preferred size of
        // 160 px.
        mRadius = (int) (40 * getResources().getDisplayMetrics().density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        // Calls requestLayout rather than only invalidate, because the radius changes the measured
        // size.
        requestLayout();
    }

    /**
     * percent runs from 0 to 100.
     */
    public void setTargetPercent(float percent) {
        // The fill always restarts from 0, even when a fill is already on screen.
        ValueAnimator animator = ValueAnimator.ofFloat(0, percent);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact size from the parent override twice the radius, and lets an
        // at-most limit shrink it.
        setMeasuredDimension(resolveSize(mRadius * 2, widthMeasureSpec), resolveSize(mRadius * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is an eighth of mRadius but at least 4 px, and r pulls the ring in by half a
        // stroke so the ring is not clipped. Example: a 160 by 160 view with mRadius 80 gives a
        // stroke of 10 and r of 75.
        float stroke = Math.max(4, mRadius / 8f);
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
        mOval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.rgb(0x41, 0xCB, 0x56));
        // -90 degrees is 12 o'clock; 75 percent sweeps 270 degrees clockwise.
        canvas.drawArc(mOval, -90, 360 * mPercent / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(r / 2);
        canvas.drawText(Math.round(mPercent) + "%", getWidth() / 2f, getHeight() / 2f + r / 6, mPaint);
    }
}
