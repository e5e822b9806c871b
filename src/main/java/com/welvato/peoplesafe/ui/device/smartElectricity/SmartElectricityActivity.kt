/*
 * Shows a permission-filtered list of electricity devices under up to two tabs, each tab binding
 * its own adapter and loading its own data through one shared view model. The type field records
 * which list is active, so pull-to-refresh, search, filter and onResume all reload that same list
 * through viewModel.getData(type). Every listStatus update stops the refresh spinner, and an error
 * also shows a toast. Scan results come back in onActivityResult, which reopens manual entry,
 * opens an add screen or binds the device, depending on the result.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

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
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceInputActivity
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_smart_electricity.*

class SmartElectricityActivity : BaseActivity() {

    // One view model instance serves both tabs, so deviceName, filter and eventSourceCode set
    // under one tab are still set after switching.
    private val viewModel by viewModels<SmartElectricityViewModel>(factoryProducer = { Injection.provideViewModelFactory(this) })

    // Active list: 0 for the controller tab and 2 for the independent-device tab, matching the tab
    // tags set below.
    private var type = 0
    // Built on the first filter tap and reused for every later tap.
    private var filterDialog: FilterPopup? = null


    override fun bindLayout() {
        setContentView(R.layout.activity_smart_electricity)
    }

    override fun init() {
        toolbar_title.text = "智慧用电"
        toolbar_right.text = "扫码"
        // Stays hidden until the independent-device tab is active and its operate entry allows
        // adding.
        toolbar_right.visibility = View.GONE
        toolbar.setNavigationOnClickListener { finish() }
        toolbar_right.setOnClickListener {
            MediaUtils.toScanQRCode(this)
        }
        // Tags 0 and 2 are the values later copied into type when a tab is selected.
        if (AuthorityObject.hasAuthority("1-4-1")) {
            tab.addTab(
                tab.newTab().setText("集成控制器").setTag(0)
            )
        }
        if (AuthorityObject.hasAuthority("1-4-2")) {
            tab.addTab(
                tab.newTab().setText("独立设备").setTag(2)
            )
        }
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any tab whose tag is not 2, including the tag-0 tab, takes the else branch.
                if (tab.tag == 2) {
                    AuthorityObject.getOperate("1-4-2")?.let {
                        if (it.add) {
                            toolbar_right.visibility = View.VISIBLE
                        }
                    }
                    type = 2
                    swipe.isRefreshing = true
                    // A fresh adapter replaces the list's adapter and is subscribed to aloneList
                    // for this activity's lifecycle.
                    val adapter = AloneDeviceAdapter()
                    device_list.adapter = adapter
                    // eventSourceCode is set before getEventSource, so the event list reloaded
                    // here follows this tab (13 here, 11 in the other branch).
                    viewModel.eventSourceCode = 13
                    viewModel.getEventSource()
                    viewModel.getDeviceAlone()
                    viewModel.aloneList.observe(this@SmartElectricityActivity, adapter::submitList)
                    setAloneListener(adapter)
                } else {
                    // Leaving the independent-device tab hides the scan button again.
                    toolbar_right.visibility = View.GONE
                    type = 0
                    swipe.isRefreshing = true
                    val adapter = SmartElectricityAdapter()
                    device_list.adapter = adapter
                    viewModel.eventSourceCode = 11
                    viewModel.getEventSource()
                    viewModel.getSmartElectricity()
                    viewModel.list.observe(this@SmartElectricityActivity, adapter::submitList)
                    setListener(adapter)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        swipe.setColorSchemeResources(R.color.colorAccent)
        swipe.isRefreshing = true
        // Refresh reloads whichever list type was last selected.
        swipe.setOnRefreshListener { viewModel.getData(type) }
            // Tabs were added before the listener was registered, so selecting the first tab never
            // reached onTabSelected; this block loads the starting list by hand. The controller
            // list is used when permitted, otherwise independent devices; with neither permission,
            // no adapter is set.
            if (AuthorityObject.hasAuthority("1-4-1")) {
                val adapter = SmartElectricityAdapter()
                device_list.adapter = adapter
                // This path leaves type at 0 and does not assign eventSourceCode.
                viewModel.getSmartElectricity()
                viewModel.list.observe(this@SmartElectricityActivity, adapter::submitList)
                setListener(adapter)
            } else if (AuthorityObject.hasAuthority("1-4-2")) {
                AuthorityObject.getOperate("1-4-2")?.let {
                    if (it.add) {
                        toolbar_right.visibility = View.VISIBLE
                    }
                }
                type = 2
                swipe.isRefreshing = true
                val adapter = AloneDeviceAdapter()
                device_list.adapter = adapter
                viewModel.eventSourceCode = 13
                viewModel.getDeviceAlone()
                viewModel.aloneList.observe(this@SmartElectricityActivity, adapter::submitList)
                setAloneListener(adapter)
            }
            // Runs once after whichever starting branch ran.
            viewModel.getEventSource()
            viewModel.listStatus.observe(this, object : Observer<ListStatus> {
                // All three handled states end the spinner started by a load; only InitializeError
                // also shows a message.
                override fun onChanged(it: ListStatus) {
                    when (it) {
                        is ListStatus.InitializeSuccess -> {
                            swipe.isRefreshing = false
                        }
                        is ListStatus.InitializeError -> {
                            ToastUtils.showShort(this@SmartElectricityActivity, it.error)
                            swipe.isRefreshing = false
                        }
                        is ListStatus.Empty -> {
                            swipe.isRefreshing = false
                        }
                    }
                }
            })
            select.setOnClickListener { showFilter() }
            val searchDialog = SearchPopup(this)
            searchDialog.onSearchClickListener {
                // The search term is stored in the view model, so later refreshes of either tab
                // keep using it.
                viewModel.deviceName.value = it
                swipe.isRefreshing = true
                viewModel.getData(type)
            }
            search.setOnClickListener { searchDialog.showPopupWindow(tab) }
    }

    private fun showFilter() {
        if (filterDialog == null) {
            filterDialog = FilterPopup(this)
            // initStatus receives the view model's eventList each time the popup is shown, so the
            // choices follow the event list loaded for the current tab.
            filterDialog!!.initStatus(viewModel.eventList)
            filterDialog!!.onFilterClickListener {
                viewModel.filter.value = it
                swipe.isRefreshing = true
                // The chosen filter is stored, then the active list is reloaded with it.
                viewModel.getData(type)
            }
            filterDialog!!.showPopupWindow(tab)
        } else {
            filterDialog!!.initStatus(viewModel.eventList)
            filterDialog!!.showPopupWindow(tab)
        }
    }

    private fun setListener(adapter: SmartElectricityAdapter) {
        // A point click opens the overview screen with type 1; an abnormal click opens the same
        // screen with type 2.
        adapter.setOnPointClickListener {
            startActivity(
                Intent(
                    this,
                    SmartElectricityAllActivity::class.java
                ).putExtra("guid", it.guid).putExtra("type", 1)
            )
        }
        adapter.setOnPointAbnormalClickListener {
            startActivity(
                Intent(
                    this,
                    SmartElectricityAllActivity::class.java
                ).putExtra("guid", it.guid).putExtra("type", 2)
            )
        }
    }

    private fun setAloneListener(adapter: AloneDeviceAdapter) {
        // Opens the detail screen with the row's guid, electricityType and eventLevel.
        adapter.setOnItemClickListener { it, pos ->
            startActivity(
                Intent(
                    this,
                    SmartElectricityDetailActivity::class.java
                ).putExtra("guid", it.guid).putExtra("type", it.electricityType)
                    .putExtra("level", it.eventLevel)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the active list whenever isFirst() returns false, such as on return from a
        // detail or add screen.
        if (!isFirst()) {
            viewModel.getData(type)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the scan result and the AloneDeviceInputActivity result arrive under request code
        // REQUEST_CODE_SCAN. An "input" flag relaunches manual entry under the same code, so its
        // result comes back here too.
        if (requestCode == MediaUtils.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // An "input" flag means manual entry was requested, so the input screen is opened
            // under the same request code and its result is handled by this method again.
            if (data.getBooleanExtra("input", false)) {
                startActivityForResult(
                    Intent(this, AloneDeviceInputActivity::class.java),
                    MediaUtils.REQUEST_CODE_SCAN
                )
            } else {
                val result = data.getStringExtra("result")
                // Length picks the path: a 12-character result opens the add screen with the raw
                // text, while a 24-character result is handed to bindingDevice directly.
                if (result.length < 20) {
                    startActivity(
                        Intent(
                            this,
                            AloneDeviceAddActivity::class.java
                        ).putExtra("result", result)
                    )
                } else {
                    viewModel.bindingDevice(result)
                }
            }
        }
    }

}
