/*
 * Binds DetectedMain detection models into item_detected_run rows, one model per row: the model is
 * set as the row's data-binding bean and its iconRes2 is shown in the row's image view.
 */
package com.welvato.peoplesafe.ui.detected

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDetectedRunBinding
import com.welvato.peoplesafe.model.bean.detected.DetectedMain

class DetectedRunAdapter(items: List<DetectedMain.DetectionModel>) :
    BaseRecyclerAdapter<DetectedMain.DetectionModel, ItemDetectedRunBinding>(
        items, R.layout.item_detected_run
    ) {
        override fun bindItem(
            binding: ItemDetectedRunBinding, item: DetectedMain.DetectionModel, position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemDetectedRunBinding, item: DetectedMain.DetectionModel, position: Int
        ) {
            // This row uses iconRes2, while DetectedInitAdapter draws iconRes.
            binding.itemIcon.setImageResource(item.iconRes2)
        }

    }
