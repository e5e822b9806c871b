/*
 * Shows news articles grouped into channel tabs, with pull-to-refresh, keyword search and a tap
 * that opens the article detail screen. On start, init asks MainViewModel for the channels; the
 * first channel's guid is stored, its list is requested and observed, and every channel becomes a
 * tab. Tab selection, refresh and search all write their state (channelGuid, search) into the view
 * model before calling initNewsList. The listStatus observer turns the refresh spinner off.
 * NewsAdapter picks one of four row layouts from each item's type and photos, and POST_COMPARATOR
 * drives its list diffing.
 */
package com.welvato.peoplesafe.ui.main.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemHomeNewsBinding
import com.welvato.peoplesafe.model.bean.main.HomeNews
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.main.MainViewModel
import com.welvato.peoplesafe.utils.GlideRound
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * 新闻资讯 界面
 */
class NewsActivity : BaseActivity() {

    /**
     * Built by the factory from Injection and held for this activity. It carries the channel guid
     * and search text that every list reload reads.
     */
    private val viewModel by viewModels<MainViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_news)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "新闻资讯"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<SwipeRefreshLayout>(R.id.swipe).run {
            setColorSchemeResources(R.color.colorAccent)
            // The spinner is switched on before any data arrives. Only the listStatus observer
            // below turns it off.
            isRefreshing = true
            // Pull-to-refresh reloads with whatever channelGuid and search values the view model
            // already holds.
            setOnRefreshListener { viewModel.initNewsList() }
        }

        val adapter = NewsAdapter()
        findViewById<RecyclerView>(R.id.news_list).adapter = adapter

        // The detail screen receives the tapped item's newsGuid under the extra key "guid".
        adapter.setOnItemClickListener { item, _ ->
            startActivity(
                Intent(this, NewsDetailActivity::class.java).putExtra(
                    "guid",
                    item.newsGuid
                )
            )
        }

        // Starts the channel request. The observer below handles the result each time newsChannel
        // emits.
        viewModel.getNewsChannel()
        viewModel.newsChannel.observe(this) { list ->
            for ((index, e) in list.withIndex()) {
                // Only the first channel selects the initial guid, starts the list fetch and
                // attaches the newsList observer. An empty channel list therefore adds no tabs and
                // makes no list request here.
                if (index == 0) {
                    viewModel.channelGuid.value = e.channelGuid

                    viewModel.getNewsList()
                    viewModel.newsList.observe(this@NewsActivity) {
                        adapter.submitList(
                            it
                        )
                    }
                }
                // Each tab's tag stores its channelGuid, which onTabSelected reads back with
                // toString.
                findViewById<TabLayout>(R.id.tab).addTab(
                    findViewById<TabLayout>(R.id.tab).newTab().setText(e.channel)
                        .setTag(e.channelGuid)
                )
            }
        }

        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reselecting or leaving a tab does nothing, so tapping the current tab does not
            // reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching channel keeps the current search text in the view model, so the reload
                // uses both values.
                viewModel.channelGuid.value = tab.tag.toString()
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                viewModel.initNewsList()
            }
        })

        // Only these three outcomes stop the spinner. Any other ListStatus value leaves it as it
        // is.
        viewModel.listStatus.observe(this) {
            when(it) {
                is ListStatus.InitializeSuccess -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                is ListStatus.Empty -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                is ListStatus.InitializeError -> {
                    // On error the failure message is shown as a short toast, and the list keeps
                    // whatever it last showed.
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
            }
        }

        // Returning false lets the EditText's default editor-action handling still run. Only the
        // IME search action triggers a search.
        findViewById<EditText>(R.id.search).setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) search()
            false
        }
    }

    /**
     * 搜索文章
     */
    private fun search() {
        // The keyboard is hidden through the decor view's window token. peekDecorView can return
        // null, in which case that step is skipped.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window.peekDecorView()?.let { manager.hideSoftInputFromWindow(it.windowToken, 0) }
        // The query is trimmed before being stored. An input of only spaces is saved as an empty
        // string and reloads the list like a plain refresh.
        viewModel.search.value = findViewById<EditText>(R.id.search).text.toString().trim()
        // Setting the spinner is posted to the view's message queue instead of being done
        // directly.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        viewModel.initNewsList()
    }

    /**
     * Adapter 相应子项的布局
     */
    inner class NewsAdapter :
        BasePageListAdapter<HomeNews, ItemHomeNewsBinding>(R.layout.item_home_news, POST_COMPARATOR) {

        /**
         * Binds only the data-binding variable. Visibility and images are set in bindAfterExecute.
         */
        override fun bindItem(binding: ItemHomeNewsBinding, item: HomeNews) {
            binding.news = item
        }


        override fun bindAfterExecute(
            binding: ItemHomeNewsBinding,
            item: HomeNews,
            position: Int
        ) {
            // Branches are tested in order: video type, no photos, only photo1, and otherwise
            // three images. Every branch sets all seven visibilities, because recycled rows would
            // otherwise keep the previous item's layout.
            when {
                item.type == 2 -> {

                    binding.itemVideoGroup.visibility = View.VISIBLE
                    binding.itemRightImg.visibility = View.GONE
                    binding.itemCenter.visibility = View.GONE
                    binding.itemLabel.visibility = View.GONE
                    binding.itemLabel2.visibility = View.GONE
                    binding.itemLabel3.visibility = View.GONE
                    binding.itemLabel4.visibility = View.GONE

                    // A type 2 item without photo1 falls back to the text-only layout that uses
                    // itemLabel4.
                    if (item.photo1.isNullOrEmpty()) {
                        binding.itemLabel4.visibility = View.VISIBLE
                        binding.itemVideoGroup.visibility = View.GONE
                        binding.itemRightImg.visibility = View.GONE
                    } else {
                        // With a cover image, the video group stays visible and itemLabel3 is
                        // shown with it.
                        binding.itemLabel3.visibility = View.VISIBLE

                        Glide.with(binding.itemVideoImg.context)
                            .load(item.photo1)
                            .apply(GlideUtils.commonLongOptions())
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                            .error(R.mipmap.image_error_short)
                            .into(binding.itemVideoImg)
                    }
                }

                // All three photos are null or empty, so the row uses the text-only layout.
                item.photo1.isNullOrEmpty() && item.photo2.isNullOrEmpty() && item.photo3.isNullOrEmpty() -> {

                    binding.itemVideoGroup.visibility = View.GONE
                    binding.itemRightImg.visibility = View.GONE
                    binding.itemCenter.visibility = View.GONE
                    binding.itemLabel.visibility = View.GONE
                    binding.itemLabel2.visibility = View.GONE
                    binding.itemLabel3.visibility = View.GONE
                    binding.itemLabel4.visibility = View.VISIBLE
                }

                // The previous branch has already taken rows with all three photos empty, so
                // photo1 is non-empty here. Example: photo1 "a", photo2 null, photo3 "" gives the
                // single right-hand image.
                item.photo2.isNullOrEmpty() && item.photo3.isNullOrEmpty() -> {

                    binding.itemVideoGroup.visibility = View.GONE
                    binding.itemRightImg.visibility = View.VISIBLE
                    binding.itemCenter.visibility = View.GONE
                    binding.itemLabel.visibility = View.VISIBLE
                    binding.itemLabel2.visibility = View.GONE
                    binding.itemLabel3.visibility = View.GONE
                    binding.itemLabel4.visibility = View.GONE

                    Glide.with(binding.itemRightImg.context)
                        .load(item.photo1 ?: R.mipmap.no_pictures)
                        .apply(GlideUtils.commonShortOptions2())
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                        .error(R.mipmap.image_error_short)
                        .into(binding.itemRightImg)
                }

                else -> {

                    binding.itemVideoGroup.visibility = View.GONE
                    binding.itemRightImg.visibility = View.GONE
                    binding.itemCenter.visibility = View.VISIBLE
                    binding.itemLabel.visibility = View.GONE
                    binding.itemLabel2.visibility = View.VISIBLE
                    binding.itemLabel3.visibility = View.GONE
                    binding.itemLabel4.visibility = View.GONE

                    // Reached when photo2 or photo3 is non-empty. A null photo shows no_pictures
                    // instead. Example: photo1 null, photo2 "b", photo3 null shows no_pictures in
                    // the first and third slots.
                    Glide.with(binding.itemCenter1)
                        .load(item.photo1 ?: R.mipmap.no_pictures)
                        .apply(GlideUtils.commonShortOptions2())
                        .transform(
                            CenterCrop(),
                            GlideRound(binding.itemCenter2.context, 10f, 0f, 0f, 10f)
                        )
                        .error(R.mipmap.image_error_short)
                        .into(binding.itemCenter1)

                    // The middle image is only centre-cropped. The two outer images use GlideRound
                    // with mirrored corner arguments.
                    Glide.with(binding.itemCenter2)
                        .load(item.photo2 ?: R.mipmap.no_pictures)
                        .apply(GlideUtils.commonShortOptions2())
                        .transform(CenterCrop())
                        .error(R.mipmap.image_error_short)
                        .into(binding.itemCenter2)

                    Glide.with(binding.itemCenter3)
                        .load(item.photo3 ?: R.mipmap.no_pictures)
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

    /**
     * 实体类比较
     */
    companion object {
        /**
         * areItemsTheSame compares whole HomeNews objects with equals, while areContentsTheSame
         * compares only newsGuid. DiffUtil checks contents only for pairs that already passed
         * areItemsTheSame.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<HomeNews>() {

            override fun areItemsTheSame(oldItem: HomeNews, newItem: HomeNews): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: HomeNews, newItem: HomeNews): Boolean =
                oldItem.newsGuid == newItem.newsGuid
        }
    }
}
