/*
 * A popup with a radio group of three levels. showPopupWindow checks the caller's current level
 * and reports each later choice to the caller's listener as 1, 2 or 3.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import com.welvato.peoplesafe.R
import razerdp.basepopup.BasePopupWindow

class VideoLevelPopupWindow(context: Context) : BasePopupWindow(context) {

    interface OnItemSelectListener {
        fun onItemSelect(position: Int)
    }

    private var listener: OnItemSelectListener? = null
    private lateinit var radioGroup: RadioGroup

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.item_video_level)
        radioGroup = view.findViewById(R.id.video_level)
        return view
    }

    fun showPopupWindow(
        anchorView: View?,
        position: Int,
        listener: OnItemSelectListener
    ) {
        super.showPopupWindow(anchorView)
        this@VideoLevelPopupWindow.listener = listener
        // Only positions 1 to 3 map to a button, so position 2 checks child index 1. Outside that
        // range nothing is checked and no change listener is attached.
        if (position <= 3 && position >= 1) {
            (radioGroup[position - 1] as RadioButton).isChecked = true
            // The listener is attached after the initial check, so preselecting the current level
            // does not call onItemSelect.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.level_1 -> listener.onItemSelect(1)
                    R.id.level_2 -> listener.onItemSelect(2)
                    R.id.level_3 -> listener.onItemSelect(3)
                }
            }
        }
    }
}
