/*
 * Turns paged items into data-binding rows. onCreateViewHolder inflates layoutId for every row
 * type. onBindViewHolder takes the item at the position and hands it to ViewHolder.bind, which
 * runs the two hooks, then gives the row root a click listener. Unlike BaseRecyclerAdapter,
 * bindItem here gets no position.
 */
package com.welvato.peoplesafe.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * PagedList adapter whose rows are data-binding layouts: bindItem sets the binding's variables,
 * then, after the pending bindings have run, bindAfterExecute may adjust the views. A tap on a
 * row goes to the item click listener. Rows are compared with the given DiffUtil callback.
 */
abstract class BasePageListAdapter<T : Any, B : ViewDataBinding>(
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, BasePageListAdapter<T, B>.ViewHolder>(diffCallback) {

    /**
     * Null until setOnItemClickListener runs, and taps then do nothing; the click lambdas read
     * this field when tapped, so a listener set later still reaches rows already bound.
     */
    private var onItemClickListener: ((T, Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (T, Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    abstract fun bindItem(binding: B, item: T)

    open fun bindAfterExecute(binding: B, item: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholders are off, so every bound position holds a loaded item.
        val item = getItem(position) ?: return
        holder.bind(item, position)
        // Reset on every bind, so a recycled row reports the item and position it was last bound
        // with.
        holder.binding.root.setOnClickListener { onItemClickListener?.invoke(item, position) }
    }

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T, position: Int) {
            bindItem(binding, item)
            // Applies the variables now instead of on the next frame, so bindAfterExecute sees
            // filled views and the binding does not overwrite its changes.
            binding.executePendingBindings()
            bindAfterExecute(binding, item, position)
        }
    }
}
