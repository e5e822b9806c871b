/*
 * A ViewPager whose swiping can be turned off. When isSlide is false, both touch hooks return
 * false without calling super, so drags neither get intercepted nor turn pages, and children still
 * receive touches.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SlideViewPager : ViewPager {

    private var isSlide = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setSlide(slide: Boolean) {
        this.isSlide = slide
    }

    /**
     * Returning false here leaves the gesture with the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSlide) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSlide) {
            super.onTouchEvent(ev)
        } else false
    }

}
