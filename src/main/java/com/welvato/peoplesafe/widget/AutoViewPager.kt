/*
 * A ViewPager whose height wraps its tallest child instead of taking the height it is given. Each
 * attached child is measured with the parent's width spec and an unconstrained height, and the
 * largest result is passed to ViewPager as an exact height.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class AutoViewPager : ViewPager {
    constructor(context: Context):super(context)

    constructor(context: Context, attrs:AttributeSet):super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        // 遍历每个子view，获取最大高度
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An UNSPECIFIED height lets each child report its natural height, so children of 120
            // and 200 px give 200.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val measuredHeight = child.measuredHeight
            if (measuredHeight > maxHeight) {
                maxHeight = measuredHeight
            }
        }
        // 把高度设置为最大值
        val newHeight = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)

        // Only children attached when measuring count, and padding is not added.
        super.onMeasure(widthMeasureSpec, newHeight)
    }
}
