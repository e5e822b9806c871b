/*
 * Shows a searchable, pull-to-refresh list of smart electricity points for the guid and type
 * passed in the intent. The intent values go into a shared SmartElectricityViewModel. Its listAll
 * feeds SmartElectricityAllAdapter and its listStatus drives the refresh spinner. Both refresh and
 * search reload through initWaterAllList, and search first stores the typed name in deviceName.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Context
import android.view.KeyEvent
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
import android.view.inputmethod.InputMethodManager

class SmartElectricityAllActivity : BaseActivity() {

    private val viewModel by viewModels<SmartElectricityViewModel> {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_electricity_all)
    }

    override fun init() {

        val guid = intent.getStringExtra("guid")
        // type defaults to 1 when the extra is absent; only the value 2 picks the first title
        // below, and every other value falls to the else branch.
        val type = intent.getIntExtra("type", 1)
        // guid and type are stored before the refresh and search listeners are attached, so any
        // reload those listeners start runs after both are set; guid is null if the extra is
        // missing.
        viewModel.guid.value = guid
        viewModel.type.value = type
        if (type == 2) {
            findViewById<TextView>(R.id.toolbar_title).text = "异常点数"
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "监测点数"
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner starts shown; only InitializeSuccess, InitializeError and Empty from
        // listStatus turn it off again.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.initWaterAllList() }

        val adapter = SmartElectricityAllAdapter()

        findViewById<RecyclerView>(R.id.device_list).adapter = adapter
        // Each list emitted by listAll replaces the adapter's contents.
        viewModel.listAll.observe(this) { adapter.submitList(it) }

        // Null, Initialize, End and any status not listed only log or do nothing, leaving the
        // spinner as it is.
        viewModel.listStatus.observe(this) {
            when (it) {
                null -> {
                    LogUtils.e("-------null")
                }
                is ListStatus.Initialize -> {
                    LogUtils.e("-------Initialize")
                }
                is ListStatus.InitializeSuccess -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    // The error text is shown as a toast before the spinner is stopped.
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End -> {
                    LogUtils.e("-------End")
                }
                is ListStatus.Empty -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                else -> {

                }
            }
        }

        // Only an Enter key-down event starts a search; editor actions that arrive with a null
        // event, and Enter key-up, do nothing here.
        findViewById<EditText>(R.id.search).setOnEditorActionListener { v, _, event ->
            if (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {

                // The text is trimmed, so a query of only spaces is stored as an empty name.
                viewModel.deviceName.value = v.text.toString().trim()
                viewModel.initWaterAllList()

                // 隐藏软件盘
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)

            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return@setOnEditorActionListener false
        }
    }
}
