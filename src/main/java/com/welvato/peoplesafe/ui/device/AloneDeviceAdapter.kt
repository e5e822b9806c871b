/*
 * Binds each AloneDevice into an item_device_alone row of a paged list. bindItem hands the bean to
 * data binding, then bindAfterExecute sets the views that need resource ids or visibility.
 * POST_COMPARATOR lets DiffUtil treat rows with the same guid as one item and redraw it only when
 * the beans differ by equals.
 */
package com.welvato.peoplesafe.ui.device

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceAloneBinding
import com.welvato.peoplesafe.model.bean.device.AloneDevice

class AloneDeviceAdapter :
    BasePageListAdapter<AloneDevice, ItemDeviceAloneBinding>(R.layout.item_device_alone, POST_COMPARATOR) {

    override fun bindItem(binding: ItemDeviceAloneBinding, item: AloneDevice) {
        binding.bean = item
    }

    override fun bindAfterExecute(binding: ItemDeviceAloneBinding, item: AloneDevice, position: Int) {
        binding.deviceName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.typeImg, 0, 0, 0)
        binding.deviceAlarm.setBackgroundResource(item.levelBackGround)
        // The value group shows only when the device reports a current value, so rows without a
        // reading take up no space for it.
        if (item.currentValue == null)
            binding.deviceValueGroup.isVisible = false
        else
            binding.deviceValueGroup.isVisible = true
    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<AloneDevice>() {
            override fun areContentsTheSame(oldItem: AloneDevice, newItem: AloneDevice): Boolean =
                oldItem == newItem

            // Identity rests on guid alone, so a device whose fields change keeps its row and is
            // only rebound.
            override fun areItemsTheSame(oldItem: AloneDevice, newItem: AloneDevice): Boolean =
                oldItem.guid == newItem.guid
        }
    }
}
