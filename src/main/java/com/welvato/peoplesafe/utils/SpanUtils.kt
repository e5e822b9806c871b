/*
 * Builds styled text in one SpannableStringBuilder: append records where each segment starts, and
 * every setter styles from there to the current end, so styles must come after the append they
 * belong to.
 */
package com.welvato.peoplesafe.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.TextView

/**
 * 拼接带样式的文字：SpanUtils.with(textView).append("a").setForegroundColor(c).append("b").create()。
 * setXxx 作用于最近一次 append 的那一段。
 */
class SpanUtils private constructor(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    /**
     * With "ab" then "cd" appended, start is 2 and a setter spans 2..4.
     */
    private var start = 0

    companion object {
        fun with(textView: TextView) = SpanUtils(textView)
    }

    fun append(text: CharSequence?): SpanUtils {
        start = builder.length
        // A null append adds nothing but still moves start, which leaves the next setter an empty
        // range.
        builder.append(text ?: "")
        return this
    }

    fun appendLine(): SpanUtils = append("\n")

    /**
     * 追加一段宽 size 像素的空白
     */
    fun appendSpace(size: Int): SpanUtils {
        append(" ")
        // getSize reports size pixels and draw paints nothing, so the one space shows as a blank
        // of that width.
        setSpan(object : ReplacementSpan() {
            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = size
            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
        })
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = setSpan(ForegroundColorSpan(color))

    /**
     * 字号，isSp 为 true 时单位为 sp，否则为像素
     */
    fun setFontSize(size: Int, isSp: Boolean): SpanUtils = setSpan(AbsoluteSizeSpan(size, isSp))

    /**
     * Before Android P only the typeface's bold or italic style is applied, not its font family.
     */
    fun setTypeface(typeface: Typeface): SpanUtils =
        setSpan(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(typeface) else StyleSpan(typeface.style))

    private fun setSpan(span: Any): SpanUtils {
        // Exclusive at both ends, so later appends don't inherit this style.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * 把拼好的文字设置到 TextView 上并返回
     */
    fun create(): SpannableStringBuilder {
        textView.text = builder
        return builder
    }
}
