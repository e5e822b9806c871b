/*
 * Lists water devices, optionally narrowed to one host, to abnormal devices, or both, depending on
 * the launching intent, with pull-to-refresh and a name search. Filters are written into the view
 * model's LiveData fields before the list and status observers are attached. listStatus drives the
 * refresh spinner, which starts on and is cleared on success, error or empty results. Tapping a
 * row opens WisdomWaterDetailActivity for that device.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils

class WisdomWaterAllActivity : BaseActivity() {
    private val viewModel: WisdomWaterViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_wisdom_water_all)
    }

    override fun init() {
        val devicesAbnormal = intent.getBooleanExtra("abnormal", false)
        // -1 marks that no host number was passed.
        val devicesHostNum = intent.getIntExtra("hostNum", -1)
        val hostName = intent.getStringExtra("hostName")
        // Four cases from the two extras: abnormal only (title 异常设备, status "1", no host filter),
        // host only, both (host name title plus status "1" and the host filter), or neither (title
        // 所有设备, no filters).
        if (devicesAbnormal && devicesHostNum == -1) {
            findViewById<TextView>(R.id.toolbar_title).text = "异常设备"
            viewModel.deviceStatus.value = "1"
        } else if (!devicesAbnormal && devicesHostNum != -1) {
            findViewById<TextView>(R.id.toolbar_title).text = hostName
            viewModel.deviceHostNum.value = devicesHostNum.toString()
        } else if (devicesAbnormal && devicesHostNum != -1) {
            findViewById<TextView>(R.id.toolbar_title).text = hostName
            viewModel.deviceStatus.value = "1"
            viewModel.deviceHostNum.value = devicesHostNum.toString()
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "所有设备"
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is shown up front; only InitializeSuccess, InitializeError and Empty turn it
        // off.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            // A pull reloads using whatever status, host and search filters are currently set.
            viewModel.initWaterAllList()
        }

        val adapter = WisdomWaterAllAdapter()
        findViewById<RecyclerView>(R.id.device_list).adapter = adapter
        // Each new list from the view model is handed to the adapter, which diffs it against the
        // current one.
        viewModel.listAll.observe(this) { adapter.submitList(it) }
        viewModel.listStatus.observe(this) {
            when (it) {
                is ListStatus.Initialize -> LogUtils.e("-------Initialize")
                is ListStatus.InitializeSuccess -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End -> LogUtils.e("-------End")
                is ListStatus.Empty -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                // A null status value is only logged and leaves the spinner as it is.
                null -> LogUtils.e("-------null")
            }
        }

        // Search runs only on an Enter key-down event; when the editor action arrives with a null
        // KeyEvent, nothing happens.
        findViewById<EditText>(R.id.search).setOnEditorActionListener { v, actionId, event ->
            if (event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN)) {
                // The search text is trimmed before it is stored as the name filter, then the list
                // reloads.
                viewModel.deviceName2.value = v.text.toString().trim()
                viewModel.initWaterAllList()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        // Passes the tapped device's guid, deviceLoopNum and eventLevel under the keys guid, loop
        // and level.
        adapter.setOnItemClickListener { item, views ->
            startActivity(
                Intent(this, WisdomWaterDetailActivity::class.java)
                    .putExtra("guid", item.guid)
                    .putExtra("loop", item.deviceLoopNum)
                    .putExtra("level", item.eventLevel)
            )
        }
    }
}
