/*
 * Shows a slide-down popup where the user picks one patrol status from a grid, then reports it as
 * an integer code. The options depend on the role stored in UserSP, and "全部" is always first and
 * preselected. oldPosition holds the selected index: item clicks move it, and the confirm button
 * maps it through a per-role table to a status code. That code goes to the callback registered
 * with onFilterClickListener, and then the popup dismisses.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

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
import com.welvato.peoplesafe.model.local.UserSP
import razerdp.basepopup.BasePopupWindow

class PatrolFilterPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Index of the selected entry in data. It starts at 0 to match the preselected "全部".
     */
    private var oldPosition = 0

    init {
        background = null
        clipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_point_filter)
    }

    /**
     * The show animation slides the content in from above over 500 ms, and the dismiss animation
     * reverses it.
     */
    override fun onCreateShowAnimation(): Animation? {
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<TextView>(R.id.label1).text = "状态"
        val role = UserSP(context).role
        // A role that matches none of the branches gets only "全部", so confirm then reports 0.
        val data = ArrayList<FilterBean>().apply {
            add(FilterBean("全部", true))
            if (role == UserSP.Role.EnterpriseAdmin) {
                add(FilterBean("待签收"))
                add(FilterBean("待转交"))
                add(FilterBean("超时待处理"))
                add(FilterBean("已转交"))
                add(FilterBean("待审核"))
                add(FilterBean("审核失败"))
                add(FilterBean("已处理"))
                add(FilterBean("超时关闭"))
            } else if (role == UserSP.Role.EnterpriseExecutive) {
                add(FilterBean("超时待处理"))
                add(FilterBean("待处理"))
                add(FilterBean("待审核"))
                add(FilterBean("审核失败"))
                add(FilterBean("已处理"))
                add(FilterBean("超时关闭"))
            } else if (role == UserSP.Role.SuperviseAdmin || role == UserSP.Role.SuperviseSupervisor) {
                add(FilterBean("待签收"))
                add(FilterBean("处理中"))
                add(FilterBean("超时待处理"))
                add(FilterBean("待审核"))
                add(FilterBean("审核失败"))
                add(FilterBean("已处理"))
                add(FilterBean("超时关闭"))
            }
        }
        val adapter = GridAdapter(data)
        // A click on the already selected entry does nothing. Otherwise the new entry is marked,
        // the old one is cleared and the whole grid is redrawn, so exactly one entry stays
        // selected.
        adapter.setOnItemClickListener { item, position ->
            if (position != oldPosition) {
                item.select = true
                data[oldPosition].select = false
                oldPosition = position
                adapter.notifyDataSetChanged()
            }
        }
        val recyclerView: RecyclerView = contentView.findViewById(R.id.filter_list)
        recyclerView.adapter = adapter

        val button = contentView.findViewById<Button>(R.id.filter_confirm)
        button.setOnClickListener {
            // With no callback registered, confirm only dismisses the popup.
            onFilterClickListener?.let {
                // Indexes refer to each role's own list, so the same status sits at different
                // positions. For example, "待审核" maps to 5 from index 5 for EnterpriseAdmin, index
                // 3 for EnterpriseExecutive and index 4 for the supervise roles. Index 0 ("全部")
                // falls to else and yields 0.
                val value = when (role) {
                    UserSP.Role.EnterpriseAdmin -> when (oldPosition) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        4 -> 4
                        5 -> 5
                        6 -> 6
                        7 -> 7
                        8 -> 8
                        else -> 0
                    }
                    UserSP.Role.EnterpriseExecutive -> when (oldPosition) {
                        1 -> 3
                        2 -> 4
                        3 -> 5
                        4 -> 6
                        5 -> 7
                        6 -> 8
                        else -> 0
                    }
                    UserSP.Role.SuperviseAdmin, UserSP.Role.SuperviseSupervisor -> when (oldPosition) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        4 -> 5
                        5 -> 6
                        6 -> 7
                        7 -> 8
                        else -> 0
                    }
                    else -> 0
                }
                it.invoke(value)
            }
            dismiss()
        }
    }

    /**
     * Draws each entry, using its select flag to choose between the default and disabled button
     * backgrounds and text colours.
     */
    inner class GridAdapter(item: List<FilterBean>) : BaseRecyclerAdapter<FilterBean, ItemDeviceFilterBinding>(item, R.layout.item_device_filter) {
        override fun bindItem(binding: ItemDeviceFilterBinding, item: FilterBean, position: Int) {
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

    /**
     * 过滤按钮监听
     */
    private var onFilterClickListener: ((status: Int) -> Unit)? = null

    /**
     * Stores the callback that receives the status code when confirm is tapped. A later call
     * replaces the earlier callback.
     */
    fun onFilterClickListener(onFilterClickListener: (status: Int) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }
}
