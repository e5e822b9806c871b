/*
 * Adapts WisdomWaterAll beans to item_wisdom_water_all rows by setting each bean as the row's
 * data-binding variable, and passes a DiffUtil comparator to the base adapter.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemWisdomWaterAllBinding
import com.welvato.peoplesafe.model.bean.device.WisdomWaterAll

class WisdomWaterAllAdapter : BasePageListAdapter<WisdomWaterAll, ItemWisdomWaterAllBinding>(R.layout.item_wisdom_water_all, POST_COMPARATOR) {
    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<WisdomWaterAll>() {
            // Items match by guid, then contents are compared with equals, so a bean with the same
            // guid but changed fields counts as a change to that item.
            override fun areItemsTheSame(oldItem: WisdomWaterAll, newItem: WisdomWaterAll): Boolean = oldItem.guid == newItem.guid
            override fun areContentsTheSame(oldItem: WisdomWaterAll, newItem: WisdomWaterAll): Boolean = oldItem == newItem
        }
    }

    override fun bindItem(binding: ItemWisdomWaterAllBinding, item: WisdomWaterAll) {
        binding.bean = item
    }

    /**
     * No per-position work runs after binding.
     */
    override fun bindAfterExecute(binding: ItemWisdomWaterAllBinding, item: WisdomWaterAll, position: Int) {

    }
}
