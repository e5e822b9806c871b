/*
 * Shows a popup that slides in from the top with a grid of status filters. The options depend on
 * the stored user role, and exactly one option is marked selected at a time. `oldPosition` is the
 * state shared between the grid's click handler and the confirm button. On confirm, the selected
 * index becomes a role-specific integer code, which is passed to the callback set through
 * `onFilterClickListener`. The popup then dismisses. If no callback was registered, confirm only
 * dismisses.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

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

class RiskFilterPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Index of the selected option in `data`. It starts at 0 to match "全部", which is built already
     * selected.
     */
    private var oldPosition = 0

    init {
        setBackground(null)
        isClipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_point_filter)
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in vertically from above into place over 500 ms; the dismiss animation reverses
        // it.
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    inner class GridAdapter(item: List<FilterBean>) :
        BaseRecyclerAdapter<FilterBean, ItemDeviceFilterBinding>(item, R.layout.item_device_filter) {
        /**
         * The selected item gets the default background with teal text, and all others get the
         * disabled background with grey text.
         */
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

    override fun onViewCreated(contentView: View) {

        contentView.findViewById<TextView>(R.id.label1).text = "状态"

        val role = UserSP(context).role
        val item1 = listOf(
            FilterBean("全部", true)
        )

        // Each role gets its own ordered option list. Any other role, including null, gets an
        // empty list.
        val item2 = if (role == UserSP.Role.EnterpriseAdmin) {
            listOf(
                FilterBean("待处理"),
                FilterBean("已转交"),
                FilterBean("拒绝"),
                FilterBean("待审核"),
                FilterBean("已完成"),
                FilterBean("审核失败"),
                FilterBean("超时未处理")
            )
        } else if (role == UserSP.Role.EnterpriseExecutive) {
            listOf(
                FilterBean("待处理"),
                FilterBean("待审核"),
                FilterBean("审核失败"),
                FilterBean("已完成")
            )
        } else if (role == UserSP.Role.SuperviseAdmin) {
            listOf(
                FilterBean("待处理"),
                FilterBean("已转交"),
                FilterBean("拒绝"),
                FilterBean("已完成"),
                FilterBean("超时拒绝")
            )
        }else if (role == UserSP.Role.SuperviseSupervisor) {
            listOf(
                FilterBean("待处理"),
                FilterBean("已完成"),
                FilterBean("超时拒绝")
            )
        }else {
            listOf()
        }

        // With a null role, `item2` is empty anyway, so only "全部" is shown.
        var data = item1
        if (role != null) {
            data = data + item2
        }
        val adapter = GridAdapter(data)
        // Tapping the already selected index does nothing, so the selection can never be cleared.
        // Tapping index 3 while 0 is selected sets `data[3]` selected, clears `data[0]` and sets
        // `oldPosition` to 3, then redraws the whole grid.
        adapter.setOnItemClickListener { item, position ->
            if (position != oldPosition) {
                item.select = true
                data[oldPosition].select = false
                oldPosition = position
                adapter.notifyDataSetChanged()
            }
        }
        contentView.findViewById<RecyclerView>(R.id.filter_list).let {
            it.adapter = adapter
        }


        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            onFilterClickListener?.let {
                // Map the selected position to the status code for the current role
                val data = if (role == UserSP.Role.EnterpriseAdmin) {
                    when(oldPosition){
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        5 -> 7
                        6 -> 6
                        7 -> 8
                        else -> 0
                    }
                } else if (role == UserSP.Role.EnterpriseExecutive) {
                    when(oldPosition){
                        1 -> 3
                        2 -> 5
                        3 -> 6
                        4 -> 7
                        else -> 0
                    }
                } else if (role == UserSP.Role.SuperviseAdmin) {
                    when(oldPosition){
                        1 -> 9
                        2 -> 10
                        3 -> 11
                        4 -> 12
                        5 -> 13
                        else -> 0
                    }
                }else if (role == UserSP.Role.SuperviseSupervisor) {
                    when(oldPosition){
                        1 -> 10
                        2 -> 12
                        3 -> 13
                        else -> 0
                    }
                }else {
                    0
                }

                it(data)
            }

            // Runs whether or not a callback exists.
            dismiss()
        }


    }

    private var onFilterClickListener: ((Int) -> Unit)? = null
    /**
     * Registers the callback that receives the mapped status code; a later call replaces the
     * earlier one.
     */
    fun onFilterClickListener(onFilterClickListener: (Int) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }
}
