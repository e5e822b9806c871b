/*
 * Wraps an activity's content so a drag from a tracked screen edge slides it right, with
 * ViewDragHelper tracking touches and animating the settle. The callback records each offset for
 * onLayout, and the activity finishes once the content reaches the full width, whether by drag,
 * settle or scrollToFinishActivity.
 */
package com.welvato.swipebacklib.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds an activity's content and lets the user drag it off from the left edge to finish the
 * activity. Edge tracking takes edge flags (EDGE_LEFT = 1); a value of 0 or less turns it off.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    /** Released beyond this share of the width, the content slides off and the activity ends. */
    private static final float FINISH_THRESHOLD = 0.3f;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    private int mEdgeFlag = EDGE_LEFT;
    private int mContentLeft;
    private float mScrollPercent;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new ViewDragCallback());
        mDragHelper.setEdgeTrackingEnabled(mEdgeFlag);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        // Negative flags become 0, which both touch handlers treat as gesture off.
        mEdgeFlag = Math.max(edgeFlags, 0);
        mDragHelper.setEdgeTrackingEnabled(mEdgeFlag);
    }

    /**
     * Moves the activity's decor content into this layout.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child moves under this layout and this layout takes its place, so
        // offsetting it moves the whole screen content.
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /**
     * Slides the content off to the right, which finishes the activity.
     */
    public void scrollToFinishActivity() {
        // Works without a captured drag; computeScroll advances the slide, and reaching the width
        // finishes the activity in onViewPositionChanged.
        mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable || mEdgeFlag == 0) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable || mEdgeFlag == 0) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView != null) {
            // Lays out only the content, at the dragged offset, so a relayout mid-drag does not
            // snap it back to 0.
            mContentView.layout(mContentLeft, 0, mContentLeft + mContentView.getMeasuredWidth(),
                    mContentView.getMeasuredHeight());
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            // continueSettling(true) steps the settle animation one frame; posting another frame
            // repeats until it ends.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class ViewDragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only drags that began on a tracked edge capture the content.
            return child == mContentView && mDragHelper.isEdgeTouched(mEdgeFlag, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Any positive range lets ViewDragHelper claim the drag even when clickable children
            // are under the finger.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            mScrollPercent = (float) left / changedView.getWidth();
            invalidate();
            // At 1.0 the content is fully off screen; finishing without a transition avoids a
            // second animation.
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling finishes; otherwise the share decides: with width 1080,
            // releasing at 400 (0.37) slides off, while at 300 (0.28) it returns to 0.
            int left = xvel > 0 || mScrollPercent > FINISH_THRESHOLD ? releasedChild.getWidth() : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }
}
