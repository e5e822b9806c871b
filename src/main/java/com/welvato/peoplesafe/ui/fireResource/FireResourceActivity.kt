/*
 * Shows a swipe-refreshable list of fire resources near the device's position, with a search by
 * name. init sets up the refresh spinner, starts a one-shot AMap location request and watches the
 * view model's list status to stop the spinner. The location callback then builds the adapter,
 * asks the view model for resources around that longitude and latitude, and feeds each list it
 * publishes into the adapter. Pull-to-refresh and search both reload through
 * viewModel.initFireResList. Tapping a row or the local button opens FireResLocalActivity; a row
 * tap also passes the item under the "bean" extra.
 */
package com.welvato.peoplesafe.ui.fireResource

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemFireResourceBinding
import com.welvato.peoplesafe.model.bean.fireRes.FireResource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_fire_resource.*

class FireResourceActivity : BaseActivity(), AMapLocationListener {

    private val viewModel by viewModels<FireResourceViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_resource)
    }

    override fun init() {
        swipe.setColorSchemeResources(R.color.colorAccent)
        // The spinner shows from the start, before any data is requested; only the four list
        // statuses handled below turn it off.
        swipe.isRefreshing = true
        swipe.setOnRefreshListener {
            viewModel.initFireResList()
        }
        // Kept in BaseActivity's mLocationClient, whose onDestroy stops and releases it.
        mLocationClient = AMapLocationClient(this).apply {
            setLocationOption(
                AMapLocationClientOption().apply {
                    isOnceLocation = true//单次定位
                    isOnceLocationLatest = true//单次定位最新
                }
            )
            setLocationListener(this@FireResourceActivity)
        }
        // Until onLocationChanged runs, fire_list has no adapter and no list has been requested.
        mLocationClient.startLocation()
        //监听列表状态
        viewModel.listStatus.observe(this) {
            // Any other ListStatus case leaves the spinner as it is.
            when (it) {
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
            }
        }
        toolbar_back.setOnClickListener {
            finish()
        }
        fire_local.setOnClickListener {
            startActivity(Intent(this, FireResLocalActivity::class.java))
        }
        search.setOnEditorActionListener { _, actionId, _ ->
            // 判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                search()
            // Returning false leaves the action unconsumed, so the field's default editor-action
            // handling still runs.
            false
        }
    }

    private fun search() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window.peekDecorView()?.run {
            // 隐藏键盘
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        // The trimmed query is stored before the reload is triggered; an empty box stores an empty
        // string.
        viewModel.name.value = search.text.toString().trim()
        // Posting defers showing the spinner to a later pass of the UI message loop.
        swipe.post {
            swipe.isRefreshing = true
        }
        viewModel.initFireResList()
    }

    override fun onLocationChanged(location: AMapLocation) {
        // A new adapter is created and attached on each location callback.
        val adapter = Adapter()
        fire_list.adapter = adapter
        location.run {
            viewModel.getFireResList(longitude, latitude)
            // The observer is bound to this activity's lifecycle; each list it receives is diffed
            // against the current one using POST_COMPARATOR.
            viewModel.list.observe(this@FireResourceActivity) {
                adapter.submitList(it)
            }
        }
        adapter.setOnItemClickListener { item, _ ->
            startActivity(
                Intent(
                    this@FireResourceActivity,
                    FireResLocalActivity::class.java
                ).putExtra("bean", item)
            )
        }
    }

    inner class Adapter :
        BasePageListAdapter<FireResource, ItemFireResourceBinding>(
            R.layout.item_fire_resource,
            POST_COMPARATOR
        ) {
        override fun bindItem(binding: ItemFireResourceBinding, item: FireResource) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemFireResourceBinding,
            item: FireResource,
            position: Int
        ) {
            Glide.with(binding.resImg.context)
                .load(item.coverUrl ?: R.mipmap.no_pictures)
                .apply(GlideUtils.commonShortOptions2())
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                .into(binding.resImg)
            // mutate() gives this row its own drawable state, so recolouring it does not affect
            // other views that share the same background.
            binding.resType.background = (binding.resType.background.mutate() as GradientDrawable).apply {
                setColor(item.textColor)
                // An alpha of 25 out of 255 makes the type colour roughly a 10% tint.
                alpha = 25
            }
        }
    }

    companion object {
        /**
         * Item identity is decided by FireResource equality, while content sameness compares only
         * guid.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<FireResource>() {
            override fun areItemsTheSame(oldItem: FireResource, newItem: FireResource): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FireResource, newItem: FireResource): Boolean {
                return oldItem.guid == newItem.guid
            }
        }
    }

}
