/*
 * Draws a button's content shifted so that the text and its right-hand compound drawable are
 * centered together.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class IconButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        if (drawables[2] != null) {
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = drawables[2].intrinsicWidth
            val bodyWidth = textWidth + drawableWidth.toFloat() + drawablePadding.toFloat()
            // Example: width 300, text 100, drawable 24, padding 8 give a body of 132, so the
            // canvas moves by (132 - 300) / 2 = -84.
            canvas.translate((bodyWidth - width.toFloat()) / 2f, 0f)
        }
        super.onDraw(canvas)
    }
}
