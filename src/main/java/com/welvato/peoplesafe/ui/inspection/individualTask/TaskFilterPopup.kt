/*
 * Shows a task-status filter popup that slides in from above, holds a grid of ten status labels
 * with exactly one selected, and reports the selected label's index to a registered callback when
 * the confirm button is pressed. The layout comes from onCreateContentView, and onViewCreated then
 * fills the grid and wires the buttons. The oldPosition field is shared between the grid click
 * handler, which moves the selection, and the confirm handler, which reports it.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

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

class TaskFilterPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Index of the selected label. It starts at 0 to match the first bean, which is built already
     * selected.
     */
    private var oldPosition = 0
    /**
     * Set through onFilterClickListener. If it is never set, confirm only dismisses the popup.
     */
    private var onFilterClickListener: ((Int) -> Unit)? = null

    init {
        setBackground(null)
        setClipChildren(true)
    }

    override fun onCreateShowAnimation(): Animation {
        // Vertical offset goes from -1 to 0 over 500 ms. The dismiss animation below reverses it.
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        val label1 = findViewById<TextView>(R.id.label1)
        label1.text = "任务状态"

        val item = mutableListOf<FilterBean>().apply {
            add(FilterBean("全部", true))
            add(FilterBean("处理中"))
            add(FilterBean("未开始"))
            add(FilterBean("已驳回"))
            add(FilterBean("待审核"))
            add(FilterBean("未完成"))
            add(FilterBean("超时完成"))
            add(FilterBean("已完成"))
            add(FilterBean("已取消"))
            add(FilterBean("超时处理中"))
        }
        val adapter = GridAdapter(item)
        // Clicking the selected label again does nothing. Otherwise the new bean is selected, the
        // old one cleared and oldPosition moved, so one item stays selected. The whole list is
        // redrawn because two rows change.
        adapter.setOnItemClickListener { data, i ->
            if (i != oldPosition) {
                data.select = true
                item[oldPosition].select = false
                oldPosition = i
                adapter.notifyDataSetChanged()
            }
        }
        contentView.findViewById<RecyclerView>(R.id.filter_list).adapter = adapter

        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            // Reports the position in the list above, not the label text. Choosing the third label
            // gives 2, and leaving the default gives 0.
            onFilterClickListener?.invoke(oldPosition)
            dismiss()
        }
    }

    fun onFilterClickListener(listener: (Int) -> Unit) {
        onFilterClickListener = listener
    }

    inner class GridAdapter(
        item: MutableList<FilterBean>
    ) : BaseRecyclerAdapter<FilterBean, ItemDeviceFilterBinding>(item, R.layout.item_device_filter) {
        override fun bindItem(
            binding: ItemDeviceFilterBinding,
            item: FilterBean,
            position: Int
        ) {
            // Each row's background and text color come only from the bean's select flag, so
            // rebinding after a selection change redraws both rows.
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

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_point_filter)
    }
}
