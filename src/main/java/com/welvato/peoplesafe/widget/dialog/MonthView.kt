/*
 * Draws each day cell of a month grid for the com.haibin.calendarview library. onPreviewHook sets
 * up the radius and paint before drawing. The library then calls the draw hooks for each cell,
 * passing the cell's top-left x and y. A selected day gets a rounded square, a day with a scheme
 * gets an outlined circle, and the day number's paint depends on selection, scheme, today and
 * month.
 */
package com.welvato.peoplesafe.widget.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.welvato.peoplesafe.utils.SizeUtils

class MonthView constructor(context: Context) : com.haibin.calendarview.MonthView(context) {

    private var mRadius: Int = 0

    init {
        // Draws this view in a software layer, using mSelectedPaint as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
    }

    override fun onPreviewHook() {
        // The 10dp value is used both as the corner radius of the selected square and as the
        // radius of the scheme circle.
        mRadius = SizeUtils.dp2px(10f)
        mSchemePaint.run {
            style = Paint.Style.STROKE
        }
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        // The square's side equals mItemHeight and it is centred on the cell; for x=0, width 100
        // and height 60, cx=50 and the square spans 20..80 horizontally.
        canvas.drawRoundRect((cx - mItemHeight / 2.0f), y.toFloat(), (cx + mItemHeight / 2.0f), y + mItemHeight.toFloat(), mRadius.toFloat(), mRadius.toFloat(), mSelectedPaint)
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight / 2).toFloat(), mRadius.toFloat(), mSchemePaint)
    }

    /**
     * Text paint is chosen in priority order: selected, then scheme (today, this month, other
     * month), then plain (today, this month, other month).
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val baselineY = y + mTextBaseLine
        val cx = x + mItemWidth / 2
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY.toFloat(), mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY.toFloat(), if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint)
        } else {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY.toFloat(), if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
        }
    }

    override fun onLoopStart(x: Int, y: Int) {

    }
}
