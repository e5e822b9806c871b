/*
 * Shows the detail screen for one fire-facility device, identified by the "guid" intent extra.
 * bindLayout inflates the data-binding layout and goes full-screen with a transparent status bar.
 * init sets up the toolbar, picks a background image from the "status" extra, asks the view model
 * to load the detail and observes its detail LiveData. Each emitted detail is bound to the layout,
 * and its parameter list feeds a RecyclerView through the inner Adapter.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityFireFacilitiesNormalDetailBinding
import com.welvato.peoplesafe.databinding.ItemDeviceNormalDetailBinding
import com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils

class FireFacilitiesNormalDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityFireFacilitiesNormalDetailBinding
    private val viewModel: FireFacilitiesViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(
            this@FireFacilitiesNormalDetailActivity,
            R.layout.activity_fire_facilities_normal_detail
        )
        // Needed so that LiveData used in the layout's binding expressions refreshes the views.
        binding.lifecycleOwner = this@FireFacilitiesNormalDetailActivity
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColorRes(this,R.color.transparent)
        // In full-screen, content is drawn under the status bar, so the app bar is pushed down by
        // the bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<AppBarLayout>(R.id.appbar_layout))
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "设备详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            finish()
        }
        // The !! throws if the extra is missing, so callers must always pass "guid".
        val guid = intent.getStringExtra("guid")!!
        val status = intent.getStringExtra("status")

        // Any status other than the two matched values, including a missing (null) one, falls
        // through to the red background.
        binding.imageView2.setImageResource(
            when(status) {
                "正常" -> R.mipmap.facilities_bg_green_01
                "失效" -> R.mipmap.facilities_bg_gray_01
                else -> R.mipmap.facilities_bg_red_01
            }
        )

        viewModel.getFireNormalDetail(guid)
        // LiveData hands the latest value to a new observer, so observing after the load call
        // still receives the result.
        viewModel.detail.observe(this) {
            initData(it)
        }
    }

    private fun initData(item: NormalDeviceDetail) {
        binding.bean = item
        // A fresh adapter is built on each emission, copying the parameters into the MutableList
        // the base adapter takes.
        binding.paramList.adapter =
            Adapter(item.paramValueModel.toMutableList())
    }

    inner class Adapter(items: MutableList<NormalDeviceDetail.ParamValue>) :
        BaseRecyclerAdapter<NormalDeviceDetail.ParamValue,ItemDeviceNormalDetailBinding>(
            items, R.layout.item_device_normal_detail
        ) {
        override fun bindItem(
            binding: ItemDeviceNormalDetailBinding,
            item: NormalDeviceDetail.ParamValue,
            position: Int
        ) {
            binding.bean = item
        }

    }
}
