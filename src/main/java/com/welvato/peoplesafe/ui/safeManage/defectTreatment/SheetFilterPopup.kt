/*
 * Shows a status filter with three single-choice options (all, pending, processed) in a grid, and
 * reports the choice as an integer code when the confirm button is pressed. The list data, the
 * adapter's item-click handler and the confirm handler all share oldPosition as the one record of
 * the selected index. A caller registers a callback through onFilterClickListener before the user
 * confirms; confirming invokes it, then dismisses.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceFilterBinding
import com.welvato.peoplesafe.model.bean.device.FilterBean

import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n")
class SheetFilterPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Index of the selected option; starts at 0 to match the "all" entry that is created with
     * select = true.
     */
    private var oldPosition = 0

    init {
        background = null
        isClipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_point_filter)
    }

    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        // ui
        contentView.findViewById<TextView>(R.id.label1).text = "状态"
        val pointData = arrayListOf(
            FilterBean("全部", true),
            FilterBean("待处理", false),
            FilterBean("已处理", false)
        )

        val adapter = GridAdapter(pointData)
        // Clicking the already selected item does nothing, so exactly one option always stays
        // selected.
        adapter.setOnItemClickListener { item, position ->
            if (position != oldPosition) {
                item.select = true
                // The previous item is cleared using the old index before oldPosition is
                // overwritten.
                pointData[oldPosition].select = false
                oldPosition = position
                // A full refresh redraws both the newly selected and the deselected cells.
                adapter.notifyDataSetChanged()
            }
        }
        contentView.findViewById<RecyclerView>(R.id.filter_list).adapter = adapter

        // click
        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            // Maps position to code: pending (1) gives 0, processed (2) gives 1, and all (0) gives
            // 2.
            onFilterClickListener?.invoke(if (oldPosition == 1) 0 else if (oldPosition == 2) 1 else 2)
            dismiss()
        }
    }

    /**
     * Stays null until registered, in which case confirm only dismisses.
     */
    private var onFilterClickListener: ((Int) -> Unit)? = null
    fun onFilterClickListener(onFilterClickListener: (Int) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }

    inner class GridAdapter(item: List<FilterBean>) :
        BaseRecyclerAdapter<FilterBean, ItemDeviceFilterBinding>(item, R.layout.item_device_filter) {

        override fun bindItem(binding: ItemDeviceFilterBinding, item: FilterBean, position: Int) {
            // Selected cells get the default background and green text; unselected ones get the
            // disabled background and grey text.
            if (item.select) {
                binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                binding.text.setTextColor(Color.parseColor("#05CCAB"))
            } else {
                binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                binding.text.setTextColor(Color.parseColor("#666666"))
            }
            binding.text.text = item.text
        }
    }

}
