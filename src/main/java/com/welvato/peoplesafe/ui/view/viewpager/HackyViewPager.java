/*
 * Changes only touch interception: everything goes through ViewPager as usual, and the one failing
 * case becomes a refusal to intercept.
 */
package com.welvato.peoplesafe.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photos: a pinch inside a page can leave the pager with a pointer index
 * it no longer knows, which ViewPager answers with IllegalArgumentException; that event is
 * dropped instead.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child page, so the pinch goes on instead
            // of the exception ending touch handling.
            return false;
        }
    }
}
