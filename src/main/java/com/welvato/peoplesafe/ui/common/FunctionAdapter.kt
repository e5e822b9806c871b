/*
 * Shows a list of FunctionItem entries as a grid in which title rows and content cells use
 * separate layouts. getItemViewType picks type 0 for titles and 1 for the rest, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sets its bean. SpanSizeLookup reads the same
 * type so that titles span the full row. Clicks on either row type report the item's own position
 * field to one shared callback.
 */
package com.welvato.peoplesafe.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.databinding.ItemPoliceInquireContentBinding
import com.welvato.peoplesafe.databinding.ItemPoliceInquireTitleBinding
import com.welvato.peoplesafe.model.bean.basic.FunctionItem

class FunctionAdapter(
    private var items: List<FunctionItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Single callback shared by both row types. It stays null until setOnItemClickListener runs,
     * so clicks before then do nothing, and a later call replaces the earlier listener.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemViewType(position: Int): Int {
        // The numbers 0 and 1 must match the checks in onCreateViewHolder and
        // SpanSizeLookup.getSpanSize.
        return if (items[position].isTitle) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: ItemPoliceInquireTitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_police_inquire_title,
                parent,
                false
            )
            return ViewHolder(binding)
        } else {
            val binding: ItemPoliceInquireContentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_police_inquire_content,
                parent,
                false
            )
            return ViewHolder2(binding)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position])
            holder.binding.root.setOnClickListener {
                // Sends FunctionItem.position, not the adapter index, so a title at index 0 whose
                // field holds 5 reports 5. The index used to look up the item is fixed when the
                // row is bound.
                onItemClickListener?.invoke(items[position].position)
            }
        } else {
            if (holder is ViewHolder2) {
                holder.bind(items[position])
                holder.binding.root.setOnClickListener {
                    onItemClickListener?.invoke(items[position].position)
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemPoliceInquireTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FunctionItem) {
            binding.bean = item
        }
    }

    inner class ViewHolder2(val binding: ItemPoliceInquireContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FunctionItem) {
            binding.bean = item
        }
    }

    /**
     * Sets grid spans by row type through adapter.getItemViewType, so it must be given the same
     * adapter that is attached to the grid.
     */
    class SpanSizeLookup(var adapter: FunctionAdapter, var layoutManager: GridLayoutManager) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (adapter.getItemViewType(position) == 0) {
                4 // 标题占满一行
            } else {
                // Content cells take one span each. With four spans, a title followed by six items
                // fills one full title row, then a row of four cells and a row of two.
                1
            }
        }
    }
}
