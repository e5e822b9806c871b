/*
 * Adapts a list given once at construction to data-binding rows. Each row inflates layoutId;
 * onBindViewHolder takes items[position], passes it with its position to both hooks through
 * ViewHolder.bind and then attaches the click listener. The list is kept as given and read on
 * every count and bind.
 */
package com.welvato.peoplesafe.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a fixed list whose rows are data-binding layouts. A row is bound in
 * two steps: bindItem sets the binding's variables, then, after the pending bindings have run,
 * bindAfterExecute may adjust the views. A tap on a row goes to the item click listener.
 */
abstract class BaseRecyclerAdapter<T, B : ViewDataBinding>(
    private val items: List<T>,
    private val layoutId: Int
) : RecyclerView.Adapter<BaseRecyclerAdapter<T, B>.ViewHolder>() {

    /**
     * Null until set, in which case taps do nothing; the click lambda reads it at tap time.
     */
    private var onItemClickListener: ((T, Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (T, Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    abstract fun bindItem(binding: B, item: T, position: Int)

    open fun bindAfterExecute(binding: B, item: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
        // Replaced on each bind, so the reported item and position are those of the latest bind of
        // this row.
        holder.binding.root.setOnClickListener { onItemClickListener?.invoke(item, position) }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T, position: Int) {
            bindItem(binding, item, position)
            // Running pending bindings first keeps bindAfterExecute's view changes from being
            // overwritten on the next frame.
            binding.executePendingBindings()
            bindAfterExecute(binding, item, position)
        }
    }
}
