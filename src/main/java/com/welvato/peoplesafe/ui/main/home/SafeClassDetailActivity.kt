/*
 * Shows one safety-class article identified by the "guid" extra. init sets up the WebView, asks
 * MainViewModel for the detail and observes two LiveData streams: one fills the header, HTML body,
 * collect toggle and comment badge, and the other rebuilds the comment list. Top-level comments,
 * replies to comments and replies to replies all go through showCommentDialog, which posts a JSON
 * body through the view model. Sharing keeps its ShareDialog in the dialog field so the ShareSDK
 * listener can dismiss it after a share succeeds.
 */
package com.welvato.peoplesafe.ui.main.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.mob.MobSDK
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemNewsComment2Binding
import com.welvato.peoplesafe.databinding.ItemNewsCommentBinding
import com.welvato.peoplesafe.model.bean.main.NewsComment
import com.welvato.peoplesafe.model.bean.main.SafeClassDetail
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.main.MainViewModel
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.NetworkUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.ShareDialog

import kotlinx.android.synthetic.main.activity_safe_class_detail.*

import java.util.HashMap

/**
 * 安全学堂，详情
 */
class SafeClassDetailActivity : BaseActivity() {
    val viewModel by viewModels<MainViewModel> {
        Injection.provideViewModelFactory(this)
    }
    private lateinit var guid: String
    /**
     * Holds the latest detail. It stays null until the first safeClassDetail emission, so share
     * reads it only through safe calls.
     */
    var content: SafeClassDetail? = null
    private var dialog: ShareDialog? = null

    override fun bindLayout() {
        setContentView(R.layout.activity_safe_class_detail)
    }

    override fun init() {
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // The same guid is used for the detail request, as DocGuid in comment posts, and as the
        // extra passed to NewsCommentActivity.
        guid = intent.getStringExtra("guid")
        news_content.let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.loadsImagesAutomatically = true
            // 300 is the starting zoom step; showFontSize maps it to font size 18.
            webSettings.textZoom = 300
            it.webChromeClient = WebChromeClient()
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Autoplay runs only when NetworkUtils reports the device is not on mobile
                    // data. After each page load, the injected script calls play() on every video
                    // element.
                    if (!NetworkUtils.isMobileData()) {
                        news_content.loadUrl("javascript:(function() { " +
                                "var videos = document.getElementsByTagName('video'); " +
                                "for(var i=0;i<videos.length;i++){videos[i].play();}" +
                                "})()")
                        webSettings.mediaPlaybackRequiresUserGesture = false
                    }
                }
            }
        }
        viewModel.getSafeClassDetail(guid)
        viewModel.safeClassDetail.observe(this, Observer {
            content = it
            news_title.text = it.title
            news_originate.text = it.originate
            news_time.text = it.createTime
            news_originate2.text = it.originate
            news_time2.text = it.createTime
            // The article body is HTML text loaded directly as data with no base URL, not fetched
            // from a link.
            news_content.loadDataWithBaseURL(null, it.content, "text/html", "UTF-8", null)
            // isChecked is set before the change listener is attached, so restoring the saved
            // state on the first emission does not post a collect request.
            news_collect.isChecked = it.isCollect
            // A count of zero hides the badge; any other count is shown as a number.
            if (it.commentNum == 0) {
                chat_point.visibility = View.GONE
            } else {
                chat_point.visibility = View.VISIBLE
                chat_point.text = it.commentNum.toString()
            }
            // Each change of the toggle posts the new collected state for this article's
            // safetyGuid.
            news_collect.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.postSafeClassCollect(it.safetyGuid, isChecked)
            }
        })
        viewModel.newsComments.observe(this, Observer {
            // The header count comes from viewModel.count as it stands when the comment list
            // emits, not from the list size.
            news_chat_count.text = "(${viewModel.count.value})"
            // A new adapter is built on every emission. The !! throws if the emitted list is null.
            val adapter = Adapter(it!!)
            news_chat_list.adapter = adapter
            // Tapping a top-level comment passes its guid as the parent, so the posted text
            // becomes a reply to that comment.
            adapter.setOnItemClickListener { item, _ ->
                showCommentDialog(item.guid)
            }
        })
        toolbar_right_icon.setOnClickListener {
            showFontSize()
        }
        news_share.setOnClickListener {
            share()
        }
        news_chat_more.setOnClickListener {
            startActivity(Intent(this, NewsCommentActivity::class.java)
                .putExtra("guid", guid))
        }
        news_chat.setOnClickListener {
            startActivity(Intent(this, NewsCommentActivity::class.java)
                .putExtra("guid", guid))
        }
        news_input.setOnClickListener {
            showCommentDialog("")
        }
    }

    private fun showFontSize() {
        // Converts the current zoom to a font size for the dialog: 300 gives 18, 350 gives 20, and
        // any other value gives 22.
        val fontSize = when (news_content.settings.textZoom) {
            300 -> 18
            350 -> 20
            else -> 22
        }
        NewsFontDialog(this, fontSize).setOnFontChangeListener {
            when (it) {
                // This is the reverse mapping: 18 gives 300, 20 gives 350, and any other choice
                // gives 400. So picking 22 sets the zoom to 400, which maps back to 22 the next
                // time the dialog opens.
                18 -> news_content.settings.textZoom = 300
                20 -> news_content.settings.textZoom = 350
                else -> news_content.settings.textZoom = 400
            }
        }.show()
    }

    /**
     * An empty parentGuid, as sent from news_input, posts a top-level comment. A comment guid
     * posts a reply under that comment.
     */
    fun showCommentDialog(parentGuid: String) {
        NewsCommentDialog(this).setOnConfirmListener { dialog, content ->
            val body = JsonObject()
            body.addProperty("ParentGuid", parentGuid)
            body.addProperty("DocGuid", guid)
            body.addProperty("Comment", content)
            viewModel.postNewsComment(body)
            dialog.dismiss()
        }.show()
    }

    inner class Adapter(items: List<NewsComment>) :
        BaseRecyclerAdapter<NewsComment, ItemNewsCommentBinding>(items, R.layout.item_news_comment) {
        override fun bindItem(binding: ItemNewsCommentBinding, item: NewsComment, position: Int) {
            binding.bean = item
        }

        @SuppressLint("InflateParams")
        override fun bindAfterExecute(binding: ItemNewsCommentBinding, item: NewsComment, position: Int) {
            // The top divider is hidden only on the first row.
            binding.lineTop.visibility = if (position == 0) View.GONE else View.VISIBLE
            Glide.with(binding.avatar.context)
                .load(item.user_AvatarUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.avatar)
            // Rows are reused, so the replies from the previously bound item must be removed
            // first. Without this, replies would pile up across bindings.
            binding.childList.removeAllViews()
            val inflater = LayoutInflater.from(binding.childList.context)
            item.childCommentList.forEach { comment ->
                val bindingChild = DataBindingUtil.inflate<ItemNewsComment2Binding>(inflater, R.layout.item_news_comment2, binding.childList,  false)
                bindingChild.bean = comment
                Glide.with(bindingChild.avatar.context)
                    .load(comment.user_AvatarUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(bindingChild.avatar)
                // Tapping a reply passes the reply's own guid as the parent.
                bindingChild.root.setOnClickListener {
                    showCommentDialog(comment.guid)
                }
                binding.childList.addView(bindingChild.root)
            }
        }
    }

    /**
     * onComplete dismisses the share dialog and shows a toast. onError only prints the stack
     * trace, and onCancel does nothing.
     */
    private val platformActionListener = object : PlatformActionListener {
        override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any?>?) {
            dialog?.dismiss()
            ToastUtils.showShort(this@SafeClassDetailActivity, "分享成功")
        }

        override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
            p2?.printStackTrace()
        }

        override fun onCancel(p0: Platform?, p1: Int) {

        }
    }

    private fun share() {
        dialog = ShareDialog(this).onShareClickListener {
            // The privacy-policy grant is sent to MobSDK on every tap, before the platform is
            // called.
            MobSDK.submitPolicyGrantResult(true, null)
            LogUtils.e("hahh")
            // Option 0 shares to WeChat friends and any other option shares to Moments. Both
            // branches build the same webpage parameters.
            when (it) {
                0 -> {
                    val weChat = Platform.ShareParams()
                    weChat.title = content?.title
                    weChat.text = content?.title
                    weChat.shareType = Platform.SHARE_WEBPAGE
                    // The link is SHARE_URL followed by "?type=news&key=" and the article's
                    // safetyGuid.
                    weChat.url = "${RetrofitClient.SHARE_URL}?type=news&key=${content?.safetyGuid}"
                    val platform = ShareSDK.getPlatform(Wechat.NAME)
                    platform.platformActionListener = platformActionListener
                    platform.share(weChat)
                }
                else -> {
                    val weChat = Platform.ShareParams()
                    weChat.title = content?.title
                    weChat.text = content?.title
                    weChat.shareType = Platform.SHARE_WEBPAGE
                    weChat.url = "${RetrofitClient.SHARE_URL}?type=news&key=${content?.safetyGuid}"
                    val platform = ShareSDK.getPlatform(WechatMoments.NAME)
                    platform.platformActionListener = platformActionListener
                    platform.share(weChat)
                }
            }
        }
        dialog?.show()
    }
}
