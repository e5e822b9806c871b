/*
 * mState tracks the pull: PULL while the header is drawn out less than its own height, RELEASE
 * beyond that, and REFRESHING from setRefresh until onRefreshCompleted. setHeaderOffset sets the
 * header's visible height through its top padding, and every state change moves the header. Touch
 * events drive the pull states, while onScrollStateChanged starts load-more on its own, guarded by
 * mLoadingMore. Neither path runs without an OnRefreshListener, and each one ends only when the
 * caller calls onRefreshCompleted.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ListView with pull-down refresh and load-more at the bottom. Its refresh indicator is the first
 * header view, so getHeaderViewsCount() counts it; the load-more indicator is a footer view.
 * Both stay shown until onRefreshCompleted; onCompletedPull marks that no more pages exist.
 */
public class PullTorRefreshListView extends ListView implements AbsListView.OnScrollListener {

    private static final int STATE_IDLE = 0, STATE_PULL = 1, STATE_RELEASE = 2, STATE_REFRESHING = 3;

    private final LinearLayout mHeader;
    private final LinearLayout mFooter;
    /**
     * Measured once; it serves both as the hidden offset and as the pull distance that arms a
     * refresh.
     */
    private final int mHeaderHeight;
    private OnRefreshListener mListener;
    private boolean mPullToRefresh = true;
    private boolean mLoadingMore;
    private int mState = STATE_IDLE;
    /**
     * -1 means no start point has been recorded for the current gesture.
     */
    private float mStartY = -1;
    /**
     * Stays empty until a pull refresh succeeds; after that it is a time suffix on the pull
     * labels.
     */
    private String mLastRefresh = "";

    public PullTorRefreshListView(Context context) {
        this(context, null);
    }

    public PullTorRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = newIndicator();
        // measure(0, 0) passes UNSPECIFIED specs, which gives the header's natural height before
        // the list has a size.
        mHeader.measure(0, 0);
        mHeaderHeight = mHeader.getMeasuredHeight();
        setHeaderOffset(-mHeaderHeight);
        addHeaderView(mHeader, null, false);
        // Only mFooter is ever hidden, never the holder, so getFooterViewsCount stays 1 and the
        // bottom check keeps its arithmetic.
        LinearLayout footerHolder = new LinearLayout(context);
        mFooter = newIndicator();
        mFooter.setVisibility(GONE);
        footerHolder.addView(mFooter, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addFooterView(footerHolder, null, false);
        // A later setOnScrollListener call would replace this listener and stop load-more.
        super.setOnScrollListener(this);
    }

    /**
     * A row holding a small spinner and a label.
     */
    private LinearLayout newIndicator() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        layout.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        layout.addView(progressBar);
        TextView label = new TextView(getContext());
        label.setPadding(padding, 0, 0, 0);
        layout.addView(label);
        return layout;
    }

    /**
     * Relies on the child order that newIndicator builds: the spinner at 0 and the label at 1.
     */
    private static void showIndicator(LinearLayout indicator, boolean busy, String text) {
        indicator.getChildAt(0).setVisibility(busy ? VISIBLE : GONE);
        ((TextView) indicator.getChildAt(1)).setText(text);
    }

    /**
     * The header's height becomes top + mHeaderHeight: -mHeaderHeight hides it and 0 shows it
     * whole.
     */
    private void setHeaderOffset(int top) {
        int padding = mHeader.getPaddingBottom();
        mHeader.setPadding(0, top + padding, 0, padding);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * false turns the pull-down refresh off; load-more still works.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    /**
     * Starts a refresh as a pull would: shows the header spinner and calls onRefresh.
     */
    public void setRefresh() {
        // This guard means a second onRefresh cannot start before onRefreshCompleted.
        if (mListener == null || mState == STATE_REFRESHING) return;
        mState = STATE_REFRESHING;
        setHeaderOffset(0);
        showIndicator(mHeader, true, "正在刷新...");
        mListener.onRefresh();
    }

    /**
     * Ends a running refresh and a running load-more. After a successful refresh the header shows
     * its time on the next pull.
     */
    public void onRefreshCompleted(boolean success) {
        if (success && mState == STATE_REFRESHING) {
            // Only a finished pull refresh updates the time; ending a load-more leaves it
            // unchanged.
            mLastRefresh = "  " + new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
        }
        mState = STATE_IDLE;
        setHeaderOffset(-mHeaderHeight);
        mLoadingMore = false;
        mFooter.setVisibility(GONE);
    }

    /**
     * Ends the load-more and shows that there is nothing more to load.
     */
    public void onCompletedPull() {
        mLoadingMore = false;
        // mLoadingMore is cleared here, so a later idle scroll at the bottom calls onLoadMore
        // again.
        mFooter.setVisibility(VISIBLE);
        showIndicator(mFooter, false, "没有更多了");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mPullToRefresh || mState == STATE_REFRESHING || mListener == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // At the top means row 0 is the first visible row and the header is not scrolled
                // above the list's top padding.
                boolean atTop = getFirstVisiblePosition() == 0 && mHeader.getTop() >= getListPaddingTop();
                if (mStartY < 0 && atTop) {
                    mStartY = ev.getY();
                }
                // The header follows at half the finger's distance: a 300 px drag gives 150. Any
                // pull beyond mHeaderHeight arms RELEASE.
                int pulled = mStartY < 0 ? 0 : (int) ((ev.getY() - mStartY) / 2);
                if (pulled > 0 && atTop) {
                    mState = pulled > mHeaderHeight ? STATE_RELEASE : STATE_PULL;
                    showIndicator(mHeader, false, (mState == STATE_RELEASE ? "松开刷新" : "下拉刷新") + mLastRefresh);
                    setHeaderOffset(pulled - mHeaderHeight);
                    // Consuming the move stops ListView from scrolling while the header grows, and
                    // setSelection(0) keeps the list pinned to its top.
                    setSelection(0);
                    return true;
                }
                // Moving back above the start point, or away from the top, drops the pull and
                // hides the header.
                if (mState != STATE_IDLE) {
                    mState = STATE_IDLE;
                    setHeaderOffset(-mHeaderHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared on every lift so that the next gesture records its own start point.
                mStartY = -1;
                if (mState != STATE_IDLE) {
                    // A pull is no tap: the row under the finger must not be clicked.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                if (mState == STATE_RELEASE) {
                    mState = STATE_IDLE;
                    setRefresh();
                } else if (mState == STATE_PULL) {
                    mState = STATE_IDLE;
                    setHeaderOffset(-mHeaderHeight);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Coming to rest with the last data row in view starts a load-more.
        if (scrollState == SCROLL_STATE_IDLE && mListener != null && !mLoadingMore && mState != STATE_REFRESHING
                && getLastVisiblePosition() >= getCount() - 2 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            // getCount includes the header and the footer holder. With 20 data rows it is 22, so
            // the trigger is a last visible position of 20, which is the last data row. The size
            // check requires at least one data row.
            mLoadingMore = true;
            mFooter.setVisibility(VISIBLE);
            showIndicator(mFooter, true, "正在加载...");
            setSelection(getCount() - 1);
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Each callback must be ended with onRefreshCompleted, or with onCompletedPull for the last
     * page, to clear the indicators.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
