/*
 * Shows a bottom-sheet dialog with a font size slider that opens at the given position. It turns
 * each slider change into a text size through FontSizeSeekBar and forwards that size to the stored
 * listener. The listener is read at every change, so it can be set before or after show. While
 * none is set, changes are dropped.
 */
package com.welvato.peoplesafe.ui.main.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.widget.FontSizeSeekBar

class NewsFontDialog(context: Context, val position: Int) : Dialog(context) {

    private var fontChangeListener: ((size: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_news_font_dialog)
        // A transparent background, the input-method animation, full width and bottom gravity
        // together make the dialog slide up from the screen bottom as a sheet.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
        }
        setCanceledOnTouchOutside(true)
        // Presets the slider from position before the change listener is attached, so this initial
        // setting never reaches fontChangeListener.
        findViewById<FontSizeSeekBar>(R.id.font_seek).setRawTextSize(position)
        findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
        findViewById<FontSizeSeekBar>(R.id.font_seek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so this runs for any progress change. The progress is
                // mapped to a size before it is forwarded.
                fontChangeListener?.invoke(findViewById<FontSizeSeekBar>(R.id.font_seek).getRawTextSize(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    /**
     * Returns this so the call can be chained, as in NewsFontDialog(context,
     * 2).setOnFontChangeListener { }.show().
     */
    fun setOnFontChangeListener(fontChangeListener: (size: Int) -> Unit): NewsFontDialog {
        this.fontChangeListener = fontChangeListener
        return this
    }

}
