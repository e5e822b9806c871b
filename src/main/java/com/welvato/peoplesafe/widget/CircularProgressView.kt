/*
 * Draws a percentage progress ring, or in dial mode a ring of 100 tick marks, inside a square
 * fitted to the padded content area. The three-argument constructor reads styled attributes into
 * the two stroke paints, the start angle, an optional bitmap, an optional two-color gradient and
 * the initial value. onMeasure then derives the arc rectangle, the tick radii and the gradient
 * shader from the measured size, and onDraw chooses the ring or the dial from isDial. Progress
 * changes go through the progress property or setProgress, which can animate mProgress and
 * invalidates on each frame, while the color and width setters change the shared paints and
 * redraw.
 */
package com.welvato.peoplesafe.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.welvato.peoplesafe.R

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * @ Des: 进度条
 */
class CircularProgressView : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Every attribute has to be read before the recycle call at the end of this constructor.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)
        //背景画笔
        mBackPaint = Paint()
        mBackPaint.style = Paint.Style.STROKE
        mBackPaint.strokeCap = Paint.Cap.ROUND
        mBackPaint.isAntiAlias = true
        mBackPaint.isDither = true
        mBackPaint.strokeWidth =
            typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 5f)
        mBackPaint.color =
            typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY)
        //进度画笔
        mValuePaint = Paint()
        mValuePaint.style = Paint.Style.STROKE
        mValuePaint.strokeCap = Paint.Cap.ROUND
        mValuePaint.isAntiAlias = true
        mValuePaint.isDither = true
        mValuePaint.strokeWidth =
            typedArray.getDimension(R.styleable.CircularProgressView_valueWidth, 10f)
        mValuePaint.color =
            typedArray.getColor(R.styleable.CircularProgressView_valueColor, Color.BLUE)

        //渐变色
        val firColor: Int = typedArray.getColor(R.styleable.CircularProgressView_firColor, -0x1)
        // -0x1 is the "not set" default for both colors, so an attribute whose color value equals
        // -0x1 is treated as absent.
        val endColor: Int = typedArray.getColor(R.styleable.CircularProgressView_endColor, -0x1)

        //起始角度 0->右侧 90->下部 180->左侧 270->上部(默认为275)
        mStartAngle = typedArray.getFloat(R.styleable.CircularProgressView_startAngle, 275f)

        // -1 means no icon attribute, and valueDrawable then stays null, which turns off the icon
        // drawing in drawCircular.
        val drawableId = typedArray.getResourceId(R.styleable.CircularProgressView_valueIcon, -1)
        if (drawableId != -1) {
            //画bitmap
            valueDrawable = BitmapFactory.decodeResource(resources, drawableId)
        }

        // A gradient is kept only when both ends are given; the empty array makes onMeasure skip
        // the shader, so the solid valueColor is used.
        if (firColor != -0x1 && endColor != -0x1) {
            mColorArray = IntArray(2)
            mColorArray[0] = firColor
            mColorArray[1] = endColor
        } else {
            mColorArray = IntArray(0)
        }
        mRectF = RectF()
        mDrawableWidth =
            typedArray.getDimension(R.styleable.CircularProgressView_valueIconWidth, 5f)
        isDial = typedArray.getBoolean(R.styleable.CircularProgressView_isDial, false)
        mDottedLineWidth =
            typedArray.getDimension(R.styleable.CircularProgressView_dottedLineWidth, 10f)
        // Drawing treats this value as a percentage: the ring sweep is value*360/100 and the dial
        // lights one tick per unit.
        mProgress = typedArray.getInteger(R.styleable.CircularProgressView_value, 0)

        typedArray.recycle()

    }

    /**
     * The square that the ring is drawn in and the centre for the dial; it is set only in
     * onMeasure, so it stays empty until the first measure.
     */
    private var mRectF: RectF
    private var mProgress: Int = 0

    private var mColorArray: IntArray

    //进度画笔
    private var mValuePaint: Paint
    //背景画笔
    private var mBackPaint: Paint

    /**
     * 自定义的图片
     */
    private var valueDrawable: Bitmap? = null
    /**
     * 自定义的起始角度
     */
    private var mStartAngle = 275f
    /**
     * Used only to shift the icon by half this size, so that an icon of this width is centred on
     * the arc end; the bitmap itself is drawn at its own pixel size.
     */
    private var mDrawableWidth = 0f

    //拨盘刻度线距离进度条的距离
    private var mLineDistance = 0f
    //拨盘刻标线高度 默认10
    private var mDottedLineWidth = 10f

    //拨盘外刻度线半径
    private var mExternalDottedLineRadius = 0f
    //拨盘内刻度线半径
    private var mInsideDottedLineRadius = 0f

    //开启拨盘模式
    private var isDial = false


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //计算内容宽高
        val contentWidth = measuredWidth - paddingLeft - paddingRight
        // Example: content 300x200 with strokes 5 and 10 gives diameter 200-10=190, left =
        // paddingLeft+55, top = paddingTop+5; strokes are centred on the path, so taking off one
        // full width leaves half a stroke of room on each side.
        val contentHeight = measuredHeight - paddingTop - paddingBottom

        //这里处理是为了使圆更好的适应画布大小，选用宽高中小的一边来做最大值，
        // 然后因为绘制园环的宽度会占用一定的空间，所以应该选用画笔宽度最大者，然后为了预防刚好画笔画到外边缘可能会出现锯齿情况
        //所以加了抗锯齿， 最终确定整体环的宽度/理论直径大小
        val diameter =
            ((if (contentWidth > contentHeight) contentHeight else contentWidth) - if (mBackPaint.strokeWidth > mValuePaint.strokeWidth) mBackPaint.strokeWidth else mValuePaint.strokeWidth).toInt()
        //计算左上角
        val left = paddingLeft + (contentWidth - diameter) / 2
        val top = paddingTop + (contentHeight - diameter) / 2

        // Operator form of RectF.set(left, top, right, bottom).
        mRectF[left.toFloat(), top.toFloat(), (left + diameter).toFloat()] =
            (top + diameter).toFloat()

        //计算外刻度线半径
        mExternalDottedLineRadius = diameter / 2 - mLineDistance
        //计算内刻度线半径
        mInsideDottedLineRadius = mExternalDottedLineRadius - mDottedLineWidth

        // The gradient runs vertically from y=0 to y=measuredWidth and mirrors past that, and as a
        // shader it takes precedence over the paint color; it is rebuilt from mColorArray on every
        // measure.
        if (mColorArray.size > 1) {
            //创建一个指定的颜色数组, 指定的颜色是从起点到终点呈线性分布
            val shader = LinearGradient(
                0f, 0f, 0f, this.measuredWidth.toFloat(),
                mColorArray, null, Shader.TileMode.MIRROR
            )
            //添加Shader
            mValuePaint.setShader(shader)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both modes share the paints, so the width and color setters affect whichever mode is
        // active.
        if (isDial) {
            //拨盘模式
            drawDial(canvas)
        } else {
            //正常模式
            drawCircular(canvas)
        }
    }

    /**
     * 绘制圆环
     */
    private fun drawCircular(canvas: Canvas) {

        //背景不是环形的不用考虑起点
        canvas.drawArc(mRectF, 0f, 360f, false, mBackPaint)
        //画进度(进度条起始位置)
        canvas.drawArc(mRectF, mStartAngle, (mProgress * 360 / 100).toFloat(), false, mValuePaint)
        // The sweep uses integer arithmetic, so 33 gives 33*360/100 = 118 degrees, not 118.8; the
        // icon sits at the end angle on the ring radius, with its top-left shifted by half
        // mDrawableWidth, and is skipped at 0 progress.
        if (valueDrawable != null && mProgress != 0) {
            //画bitmap
            canvas.drawBitmap(
                valueDrawable!!,
                (mRectF.centerX() + cos(Math.toRadians((mStartAngle + mProgress * 360 / 100).toDouble())) * (mRectF.width() / 2)
                        - (mDrawableWidth / 2.toFloat())).toFloat(),
                (mRectF.centerY() + sin(Math.toRadians((mStartAngle + mProgress * 360 / 100).toDouble())) * (mRectF.width() / 2).toFloat()
                        - (mDrawableWidth / 2)).toFloat(), mValuePaint
            )
        }
    }

    /**
     * 拨盘
     */
    private fun drawDial(canvas: Canvas) {
        //画布状态保存、暂时没用处，可去掉
        canvas.save()

        //画背景刻度线
        for (i in 0..99) {
            // Ticks are PI/50 (3.6 degrees) apart and measured clockwise from the top (x uses sin,
            // y uses minus cos), so mStartAngle has no effect here; i=25 gives PI/2, a tick at the
            // right, drawn from the inner to the outer radius.
            canvas.drawLine(
                mRectF.centerX() + sin((PI / 50 * i)).toFloat() * mInsideDottedLineRadius,
                mRectF.centerY() - cos((PI / 50 * i)).toFloat() * mInsideDottedLineRadius,
                mRectF.centerX() + sin((PI / 50 * i)).toFloat() * mExternalDottedLineRadius,
                mRectF.centerY() - cos((PI / 50 * i)).toFloat() * mExternalDottedLineRadius,
                mBackPaint
            )
        }

        //画进度刻度线
        for (i in 0 until mProgress) {
            // Progress ticks repaint the first mProgress background ticks with the value paint; a
            // negative value draws none, and values above 100 wrap onto the same ring, since i=100
            // falls at the angle of i=0.
            canvas.drawLine(
                mRectF.centerX() + sin((PI / 50 * i)).toFloat() * mInsideDottedLineRadius,
                mRectF.centerY() - cos((PI / 50 * i)).toFloat() * mInsideDottedLineRadius,
                mRectF.centerX() + sin((PI / 50 * i)).toFloat() * mExternalDottedLineRadius,
                mRectF.centerY() - cos((PI / 50 * i)).toFloat() * mExternalDottedLineRadius,
                mValuePaint
            )
        }

        //还原画布、暂时没用处，可去掉
        canvas.restore()
    }


    /**
     * Setting this jumps straight to the value with no animation.
     */
    var progress: Int
        get() {
            return mProgress
        }
        set(progress) {
            mProgress = progress
            invalidate()
        }

    /**
     * 设置进度
     * @param currentProgress int 0到100
     * @param animTime    long 动画时长
     */
    fun setProgress(currentProgress: Int, animTime: Long) {
        // A zero or negative duration falls back to an immediate set through the progress
        // property.
        if (animTime <= 0) {
            progress = currentProgress
        } else {
            // Starts from the current mProgress and steps through integers linearly, writing
            // mProgress directly on each frame instead of going through the progress setter.
            val anim = ValueAnimator.ofInt(mProgress, currentProgress)
            anim.addUpdateListener { valueAnimator ->
                mProgress = (valueAnimator.getAnimatedValue() as Int)
                invalidate()
            }
            anim.interpolator = LinearInterpolator()
            anim.duration = animTime
            anim.start()
        }
    }

    /**
     * 设置背景画笔宽度
     */
    fun setBackWidth(width: Int) {
        mBackPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    /**
     * 设置背景画笔颜色
     */
    fun setBackColor(backColor: Int) {
        // The argument is a color resource id resolved through ContextCompat, not an ARGB value.
        mBackPaint.color = ContextCompat.getColor(context, backColor)
        invalidate()
    }

    /**
     * 设置进度画笔宽度
     */
    fun setProgWidth(width: Float) {
        mValuePaint.strokeWidth = width
        invalidate()
    }

    /**
     * 设置进度画笔颜色
     */
    fun setProgColor(valueColor: Int) {
        mValuePaint.color = ContextCompat.getColor(context, valueColor)
        // The shader is cleared so that the solid color shows, because a gradient shader would
        // override it.
        mValuePaint.setShader(null)
        invalidate()
    }

    /**
     * 设置渐变色 仅可用宽高大于等于设置的画笔宽度
     * 因为下面的绘制中，以整体大小为直径绘制，所以渐变色也以整体大小来燃放
     */
    fun setProgColor(startColor: Int, firstColor: Int) {

        // Both arguments are color resource ids; the shader is built now against the current
        // measuredWidth, and onMeasure rebuilds it from mColorArray on later layouts.
        mColorArray = IntArray(2)
        mColorArray[0] = ContextCompat.getColor(context, startColor)
        mColorArray[1] = ContextCompat.getColor(context, firstColor)

        //宽式因为会赞到中间，所以上下定 左右动，不然渐变色不适用
        val shader = LinearGradient(
            0f, 0f, 0f, this.measuredWidth.toFloat(),
            mColorArray, null, Shader.TileMode.MIRROR
        )
        //添加Shader
        mValuePaint.setShader(shader)
        invalidate()
    }

    /**
     * 设置渐变色，可设置多个颜色
     * 因为下面的绘制中，以整体大小为直径绘制，所以渐变色也以整体大小来燃放
     */
    fun setProgColor(startColor: IntArray?) {
        // Fewer than two colors are ignored, because LinearGradient needs at least two.
        if (startColor == null || startColor.size < 2) return
        mColorArray = IntArray(startColor.size)
        for (i in mColorArray.indices) {
            // Each entry is resolved as a color resource id, in the order given from top to
            // bottom.
            mColorArray[i] = ContextCompat.getColor(context, startColor[i])
        }

        val shader = LinearGradient(
            0f, 0f, 0f, this.measuredWidth.toFloat(),
            mColorArray, null, Shader.TileMode.MIRROR
        )
        //添加Shader
        mValuePaint.setShader(shader)
        invalidate()
    }

}
