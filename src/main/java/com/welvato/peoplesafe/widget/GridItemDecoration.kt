/*
 * Reserves gaps around each cell in getItemOffsets and paints lines into those same gaps in
 * onDraw, using one Paint for every line.
 */
package com.welvato.peoplesafe.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines between the cells of a grid with spanCount columns: lineWidth pixels in the colour
 * given as "#RRGGBB", stopping paddingStart and paddingEnd pixels short of the cell edges.
 */
class GridItemDecoration(
    private val spanCount: Int,
    color: String,
    private val lineWidth: Int,
    private val paddingStart: Int,
    private val paddingEnd: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string, so a bad colour
     * fails at construction.
     */
    private val paint = Paint().apply { this.color = Color.parseColor(color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Assumes one span per item: with spanCount 3, positions 2, 5 and 8 are the rightmost
        // column and get no right gap, while every cell gets a bottom gap.
        outRect.set(0, 0, if ((position + 1) % spanCount == 0) 0 else lineWidth, lineWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // A child being removed may report position -1, which this test treats as the
            // rightmost column.
            if ((parent.getChildAdapterPosition(child) + 1) % spanCount != 0) {
                c.drawRect(child.right.toFloat(), (child.top + paddingStart).toFloat(),
                    (child.right + lineWidth).toFloat(), (child.bottom - paddingEnd).toFloat(), paint)
            }
            c.drawRect((child.left + paddingStart).toFloat(), child.bottom.toFloat(),
                (child.right - paddingEnd).toFloat(), (child.bottom + lineWidth).toFloat(), paint)
        }
    }
}
