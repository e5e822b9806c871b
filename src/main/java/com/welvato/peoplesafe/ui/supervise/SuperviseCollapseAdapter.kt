/*
 * Shows a list of supervised devices in which each parent row can expand to show its secondary
 * devices. The backing list mixes parent `SuperviseDeviceDetail` items with their
 * `SecondaryDevice` children, and each item's class picks its view type and holder. Tapping a
 * parent splices its children into the shared list right after it, or removes them, and notifies
 * the matching range. The parent's `isCollapse` flag is the only record of whether its children
 * are currently in the list.
 */
package com.welvato.peoplesafe.ui.supervise

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.databinding.ItemSuperviseDetail1Binding
import com.welvato.peoplesafe.databinding.ItemSuperviseDetail2Binding
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDeviceDetail

/**
 * 可折叠的监管设备列表适配器
 */
class SuperviseCollapseAdapter(private var items: MutableList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Parent details get view type 0 and every other item gets type 1, so any non-parent item is
     * bound later as a `SecondaryDevice`.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] !is SuperviseDeviceDetail) 1 else 0

    /**
     * The view type from `getItemViewType` picks the layout: 0 inflates the parent row and any
     * other value inflates the child row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding: ItemSuperviseDetail1Binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_supervise_detail1,
                        parent,
                        false
                    )
                ViewHolder1(binding)
            }
            else -> {
                val binding: ItemSuperviseDetail2Binding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_supervise_detail2,
                        parent,
                        false
                    )
                ViewHolder2(binding)
            }
        }
    }

    /**
     * The click listener is set again on each bind, replacing the one left by the holder's earlier
     * item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder1 -> {
                holder.bind(items[position] as SuperviseDeviceDetail)
                holder.binding.root.setOnClickListener {
                    // 展开或收起后位置会变化，取当前位置
                    val current = holder.adapterPosition
                    // A holder that is being removed has no adapter position, so the tap is
                    // ignored.
                    if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = items[current] as SuperviseDeviceDetail
                    // `isCollapse` set to true means the children are currently shown, so a true
                    // flag collapses the row and false expands it.
                    if (item.isCollapse) close(item, current)
                    else open(item, current)
                }
            }
            is ViewHolder2 -> {
                holder.bind(items[position] as SuperviseDeviceDetail.SecondaryDevice)
            }
        }

    }

    override fun getItemCount() = items.size

    /**
     * Inserts the children directly after the parent and sets the flag. A null or empty child list
     * changes nothing, so such a row never expands.
     */
    private fun open(item: SuperviseDeviceDetail, position: Int) {
        val child = item.secondaryDeviceList
        if (!child.isNullOrEmpty()) {
            items.addAll(position + 1, child)
            item.isCollapse = true
            // The row itself is also refreshed so `ViewHolder1.bind` redraws its arrow for the new
            // flag.
            notifyItemRangeInserted(position + 1, child.size)
            notifyItemChanged(position)
        }
    }

    /**
     * Removes `child.size` items after the parent. This relies on the child list being the same
     * length as when it was inserted. With 3 children at parent position 0, items 1 to 3 are
     * cleared.
     */
    private fun close(item: SuperviseDeviceDetail, position: Int) {
        val child = item.secondaryDeviceList
        if (!child.isNullOrEmpty()) {
            items.subList(
                position + 1,
                position + 1 + child.size
            ).clear()
            item.isCollapse = false
            notifyItemRangeRemoved(position + 1, child.size)
            notifyItemChanged(position)
        }
    }

    /**
     * Binds a parent row and sets its arrow icon from the expand flag.
     */
    class ViewHolder1(val binding: ItemSuperviseDetail1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuperviseDeviceDetail) {
            binding.bean = item
            binding.executePendingBindings()
            // The arrow points down while the children are shown and up while they are hidden.
            binding.img2.setImageResource(if (item.isCollapse) R.mipmap.ic_arrow_gray_down else R.mipmap.ic_arrow_gray_up)
        }
    }

    /**
     * Binds one secondary device row, which takes no clicks.
     */
    class ViewHolder2(val binding: ItemSuperviseDetail2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuperviseDeviceDetail.SecondaryDevice) {
            binding.bean = item
            binding.executePendingBindings()
        }
    }
}
