/*
 * Lists network devices in a swipe-to-refresh list. init loads once at start and again on each
 * swipe through the view model. Any change to requestState stops the spinner, whether the request
 * succeeded or failed. Each new list replaces the contents of the activity's data list in place
 * before the adapter redraws every row and a toast shows the count.
 */
package com.welvato.peoplesafe.ui.device.networkDevice

import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemNetworkDeviceBinding
import com.welvato.peoplesafe.model.bean.device.NetworkDevice
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class NetworkDeviceActivity : BaseActivity() {
    private val viewModel: NetworkDeviceViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * The adapter is given this same list object, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private val data = mutableListOf<NetworkDevice>()

    override fun bindLayout() {
        setContentView(R.layout.activity_network_device)

    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "联网设备"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)

        // Shows the spinner for the first load, because setting isRefreshing from code does not
        // run the refresh listener.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true

        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.getNetworkDevice()
        }

        val adapter = NetworkDeviceAdapter(data)

        findViewById<RecyclerView>(R.id.device_list).adapter = adapter




        viewModel.getNetworkDevice()

        viewModel.requestState.observe(this, Observer {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        })

        viewModel.list.observe(this, Observer {
            data.clear()
            data.addAll(it)
            // The whole list is replaced, so a full redraw is used rather than per-item change
            // notifications.
            adapter.notifyDataSetChanged()

            ToastUtils.showShort(this, "联网设备:${data.size}条")
        })

    }


    /**
     * Each row gets its NetworkDevice as the layout's bean, and the position argument is not used.
     */
    inner class NetworkDeviceAdapter(items: List<NetworkDevice>) : BaseRecyclerAdapter<NetworkDevice, ItemNetworkDeviceBinding>(
            items,
            R.layout.item_network_device
    ) {

        override fun bindItem(binding: ItemNetworkDeviceBinding, item: NetworkDevice, position: Int) {
            binding.bean = item
        }
    }


}
