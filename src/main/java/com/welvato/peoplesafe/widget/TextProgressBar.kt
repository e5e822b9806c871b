/*
 * Draws a progress bar with a centred percentage label whose glyphs change from the accent colour
 * to white wherever the filled part of the bar passes under them. setProgress(Float) stores a
 * value on a 0–100 scale and its label text. onDraw turns these into a filled width and a centred
 * text position. drawTextUI then builds the two-colour label on an off-screen bitmap and lays it
 * over the view.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

import com.welvato.peoplesafe.utils.SizeUtils

/**
 * 带百分比文字的进度条
 */
class TextProgressBar : ProgressBar {
    private val textSize = SizeUtils.sp2px(12f)
    private var mContext: Context? = null
    private lateinit var mPaint: Paint
    private var mProgress = 0f
    private var mWidth = 0f
    private lateinit var mPercentRect: Rect
    private var mPercentText = "0%"
    private var mPorterDuffXfermode: PorterDuffXfermode?= null
    constructor(context: Context?) : super(context){
        mContext = context
        init()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        init()
    }

    private fun init() {
        mPercentRect = Rect()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.isAntiAlias = true
        mPorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        mPaint.color = Color.parseColor("#05CCAB")
        mPaint.textSize = textSize.toFloat()
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.xfermode = null
        mPaint.textAlign = Paint.Align.LEFT
    }

    @Synchronized
    fun setProgress(progress: Float) {
        mProgress = progress
        // Rounds to a whole percent with no decimals, so 37.6 becomes "38%".
        mPercentText = String.format("%.0f%%", progress)
        // The base bar gets the truncated integer, so for 37.6 the bar shows 37 while the label
        // reads 38%.
        super.setProgress(progress.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Filled width in pixels: width 200 at progress 40 gives 80. drawTextUI uses it as the
        // right edge of the white rectangle.
        mWidth = width * mProgress / 100
        val detailPercent = mPercentText.length
        mPaint.getTextBounds(mPercentText,0, detailPercent, mPercentRect)
        // Subtracting the text bounds' centre from the view centre centres the glyphs in both
        // directions. With width 200, height 40 and bounds centred at (10, -6), the text starts at
        // (90, 26).
        val percentResultX = width / 2 - mPercentRect.centerX()
        val percentResultY = height / 2 - mPercentRect.centerY()
        //---新建画布
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvasBitmap = Canvas(bitmap)
        drawTextUI(canvas, percentResultX, percentResultY, mPercentText, bitmap, canvasBitmap)
    }

    private fun drawTextUI(canvas: Canvas, percentResultX: Int, percentResultY: Int,
                           detailPercent : String, bitmap: Bitmap, canvasBitmap: Canvas) {
        mPaint.color = Color.parseColor("#05CCAB")
        canvas.drawText(
            detailPercent,
            percentResultX.toFloat(),
            percentResultY.toFloat(),
            mPaint
        )
        canvasBitmap.drawText(
            detailPercent,
            percentResultX.toFloat(),
            percentResultY.toFloat(),
            mPaint
        )
        // SRC_IN keeps the white rectangle only where the bitmap already holds text pixels. Only
        // the part of the label over the filled width turns white before the bitmap is laid over
        // the accent-coloured text.
        mPaint.xfermode = mPorterDuffXfermode
        mPaint.color = Color.WHITE
        val rectF = RectF(0f, 0f, mWidth, height.toFloat())
        canvasBitmap.drawRect(rectF, mPaint)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // Resets the shared paint so the next draw starts with no transfer mode and the accent
        // colour.
        mPaint.xfermode = null
        mPaint.color = Color.parseColor("#05CCAB")
    }
}
