/*
 * Shows a refreshable device list in one of two modes, offered as tabs only when the user holds
 * the matching authority. Tag 0 lists items from getWisdomWater through WisdomWaterAdapter, and
 * tag 2 lists independent devices from getDeviceAlone through AloneDeviceAdapter. The field type
 * records the active mode and is passed to viewModel.getData on pull-to-refresh, search, filter
 * and every onResume, so the view model reloads the matching list. Each mode sets eventSourceCode
 * before getEventSource, so the filter popup offers that mode's events, and listStatus stops the
 * spinner. The toolbar's right button starts a QR scan whose result returns through
 * onActivityResult.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.AloneDeviceAdapter
import com.welvato.peoplesafe.ui.device.FilterPopup
import com.welvato.peoplesafe.ui.device.SearchPopup
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceAddActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity2
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceInputActivity
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils

class WisdomWaterActivity: BaseActivity() {

    /**
     * Built by the factory from Injection and scoped to this activity through the viewModels
     * delegate.
     */
    private val viewModel: WisdomWaterViewModel by viewModels { Injection.provideViewModelFactory(this) }

    /**
     * Holds 0 or 2, matching the tab tags, and is forwarded to getData so each reload fetches the
     * list of the mode on screen.
     */
    private var type: Int = 0

    /**
     * Created on the first showFilter call and reused afterwards, so its filter listener is
     * registered only once.
     */
    private var filterDialog: FilterPopup? = null

    override fun bindLayout() {
        setContentView(R.layout.activity_wisdom_water)
    }

    override fun init() {

        findViewById<TextView>(R.id.toolbar_title).text = "智慧用水"

        findViewById<TextView>(R.id.toolbar_right).text = "扫码"
        // Stays hidden until mode 2 is active and its operate entry permits add.
        findViewById<TextView>(R.id.toolbar_right).visibility = View.GONE

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { MediaUtils.toScanQRCode(this) }

        // Tabs are added before the selection listener is registered, so the first list is set up
        // by the block further down, not by onTabSelected; each tag holds the mode value later
        // stored in type.
        if (AuthorityObject.hasAuthority("1-3-1")) findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("采集装置").setTag(0))

        if (AuthorityObject.hasAuthority("1-3-2")) findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("独立设备").setTag(2))

        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {

                // Any tab whose tag is not 2 is handled as mode 0.
                if (tab.tag == 2) {

                    if (AuthorityObject.getOperate("1-3-2")?.add == true) findViewById<TextView>(R.id.toolbar_right).visibility = View.VISIBLE
                    type = 2
                    // The spinner stays on until listStatus reports success, error or empty.
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                    // Each selection makes a new adapter that replaces the previous one on the
                    // RecyclerView, and the observer below feeds it the LiveData list.
                    val aloneAdapter = AloneDeviceAdapter()
                    findViewById<RecyclerView>(R.id.device_list).adapter = aloneAdapter

                    // Set before getEventSource so the fetched event list belongs to this mode;
                    // mode 0 uses 8 in the same way.
                    viewModel.eventSourceCode = 10

                    viewModel.getEventSource()

                    viewModel.getDeviceAlone()
                    viewModel.aloneList.observe(this@WisdomWaterActivity, Observer(aloneAdapter::submitList))

                    setAloneListener(aloneAdapter)
                } else {
                    findViewById<TextView>(R.id.toolbar_right).visibility = View.GONE
                    type = 0
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                    val adapter = WisdomWaterAdapter()
                    findViewById<RecyclerView>(R.id.device_list).adapter = adapter

                    viewModel.eventSourceCode = 8

                    viewModel.getEventSource()


                    viewModel.getWisdomWater()
                    viewModel.list.observe(this@WisdomWaterActivity, Observer(adapter::submitList))

                    setListener(adapter)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        // Reloads whichever mode type currently names.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.getData(type) }

        // The first granted authority chooses the starting mode; with neither granted, no adapter
        // is attached and type stays 0.
        if (AuthorityObject.hasAuthority("1-3-1")) {
            val adapter = WisdomWaterAdapter()
            findViewById<RecyclerView>(R.id.device_list).adapter = adapter

            viewModel.getWisdomWater()
            viewModel.list.observe(this, Observer(adapter::submitList))

            setListener(adapter)
        } else if (AuthorityObject.hasAuthority("1-3-2")) {

            // A missing operate entry yields null, which fails the == true check and leaves the
            // button hidden.
            if (AuthorityObject.getOperate("1-3-2")?.add == true) findViewById<TextView>(R.id.toolbar_right).visibility = View.VISIBLE

            type = 2
            val aloneAdapter = AloneDeviceAdapter()
            findViewById<RecyclerView>(R.id.device_list).adapter = aloneAdapter

            viewModel.eventSourceCode = 10

            viewModel.getDeviceAlone()
            viewModel.aloneList.observe(this, Observer(aloneAdapter::submitList))

            setAloneListener(aloneAdapter)
        }

        // Runs once for the starting mode, after mode 2 has set eventSourceCode to 10; mode 0
        // leaves the view model's existing code.
        viewModel.getEventSource()


        // All three handled states end the refresh spinner, and only InitializeError also shows a
        // toast; any other state changes nothing.
        viewModel.listStatus.observe(this, Observer {

            when (it) {
                is ListStatus.InitializeSuccess -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)

                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.Empty -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
            }
        })

        findViewById<TextView>(R.id.select).setOnClickListener { showFilter() }

        // One popup serves the whole activity: the entered text goes to deviceName and the current
        // mode is reloaded with it.
        val dialog = SearchPopup(this)
        dialog.onSearchClickListener {
            viewModel.deviceName.value = it

            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.getData(type)
        }
        findViewById<TextView>(R.id.search).setOnClickListener { dialog.showPopupWindow(findViewById<TabLayout>(R.id.tab)) }
    }

    /**
     * Each opening calls initStatus again with viewModel.eventList, so the choices follow the
     * event list last loaded for the active mode.
     */
    private fun showFilter() {

        if (filterDialog == null) {

            filterDialog = FilterPopup(this)
            filterDialog?.initStatus(viewModel.eventList)

            // The chosen event code is written to filter before reloading, so getData sees it.
            filterDialog?.onFilterClickListener { eventCode ->

                viewModel.filter.value = eventCode

                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                viewModel.getData(type)
            }

            filterDialog?.showPopupWindow(findViewById<TabLayout>(R.id.tab))
        } else {

            filterDialog?.initStatus(viewModel.eventList)

            filterDialog?.showPopupWindow(findViewById<TabLayout>(R.id.tab))
        }
    }

    /**
     * Device clicks open the detail screen with guid, loop number and event level; point clicks
     * open the all-items screen for that host, and the abnormal variant adds abnormal = true.
     */
    private fun setListener(adapter: WisdomWaterAdapter) {

        adapter.setOnDeviceClickListener {
            startActivity(Intent(this, WisdomWaterDetailActivity::class.java)
                    .putExtra("guid", it.guid)
                    .putExtra("loop", it.deviceLoopNum)
                    .putExtra("level", it.eventLevel))
        }

        adapter.setOnPointClickListener {
            startActivity(Intent(this, WisdomWaterAllActivity::class.java)
                    .putExtra("hostNum", it.hostNum)
                    .putExtra("hostName", it.hostName)
            )
        }

        adapter.setOnPointAbnormalClickListener {
            startActivity(Intent(this, WisdomWaterAllActivity::class.java)
                    .putExtra("abnormal", true)
                    .putExtra("hostNum", it.hostNum)
                    .putExtra("hostName", it.hostName))
        }
    }

    private fun setAloneListener(adapter: AloneDeviceAdapter) {

        // An item whose remark equals "4" opens AloneDeviceDetailActivity2 and any other opens
        // AloneDeviceDetailActivity; both receive type 2 plus the same guid, remark and level
        // extras.
        adapter.setOnItemClickListener { item, adapterPosition ->

            if (item.remark == "4") {
                startActivity(Intent(this, AloneDeviceDetailActivity2::class.java)
                        .putExtra("type", 2)
                        .putExtra("guid", item.guid)
                        .putExtra("remark", item.remark)
                        .putExtra("level", item.eventLevel))
            } else {
                startActivity(Intent(this, AloneDeviceDetailActivity::class.java)
                        .putExtra("type", 2)
                        .putExtra("guid", item.guid)
                        .putExtra("remark", item.remark)
                        .putExtra("level", item.eventLevel))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every return to the foreground, so changes made in the detail or add screens
        // show up in the list.
        viewModel.getData(type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results carrying data for request code REQUEST_CODE_SCAN are handled.
        if (requestCode == MediaUtils.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {

            // When the scanner asks for manual input, the input screen starts with the same
            // request code, so its result comes back here and passes through this branch again.
            if (data.getBooleanExtra("input", false)) {
                startActivityForResult(Intent(this, AloneDeviceInputActivity::class.java), MediaUtils.REQUEST_CODE_SCAN)
            } else {
                // The !! throws if a successful result carries no result extra.
                val result = data.getStringExtra("result")!!

                // For example, a 12-character result opens AloneDeviceAddActivity carrying it,
                // while a result of 20 characters or more goes straight to bindingDevice.
                if (result.length < 20) {
                    startActivity(Intent(this, AloneDeviceAddActivity::class.java).putExtra("result", result))
                } else {
                    viewModel.bindingDevice(result)
                }
            }
        }
    }
}
