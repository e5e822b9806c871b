/*
 * Draws a thermometer on a grid of 12 columns by 33 rows taken from the view size. It shows a
 * capsule outline with tick marks on both sides, min and max labels, and a white liquid column
 * with a triangular pointer at its level. setTemperature stores the range and a fill fraction,
 * then requests a redraw. onDraw recomputes the cell size and draws the outline, labels and liquid
 * in that order, so the liquid is painted over the outline.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 温度计
 */
class ThermometerView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private lateinit var linePaint: Paint
    private lateinit var liquidPaint: Paint
    private lateinit var textPaint: Paint

    private var min = 0f //最小值
    private var max = 5f //最大值
    /**
     * This is a fill fraction from 0 (empty) to 1 (full), not a temperature between min and max.
     * min and max only feed the labels.
     */
    private var value = 0f //当前值

    private var cellWidth = 0
    private var cellHeight = 0

    init {
        init()
    }

    /**
     * 初始化画笔，y方向上分26个刻度
     */
    private fun init() {
        linePaint = Paint()
        linePaint.color = Color.WHITE
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = 5f
        linePaint.strokeCap = Paint.Cap.ROUND
        linePaint.style = Paint.Style.STROKE
        liquidPaint = Paint()
        liquidPaint.color = Color.WHITE
        liquidPaint.isAntiAlias = true
        liquidPaint.strokeWidth = 10f
        liquidPaint.style = Paint.Style.FILL
        textPaint = Paint()
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.textSize = 20f
        textPaint.style = Paint.Style.FILL
    }

    fun setTemperature(min: Double, max: Double, value: Double) {
        // A range whose min is not below its max is ignored, and the previous range is kept.
        if (min < max) {
            this.max = max.toFloat()
            this.min = min.toFloat()
        }
        // Values outside 0..1 are dropped and the old level stays, so callers must pass a
        // fraction.
        if (value >= 0 && value <= 1) {
            this.value = value.toFloat()
        }
        invalidate() //重绘
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division drops the remainder: width 125 gives cells of 10 px and leaves 5 px
        // unused on the right.
        cellWidth = width / 12
        cellHeight = height / 33
        drawLine(canvas)
        drawText(canvas)
        drawLiquid(canvas)
    }

    /**
     * 画温度计外框和刻度
     * @param canvas 画布
     */
    private fun drawLine(canvas: Canvas) {
        val path: Path = Path()
        // The outline spans columns 4 to 8, with a rounded bottom reaching row 31 and a rounded
        // top reaching row 2. The negative sweeps trace each arc through its outer side.
        path.moveTo(cellWidth * 4.toFloat(), cellHeight * 29.toFloat())
        path.arcTo(RectF(
            cellWidth * 4.toFloat(),
            cellHeight * 28.toFloat(),
            cellWidth * 8.toFloat(),
            cellHeight * 31.toFloat()
        ),
            180f,
            -180f
        )
        path.lineTo(cellWidth * 8.toFloat(), cellHeight * 4.toFloat())
        path.arcTo(RectF(
            cellWidth * 4.toFloat(),
            cellHeight * 2.toFloat(),
            cellWidth * 8.toFloat(),
            cellHeight * 5.toFloat()
        ),
            0f,
            -180f
        )
        path.close()
        // Twenty-six ticks sit on rows 4 through 29. Every fifth one (k = 0, 5, …, 25) reaches out
        // two cells, and the rest reach one cell.
        for (k in 0..25) {
            path.moveTo(cellWidth * 4.toFloat(), (cellHeight * (4 + k)).toFloat())
            //每五格一条长刻度，其余为短刻度
            if (k % 5 == 0) {
                path.lineTo(cellWidth * 2.toFloat(), (cellHeight * (4 + k)).toFloat())
            } else {
                path.lineTo(cellWidth * 3.toFloat(), (cellHeight * (4 + k)).toFloat())
            }
        }
        for (k in 0..25) {
            path.moveTo(cellWidth * 8.toFloat(), (cellHeight * (4 + k)).toFloat())
            //每五格一条长刻度，其余为短刻度
            if (k % 5 == 0) {
                path.lineTo(cellWidth * 10.toFloat(), (cellHeight * (4 + k)).toFloat())
            } else {
                path.lineTo(cellWidth * 9.toFloat(), (cellHeight * (4 + k)).toFloat())
            }
        }
        canvas.drawPath(path, linePaint)
    }

    /**
     * 提示数字
     */
    private fun drawText(c: Canvas) {
        // Labels sit at the left edge, with the max 5 px above the top tick row and the min 5 px
        // below row 31.
        c.drawText(max.toString(), 0.toFloat(), (4 * cellHeight - 5).toFloat(), textPaint)
        c.drawText(min.toString(), 0.toFloat(), (31 * cellHeight + 5).toFloat(), textPaint)
    }

    private fun drawLiquid(c: Canvas) {
        // With value 0.4, k is 15, so the liquid top is centred on row 19 (4 + k), the row of the
        // long tick for k = 15. A value of 1 gives row 4 and a value of 0 gives row 29.
        val k = 25 * (1 - value) //液面距顶部的格数
        val path: Path = Path()
        // The liquid bulb spans columns 5 to 7, one cell inside the outline on each side.
        path.moveTo(cellWidth * 5.toFloat(), cellHeight * 28.toFloat())
        path.arcTo(
            RectF(cellWidth * 5.toFloat(),
                cellHeight * 28.toFloat(),
                cellWidth * 7.toFloat(),
                cellHeight * 30.toFloat()),
            180f,
            -180f
        )
        path.lineTo(cellWidth * 7.toFloat(), cellHeight * 5 + cellHeight * k)
        path.arcTo(
            RectF(
                (cellWidth * 5).toFloat(),
                (3 * cellHeight + cellHeight * k).toFloat(),
                (cellWidth * 7).toFloat(),
                (5 * cellHeight + cellHeight * k).toFloat()
            ),
            0f,
            -180f
        )
        path.close()
        // This adds a triangle whose tip sits at column 10, level with the liquid top on row 4 +
        // k. Its base lies on column 12, from one row above to one row below.
        path.moveTo((cellWidth * 10).toFloat(), (4 * cellHeight + cellHeight * k).toFloat())
        path.lineTo((cellWidth * 12).toFloat(), (5 * cellHeight + cellHeight * k).toFloat())
        path.lineTo((cellWidth * 12).toFloat(), (3 * cellHeight + cellHeight * k).toFloat())
        path.close()
        c.drawPath(path, liquidPaint)
    }
}
