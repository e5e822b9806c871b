/*
 * Binds DetectedMain detection models into item_detected_init rows: each model is set as the row's
 * data-binding bean, and its iconRes is drawn above the title text.
 */
package com.welvato.peoplesafe.ui.detected

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDetectedInitBinding
import com.welvato.peoplesafe.model.bean.detected.DetectedMain

class DetectedInitAdapter(items: List<DetectedMain.DetectionModel>) :
    BaseRecyclerAdapter<DetectedMain.DetectionModel, ItemDetectedInitBinding>(
        items, R.layout.item_detected_init
    ) {
        override fun bindItem(
            binding: ItemDetectedInitBinding, item: DetectedMain.DetectionModel, position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemDetectedInitBinding, item: DetectedMain.DetectionModel, position: Int
        ) {
            // The arguments are start, top, end and bottom drawable ids. A 0 leaves that side
            // empty, so only the top gets an icon.
            binding.itemTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, item.iconRes, 0, 0
            )
        }

    }
