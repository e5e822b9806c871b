/*
 * Shows paged intelligent-warning records in rows built from item_intelligent_warning, with the
 * layout and POST_COMPARATOR handed to the base paged adapter. bindItem puts the record into the
 * row's data binding. bindAfterExecute sets the row's icon, alarm background and value-group
 * visibility from that record. The comparator tells rows apart by guid and checks whether their
 * contents changed.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.view.View
import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemIntelligentWarningBinding
import com.welvato.peoplesafe.model.bean.device.IntelligentWarning

class IntelligentWarningAdapter :
    BasePageListAdapter<IntelligentWarning, ItemIntelligentWarningBinding>(
        R.layout.item_intelligent_warning,
        POST_COMPARATOR
    ) {
    override fun bindItem(binding: ItemIntelligentWarningBinding, item: IntelligentWarning) {
        binding.bean = item
    }

    override fun bindAfterExecute(
        binding: ItemIntelligentWarningBinding,
        item: IntelligentWarning,
        position: Int
    ) {
        binding.deviceName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.typeImg, 0, 0, 0)
        binding.deviceAlarm.setBackgroundResource(item.levelBackGround)
        // Both branches set the visibility because RecyclerView reuses row views. Setting only one
        // state would leave a reused row showing or hiding the value group as the previous record
        // did.
        if (item.currentValue == null) {
            binding.deviceValueGroup.visibility = View.GONE
        } else {
            binding.deviceValueGroup.visibility = View.VISIBLE
        }
    }

    companion object {

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<IntelligentWarning>() {
            // Two records with the same guid count as the same row. Their contents then count as
            // unchanged only when IntelligentWarning's equals reports them equal.
            override fun areItemsTheSame(
                oldItem: IntelligentWarning,
                newItem: IntelligentWarning
            ): Boolean =
                oldItem.guid == newItem.guid

            override fun areContentsTheSame(
                oldItem: IntelligentWarning,
                newItem: IntelligentWarning
            ): Boolean =
                oldItem == newItem
        }
    }

}
