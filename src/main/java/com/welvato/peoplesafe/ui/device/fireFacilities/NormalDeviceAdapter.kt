/*
 * Shows paged NormalDevice records as item_device_normal rows: the base paged adapter diffs pages
 * with POST_COMPARATOR, bindItem hands each record to the layout binding, and bindAfterExecute
 * then sets the alarm view's background from the record.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceNormalBinding
import com.welvato.peoplesafe.model.bean.device.NormalDevice

class NormalDeviceAdapter :
    BasePageListAdapter<NormalDevice, ItemDeviceNormalBinding>(R.layout.item_device_normal, POST_COMPARATOR) {

  companion object {
    val POST_COMPARATOR: DiffUtil.ItemCallback<NormalDevice> = object : DiffUtil.ItemCallback<NormalDevice>() {
      // Rows are matched by guid, so a refreshed record with the same guid is treated as the same
      // row and only rebound if areContentsTheSame reports a change.
      override fun areItemsTheSame(oldItem: NormalDevice, newItem: NormalDevice): Boolean =
        oldItem.guid == newItem.guid

      override fun areContentsTheSame(oldItem: NormalDevice, newItem: NormalDevice): Boolean =
        oldItem == newItem
    }
  }

  override fun bindItem(binding: ItemDeviceNormalBinding, item: NormalDevice) {
    binding.bean = item
  }

  override fun bindAfterExecute(
    binding: ItemDeviceNormalBinding,
    item: NormalDevice,
    position: Int
  ) {
    binding.deviceAlarm.setBackgroundResource(item.getLevelBackGround())
  }
}
