/*
 * Binds each paged WisdomWater host into a card with a background image cycling by position, two
 * underlined count labels and one child row per device, and forwards taps to callbacks set from
 * outside. The diff callback matches hosts by guid and redraws them when they differ by equality.
 * bindAfterExecute clears and rebuilds the device rows on every bind. Each row's readout depends
 * on deviceLoopNum: scrolling A/B/C phase readings, an automatic or non-automatic status, or a
 * single value with its unit.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemWisdomWaterBinding
import com.welvato.peoplesafe.databinding.ItemWisdomWaterDeviceBinding
import com.welvato.peoplesafe.model.bean.device.WisdomWater

class WisdomWaterAdapter : BasePageListAdapter<WisdomWater, ItemWisdomWaterBinding>(
    R.layout.item_wisdom_water, POST_COMPARATOR
) {
    companion object {
        /**
         * Diff callback given to the base adapter: identity is the guid, so a host whose fields
         * change is updated in place rather than treated as a new item.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<WisdomWater>() {
            override fun areItemsTheSame(oldItem: WisdomWater, newItem: WisdomWater): Boolean =
                oldItem.guid == newItem.guid

            override fun areContentsTheSame(oldItem: WisdomWater, newItem: WisdomWater): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Device-row tap callback; while it is null, taps on rows do nothing.
     */
    private var listener: ((WisdomWater.Device) -> Unit)? = null
    /**
     * Receives the whole host when its malfunction count is tapped, while pointListener receives
     * it for the monitor count.
     */
    private var pointAbnormalListener: ((WisdomWater) -> Unit)? = null
    private var pointListener: ((WisdomWater) -> Unit)? = null

    /**
     * Three backgrounds used in rotation by adapter position.
     */
    private val bg = arrayOf(
        R.mipmap.equipment_fire_facilities_bg_main_engine_01,
        R.mipmap.equipment_fire_facilities_bg_main_engine_02,
        R.mipmap.equipment_fire_facilities_bg_main_engine_03
    )

    override fun bindItem(binding: ItemWisdomWaterBinding, item: WisdomWater) {
        binding.bean = item
    }

    override fun bindAfterExecute(binding: ItemWisdomWaterBinding, item: WisdomWater, position: Int) {
        // position % 3 keeps the index inside bg, so positions 0, 1, 2, 3 use indexes 0, 1, 2, 0.
        binding.bgHost.setImageResource(bg[position % 3])

        // The tap reaches pointListener only when monitorCount is above zero, so a count of 0 does
        // nothing.
        binding.hostCountMonitor.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            text = item.monitorCount.toString()
        }.setOnClickListener { if (item.monitorCount > 0) pointListener?.invoke(item) }

        // Same pattern as the monitor count, but gated on malfunctionCount and sent to
        // pointAbnormalListener.
        binding.hostCountException.apply {
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        paint.isAntiAlias = true
            text = item.malfunctionCount.toString()
        }.setOnClickListener { if (item.malfunctionCount > 0) pointAbnormalListener?.invoke(item) }

        // Without clearing, a recycled card would keep the previous host's device rows and append
        // the new ones after them.
        binding.deviceContent.removeAllViews()
        LayoutInflater.from(binding.bgHost.context).apply {
            // With no devices, the label above the device list is hidden.
            if (item.deviceList.isEmpty()) binding.labelEx.visibility = View.GONE
            item.deviceList.forEach {
                // attachToRoot is false because the row is added explicitly in the also block once
                // it is fully set up.
                DataBindingUtil.inflate<ItemWisdomWaterDeviceBinding>(
                    this,
                    R.layout.item_wisdom_water_device,
                    binding.deviceContent,
                    false
                ).apply {
                    // it is this row's Device, captured separately for each row, so a tap reports
                    // its own device.
                    root.setOnClickListener { _ -> listener?.invoke(it) }
                    bean = it

                    // Base text style for both readouts before the loop-specific content is set.
                    exTime1.setText(12F, 0, Color.parseColor("#BCBCBC"))
                    exValue1.setText(15F, 0, Color.parseColor("#333333"))

                    when (it.deviceLoopNum) {
                        // When unit is null, neither list is set, so both readouts keep only the
                        // style applied above.
                        1 -> {
                            // Three-phase device: scroll through the A/B/C readings
                            it.unit?.let { _ ->
                                with(exTime1) {
                                    // Time and value lists follow the same A, B, C order, and both
                                    // get the same scroll argument.
                                    setTextList(arrayListOf(it.updateTimeA, it.updateTimeB, it.updateTimeC))
                                    startAutoScroll(3)
                                }

                                with(exValue1) {
                                    setTextList(arrayListOf("A相：${it.currentA}${it.unit}", "B相：${it.currentB}${it.unit}", "C相：${it.currentC}${it.unit}"))
                                    startAutoScroll(3)
                                }
                            }
                        }
                        // Loops 3 and 7 show a mode instead of a number: a status of 正常 or 自动
                        // displays 自动, and any other name, including null, displays 非自动.
                        3, 7 -> {
                            it.chanageTime?.let { exTime1.setTextSingle(it) }

                            exValue1.setTextSingle(if (it.deviceStatusName == "正常" || it.deviceStatusName == "自动") "自动" else "非自动")
                        }
                        else -> {
                            // Any other loop number shows currentValue followed by unit; a null
                            // chanageTime leaves the time readout unset.
                            it.chanageTime?.let { exTime1.setTextSingle(it) }

                            exValue1.setTextSingle("${it.currentValue}${it.unit}")
                        }
                    }
                }.also { binding.deviceContent.addView(it.root) }
            }
        }
    }

    /**
     * Each setter replaces any callback set before.
     */
    fun setOnDeviceClickListener(listener: ((WisdomWater.Device) -> Unit)) {
        this.listener = listener
    }

    fun setOnPointClickListener(listener: ((WisdomWater) -> Unit)) {
        this.pointListener = listener
    }

    fun setOnPointAbnormalClickListener(listener: ((WisdomWater) -> Unit)) {
        this.pointAbnormalListener = listener
    }
}
