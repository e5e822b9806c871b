/*
 * Binds a paged list of risk reports, which may hold ReportProcessed or ReportUnprocessed items,
 * into one row layout. Both kinds fill the same fields, except that processed items show replyTime
 * and unprocessed ones show createTime. POST_COMPARATOR lets the paging library tell which rows
 * changed between lists.
 */
package com.welvato.peoplesafe.ui.riskReport

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemRiskReportBinding
import com.welvato.peoplesafe.model.bean.riskReport.ReportProcessed
import com.welvato.peoplesafe.model.bean.riskReport.ReportUnprocessed
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils

class ReportAdapter :
    BasePageListAdapter<Any, ItemRiskReportBinding>(R.layout.item_risk_report, POST_COMPARATOR) {

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            // Identity uses equals, so how items match depends on how each report class defines
            // it.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem == newItem

            // Contents count as equal only for two items of the same class with the same guid. A
            // mix of classes always counts as changed. Other fields are not compared, so a
            // same-guid item with new text is not rebound by this check.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is ReportUnprocessed && newItem is ReportUnprocessed) {
                    oldItem.guid == newItem.guid
                } else if (oldItem is ReportProcessed && newItem is ReportProcessed) {
                    oldItem.guid == newItem.guid
                } else false
            }
        }
    }

    override fun bindItem(binding: ItemRiskReportBinding, item: Any) {
        if (item is ReportProcessed) {
            binding.reportObject.text = item.questionObject
            binding.reportResult.text = item.currentProcessResult
            binding.reportRemark.text = item.remark
            binding.reportType.text = item.riskTypeName
            binding.reportTime.text = item.replyTime
            if (item.firstPhoto != null) {
                // The photo is centre-cropped before its corners are rounded, so the rounding
                // applies to the cropped image. GlideUtils.commonShortOptions is applied first.
                Glide.with(binding.reportImage)
                    .load(item.firstPhoto)
                    .apply(GlideUtils.commonShortOptions())
                    .transform(
                        CenterCrop(), RoundedCorners(
                            SizeUtils.dp2px(8f)
                        )
                    )
                    .into(binding.reportImage)
            } else {
                // Rows are recycled, so clearing cancels any load still pending for this view.
                // Removing the drawable keeps the previous report's photo from showing.
                Glide.with(binding.reportImage).clear(binding.reportImage)
                binding.reportImage.setImageDrawable(null)
            }
        } else if (item is ReportUnprocessed) {
            binding.reportObject.text = item.questionObject
            binding.reportResult.text = item.currentProcessResult
            binding.reportRemark.text = item.remark
            binding.reportType.text = item.riskTypeName
            // This is the only difference from the processed branch: the time field shows
            // createTime instead of replyTime.
            binding.reportTime.text = item.createTime
            if (item.firstPhoto != null) {
                Glide.with(binding.reportImage)
                    .load(item.firstPhoto)
                    .apply(GlideUtils.commonShortOptions())
                    .transform(
                        CenterCrop(), RoundedCorners(
                            SizeUtils.dp2px(8f)
                        )
                    )
                    .into(binding.reportImage)
            } else {
                Glide.with(binding.reportImage).clear(binding.reportImage)
                binding.reportImage.setImageDrawable(null)
            }
        }
    }
}
