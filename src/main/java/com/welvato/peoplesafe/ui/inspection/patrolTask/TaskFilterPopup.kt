/*
 * Builds a popup that drops down with a grid of six task status choices, exactly one of which is
 * selected at any time. A click moves the selection and redraws the grid. Confirm hands the
 * selected index to the registered callback and dismisses the popup.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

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

    init {
        setBackground(null)
        setClipChildren(true)
    }

    inner class GridAdapter(item: List<FilterBean>) : BaseRecyclerAdapter<FilterBean, ItemDeviceFilterBinding>(item, R.layout.item_device_filter) {
        override fun bindItem(binding: ItemDeviceFilterBinding, item: FilterBean, position: Int) {
            // Selected items get the default background and teal text; all others get the disabled
            // background and grey text.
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

    override fun onCreateShowAnimation(): Animation {
        // Slides in vertically from -1 to 0 over 500 ms. The dismiss animation reverses this.
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    /**
     * Starts at 1 to match the entry created as selected, "进行中". The two must stay in step, or two
     * items will show as selected.
     */
    private var oldPosition = 1

    override fun onViewCreated(contentView: View) {
        val label1 = findViewById<TextView>(R.id.label1)
        label1.text = "任务状态"
        val list = java.util.ArrayList<FilterBean>().apply {
            add(FilterBean("全部"))
            add(FilterBean("进行中", true))
            add(FilterBean("未开始"))
            add(FilterBean("取消"))
            add(FilterBean("未完成"))
            add(FilterBean("已完成"))
        }
        val adapter = GridAdapter(list)
        adapter.setOnItemClickListener { item, position ->
            if (position != oldPosition) {
                item.select = true
                list[oldPosition].select = false
                oldPosition = position
                adapter.notifyDataSetChanged()
            }
        }
        val listView = contentView.findViewById<RecyclerView>(R.id.filter_list)
        listView.adapter = adapter

        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            onFilterClickListener?.let {
                // The callback gets the list index, for example 0 for "全部" or 5 for "已完成". With no
                // callback set, confirm only dismisses.
                it(oldPosition)
            }
            dismiss()
        }
    }

    private var onFilterClickListener: ((Int) -> Unit)? = null

    /**
     * Replaces any callback set before; only the latest one is called on confirm.
     */
    fun onFilterClickListener(onFilterClickListener: (Int) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }
}
