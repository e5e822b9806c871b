/*
 * Binds paged SmartElectricityAlone items into item_electricity_alone rows. The item is set as the
 * layout's bean, and the type icon and alarm level background come from the item. The value group
 * is hidden. POST_COMPARATOR lets the list diff rows by guid and equality.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.view.View
import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemElectricityAloneBinding
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone

class ElectricityAloneDeviceAdapter : BasePageListAdapter<SmartElectricityAlone, ItemElectricityAloneBinding>(R.layout.item_electricity_alone, POST_COMPARATOR) {

    override fun bindItem(binding: ItemElectricityAloneBinding, item: SmartElectricityAlone) {
        binding.bean = item
    }

    override fun bindAfterExecute(binding: ItemElectricityAloneBinding, item: SmartElectricityAlone, position: Int) {
        // The zeros leave the top, end and bottom drawables empty, so only the type icon shows, at
        // the start.
        binding.deviceName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.typeImg, 0, 0, 0)
        binding.deviceAlarm.setBackgroundResource(item.levelBackGround)
        binding.deviceValueGroup.visibility = View.GONE
    }

    companion object {
        val POST_COMPARATOR: DiffUtil.ItemCallback<SmartElectricityAlone> = object : DiffUtil.ItemCallback<SmartElectricityAlone>() {
            override fun areItemsTheSame(oldItem: SmartElectricityAlone, newItem: SmartElectricityAlone): Boolean {
                // Rows with the same guid count as the same device, and a change in any other
                // field counts as a content change.
                return oldItem.guid == newItem.guid
            }

            override fun areContentsTheSame(oldItem: SmartElectricityAlone, newItem: SmartElectricityAlone): Boolean {
                return oldItem == newItem
            }
        }
    }
}
