/*
 * Binds each VideoInfo to an item_video_home row and loads that video's last frame into videoImg.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemVideoHomeBinding
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.utils.GlideUtils

class VideoHomeAdapter(items: MutableList<VideoInfo>) :
    BaseRecyclerAdapter<VideoInfo, ItemVideoHomeBinding>(items, R.layout.item_video_home) {

    override fun bindItem(binding: ItemVideoHomeBinding, item: VideoInfo, position: Int) {
        binding.video = item
        // Memory and disk caching are both off, so every bind fetches lastFrameUrl again rather
        // than showing an older cached frame.
        Glide.with(binding.videoImg.context)
            .load(item.lastFrameUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(GlideUtils.commonLongOptions())
            .into(binding.videoImg)
    }
}
