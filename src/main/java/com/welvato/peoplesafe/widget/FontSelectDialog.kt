/*
 * Shows a bottom sheet for choosing the exercise font size on a FontSizeSeekBar and for toggling
 * the automatic next question. onCreate styles the window, loads the stored values from
 * ExercisesSP into both controls and only then attaches listeners, so loading them does not write
 * them back. Each change is saved to ExercisesSP at once, and fontChangeListener receives the raw
 * size on every seek step. Cancel and confirm both only dismiss, so the two buttons end in the
 * same stored state.
 */
package com.welvato.peoplesafe.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.model.local.ExercisesSP

/**
 * @Des: 字体大小调节底部弹窗
 */
class FontSelectDialog(context: Context) : Dialog(context) {

    /**
     * 字体调整监听
     */
    var fontChangeListener: ((fontSize: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.view_font_select_dialog)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A full-width, content-height window pinned to the bottom edge, with the input-method
        // slide animation.
        window?.attributes?.gravity = Gravity.BOTTOM
        setCanceledOnTouchOutside(true)

        val autoNextSwitch = findViewById<Switch>(R.id.switch_auto)
        autoNextSwitch.isChecked = ExercisesSP(context).isAutoNext()
        val fontSeekBar = findViewById<FontSizeSeekBar>(R.id.font_seek)
        // If the stored size matches no entry in the bar's table, the bar keeps its current
        // position.
        fontSeekBar.setRawTextSize(ExercisesSP(context).getFontSize())


        //点击取消(消失)
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        //点击确定(消失)
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismiss()
        }

        //点击切换自动下一题
        findViewById<Switch>(R.id.switch_auto).setOnCheckedChangeListener { buttonView, isChecked ->
            ExercisesSP(context).setAutoNext(isChecked)
        }

        //字体改变监听
        findViewById<FontSizeSeekBar>(R.id.font_seek).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The step index becomes a size from the bar's table, for example step 1 gives 20;
                // the size is saved and the listener is called on every change, including changes
                // made in code after setup.
                ExercisesSP(context).setFontSize(findViewById<FontSizeSeekBar>(R.id.font_seek).getRawTextSize(progress))
                fontChangeListener?.let { l ->
                    l(findViewById<FontSizeSeekBar>(R.id.font_seek).getRawTextSize(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

    }

    /**
     * Returns the dialog so the call can be chained, and replaces any listener set before.
     */
    fun setOnFontChangeListener(fontChangeListener: ((fontSize: Int) -> Unit)): FontSelectDialog {
        this.fontChangeListener = fontChangeListener

        return this
    }

}
