/*
 * Shows the security-device list under two tabs, gated by permission codes "1-5-1" (monitoring
 * devices, type 0) and "1-5-2" (standalone devices, type 2). Each tab has its own adapter,
 * event-source code, toolbar action and load call on the view model. init loads the tab for the
 * first permission held, and the tab listener repeats that setup whenever the user switches. The
 * shared type field sends every pull-to-refresh, search, filter and resume reload through
 * viewModel.getData(type). Scanner results return through onActivityResult: short codes open an
 * add screen, and longer ones go straight to viewModel.bindingDevice.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityVideoSurveillanceBinding
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.AloneDeviceAdapter
import com.welvato.peoplesafe.ui.device.FilterPopup
import com.welvato.peoplesafe.ui.device.SearchPopup
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceAddActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity2
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceInputActivity
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils

class VideoSurveillanceActivity: BaseActivity() {
    /**
     * One view model serves both tabs, so its lists, search name and filter value outlive tab
     * switches; only deviceName is reset on a switch.
     */
    private val viewModel: VideoViewModel by viewModels { Injection.provideViewModelFactory(this) }

    private lateinit var binding:ActivityVideoSurveillanceBinding

    /**
     * Built lazily in showFilter and set back to null on every tab switch, so the next open builds
     * a fresh popup from the new tab's eventList.
     */
    var filterDialog: FilterPopup? = null

    // 0: 监控设备, 2: 独立设备
    var type = 0


    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_video_surveillance)
        binding.lifecycleOwner = this
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "安防设备"
        findViewById<TextView>(R.id.toolbar_right).text = "扫码"
        findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(R.mipmap.inspection_point_management_adding)
        // Both right-hand toolbar actions start hidden; they are shown only after the
        // add-permission check for the tab being shown.
        findViewById<TextView>(R.id.toolbar_right).visibility = View.GONE
        findViewById<ImageView>(R.id.toolbar_right_icon).visibility = View.GONE
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // The text action opens the QR scanner; its result comes back to onActivityResult under
        // MediaUtils.REQUEST_CODE_SCAN. Only the standalone tab makes it visible.
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            MediaUtils.toScanQRCode(this)}

        // The icon action adds a monitoring device and is made visible only on the type 0 tab.
        findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener {
            startActivity(VideoAddActivity::class.java)
        }

        // Tabs are added before the selection listener is attached, so selecting the first added
        // tab fires no callback; that is why init loads the first list itself further down. Each
        // tab's tag carries the type value that onTabSelected checks.
        if(AuthorityObject.hasAuthority("1-5-1")){
            findViewById<TabLayout>(R.id.tab).addTab(
                findViewById<TabLayout>(R.id.tab).newTab().setText("监控设备").setTag(0)
            )
        }
        if(AuthorityObject.hasAuthority("1-5-2")){
            findViewById<TabLayout>(R.id.tab).addTab(
                findViewById<TabLayout>(R.id.tab).newTab().setText("独立设备").setTag(2)
            )
        }
        // A single search popup is shared by both tabs and cleared on every switch, so an old
        // query does not carry over.
        val dialog = SearchPopup(this)
        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any tag other than 2, including 0, falls into the monitoring branch.
                if(tab.tag == 2)
                {
                    var authority = AuthorityObject.getOperate("1-5-2")
                    if(authority!=null && authority.add)
                    {
                        findViewById<TextView>(R.id.toolbar_right).visibility = View.VISIBLE
                    }
                    findViewById<ImageView>(R.id.toolbar_right_icon).visibility = View.GONE

                    // Clearing the search name before loading keeps the new tab's list from being
                    // filtered by the previous tab's query.
                    viewModel.deviceName.value = ""

                    dialog.clear()
                    type = 2
                    // The spinner stays on until listStatus reports InitializeSuccess,
                    // InitializeError or Empty.
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                    val adapter = AloneDeviceAdapter()
                    findViewById<RecyclerView>(R.id.video_list).adapter =adapter
                    // eventSourceCode must be set before getEventSource, which loads the event
                    // categories the filter popup offers: 7 for standalone devices, 6 for
                    // monitoring devices.
                    viewModel.eventSourceCode = 7
                    viewModel.getEventSource()
                    viewModel.getDeviceAlone()
                    // Standalone devices reach the adapter through submitList on aloneList, not
                    // through notifyDataSetChanged.
                    viewModel.aloneList.observe(this@VideoSurveillanceActivity, Observer {
                        adapter.submitList(it)
                    })

                    filterDialog = null
                    setAloneListener(adapter)
                }
                else{
                    var authority = AuthorityObject.getOperate("1-5-1")
                    if(authority!=null && authority.add)
                    {
                        findViewById<ImageView>(R.id.toolbar_right_icon).visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.toolbar_right).visibility = View.GONE

                    type = 0
                    viewModel.deviceName.value = ""

                    dialog.clear()
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                    // This adapter reads viewModel.videoInfoList directly, so it is redrawn with
                    // notifyDataSetChanged on each requestStatus change instead of being handed a
                    // new list.
                    val adapter = VideoHomeAdapter(viewModel.videoInfoList)
                    findViewById<RecyclerView>(R.id.video_list).adapter = adapter
                    viewModel.eventSourceCode = 6
                    viewModel.getEventSource()
                    viewModel.getVideoInfoList()
                    // Only Success clears the spinner, but the adapter is redrawn on every status.
                    viewModel.requestStatus.observe(this@VideoSurveillanceActivity, Observer {
                        if (it is RequestStatus.Success) {
                            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                        }

                        adapter.notifyDataSetChanged()
                    })
                    filterDialog = null
                    setListener(adapter)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is switched on up front because one of the loads below starts at once.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            // Pull-to-refresh reloads whichever list the current type selects.
            viewModel.getData(type)
        }
        // The token request runs whichever tab is shown; setListener refuses to open playback
        // until viewModel.tokenState is true.
        viewModel.getAccessToken()

        // The initial load prefers monitoring devices when both permissions are held, which
        // matches the first tab added. With neither permission, no adapter is attached and type
        // stays 0.
        if(AuthorityObject.hasAuthority("1-5-1")){

            var authority = AuthorityObject.getOperate("1-5-1")
            if(authority!=null && authority.add)
            {
                findViewById<ImageView>(R.id.toolbar_right_icon).visibility = View.VISIBLE
            }


            type = 0
            val adapter = VideoHomeAdapter(viewModel.videoInfoList)
            findViewById<RecyclerView>(R.id.video_list).adapter = adapter
            viewModel.getVideoInfoList()
            viewModel.requestStatus.observe(this, Observer {
                if (it is RequestStatus.Success) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                adapter.notifyDataSetChanged()
            })
            setListener(adapter)
        }
        else if(AuthorityObject.hasAuthority("1-5-2"))
        {
            var authority = AuthorityObject.getOperate("1-5-2")
            if(authority!=null && authority.add)
            {
                findViewById<TextView>(R.id.toolbar_right).visibility = View.VISIBLE
            }

            type = 2
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            val adapter = AloneDeviceAdapter()
            findViewById<RecyclerView>(R.id.video_list).adapter =adapter
            viewModel.eventSourceCode = 7
            viewModel.getDeviceAlone()
            viewModel.aloneList.observe(this@VideoSurveillanceActivity, Observer {
                adapter.submitList(it)
            })
            setAloneListener(adapter)
        }
        // This runs after either branch, so it uses the eventSourceCode that branch just set.
        viewModel.getEventSource()

        // listStatus controls the spinner for both list kinds; null, Initialize and End are only
        // logged.
        viewModel.listStatus.observe(this, Observer {
            if (it == null) {
                LogUtils.e("-------null")
            } else if (it is ListStatus.Initialize) {
                LogUtils.e("-------Initialize")
            } else if (it is ListStatus.InitializeSuccess) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (it is ListStatus.InitializeError) {
                ToastUtils.showShort(this, it.error)
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (it is ListStatus.End) {
                LogUtils.e("-------End")
            }else if(it is ListStatus.Empty){
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        })

        findViewById<TextView>(R.id.select).setOnClickListener {
            showFilter()
        }

        // The search text is stored in deviceName before the reload, and getData(type) uses it for
        // whichever tab is active.
        dialog.onSearchClickListener {
            viewModel.deviceName.value = it
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.getData(type)
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            dialog.showPopupWindow(findViewById<TabLayout>(R.id.tab))
        }
    }

    /**
     * On the first call this builds the popup and wires its callback, which stores the choice in
     * viewModel.filter and reloads. Every call re-runs initStatus, so categories that arrive after
     * the first open still appear.
     */
    private fun showFilter() {
        if (filterDialog == null) {
            filterDialog = FilterPopup(this)
            filterDialog!!.initStatus(viewModel.eventList)
            filterDialog!!.onFilterClickListener {
                viewModel.filter.value = it
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                viewModel.getData(type)
            }

            filterDialog!!.showPopupWindow(findViewById<TabLayout>(R.id.tab))

        } else {
            filterDialog!!.initStatus(viewModel.eventList)
            filterDialog!!.showPopupWindow(findViewById<TabLayout>(R.id.tab))
        }
    }

    /**
     * Playback receives the clicked position and the whole videoInfoList as a parcelable array
     * list, so position indexes that same list. While the token is not ready, a toast asks the
     * user to try again.
     */
    fun setListener(adapter: VideoHomeAdapter){
        adapter.setOnItemClickListener { _, position ->
            if(viewModel.tokenState)
            {
                startActivity(Intent(this,VideoPlayActivity::class.java).putExtra("position",position).putParcelableArrayListExtra("list",viewModel.videoInfoList))
            }else{
                ToastUtils.showShort(this, "数据获取中，请重试")
            }
        }
    }

    /**
     * Standalone items whose remark is "4" open AloneDeviceDetailActivity2, and all others open
     * AloneDeviceDetailActivity. Both receive type 4, the guid, the remark and the event level.
     */
    fun setAloneListener(adapter: AloneDeviceAdapter){
        adapter.setOnItemClickListener { item, _ ->
            if(item.remark =="4")
            {
                startActivity(
                    Intent(this, AloneDeviceDetailActivity2::class.java).putExtra("type", 4)
                        .putExtra("guid", item.guid)
                        .putExtra("remark",item.remark)
                        .putExtra("level", item.eventLevel)
                )
            } else {
                startActivity(
                    Intent(this, AloneDeviceDetailActivity::class.java).putExtra("type", 4)
                        .putExtra("guid", item.guid)
                        .putExtra("remark",item.remark)
                        .putExtra("level", item.eventLevel)
                )
            }
        }
    }
    override fun onResume() {
        super.onResume();
        // When isFirst() returns false, the active type's list is reloaded, so returning from add,
        // detail or play screens shows current data.
        if(!isFirst()){
            viewModel.getData(type)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the scan and manual entry use request code REQUEST_CODE_SCAN.
        if(requestCode == MediaUtils.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK)
        {
            // A RESULT_OK reply without data is ignored.
            if(data != null)
            {
                // An "input" flag means the user chose manual entry. The input screen opens under
                // the same request code, so what it returns loops back through this method and is
                // checked again.
                if(data.getBooleanExtra("input",false))
                {
                    startActivityForResult(Intent(this,AloneDeviceInputActivity::class.java),MediaUtils.REQUEST_CODE_SCAN)
                }else{

                    // 扫码结果短于 20 位时进入添加页面，否则直接绑定设备
                    var result = data.getStringExtra("result") ?: return
                    // For example, a 12-character code opens AloneDeviceAddActivity with it as
                    // "result", while a 24-character code is passed straight to bindingDevice; a
                    // code of exactly 20 characters also goes to bindingDevice.
                    if(result.length < 20)
                    {
                        startActivity(Intent(this,AloneDeviceAddActivity::class.java).putExtra("result",result))
                    }
                    else{
                        viewModel.bindingDevice(result)
                    }
                }

            }
        }
    }
}
