/*
 * Shows the intelligent-warning list and opens a device detail screen when an item is tapped. init
 * turns on the refresh spinner, asks the view model for the list with getWarningList, then sends
 * each warningList value to the adapter's submitList. It also watches listStatus to stop the
 * spinner or show an error. Tapping the search bar opens a filter dialog.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.DeviceFilterDialog

class IntelligentWarningActivity:BaseActivity() {

    private val viewModel by viewModels<AloneDeviceViewModel> { Injection.provideViewModelFactory(this) }


    override fun bindLayout() {
        setContentView(R.layout.activity_intelligent_warning)
    }

    override fun init() {
        find<TextView>(R.id.toolbar_title).text = "智能预警"
        find<TextView>(R.id.toolbar_right).text = "扫码"

        find<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        find<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is on before loading starts; only the InitializeSuccess, InitializeError and
        // Empty statuses turn it off.
        find<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true

        val adapter = IntelligentWarningAdapter()
        find<RecyclerView>(R.id.device_list).adapter = adapter
        // The request is made before the observers are added; LiveData gives a newly added
        // observer its current value, so a result set first is still received.
        viewModel.getWarningList()
        viewModel.warningList.observe(this, Observer(adapter::submitList))

        viewModel.listStatus.observe(this, Observer {
            // Null, Initialize and End only log a line; any other status goes to else and leaves
            // the spinner as it is.
            when(it) {
                null -> {
                    LogUtils.e("-------null")
                }
                is ListStatus.Initialize -> {
                    LogUtils.e("-------Initialize")
                }
                is ListStatus.InitializeSuccess -> {
                    find<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    // The status's error text is shown as a short toast before the spinner stops.
                    ToastUtils.showShort(this, it.error)
                    find<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End -> {
                    LogUtils.e("-------End")
                }
                is ListStatus.Empty -> {
                    find<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                else ->{}
            }
        })

        // Items with remark "4" open the second detail screen
        adapter.setOnItemClickListener { item, _ ->
            if(item.remark == "4")
                // Both screens get the same three extras: guid, remark, and eventLevel under the
                // key "level". Only the activity class differs.
                startActivity(
                    Intent(this,AloneDeviceDetailActivity2::class.java)
                        .putExtra("guid",item.guid)
                        .putExtra("remark",item.remark)
                        .putExtra("level",item.eventLevel))
            else startActivity(
                Intent(this,AloneDeviceDetailActivity::class.java)
                    .putExtra("guid",item.guid)
                    .putExtra("remark",item.remark)
                    .putExtra("level",item.eventLevel))

        }

        find<TextView>(R.id.search_bar).setOnClickListener {
            // Each tap creates a new dialog; this screen reads nothing back from it.
            DeviceFilterDialog(this).show()
        }

    }
}
