/*
 * Shows media thumbnails by filling an ItemMediaIconBinding for each MediaFile in bindItem. Each
 * entry's fileType chooses between a Glide-loaded thumbnail, with or without a play overlay, and a
 * fixed voice icon. Unless isPreview is set, the cancel icon deletes the file, either locally or
 * through OSSUtils depending on isLocal. It then drops the item from the list and notifies the
 * remove callback. Tapping a type 3 entry plays it through VoiceUtils, and other types go to the
 * media click callback.
 */
package com.welvato.peoplesafe.ui.common

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.databinding.ItemMediaIconBinding
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.SizeUtils
import com.welvato.peoplesafe.utils.VoiceUtils

class MediaListAdapter : BaseRecyclerAdapter<MediaFile, ItemMediaIconBinding> {

    private var listener: ((Int, MediaFile) -> Unit)? = null
    private var listener2: ((Int, Boolean) -> Unit)? = null
    /**
     * Same list reference that is passed to the base constructor. Removals in the cancel handler
     * go through this field.
     */
    private val items: MutableList<MediaFile>
    private var isPreview: Boolean = false
    private var isLocal: Boolean = false

    /**
     * Primary constructor. The other two chain to it, so isPreview and isLocal stay false unless
     * they are given.
     */
    constructor(items: MutableList<MediaFile>) : super(items, R.layout.item_media_icon) {
        this.items = items
    }

    constructor(items: MutableList<MediaFile>, isPreview: Boolean) : this(items) {
        this.isPreview = isPreview
    }

    constructor(
        items: MutableList<MediaFile>,
        isPreview: Boolean,
        isLocal: Boolean
    ) : this(items) {
        this.isPreview = isPreview
        this.isLocal = isLocal
    }

    override fun bindItem(
        binding: ItemMediaIconBinding,
        item: MediaFile,
        position: Int
    ) {
        // Types 1 and 2 load routeUrl the same way, with a center crop and 8 dp rounded corners.
        // They differ only in whether iconPlay is shown.
        if (item.fileType == 1) {
            Glide.with(binding.icon.context)
                .load(item.routeUrl)
                .apply(GlideUtils.commonShortOptions())
                .transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(8f))
                )
                .into(binding.icon)
            binding.iconPlay.visibility = View.GONE
        } else if (item.fileType == 2) {
            Glide.with(binding.icon.context)
                .load(item.routeUrl)
                .apply(GlideUtils.commonShortOptions())
                .transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(8f))
                )
                .into(binding.icon)
            binding.iconPlay.visibility = View.VISIBLE
        } else {
            // Any type other than 1 or 2 gets the fixed voice icon, and no Glide load happens.
            binding.icon.setImageResource(R.mipmap.inspection_icon_voice)
            binding.iconPlay.visibility = View.GONE
        }
        // Preview mode hides the cancel icon and attaches no delete handler.
        if (isPreview) {
            binding.iconCancel.visibility = View.GONE
        } else {
            binding.iconCancel.setOnClickListener {
                if (isLocal) {
                    // isLocal decides whether routeUrl is deleted as a local file path or passed
                    // to OSSUtils.deleteData with no callbacks.
                    FileUtils.delete(item.routeUrl)
                } else {
                    OSSUtils(MyApplication.instance).deleteData(item.routeUrl, null, null)
                }
                items.remove(item)
                // A full refresh rebinds every row, so later items capture their new indices for
                // the next click.
                notifyDataSetChanged()
                // position is the index at bind time, and the Boolean is true only for type 2
                // items.
                listener2?.invoke(position, item.fileType == 2)
            }
        }

        binding.icon.setOnClickListener {
            if (item.fileType == 3) { //语音
                VoiceUtils.setUrl(item.routeUrl)

                // Elapsed-time text goes to the count view of the row that was tapped.
                VoiceUtils.setTimeListener {
                    binding.count.text = it
                }
                VoiceUtils.start()
            } else {
                // Types other than 3 pass the bound position and the item to the media click
                // callback, if one is set.
                listener?.invoke(position, item)
            }

        }
    }

    fun setOnMediaClickListener(listener: (Int, MediaFile) -> Unit) {
        this.listener = listener
    }

    fun setOnMediaRemoveListener(listener: (Int, Boolean) -> Unit) {
        this.listener2 = listener
    }
}
