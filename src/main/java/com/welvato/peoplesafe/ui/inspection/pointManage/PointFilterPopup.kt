/*
 * Shows a popup that slides in vertically and lets the user pick exactly one of three filter
 * entries from a grid. It reports the chosen index to a callback when the confirm button is
 * pressed. The selected index lives in oldPosition: the item-click handler updates it and the
 * confirm handler reads it. The adapter only draws each entry from its select flag. Register the
 * callback with onFilterClickListener first, or confirming only dismisses the popup.
 */
package com.welvato.peoplesafe.ui.inspection.pointManage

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

class PointFilterPopup : BasePopupWindow{

    private var onFilterClickListener: ((Int) -> Unit)? = null
    /**
     * Index of the currently selected entry; it starts at 0 to match the first entry, which is
     * built with select = true.
     */
    private var oldPosition: Int = 0

    constructor(context: Context) : super(context){
        background = null
        clipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_point_filter)
    }

    override fun onCreateShowAnimation(): Animation {
        // Moves from -1f to 0f over 500 ms to slide the content into place; the dismiss animation
        // runs the same path in reverse.
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        val filter = arrayListOf(FilterBean("全部", true),
            FilterBean("正常"),
            FilterBean("异常"))
        val gridAdapter = GridAdapter(filter)
        // Tapping the entry that is already selected does nothing, so exactly one entry stays
        // selected. For example, tapping index 2 while 0 is selected sets filter[2] on, filter[0]
        // off, oldPosition to 2, then redraws.
        gridAdapter.setOnItemClickListener { item, position ->
            if (position != oldPosition){
                item.select = true
                filter[oldPosition].select = false
                oldPosition = position
                gridAdapter.notifyDataSetChanged()
            }
        }
        contentView.findViewById<RecyclerView>(R.id.filter_list)!!.adapter = gridAdapter
        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Taps alone never reach the listener; only confirming passes on the index into
                // the filter list.
                onFilterClickListener?.invoke(oldPosition)
                dismiss()
            }
        })
    }

    /**
     * Holds no selection state itself; it draws each FilterBean as highlighted or muted from its
     * select flag on every bind.
     */
    inner class GridAdapter(item: MutableList<FilterBean>): BaseRecyclerAdapter<FilterBean, ItemDeviceFilterBinding>(item,
        R.layout.item_device_filter){
        override fun bindItem(binding: ItemDeviceFilterBinding, item: FilterBean, position: Int) {
            if (item.select){
                binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                binding.text.setTextColor(Color.parseColor("#05CCAB"))
            }else{
                binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                binding.text.setTextColor(Color.parseColor("#666666"))
            }
            binding.text.text = item.text
        }
    }

    /**
     * Keeps a single callback; a later call replaces the earlier one.
     */
    fun onFilterClickListener(onFilterClickListener: (position: Int) -> Unit){
        this.onFilterClickListener = onFilterClickListener
    }
}
