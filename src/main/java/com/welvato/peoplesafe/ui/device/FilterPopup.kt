/*
 * A drop-down popup that lets the user pick one event type from a grid and confirm it. initStatus
 * must run after onViewCreated has found listView. It wraps the given EventStatus list in
 * GridAdapter and moves the single selection on each tap. The confirm button passes the chosen
 * eventTypeCode to the registered listener and then closes the popup.
 */
package com.welvato.peoplesafe.ui.device

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceFilterBinding
import com.welvato.peoplesafe.model.bean.police.EventStatus

import razerdp.basepopup.BasePopupWindow

class FilterPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var listView: RecyclerView
    /**
     * Assumes the item at index 0 starts out selected. Taps are compared against it, and its flag
     * is the one cleared first.
     */
    private var oldPosition = 0
    private var onFilterClickListener: ((String) -> Unit)? = null
    /**
     * Stays empty until the user taps an item other than the first. Confirming before that sends
     * an empty code.
     */
    private var eventTypeCode = ""

    init {
        setBackground(null)
        isClipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_device_filter)
    }


    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(
            -1f, 0f, 500
        )
    }


    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(
            0f, -1f, 500
        )
    }

    override fun onViewCreated(contentView: View) {
        listView = contentView.findViewById(R.id.filter_list)

        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            onFilterClickListener?.invoke(eventTypeCode)
            dismiss()
        }
    }


    fun initStatus(event: List<EventStatus>) {
        val adapter = GridAdapter(event.toMutableList<Any>())
        adapter.setOnItemClickListener { item, i ->
            if (i != oldPosition) {
                val bean = item as EventStatus
                bean.select = true
                // toMutableList copies only the list, so `event` holds the same beans the adapter
                // draws. Clearing the flag here clears it in the grid too.
                event[oldPosition].select = false
                oldPosition = i
                eventTypeCode = bean.eventTypeCode
                adapter.notifyDataSetChanged()
            }
        }
        listView.adapter = adapter
    }


    fun onFilterClickListener(onFilterClickListener: (String) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }

    inner class GridAdapter(item: MutableList<Any>) :
        BaseRecyclerAdapter<Any, ItemDeviceFilterBinding>(item, R.layout.item_device_filter) {

        /**
         * Items that are not EventStatus are left exactly as the recycled view last drew them.
         */
        override fun bindItem(binding: ItemDeviceFilterBinding, item: Any, position: Int) {
            if (item is EventStatus) {
                if (item.select) {
                    binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                    binding.text.setTextColor(Color.parseColor("#05CCAB"))
                } else {
                    binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                    binding.text.setTextColor(Color.parseColor("#666666"))
                }
                binding.text.text = item.eventTypeText
            }
        }
    }

}
