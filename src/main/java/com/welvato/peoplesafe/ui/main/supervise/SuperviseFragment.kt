/*
 * Shows a searchable, pull-to-refresh list of companies and places, taking the device's
 * coordinates from AMap location and storing them in the view model. The view model holds the
 * shared state in lat, lng and search; search and refresh both reload through initSuperviseList.
 * The adapter is subscribed to superviseList only inside onLocationChanged, so rows appear only
 * after a location fix arrives. Tapping a row opens the detail screen with the row's guid and the
 * current coordinates. Each row's go button hands the row's coordinates to the AMap app for
 * navigation.
 */
package com.welvato.peoplesafe.ui.main.supervise

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemSuperviseBinding
import com.welvato.peoplesafe.model.bean.supervise.Supervise
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.supervise.SuperviseDetailActivity
import com.welvato.peoplesafe.ui.supervise.SuperviseViewModel
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_supervise.*

class SuperviseFragment : BaseFragment(), AMapLocationListener {

    // Created lazily through the injected factory. Its lat, lng and search values are written by
    // the location callback and by search(), and read by the click handler and list loading.
    private val viewModel: SuperviseViewModel by viewModels { Injection.provideViewModelFactory(requireContext()) }
    private val adapter = Adapter()

    override fun bindLayout() = R.layout.fragment_supervise

    // Location starts before the list is created, but the list is only observed once the first
    // location callback runs.
    override fun init() {

        BarUtils.addMarginTopEqualStatusBarHeight(appbar_layout)
        toolbar_title.text = "企业/场所"

        initLocation()

        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posted so the spinner is switched on after the view is attached; the listStatus observer
        // below switches it off.
        swipe.post { swipe.isRefreshing = true }
        // A pull reloads using whatever keyword and coordinates the view model currently holds.
        swipe.setOnRefreshListener { viewModel.initSuperviseList() }

        viewModel.createSuperviseList()

        supervise_list.adapter = adapter

        adapter.setOnItemClickListener { item, position ->

            startActivity(
                Intent(requireContext(), SuperviseDetailActivity::class.java)
                    .putExtra("guid", item.guid)
                    .putExtra("lat", viewModel.lat.value)
                    .putExtra("lng", viewModel.lng.value)
            )
        }

        // Any of the four matched statuses stops the spinner, and InitializeError also shows its
        // message. A status not matched here leaves the spinner as it is.
        viewModel.listStatus.observe(this) {
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(requireContext(), it.error)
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

        // Only the keyboard's search action runs search(); returning false leaves the editor's
        // default handling in place.
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
    }

    private fun search() {

        //隐藏软键盘
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView can return null, in which case hiding the keyboard is skipped but the
        // search still runs.
        val decorView = activity?.window?.peekDecorView()
        decorView?.let {
            inputMethodManager.hideSoftInputFromWindow(decorView.windowToken, 0)
        }

        // The keyword is trimmed, so input made only of spaces is stored as an empty keyword.
        val keyword = search.text.toString().trim()
        viewModel.search.value = keyword
        // Turns the spinner on before the reload; the listStatus observer turns it off when
        // loading ends.
        swipe.post { swipe.isRefreshing = true }
        viewModel.initSuperviseList()

    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<Supervise>() {
            override fun areContentsTheSame(oldItem: Supervise, newItem: Supervise): Boolean =
                oldItem.guid == newItem.guid

            override fun areItemsTheSame(oldItem: Supervise, newItem: Supervise): Boolean =
                oldItem == newItem
        }
    }

    //初始化
    private var mLocationClient: AMapLocationClient? = null
    private fun initLocation() {

        val mLocationOption = AMapLocationClientOption()
        // Uses the SignIn location purpose, and this fragment is registered as the listener before
        // locating starts.
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn

        mLocationClient = AMapLocationClient(requireContext())
        //设置定位监听
        mLocationClient!!.setLocationListener(this)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    //回调
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A null location is ignored. Each fix stores the coordinates as strings, rebuilds the
        // list and subscribes the adapter to superviseList for this fragment's lifecycle.
        amapLocation?.let {
            viewModel.apply {
                lat.value = amapLocation.latitude.toString()
                lng.value = amapLocation.longitude.toString()
                createSuperviseList()
                superviseList.observe(this@SuperviseFragment, adapter::submitList)
            }
        }
    }

    /**
     * 销毁定位
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client so it stops sending updates to this fragment.
        mLocationClient?.onDestroy()
    }

    // Declared inner so its click handler can call the fragment's startActivity and
    // requireContext.
    inner class Adapter :
        BasePageListAdapter<Supervise, ItemSuperviseBinding>(R.layout.item_supervise, POST_COMPARATOR) {
        override fun bindItem(binding: ItemSuperviseBinding, item: Supervise) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemSuperviseBinding,
            item: Supervise,
            position: Int
        ) {
            // If the logo fails to load, a gray placeholder is set and the name label is shown;
            // returning true tells Glide the failure is already handled.
            Glide.with(binding.itemIcon).load(item.unitLogoPath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.itemIcon.setImageResource(R.drawable.bg_radius_gray_5)
                        binding.itemIconName.visibility = View.VISIBLE
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the name label once a logo loads; returning false lets Glide place
                        // the image itself.
                        binding.itemIconName.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.itemIcon)

            // Builds detail text such as "CityA-DistrictB | Type | 85" from city, district,
            // business type and score, with a #CCCCCC color call after each " | " separator.
            SpanUtils.with(binding.itemDetail)
                .append(item.cityName)
                .append("-")
                .append(item.districtName)
                .append(" | ")
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .append(item.businessTypeName)
                .append(" | ")
                .setForegroundColor(Color.parseColor("#CCCCCC"))
                .append(item.safeScore.toString())
                .create()

            binding.itemGo.setOnClickListener {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // Builds an AMap navigation URI to this row's latitude and longitude. If no
                    // installed app handles it, startActivity throws ActivityNotFoundException and
                    // a toast says AMap is not installed.
                    val uri =
                        Uri.parse("androidamap://navi?sourceApplication=人人安全&lat=${item.latitude}&lon=${item.longitude}&dev=1&style=2")
                    intent.data = uri
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showShort(requireContext(), "未安装高德地图")
                }

            }

        }
    }

}
