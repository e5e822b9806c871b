/*
 * Lays the first child across the full width and the menu children after it, off the right edge,
 * then reveals them by changing scrollX between 0 and the summed menu width. Intercept starts a
 * horizontal drag, onTouchEvent follows the finger, and release settles through a Scroller that
 * computeScroll drives.
 */
package com.welvato.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Row with a hidden menu: the first child fills the width, the other children (the menu) sit to
 * its right and are revealed by swiping the row to the left. Released past half the menu width the
 * row opens, otherwise it closes.
 */
public class SwipeMenuLayout extends ViewGroup {

    private static final int DURATION = 250;

    private final int mTouchSlop;
    private Scroller mScroller;
    private Interpolator mOpenInterpolator;
    private boolean mSwipeEnable = true;
    private int mMenuWidth;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    public void setOpenInterpolator(Interpolator interpolator) {
        mOpenInterpolator = interpolator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Exactly the row width, so the content covers the visible area and the menus lie
            // beyond it.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int w = menu.getLayoutParams().width;
            // A fixed width in pixels is used as is; WRAP_CONTENT and MATCH_PARENT are negative
            // and become at most the row width.
            menu.measure(w >= 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), menuHeight);
            // With menu buttons of 80 and 120 px, mMenuWidth is 200, the furthest the row can
            // scroll.
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Menus are placed past the content's right edge and only come into view as scrollX
            // grows.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable || mMenuWidth == 0) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A touch during a settle stops it so the finger picks the row up where it is.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // Mostly horizontal moves past the slop start a drag, and the parent, such as a
                // vertical list, is kept from taking the gesture.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable || mMenuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Claiming DOWN keeps the rest of the gesture coming when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When the drag was intercepted, mLastX still holds the down x, so the first step
                // covers the whole slop distance at once.
                int x = getScrollX() + (int) (mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Integer half: with a 200 px menu, release at 120 opens the remaining 80, and
                // release at 90 closes.
                if (getScrollX() > mMenuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothOpen() {
        // A fresh Scroller is built per settle so the open interpolator applies only when opening.
        mScroller = mOpenInterpolator == null ? new Scroller(getContext()) : new Scroller(getContext(), mOpenInterpolator);
        mScroller.startScroll(getScrollX(), 0, mMenuWidth - getScrollX(), 0, DURATION);
        invalidate();
    }

    public void smoothClose() {
        mScroller = new Scroller(getContext());
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, DURATION);
        invalidate();
    }

    public void quickClose() {
        // Stops any settle before jumping, so computeScroll does not move the row again.
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Redraw repeats each frame until the Scroller reports it has finished.
            postInvalidate();
        }
    }
}
