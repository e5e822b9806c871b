/*
 * A SeekBar with three discrete steps, each mapped to a text size in dp (18, 20, 22) and labelled,
 * drawing its own track, tick marks and labels behind the standard thumb. init converts the dp
 * fields to pixels and sets max to the last index, and onMeasure adds room for the largest label.
 * getRawTextSize and setRawTextSize translate between a step and a dp size, while getTextSize and
 * setTextSize translate between a step and a pixel size.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Describe: 可选字体大小的滑块
 */
open class FontSizeSeekBar : AppCompatSeekBar {

    /**
     * The titles and sizes are parallel tables indexed by the bar's progress.
     */
    private val mTickMarkTitles = arrayOf("标准", "大", "特大")
    private val mTextSize = intArrayOf(18, 20, 22)
    private val mTickMarkTitlePaint: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These three start as dp values and are replaced by pixel values in init.
     */
    private var mTickMarkTitleTextSize = 18f
    private var mOffsetY = 40f
    private var mLineHeight = 8

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        mTickMarkTitleTextSize = getSize(mTickMarkTitleTextSize).toFloat()
        mOffsetY = getSize(mOffsetY).toFloat()
        mLineHeight = getSize(mLineHeight.toFloat())

        mTickMarkTitlePaint.textAlign = Paint.Align.CENTER
        mTickMarkTitlePaint.color = Color.parseColor("#666666")

        // With three sizes the progress can only be 0, 1 or 2.
        max = mTextSize.size - 1
    }


    /**
     * Keeps the measure modes but adds the pixel height of the largest size (22dp) plus mOffsetY
     * to the height.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(width, widthMode),
            MeasureSpec.makeMeasureSpec(
                height + getSize(mTextSize[mTextSize.size - 1].toFloat()) + mOffsetY.toInt(),
                heightMode
            )
        )
    }

    private val mRect = Rect()
    override fun onDraw(canvas: Canvas) {
        val max = max
        val viewWidth = width
        val centerY = height / 2
        mRect.left = paddingLeft
        mRect.right = viewWidth - paddingRight
        mRect.top = centerY - getSize(1f)
        mRect.bottom = mRect.top + getSize(1.5f)
        //画线段
        canvas.drawRect(mRect, mTickMarkTitlePaint)
        val progressPixel = mRect.right - mRect.left
        //矩形高度
        if (max >= 0) {
            // Tick x = paddingLeft + track length * i / max, so a 280px track gives ticks at +0,
            // +140 and +280.
            var i = 0
            while (i <= max) {
                //矩形X坐标
                val curX = paddingLeft + progressPixel * i / max
                //矩形高
                mRect.top = centerY - mLineHeight
                mRect.bottom = getSize(1f) + centerY
                //矩形X坐标
                mRect.left = curX
                mRect.right = getSize(1.5f) + curX
                //画矩形
                canvas.drawRect(mRect, mTickMarkTitlePaint)
                //获取标签文字
                val text = mTickMarkTitles[i % mTickMarkTitles.size].toString()
                //获取文字大小属性
                mTickMarkTitlePaint.getTextBounds(text, 0, text.length, mRect)
                //设置文字大小
                mTickMarkTitlePaint.textSize = getSize(mTextSize[i].toFloat()).toFloat()
                // The first label starts at its tick, the last ends at it and the middle one is
                // centred, so no label runs past the ends of the track; the baseline y is the
                // label's own pixel size, which places the text near the top.
                if (i == 0) {
                    mTickMarkTitlePaint.textAlign = Paint.Align.LEFT
                } else if (i == max) {
                    mTickMarkTitlePaint.textAlign = Paint.Align.RIGHT
                } else {
                    mTickMarkTitlePaint.textAlign = Paint.Align.CENTER
                }
                //画字体
                canvas.drawText(
                    text,
                    curX.toFloat(),
                    getSize(mTextSize[i].toFloat()).toFloat(),
                    mTickMarkTitlePaint
                )
                ++i
            }
        }
        // The parent draws last, so the standard thumb paints over the custom track.
        super.onDraw(canvas)
    }

    /**
     * Converts dp to pixels and truncates, so 18dp at density 2.75 gives 49.5, which becomes 49.
     */
    private fun getSize(size: Float): Int {
        val resources = resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size,
            resources.displayMetrics
        )
            .toInt()
    }

    fun getRawTextSize(progress: Int): Int {
        // The modulo wraps a step past the table, so 4 maps to index 1, which is 20.
        return mTextSize[progress % mTextSize.size]
    }

    fun setRawTextSize(size: Int) {
        for (i in mTextSize.indices) {
            if (mTextSize[i] == size) {
                // A size that is not in the table leaves the progress unchanged.
                progress = i
                break
            }
        }
    }

    /**
     * 获取字体的大小
     *
     *
     * 参考[.getProgress]
     *
     * @param progress 进度
     * @return int progress对应的字体大小
     */
    fun getTextSize(progress: Int): Int {
        // Same step lookup as getRawTextSize, returned in pixels.
        return getSize(getRawTextSize(progress).toFloat())
    }

    /**
     * 设置字体的大小
     *
     *
     * 参考[.setProgress]
     *
     * @param size 字体大小
     */
    fun setTextSize(size: Int) {
        for (i in mTextSize.indices) {
            // This compares with truncated pixel values, so it matches only a size taken from
            // getSize or getTextSize on the same display.
            if (getSize(mTextSize[i].toFloat()) == size) {
                progress = i
                break
            }
        }
    }

}
