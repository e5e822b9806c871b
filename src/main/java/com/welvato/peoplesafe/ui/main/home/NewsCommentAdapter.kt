/*
 * Shows a paged list of news comments, each row bound to its NewsComment with a round avatar, and
 * that comment's replies inflated into a container beneath it. Clicking a reply passes that
 * reply's guid to the listener set through setOnChildClickListener.
 */
package com.welvato.peoplesafe.ui.main.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemNewsComment2Binding
import com.welvato.peoplesafe.databinding.ItemNewsCommentBinding
import com.welvato.peoplesafe.model.bean.main.NewsComment
import android.view.LayoutInflater
import android.view.View

/**
 * @Description: 新闻评论
 */
class NewsCommentAdapter :
    BasePageListAdapter<NewsComment, ItemNewsCommentBinding>(R.layout.item_news_comment, POST_COMPARATOR) {

    /**
     * Stays null until setOnChildClickListener is called, and reply clicks do nothing while it is
     * null.
     */
    private var onChildClickListener: ((String) -> Unit)? = null

    fun setOnChildClickListener(onChildClickListener: (String) -> Unit) {
        this.onChildClickListener = onChildClickListener
    }

    companion object {

        /**
         * Items count as the same when they are equal, and their contents count as the same when
         * their guids match.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<NewsComment>() {
            override fun areItemsTheSame(oldItem: NewsComment, newItem: NewsComment): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: NewsComment, newItem: NewsComment): Boolean =
                oldItem.guid == newItem.guid
        }
    }

    override fun bindItem(binding: ItemNewsCommentBinding, item: NewsComment) {
        binding.bean = item
    }

    override fun bindAfterExecute(
        binding: ItemNewsCommentBinding,
        item: NewsComment,
        position: Int
    ) {
        // Hides the top divider only for the first row, at position 0.
        binding.lineTop.visibility = if (position == 0) View.GONE else View.VISIBLE
        Glide.with(binding.avatar.context)
            .load(item.user_AvatarUrl)
            .apply(bitmapTransform(CircleCrop()))
            .into(binding.avatar)

        // Rows are recycled, so replies from a previously bound comment must be cleared first, or
        // they would pile up.
        binding.childList.removeAllViews()
        val inflater = LayoutInflater.from(binding.childList.context)
        // Inflates one reply view per child comment, and an empty list leaves the container empty.
        // The lambda parameter shadows the outer item, so item inside refers to the reply.
        item.childCommentList.forEach { item ->
            val binding2: ItemNewsComment2Binding = DataBindingUtil.inflate(
                inflater, R.layout.item_news_comment2, binding.childList, false
            )
            binding2.bean = item
            // Reads the listener at click time, so a listener set after binding still takes
            // effect.
            binding2.root.setOnClickListener {
                onChildClickListener?.invoke(item.guid)
            }
            Glide.with(binding2.avatar.context)
                .load(item.user_AvatarUrl)
                .apply(bitmapTransform(CircleCrop()))
                .into(binding2.avatar)
            binding.childList.addView(binding2.root)
        }
    }
}
