/*
 * Binds SmartElectricityAll items into item_smart_electricity_all rows through data binding. It
 * hands the layout and POST_COMPARATOR to BasePageListAdapter, which handles the list itself.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import androidx.recyclerview.widget.DiffUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemSmartElectricityAllBinding
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAll

class SmartElectricityAllAdapter : BasePageListAdapter<SmartElectricityAll, ItemSmartElectricityAllBinding>(R.layout.item_smart_electricity_all, POST_COMPARATOR) {

    override fun bindItem(binding: ItemSmartElectricityAllBinding, item: SmartElectricityAll) {

        // Setting bean is the only binding step, so the row shows whatever the layout reads from
        // the item.
        binding.bean = item

    }

    companion object {
        /**
         * Items match when their guids match. Their contents count as the same when equal as
         * whole objects.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SmartElectricityAll>() {

            override fun areItemsTheSame(oldItem: SmartElectricityAll, newItem: SmartElectricityAll): Boolean {
                // Matching by guid lets an item keep its row when its other fields change; two
                // items with the same guid are treated as one row.
                return oldItem.guid == newItem.guid
            }

            override fun areContentsTheSame(oldItem: SmartElectricityAll, newItem: SmartElectricityAll): Boolean {
                return oldItem == newItem
            }

        }
    }
}
