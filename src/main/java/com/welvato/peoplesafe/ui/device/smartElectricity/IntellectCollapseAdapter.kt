/*
 * Shows a flat list that mixes top-level power lines with their secondary lines, and opens or
 * closes a line's children in place when its row is tapped. getItemViewType gives layout 0 to
 * IntellectPowerLine items and layout 1 to anything else, which is then cast to
 * SecondLinePowerLine. open inserts a line's secondaryLinePwerList right after it, and close later
 * removes the same number of rows. The list must therefore be unchanged between those two calls.
 * Trend-icon taps on either kind of row go to the single listener set through
 * setOnTrendClickListener.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.databinding.ItemIntellectPower1Binding
import com.welvato.peoplesafe.databinding.ItemIntellectPower2Binding
import com.welvato.peoplesafe.model.bean.device.IntellectPower

class IntellectCollapseAdapter(private var items: MutableList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Receives lineGuid, deviceGuid and lineName in that order; while it is null, trend taps do
     * nothing.
     */
    private var onTrendClickListener: ((String, String,String) -> Unit)? = null

    fun setOnTrendClickListener(onTrendClickListener: (String, String, String) -> Unit) {
        this.onTrendClickListener = onTrendClickListener
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is IntellectPower.IntellectPowerLine) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_intellect_power1,
                parent,
                false
            ) as ItemIntellectPower1Binding
            ViewHolder1(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_intellect_power2,
                parent,
                false
            ) as ItemIntellectPower2Binding
            ViewHolder2(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder1) {
            holder.bind(items[position] as IntellectPower.IntellectPowerLine, position)
            holder.binding.root.setOnClickListener {
                // Rows below shift when groups expand or collapse, so read the current position at click time
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // isCollapse true marks a line whose children are currently shown (open sets it),
                // so tapping such a row closes it.
                if ((items[currentPosition] as IntellectPower.IntellectPowerLine).isCollapse) {
                    close(items[currentPosition] as IntellectPower.IntellectPowerLine, currentPosition)
                } else {
                    open(items[currentPosition] as IntellectPower.IntellectPowerLine, currentPosition)
                }
            }
        } else if (holder is ViewHolder2){
            // Any item that is not an IntellectPowerLine lands here and is cast, so the list may
            // only hold these two kinds.
            holder.bind(items[position] as IntellectPower.IntellectPowerLine.SecondLinePowerLine, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder1(val binding: ItemIntellectPower1Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IntellectPower.IntellectPowerLine, position: Int) {
            binding.bean = item
            binding.executePendingBindings()
            // A down arrow when children are shown (isCollapse true), an up arrow otherwise.
            binding.img2.setImageResource(if (item.isCollapse) R.mipmap.ic_arrow_gray_down else R.mipmap.ic_arrow_gray_up)
            binding.img.setOnClickListener {
                // Uses the item captured at bind time; each rebind replaces this listener with one
                // for the newly bound item.
                onTrendClickListener?.invoke(item.lineGuid,item.deviceGuid,item.lineName)
            }
        }
    }

    inner class ViewHolder2(val binding: ItemIntellectPower2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IntellectPower.IntellectPowerLine.SecondLinePowerLine, position: Int) {
            binding.bean = item
            binding.executePendingBindings()
            binding.img.setOnClickListener {
                onTrendClickListener?.invoke(item.lineGuid,item.deviceGuid,item.lineName)
            }
        }
    }

    private fun open(item: IntellectPower.IntellectPowerLine, position: Int) {
        if (!item.secondaryLinePwerList.isNullOrEmpty()) {
            // Children go directly after their parent: a parent at 2 with 3 children fills rows
            // 3–5, and the old row 3 moves to 6.
            items.addAll(position + 1, item.secondaryLinePwerList!!)
            item.isCollapse = true
            notifyItemRangeInserted(position + 1, item.secondaryLinePwerList!!.size)
            // Rebinding the parent row refreshes its arrow from the updated isCollapse value.
            notifyItemChanged(position)
        }
    }

    private fun close(item: IntellectPower.IntellectPowerLine, position: Int) {
        if (!item.secondaryLinePwerList.isNullOrEmpty()) {
            // Clears exactly as many rows as the child list's current size, so those rows must
            // still be this parent's children; for a parent at 2 with 3 children it removes
            // indexes 3 up to 6 exclusive.
            items.subList(position + 1, position + 1 + item.secondaryLinePwerList!!.size).clear()
            item.isCollapse = false
            notifyItemRangeRemoved(position + 1, item.secondaryLinePwerList!!.size)
            notifyItemChanged(position)
        }
    }
}
