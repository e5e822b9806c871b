/*
 * Shows a paged, pull-to-refresh list of electronic supervision sheets backed by SheetViewModel.
 * The search popup and the filter popup each write their value into a view-model field, turn on
 * the swipe spinner and call initElectronicList to reload. New pages arrive through the
 * electronList LiveData into the adapter, and listStatus turns the spinner off. Tapping a row
 * opens the detail screen for that sheet, and later resumes reload the list.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemElectronicSheetBinding
import com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class ElectronicSupervisionSheetActivity :BaseActivity(){

    /**
     * The view model is created lazily through the Injection factory, so it is first built when
     * init touches it and survives configuration changes.
     */
    private val viewModel: SheetViewModel by viewModels { Injection.provideViewModelFactory(this) }
    override fun bindLayout() {
        setContentView(R.layout.activity_electronic_supervision_sheet)
    }

    override fun init() {

        // The toolbar title is fixed text, and the navigation icon simply closes the screen.
        findViewById<TextView>(R.id.toolbar_title).text = "电子督查单"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // Posting waits until the view is laid out before setting the flag, so the spinner is
        // visible during the first load.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post { findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.initElectronicList() }

        // Starts the first load; every later reload, including pull-to-refresh, goes through
        // initElectronicList instead.
        viewModel.getElectronicList()

        val adapter = Adapter()
        findViewById<RecyclerView>(R.id.data_list).adapter = adapter

        // Each new paged list is handed to the adapter, which diffs it against the current one
        // using POST_COMPARATOR.
        viewModel.electronList.observe(this, Observer { adapter.submitList(it) })

        // Only these four states stop the spinner; any other ListStatus leaves it spinning.
        viewModel.listStatus.observe(this, Observer {
            when (it) {
                is ListStatus.InitializeSuccess -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                is ListStatus.Empty -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        })

        val searchPopup = SearchPopup(this)
        searchPopup.onSearchClickListener {
            // The criterion is stored before initElectronicList is called, so the reload starts
            // with the new value in place. The filter popup below follows the same order with
            // checkStatus.
            viewModel.search.value = it
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initElectronicList()
        }
        findViewById<TextView>(R.id.search).setOnClickListener {

            searchPopup.showPopupWindow(findViewById<View>(R.id.appbar))
        }

        val filterPopup = SheetFilterPopup(this)
        filterPopup.onFilterClickListener {
            viewModel.checkStatus.value = it
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initElectronicList()
        }
        findViewById<TextView>(R.id.filter).setOnClickListener {

            filterPopup.showPopupWindow(findViewById<View>(R.id.appbar))
        }

        // The detail activity receives the tapped sheet's sheetGuid under the "guid" extra.
        adapter.setOnItemClickListener { item, _ ->
            startActivity(Intent(this, ElectronicSheetDetailActivity::class.java).putExtra("guid", item.sheetGuid))
        }
    }

    override fun onResume() {
        super.onResume()
        // When isFirst() reports true nothing runs here, leaving the first load to init. Later
        // resumes, such as returning from the detail screen, refresh the list.
        if (!isFirst()) {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initElectronicList()
        }
    }

    companion object {
        /**
         * Shared item callback passed to the paged adapter for list diffing.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ElectronicSheet>() {
            override fun areContentsTheSame(oldItem: ElectronicSheet, newItem: ElectronicSheet):
                    Boolean = oldItem.sheetGuid == newItem.sheetGuid

            override fun areItemsTheSame(oldItem: ElectronicSheet, newItem: ElectronicSheet):
                    Boolean = oldItem == newItem
        }
    }

    /**
     * Each row binds by assigning the sheet to the item layout's bean variable.
     */
    inner class Adapter : BasePageListAdapter<ElectronicSheet, ItemElectronicSheetBinding>(R.layout.item_electronic_sheet, POST_COMPARATOR) {
        override fun bindItem(binding: ItemElectronicSheetBinding, item: ElectronicSheet) {
            binding.bean = item
        }
    }
}
