/*
 * Binds each SafeClass item into a list row and picks one of four row layouts from the item's
 * article type and its three photo URLs. The companion comparator is handed to BasePageListAdapter
 * together with the row layout. bindItem stores the item in the binding's news variable.
 * bindAfterExecute then sets the visibility of every shared row view and starts Glide image loads
 * for the chosen layout.
 */
package com.welvato.peoplesafe.ui.main.home

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemSafeClassBinding
import com.welvato.peoplesafe.model.bean.main.SafeClass
import com.welvato.peoplesafe.utils.GlideRound
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils

class SafeClassAdapter :
    BasePageListAdapter<SafeClass, ItemSafeClassBinding>(R.layout.item_safe_class, POST_COMPARATOR) {

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SafeClass>() {
            override fun areItemsTheSame(oldItem: SafeClass, newItem: SafeClass): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SafeClass, newItem: SafeClass): Boolean {
                return oldItem.safetyGuid == newItem.safetyGuid
            }

        }
    }

    /**
     * Only assigns the data-binding variable; all visibility and image work happens in
     * bindAfterExecute.
     */
    override fun bindItem(binding: ItemSafeClassBinding, item: SafeClass) {
        binding.news = item
    }

    /**
     * Rows are recycled, so each branch sets the visibility of all eight switched views: the video
     * group, the right image, the centre strip and the four labels. Otherwise a row could keep
     * views shown by a previously bound item.
     */
    override fun bindAfterExecute(binding: ItemSafeClassBinding, item: SafeClass, position: Int) {

        // Article type 2 uses the video layout and ignores photo2 and photo3. The video thumbnail
        // comes from photo1 alone, which also chooses label 3 when present or label 4 when
        // missing.
        if (item.articleType == 2) {
            binding.itemVideoGroup.visibility = View.VISIBLE
            binding.itemRightImg.visibility = View.GONE
            binding.itemCenter.visibility = View.GONE

            binding.itemLabel.visibility = View.GONE
            binding.itemLabel2.visibility = View.GONE
            if (item.photo1.isNullOrEmpty()) {
                binding.itemLabel3.visibility = View.GONE
                binding.itemLabel4.visibility = View.VISIBLE

            } else {
                binding.itemLabel3.visibility = View.VISIBLE
                binding.itemLabel4.visibility = View.GONE
                // Glide.with(view) ties the request to that view's lifecycle, and into() replaces
                // any earlier request on the same recycled ImageView.
                Glide.with(binding.itemVideoImg.context)
                    .load(item.photo1)
                    .apply(GlideUtils.commonLongOptions())
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                    .error(R.mipmap.image_error_short)
                    .into(binding.itemVideoImg)

            }

        } else {
            // For non-video items the layout depends only on which photo strings are null or
            // empty, not on how many are non-empty.
            binding.itemVideoGroup.visibility = View.GONE


            // no pictures at all: text-only layout
            if (item.photo1.isNullOrEmpty() && item.photo2.isNullOrEmpty() && item.photo3.isNullOrEmpty()) {
                binding.itemCenter.visibility = View.GONE
                binding.itemLabel.visibility = View.GONE
                binding.itemLabel2.visibility = View.GONE
                binding.itemLabel3.visibility = View.GONE
                binding.itemLabel4.visibility = View.VISIBLE

                binding.itemRightImg.visibility = View.GONE
            } else {

                // only the first picture: thumbnail on the right
                if (item.photo2.isNullOrEmpty() && item.photo3.isNullOrEmpty()) {
                    binding.itemRightImg.visibility = View.VISIBLE
                    binding.itemCenter.visibility = View.GONE

                    binding.itemLabel.visibility = View.VISIBLE
                    binding.itemLabel2.visibility = View.GONE
                    binding.itemLabel3.visibility = View.GONE
                    binding.itemLabel4.visibility = View.GONE

                    Glide.with(binding.itemRightImg.context)
                        .load(item.photo1)
                        .apply(GlideUtils.commonShortOptions())
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                        .error(R.mipmap.image_error_short)
                        .into(binding.itemRightImg)
                } else {
                    // Any non-empty photo2 or photo3 selects the three-image strip, even if photo1
                    // is empty. Example: photo1 null and photo2 "b" still loads photo1 into the
                    // first slot, where the error drawable may show.
                    binding.itemRightImg.visibility = View.GONE
                    binding.itemCenter.visibility = View.VISIBLE

                    binding.itemLabel.visibility = View.GONE
                    binding.itemLabel2.visibility = View.VISIBLE
                    binding.itemLabel3.visibility = View.GONE
                    binding.itemLabel4.visibility = View.GONE

                    // The first image passes 10f as its first and last GlideRound radii and the
                    // third passes 10f as its middle two. The middle image gets only CenterCrop,
                    // so only some corners of the strip are rounded.
                    Glide.with(binding.itemCenter1)
                        .load(item.photo1)
                        .apply(GlideUtils.commonShortOptions())
                        .transform(
                            CenterCrop(),
                            GlideRound(binding.itemCenter2.context, 10f, 0f, 0f, 10f)
                        )
                        .error(R.mipmap.image_error_short)
                        .into(binding.itemCenter1)

                    Glide.with(binding.itemCenter2).load(item.photo2)
                        .apply(GlideUtils.commonShortOptions())
                        .transform(CenterCrop())
                        .error(R.mipmap.image_error_short)
                        .into(binding.itemCenter2)

                    Glide.with(binding.itemCenter3)
                        .load(item.photo3)
                        .apply(GlideUtils.commonShortOptions())
                        .transform(
                            CenterCrop(),
                            GlideRound(binding.itemCenter3.context, 0f, 10f, 10f, 0f)
                        )
                        .error(R.mipmap.image_error_short)
                        .into(binding.itemCenter3)

                }

            }
        }
    }

}
