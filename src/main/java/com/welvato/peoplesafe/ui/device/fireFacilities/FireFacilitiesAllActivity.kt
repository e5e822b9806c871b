/*
 * Shows the paged device list for the guid, type and deviceType passed in the intent, with a
 * swipe-to-refresh spinner driven by the view model's list status. It hands the query to the view
 * model and submits each list from listAll to the adapter. It stops the spinner when listStatus
 * reports success, error or empty.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_fire_facilities_all.*

/**
 * 消防设备-全部设备
 */
class FireFacilitiesAllActivity : BaseActivity() {

    private val viewModel: FireFacilitiesViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_facilities_all)
    }

    override fun init() {
        // The guid extra is required, and !! throws if it is missing; type and deviceType fall
        // back to 1.
        val guid = intent.getStringExtra("guid")!!
        val type = intent.getIntExtra("type", 1)
        val deviceType = intent.getIntExtra("deviceType", 1)

        // deviceType 2 selects the abnormal-device title; any other value, including the default
        // 1, shows the all-devices title.
        if (deviceType == 2) {
            toolbar_title.text = "异常设备"
        } else {
            toolbar_title.text = "所有设备"
        }

        toolbar.setNavigationOnClickListener {
            finish()
        }

        swipe.setColorSchemeResources(R.color.colorAccent)
        // Set before the first load so the spinner shows until listStatus reports an outcome.
        swipe.isRefreshing = true
        swipe.setOnRefreshListener {
            viewModel.initHostDeviceList()
        }

        val adapter = FireFacilitiesAllAdapter()
        device_list.adapter = adapter

        viewModel.getHostDevice(guid, type, deviceType)

        viewModel.listAll.observe(this, Observer {
            adapter.submitList(it)
        })

        // Initialize, End and null are only logged and leave the spinner as it is.
        viewModel.listStatus.observe(this, Observer {
            when (it) {
                null -> {
                    LogUtils.e("-------null")
                }
                is ListStatus.Initialize -> {
                    LogUtils.e("-------Initialize")
                }
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    LogUtils.e("-------End")
                }
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
            }
        })
    }
}
