/*
 * Shows a refreshable list of safety class entries, with search, filtering and a detail screen.
 * init starts loading through getSafeClassList and getEventSource, feeds safeClassList into
 * SafeClassAdapter, and turns off the refresh spinner on the error, success, empty and end list
 * statuses. The search and filter popups write their choice into the view model's search, event
 * and event2 values, then call initSafeClassList to reload. Tapping an entry opens
 * SafeClassDetailActivity, passing its safetyGuid under the "guid" extra.
 */
package com.welvato.peoplesafe.ui.main.home

import android.annotation.SuppressLint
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
import com.welvato.peoplesafe.ui.main.MainViewModel
import com.welvato.peoplesafe.ui.policeInquire.SearchPopup
import com.welvato.peoplesafe.utils.ToastUtils

class SafetyClassActivity : BaseActivity() {

    /**
     * Kept across taps so the filter popup is built once and keeps its state between openings.
     */
    private var filterDialog:ClassFilterPopup?=null
    private val viewModel by viewModels<MainViewModel> {
        Injection.provideViewModelFactory(this@SafetyClassActivity)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_safety_class)
    }

    @SuppressLint("SetTextI18n")
    override fun init() {

        findViewById<TextView>(R.id.toolbar_title).text = "安全课堂"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is shown before the first load; only the listStatus observer below turns it
        // off.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.initSafeClassList() }
        viewModel.getSafeClassList()
        viewModel.getEventSource()
        val adapter = SafeClassAdapter()
        findViewById<RecyclerView>(R.id.alarm_list).adapter = adapter
        viewModel.safeClassList.observe(this, Observer {
            adapter.submitList(it)
        })
        viewModel.listStatus.observe(this, Observer {
            when (it) {
                is ListStatus.InitializeError -> {
                    // On a failed load the error text is shown, and the spinner is still stopped
                    // so the screen does not stay stuck in refreshing.
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.InitializeSuccess -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                // Empty and End also clear the spinner, so a pull-to-refresh that returns nothing
                // or no more data still finishes.
                ListStatus.Empty -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                ListStatus.End -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        })
        findViewById<TextView>(R.id.select).setOnClickListener { showFilter() }
        val dialog = SearchPopup(this)
        // The popup is built once per init and prefilled with the search value current at that
        // moment.
        dialog.setText(viewModel.search.value.toString())
        dialog.onSearchClickListener {
            viewModel.search.value = it
            viewModel.initSafeClassList()
        }
        findViewById<TextView>(R.id.search).setOnClickListener { dialog.showPopupWindow(findViewById(R.id.appbar)) }


        adapter.setOnItemClickListener { data, _ ->
            startActivity(Intent(this, SafeClassDetailActivity::class.java).putExtra("guid",data.safetyGuid))
        }
    }

    @SuppressLint("InflateParams")
    private fun showFilter() {
        // initStatus and the listener are set only on first creation, so filterList is read just
        // once.
        if (filterDialog == null) {
            filterDialog = ClassFilterPopup(this@SafetyClassActivity).also {
                it.initStatus(viewModel.filterList)
                it.onFilterClickListener { status, tag ->
                    viewModel.event.value = status
                    viewModel.event2.value = tag
                    viewModel.initSafeClassList()
                }
            }
            filterDialog?.showPopupWindow(findViewById(R.id.appbar))
        } else {
            filterDialog?.showPopupWindow(findViewById(R.id.appbar))
        }
    }
}
