/*
 * Binds HostDeviceAll items to the item_fire_facilities_all layout for a paged list, diffing pages
 * by guid for identity and by equality for content.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import androidx.recyclerview.widget.DiffUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemFireFacilitiesAllBinding
import com.welvato.peoplesafe.model.bean.device.HostDeviceAll

class FireFacilitiesAllAdapter: BasePageListAdapter<HostDeviceAll, ItemFireFacilitiesAllBinding>(R.layout.item_fire_facilities_all,
        POST_COMPARATOR
) {
    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<HostDeviceAll>() {
            // Uses ==, so which edits count as content changes depends on HostDeviceAll's equals.
            override fun areContentsTheSame(
                    oldItem: HostDeviceAll,
                    newItem: HostDeviceAll
            ): Boolean = oldItem == newItem

            // Items with the same guid are treated as one row that may have changed.
            override fun areItemsTheSame(
                    oldItem: HostDeviceAll,
                    newItem: HostDeviceAll
            ): Boolean = oldItem.guid == newItem.guid
        }
    }

    override fun bindItem(binding: ItemFireFacilitiesAllBinding, item: HostDeviceAll) {
        binding.bean = item
    }

}
