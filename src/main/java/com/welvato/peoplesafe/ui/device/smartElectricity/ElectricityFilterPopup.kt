/*
 * Shows a drop-down filter panel with two single-choice grids, one for device type and one for
 * alarm level, and reports the chosen positions when the confirm button is pressed. Both lists are
 * built once in onViewCreated with the first entry preselected. Each grid's click handler moves
 * the one selected flag and records its index in oldPosition1 or oldPosition2. The confirm button
 * passes those two indices to the callback registered through onFilterClickListener and then
 * closes the popup. GridAdapter only draws each entry as selected or unselected.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceFilterBinding
import com.welvato.peoplesafe.model.bean.device.FilterBean

import razerdp.basepopup.BasePopupWindow

class ElectricityFilterPopup(context: Context) : BasePopupWindow(context) {

    init {
        background = null
        clipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_device_filter_electricity)
    }

    /**
     * The show animation translates vertically from -1f to 0f over 500, and the dismiss animation
     * below runs the same path in reverse.
     */
    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    /**
     * Each field holds the index of the single selected entry in its list; it starts at 0 to match
     * the entry built with select set to true.
     */
    private var oldPosition1 = 0
    private var oldPosition2 = 0


    override fun onViewCreated(contentView: View) {

        val list = ArrayList<FilterBean>().apply {
            add(FilterBean("全部", true))
            add(FilterBean("智能空开"))
            add(FilterBean("电器火灾监控"))
        }

        val list2 = ArrayList<FilterBean>().apply {
            add(FilterBean("全部", true))
            add(FilterBean("正常"))
            add(FilterBean("紧急"))
            add(FilterBean("紧要"))
            add(FilterBean("高度重视"))
            add(FilterBean("轻缓"))
            add(FilterBean("离线"))
        }

        val listAdapter = GridAdapter(list)
        // A tap on the already selected entry does nothing; otherwise the new entry is marked, the
        // old one cleared and the index stored. Example: with 0 selected, tapping 2 sets list[2]
        // true and list[0] false, oldPosition1 becomes 2, and the whole grid redraws.
        listAdapter.setOnItemClickListener { item, position ->
            if (position != oldPosition1) {
                item.select = true
                list[oldPosition1].select = false
                oldPosition1 = position
                listAdapter.notifyDataSetChanged()
            }
        }
        contentView.findViewById<RecyclerView>(R.id.filter_list).apply {
            adapter = listAdapter
        }


        val listAdapter2 = GridAdapter(list2)
        listAdapter2.setOnItemClickListener { item, position ->
            if (position != oldPosition2) {
                item.select = true
                list2[oldPosition2].select = false
                oldPosition2 = position
                listAdapter2.notifyDataSetChanged()
            }
        }

        contentView.findViewById<RecyclerView>(R.id.filter_list2).apply {
            adapter = listAdapter2
        }

        // Only indices are reported, not texts, so the caller must map them back to the lists
        // above, for example (1, 6) for the second type entry and the seventh level entry.
        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            onFilterClickListener?.invoke(oldPosition1, oldPosition2)
            dismiss()
        }
    }

    /**
     * Stays null until a caller registers one; confirming without it still dismisses.
     */
    private var onFilterClickListener: ((Int, Int) -> Unit)? = null


    public fun onFilterClickListener(onFilterClickListener: ((Int, Int) -> Unit)) {
        this.onFilterClickListener = onFilterClickListener
    }

    inner class GridAdapter(item: MutableList<FilterBean>) :
        BaseRecyclerAdapter<FilterBean, ItemDeviceFilterBinding>(
            item,
            R.layout.item_device_filter
        ) {

        /**
         * Only the select flag decides the background and text colour, so notifyDataSetChanged is
         * enough to restyle both the old and new choices.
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
}
