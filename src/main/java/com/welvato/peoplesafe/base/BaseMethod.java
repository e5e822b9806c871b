/*
 * Shared helper, created lazily as a singleton. It wires a swipe-menu list placed inside an
 * extended scroll view so the two don't compete for touch events: horizontal drags go to the list,
 * and any scroll closes an open swipe menu.
 */
package com.welvato.peoplesafe.base;

import android.view.MotionEvent;
import android.view.View;

import com.welvato.peoplesafe.ui.view.ScrollViewExtend;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.UIUtils;

public class BaseMethod {

    private static BaseMethod baseMethod = null;
    private BaseMethod (){}
    /**
     * Double-checked creation: the lock is only taken while the instance is still null.
     */
    public static BaseMethod getInstance(){
        if (baseMethod == null) {
            synchronized (BaseMethod.class) {
                if (baseMethod == null) {
                    baseMethod = new BaseMethod();
                }
            }
        }
        return baseMethod;
    }


    /**
     * 处理SwipMenu和ScrollViewExtend的滑动冲突
     */
    public void swipeAndScrollExtendConflict(final SwipeMenuListView mSpwipListView, final ScrollViewExtend mScrollViewExtend) {
        mSpwipListView.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state. Each ACTION_DOWN resets startX, and dx is measured from it.
            private float startX;
            private float endX;
            private float dx;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if(ev.getAction() == MotionEvent.ACTION_DOWN){
                    startX = ev.getX();
                    endX = ev.getX();
                    dx = endX - startX;
                }else if (ev.getAction() == MotionEvent.ACTION_MOVE){//滑动
                    endX = ev.getX();
                    dx = endX - startX;
                    // The threshold is 10 density-independent pixels, e.g. 30px on a density-3
                    // screen. A smaller move is left to the scroll view, so taps and vertical
                    // scrolls still work.
                    if (Math.abs(dx) > 10*DeviceUtils.getDensity(UIUtils.getContext())) {//处理边缘滑动和点击的冲突
                        mScrollViewExtend.requestDisallowInterceptTouchEvent(true);//子View 请求父控件不拦截事件
                    }
                } else if(ev.getAction() == MotionEvent.ACTION_UP){
                    mScrollViewExtend.requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the list's own handling, so swipes and
                // clicks keep working.
                return false;
            }
        });

        //处理ScrollViewExtend与listview的冲突
        mScrollViewExtend.setOnScrollChangedListener(new ScrollViewExtend.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldy) {
                if (mSpwipListView != null) {
                    mSpwipListView.smoothCloseMenu();
                }
            }
        });
    }
}
