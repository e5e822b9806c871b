/*
 * A paged list adapter that shows one card per SmartElectricity item, with two underlined counts
 * and up to three rows of device details. List diffing matches items by guid. After the layout's
 * data binding, bindAfterExecute sets a background that rotates with position and wires the counts
 * to two listeners. It then fills the detail rows from the item's wgDeviceModel list. Each
 * listener is kept in a single field and read when a count is tapped, so it can be set after rows
 * are bound.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemSmartElectricityBinding
import com.welvato.peoplesafe.model.bean.device.SmartElectricity

class SmartElectricityAdapter : BasePageListAdapter<SmartElectricity, ItemSmartElectricityBinding>(
    R.layout.item_smart_electricity,
    POST_COMPARATOR
) {
    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SmartElectricity>() {
            override fun areItemsTheSame(
                oldItem: SmartElectricity,
                newItem: SmartElectricity
            ): Boolean {
                // Row identity rests only on guid. Two items with the same guid count as the same
                // row even if their other fields differ.
                return oldItem.guid == newItem.guid
            }

            override fun areContentsTheSame(
                oldItem: SmartElectricity,
                newItem: SmartElectricity
            ): Boolean {
                // This uses SmartElectricity's equals, so any difference it reports makes that row
                // rebind.
                return oldItem == newItem
            }
        }
    }

    private var pointListener: ((SmartElectricity) -> Unit)? = null
    private var pointAbnormalListener: ((SmartElectricity) -> Unit)? = null

    /**
     * Only one listener is kept, and setting it again replaces the previous one.
     */
    fun setOnPointClickListener(listener: (SmartElectricity) -> Unit) {
        pointListener = listener
    }

    fun setOnPointAbnormalClickListener(listener: (SmartElectricity) -> Unit) {
        pointAbnormalListener = listener
    }

    override fun bindItem(binding: ItemSmartElectricityBinding, item: SmartElectricity) {
        // Only hands the item to the layout's binding variable. The click wiring and the detail
        // rows are set in bindAfterExecute.
        binding.bean = item
    }

    private val bg = arrayOf(
        R.mipmap.equipment_fire_facilities_bg_main_engine_01,
        R.mipmap.equipment_fire_facilities_bg_main_engine_02,
        R.mipmap.equipment_fire_facilities_bg_main_engine_03,
    )

    override fun bindAfterExecute(
        binding: ItemSmartElectricityBinding,
        item: SmartElectricity,
        position: Int
    ) {
        // The three backgrounds cycle by adapter position. For example, position 4 gives 4 % 3 =
        // 1, the second image.
        binding.bgHost.setImageResource(bg[position % 3])
        binding.hostCountMonitor.paint.apply {
            // Assigning flags replaces every paint flag with underline only, so anti-aliasing must
            // be switched back on in the next line.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.hostCountMonitor.text = item.monitorCount.toString()
        binding.hostCountMonitor.setOnClickListener {
            // The listener fires only for a positive count. A count of 0 makes the tap do nothing.
            if (item.monitorCount > 0) pointListener?.invoke(item)
        }
        binding.hostCountException.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.hostCountException.text = item.malfunctionCount.toString()
        binding.hostCountException.setOnClickListener {
            if (item.malfunctionCount > 0) pointAbnormalListener?.invoke(item)
        }
        // 隐藏所有异常显示
        binding.exGroup1.visibility = View.GONE
        binding.exGroup2.visibility = View.GONE
        binding.exGroup3.visibility = View.GONE
        // Resetting all three groups before the loop matters because bound views are reused.
        // Without it, an item with one model would keep rows two and three from an earlier item.
        // An empty list leaves all three rows hidden.
        val modelList = item.wgDeviceModel
        // modelList循环绑定，第三条及以后都写入第三行
        for ((index, value) in modelList.withIndex()) {
            when (index) {
                0 -> {
                    binding.exMac1.text = value.MACAddress
                    binding.exTime1.text = value.chanageTime
                    binding.exLocal1.text = value.devicePosition
                    binding.exLevel1.text = value.deviceStatusName
                    binding.exLevel1.setBackgroundResource(value.levelBackGround)
                    binding.exLevel1.setTextColor(value.levelColor)
                    binding.exGroup1.visibility = View.VISIBLE
                }
                1 -> {
                    binding.exMac2.text = value.MACAddress
                    binding.exTime2.text = value.chanageTime
                    binding.exLocal2.text = value.devicePosition
                    binding.exLevel2.text = value.deviceStatusName
                    binding.exLevel2.setBackgroundResource(value.levelBackGround)
                    binding.exLevel2.setTextColor(value.levelColor)
                    binding.exGroup2.visibility = View.VISIBLE
                }
                else -> {
                    binding.exMac3.text = value.MACAddress
                    binding.exTime3.text = value.chanageTime
                    binding.exLocal3.text = value.devicePosition
                    binding.exLevel3.text = value.deviceStatusName
                    binding.exLevel3.setBackgroundResource(value.levelBackGround)
                    binding.exLevel3.setTextColor(value.levelColor)
                    binding.exGroup3.visibility = View.VISIBLE
                }
            }
        }

    }
}
