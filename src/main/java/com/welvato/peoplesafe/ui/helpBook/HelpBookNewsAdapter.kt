/*
 * Binds help-book news items into a paged list. Each row gets its HelpBookNew through data
 * binding, and its cover photo is then loaded separately with Glide into the right-hand image.
 * Paging and diffing are handled by the base adapter, which is given the comparator below.
 */
package com.welvato.peoplesafe.ui.helpBook

import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemHelpBookNewsBinding
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookNew
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils

class HelpBookNewsAdapter :
    BasePageListAdapter<HelpBookNew, ItemHelpBookNewsBinding>(R.layout.item_help_book_news, POST_COMPARATOR) {

    override fun bindItem(binding: ItemHelpBookNewsBinding, item: HelpBookNew) {
        binding.news = item
    }

    /**
     * Loads the cover photo into the right-hand image. The 10dp corner radius is converted to
     * pixels for the screen density, and CenterCrop runs before RoundedCorners, so the corners are
     * cut from the already-cropped image.
     */
    override fun bindAfterExecute(
        binding: ItemHelpBookNewsBinding,
        item: HelpBookNew,
        position: Int
    ) {
        Glide.with(binding.itemRightImg.context)
            .load(item.coverPhoto)
            .apply(GlideUtils.commonShortOptions())
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
            .into(binding.itemRightImg)
    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<HelpBookNew>() {
            override fun areItemsTheSame(oldItem: HelpBookNew, newItem: HelpBookNew): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: HelpBookNew, newItem: HelpBookNew): Boolean =
                oldItem.guid == newItem.guid
        }
    }
}
