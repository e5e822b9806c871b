/*
 * Shows one news article picked by the "guid" intent extra: it asks MainViewModel for the detail,
 * renders the HTML body in a WebView and, when newsDetail emits, fills in the title, source, time,
 * favorite box and comment badge. Comments come through newsComments and are drawn by an inner
 * adapter that inflates nested replies by hand. Tapping a comment or reply opens NewsCommentDialog
 * with that comment's guid as the parent, while the input bar passes an empty parent. The font
 * dialog maps its size steps to WebView textZoom, and sharing sends a link built from the loaded
 * detail to WeChat friends or Moments.
 */
package com.welvato.peoplesafe.ui.main.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.gson.JsonObject
import com.mob.MobSDK
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemNewsComment2Binding
import com.welvato.peoplesafe.databinding.ItemNewsCommentBinding
import com.welvato.peoplesafe.model.bean.main.NewsComment
import com.welvato.peoplesafe.model.bean.main.NewsDetail
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.main.MainViewModel
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.NetworkUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.ShareDialog
import java.util.HashMap

class NewsDetailActivity : BaseActivity() {
    private val viewModel by viewModels<MainViewModel> { Injection.provideViewModelFactory(this) }

    private lateinit var guid: String
    /**
     * Holds the last detail emitted; share reads it, so until the first emission the shared title
     * and key are null.
     */
    var content: NewsDetail? = null
    private var dialog: ShareDialog? = null
    override fun bindLayout(): Unit = setContentView(R.layout.activity_news_detail)

    override fun init() {
        findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(R.mipmap.ic_news_more)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The article guid must arrive as the "guid" extra; it drives the fetch, comment posting
        // and both NewsCommentActivity launches.
        guid = intent.getStringExtra("guid")
        findViewById<WebView>(R.id.news_content).let {
            it.settings.run {
                javaScriptEnabled = true//允许使用js
                useWideViewPort = true
                //是否使用概览模式来加载网页
                loadWithOverviewMode = true
                //设置自动加载图片
                loadsImagesAutomatically = true
                // 300 is the smallest of the three zoom levels (300, 350, 400) that showFontSize
                // maps to font steps 18, 20 and 22.
                textZoom = 300
            }
        }
        //非移动网络时,页面加载完成后自动播放视频
        if (!NetworkUtils.isMobileData())
            // On mobile data no client is installed here, so videos stay paused and the default
            // gesture rule is kept.
            findViewById<WebView>(R.id.news_content).run {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // After each page load, calls play() on every video element; this needs
                        // JavaScript enabled above and the gesture requirement lifted below.
                        findViewById<WebView>(R.id.news_content).loadUrl("javascript:(function() { " +
                                "var videos = document.getElementsByTagName('video'); " +
                                "for(var i=0;i<videos.length;i++){videos[i].play();}" +
                                "})()")
                    }
                }
                settings.mediaPlaybackRequiresUserGesture = false
            }

        // Observers are attached after the request; LiveData still hands its latest value to an
        // observer when it becomes active, so an early result is not lost.
        viewModel.getNewsDetail(guid)
        viewModel.newsDetail.observe(this, Observer {
            content = it
            findViewById<TextView>(R.id.news_title).text = it.title
            findViewById<TextView>(R.id.news_originate).text = it.originate
            findViewById<TextView>(R.id.news_time).text = it.createTime
            findViewById<TextView>(R.id.news_originate2).text = it.originate
            findViewById<TextView>(R.id.news_time2).text = it.createTime
            // The body is a raw HTML string loaded with no base URL, not a page address.
            findViewById<WebView>(R.id.news_content).loadDataWithBaseURL(null, it.content, "text/html", "UTF-8", null)
            findViewById<CheckBox>(R.id.news_collect).isChecked = it.isCollection
            // The badge appears only for a non-zero count, e.g. 5 shows "5"; 0 hides it.
            if (it.commentNum != 0) {
                findViewById<TextView>(R.id.chat_point).visibility = View.VISIBLE
                findViewById<TextView>(R.id.chat_point).text = it.commentNum.toString()
            } else findViewById<TextView>(R.id.chat_point).visibility = View.GONE
            // Each emission installs a new listener bound to that emission's newsGuid; a user
            // toggle posts the new checked state.
            findViewById<CheckBox>(R.id.news_collect).setOnCheckedChangeListener { _, isChecked ->
                viewModel.postNewsCollect(it.newsGuid, isChecked)
            }
        })
        // Every emission builds a fresh adapter and shows viewModel.count as read at that moment,
        // e.g. "(12)".
        viewModel.newsComments.observe(this, Observer { comments ->
            findViewById<TextView>(R.id.news_chat_count).text = "(${viewModel.count.value})"
            val adapter = Adapter(comments)
            findViewById<RecyclerView>(R.id.news_chat_list).adapter = adapter
            // Tapping a top-level comment makes it the parent of the reply.
            adapter.setOnItemClickListener { item, _ -> showCommentDialog(item.guid) }
        })

        findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener { showFontSize() }
        findViewById<ImageView>(R.id.news_share).setOnClickListener { share() }
        findViewById<TextView>(R.id.news_chat_more).setOnClickListener {
            startActivity(Intent(this, NewsCommentActivity::class.java).putExtra("guid", guid))
        }
        findViewById<ImageView>(R.id.news_chat).setOnClickListener {
            startActivity(Intent(this, NewsCommentActivity::class.java).putExtra("guid", guid))
        }
        findViewById<TextView>(R.id.news_input).setOnClickListener {
            showCommentDialog("")
        }
    }

    override fun onResume() {
        super.onResume()
        // When isFirst() is false the detail is fetched again, e.g. after returning from
        // NewsCommentActivity, which refreshes the badge and favorite state.
        if (!isFirst())
            viewModel.getNewsDetail(guid)
    }

    private fun showFontSize() {
        // Current zoom to font step: 300 gives 18, 350 gives 20, anything else gives 22; the
        // listener reverses this, sending any step other than 18 or 20 to 400.
        NewsFontDialog(this, when (findViewById<WebView>(R.id.news_content).settings.textZoom) {
            300 -> 18
            350 -> 20
            else -> 22
        }).setOnFontChangeListener {
            when (it) {
                18 -> findViewById<WebView>(R.id.news_content).settings.textZoom = 300
                20 -> findViewById<WebView>(R.id.news_content).settings.textZoom = 350
                else -> findViewById<WebView>(R.id.news_content).settings.textZoom = 400
            }
        }.show()
    }

    /**
     * Binds top-level comments; replies are not a nested RecyclerView but plain views added to
     * childList.
     */
    inner class Adapter(items: MutableList<NewsComment>) :
        BaseRecyclerAdapter<NewsComment, ItemNewsCommentBinding>(items, R.layout.item_news_comment) {

        override fun bindItem(binding: ItemNewsCommentBinding, item: NewsComment, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemNewsCommentBinding, item: NewsComment, position: Int) {
            // The top divider is hidden only for the first row.
            binding.lineTop.visibility = if (position != 0) View.VISIBLE else View.GONE
            Glide.with(binding.avatar.context)
                .load(item.user_AvatarUrl)
                .apply(bitmapTransform(CircleCrop()))
                .into(binding.avatar)

            // Recycled rows keep the reply views from their previous item, so they are cleared
            // first; otherwise replies would pile up or show under the wrong comment.
            binding.childList.removeAllViews()
            val inflater = LayoutInflater.from(binding.childList.context)
            item.childCommentList.forEach { bean ->
                val layoutId = R.layout.item_news_comment2
                // Inflated with attachToParent false and added explicitly below, so each reply is
                // added exactly once.
                DataBindingUtil.inflate<ItemNewsComment2Binding>(inflater, layoutId, binding.childList, false)
                    .run {
                        this.bean = bean
                        Glide.with(avatar.context)
                            .load(bean.user_AvatarUrl)
                            .apply(bitmapTransform(CircleCrop()))
                            .into(avatar)
                        // A reply tap uses the reply's own guid as the parent.
                        root.setOnClickListener { showCommentDialog(bean.guid) }
                        binding.childList.addView(root)
                    }
            }
        }

    }

    /**
     * parentGuid is "" for a new top-level comment and a comment guid for a reply; DocGuid ties it
     * to this article. The dialog closes once the post is requested, without waiting for its
     * result.
     */
    internal fun showCommentDialog(parentGuid: String) =
            NewsCommentDialog(this).setOnConfirmListener { d, s ->
                val jsonObject = JsonObject().apply {
                    addProperty("ParentGuid", parentGuid)
                    addProperty("DocGuid", guid)
                    addProperty("Comment", s)
                }
                viewModel.postNewsComment(jsonObject)
                d.dismiss()
            }.show()

    private val platformActionListener = object : PlatformActionListener {
        // Only success gives feedback: it closes the share dialog and toasts; errors are just
        // printed and cancel does nothing.
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            dialog?.dismiss()
            ToastUtils.showShort(this@NewsDetailActivity, "分享成功")
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            throwable?.printStackTrace()

        }

        override fun onCancel(platform: Platform?, i: Int) {

        }
    }

    private fun share() {
        dialog = ShareDialog(this).onShareClickListener {
            // Reports privacy-policy consent to MobSDK on every share tap, before any platform is
            // used.
            MobSDK.submitPolicyGrantResult(true, null)
            LogUtils.e("hahh")
            // Index 0 goes to WeChat friends; any other index goes to Moments with the same
            // parameters.
            if (it == 0) {
                val sp = Platform.ShareParams()
                sp.title = content?.title
                sp.text = content?.title
                sp.shareType = Platform.SHARE_WEBPAGE
                // The link combines SHARE_URL with the article key, e.g. newsGuid "abc" gives
                // SHARE_URL + "?type=news&key=abc"; if content is still null the key reads "null".
                sp.url = "${RetrofitClient.SHARE_URL}?type=news&key=${content?.newsGuid}"
                val platform = ShareSDK.getPlatform(Wechat.NAME)
                platform.setPlatformActionListener(platformActionListener)
                platform.share(sp)
            } else {

                val sp = Platform.ShareParams()
                sp.title = content?.title
                sp.text = content?.title
                sp.shareType = Platform.SHARE_WEBPAGE
                sp.url = "${RetrofitClient.SHARE_URL}?type=news&key=${content?.newsGuid}"
                val platform = ShareSDK.getPlatform(WechatMoments.NAME)
                platform.setPlatformActionListener(platformActionListener)
                platform.share(sp)
            }
        }
        dialog?.show()
    }
}
