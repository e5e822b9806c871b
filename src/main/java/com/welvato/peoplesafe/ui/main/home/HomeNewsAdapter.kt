/*
 * Binds HomeNews rows of a RecyclerView, picking one of several layouts for each item from its
 * type and from which photo URLs are present. bindItem hands the item to the data-binding layout.
 * bindAfterExecute toggles the visibility of the video group, the right-hand image, the
 * three-image centre strip and four label variants, then loads the chosen photos with Glide.
 * Because RecyclerView reuses rows, each branch sets visibility explicitly on the views it relies
 * on rather than trusting the layout defaults.
 */
package com.welvato.peoplesafe.ui.main.home

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemHomeNewsBinding
import com.welvato.peoplesafe.model.bean.main.HomeNews
import com.welvato.peoplesafe.utils.GlideRound
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils

class HomeNewsAdapter(items: MutableList<HomeNews>) :
    BaseRecyclerAdapter<HomeNews, ItemHomeNewsBinding>(items, R.layout.item_home_news) {

    override fun bindItem(binding: ItemHomeNewsBinding, item: HomeNews, position: Int) {
        // Only the news variable is set here; layout switching and image loading happen in
        // bindAfterExecute.
        binding.news = item
    }

    override fun bindAfterExecute(binding: ItemHomeNewsBinding, item: HomeNews, position: Int) {
        // Type 2 items use the video layout
        if (item.type == 2) {
            binding.itemVideoGroup.visibility = View.VISIBLE
            binding.itemRightImg.visibility = View.GONE
            binding.itemCenter.visibility = View.GONE
            binding.itemLabel.visibility = View.GONE
            binding.itemLabel2.visibility = View.GONE
            // A type 2 item with no photo1 falls back to the text-only itemLabel4 layout and hides
            // the video group that was just shown, so the video layout only appears when there is
            // a thumbnail.
            if (item.photo1.isNullOrEmpty()) {
                binding.itemLabel4.visibility = View.VISIBLE
                binding.itemVideoGroup.visibility = View.GONE
                binding.itemRightImg.visibility = View.GONE
            } else {
                binding.itemLabel3.visibility = View.VISIBLE
                binding.itemLabel4.visibility = View.GONE
                binding.itemRightImg.visibility = View.VISIBLE
                // The thumbnail is centre-cropped first and then rounded, so the 10dp corners
                // (converted to pixels by SizeUtils.dp2px) apply to the cropped image; a failed
                // load shows image_error_short.
                Glide.with(binding.itemVideoImg.context)
                    .load(item.photo1)
                    .apply(GlideUtils.commonLongOptions())
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                    .error(R.mipmap.image_error_short)
                    .into(binding.itemVideoImg)
            }
        } else {
            binding.itemVideoGroup.visibility = View.GONE
            // Non-video items are chosen by their photos. If all three are null or empty, the row
            // is text only. For example, photo1 "a" with photo2 null and photo3 "" takes the
            // single right-image branch. Any non-empty photo2 or photo3 takes the three-image
            // strip.
            if (item.photo1.isNullOrEmpty() && item.photo2.isNullOrEmpty() && item.photo3.isNullOrEmpty()) {
                binding.itemCenter.visibility = View.GONE
                binding.itemLabel.visibility = View.GONE
                binding.itemLabel2.visibility = View.GONE
                binding.itemLabel3.visibility = View.GONE
                binding.itemLabel4.visibility = View.VISIBLE
                binding.itemRightImg.visibility = View.GONE
            } else if (item.photo2.isNullOrEmpty() && item.photo3.isNullOrEmpty()) {
                binding.itemRightImg.visibility = View.VISIBLE
                binding.itemCenter.visibility = View.GONE
                binding.itemLabel.visibility = View.VISIBLE
                binding.itemLabel2.visibility = View.GONE
                binding.itemLabel3.visibility = View.GONE
                binding.itemLabel4.visibility = View.GONE
                Glide.with(binding.itemRightImg.context)
                    .load(item.photo1)
                    .apply(GlideUtils.commonShortOptions2())
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                    .error(R.mipmap.image_error_short)
                    .into(binding.itemRightImg)
            } else {
                binding.itemRightImg.visibility = View.GONE
                binding.itemCenter.visibility = View.VISIBLE
                binding.itemLabel.visibility = View.GONE
                binding.itemLabel2.visibility = View.VISIBLE
                binding.itemLabel3.visibility = View.GONE
                binding.itemLabel4.visibility = View.GONE
                // Only the two outer images get GlideRound, with mirrored radius sets: 10,0,0,10
                // here and 0,10,10,0 for itemCenter3. itemCenter2 is only centre-cropped.
                Glide.with(binding.itemCenter1)
                    .load(item.photo1)
                    .apply(GlideUtils.commonShortOptions2())
                    .transform(
                        CenterCrop(),
                        GlideRound(binding.itemCenter2.context, 10f, 0f, 0f, 10f)
                    )
                    .error(R.mipmap.image_error_short)
                    .into(binding.itemCenter1)
                Glide.with(binding.itemCenter2)
                    .load(item.photo2)
                    .apply(GlideUtils.commonShortOptions2())
                    .transform(CenterCrop())
                    .into(binding.itemCenter2)
                Glide.with(binding.itemCenter3)
                    .load(item.photo3)
                    .apply(GlideUtils.commonShortOptions2())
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
