/*
 * Gives GridView an unbounded height so all rows measure.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.view.View
import android.widget.GridView

/**
 * A GridView as tall as all of its rows, so AutoViewPager can take the page's full height.
 */
class AutoGridView(context: Context) : GridView(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 高度不限，显示全部行
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
