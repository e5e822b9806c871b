/*
 * Shows a swipe-refreshable list of ManualSheet rows backed by SheetViewModel: manualList feeds
 * the adapter and listStatus stops the refresh spinner. The search and filter popups write their
 * choice into the view model and then call initManualList to reload. Pull-to-refresh and later
 * resumes reload the same way. Tapping a row opens ManualSheetDetailActivity with that sheet's
 * guid.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import android.content.Intent

import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemManualSheetBinding
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheet
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_electronic_supervision_sheet.*

class ManualSupervisionSheetActivity : BaseActivity() {

    // The view model is created on first access, in init, through the factory from Injection, and
    // viewModels keeps the same instance across configuration changes.
    private val viewModel by viewModels<SheetViewModel>(factoryProducer = {
        Injection.provideViewModelFactory(this)
    })

    override fun bindLayout() {
        setContentView(R.layout.activity_electronic_supervision_sheet)
    }

    override fun init() {
        toolbar_title.text = "人工督查单"
        toolbar.setNavigationOnClickListener { finish() }
        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posted so the spinner is switched on after the layout is attached; the matching
        // listStatus update turns it off.
        swipe.post {
            swipe.isRefreshing = true
        }
        // Pull-to-refresh reloads through initManualList, while the first load below goes through
        // getManualList.
        swipe.setOnRefreshListener { viewModel.initManualList() }
        viewModel.getManualList()
        val adapter = Adapter()
        data_list.adapter = adapter
        viewModel.manualList.observe(this@ManualSupervisionSheetActivity) {
            adapter.submitList(it)
        }
        // Every handled status stops the spinner, and only InitializeError also shows its message
        // as a toast.
        viewModel.listStatus.observe(this@ManualSupervisionSheetActivity) {
            when (it) {
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    swipe.isRefreshing = false

                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this@ManualSupervisionSheetActivity, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
            }
        }

        val searchPopup = SearchPopup(this@ManualSupervisionSheetActivity)
        searchPopup.onSearchClickListener {
            // The query is kept in the view model so the reload below, and any later refresh, can
            // read it together with checkStatus.
            viewModel.search.value = it
            swipe.isRefreshing = true
            viewModel.initManualList()
        }
        search.setOnClickListener {
            searchPopup.showPopupWindow(appbar)
        }
        val filterPopup = SheetFilterPopup(this@ManualSupervisionSheetActivity)
        filterPopup.onFilterClickListener {
            // The chosen status is stored like the search query, so a search and a filter stay
            // combined across reloads.
            viewModel.checkStatus.value = it
            swipe.isRefreshing = true
            viewModel.initManualList()
        }
        filter.setOnClickListener {
            filterPopup.showPopupWindow(appbar)
        }
        // Only sheetGuid is passed on, under the "guid" key; position is ignored.
        adapter.setOnItemClickListener { item, position ->
            startActivity(
                Intent(
                    this@ManualSupervisionSheetActivity,
                    ManualSheetDetailActivity::class.java
                ).putExtra("guid", item.sheetGuid)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // When isFirst() reports false, the list reloads on return to this screen; otherwise the
        // load started in init stands.
        if (!this.isFirst()) {
            swipe.isRefreshing = true
            viewModel.initManualList()
        }
    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ManualSheet>() {
            override fun areItemsTheSame(oldItem: ManualSheet, newItem: ManualSheet): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ManualSheet, newItem: ManualSheet): Boolean =
                oldItem.sheetGuid == newItem.sheetGuid

        }
    }

    // Binds each ManualSheet to item_manual_sheet through the layout's bean variable and uses
    // POST_COMPARATOR to diff submitted lists.
    inner class Adapter :
        BasePageListAdapter<ManualSheet, ItemManualSheetBinding>(
            R.layout.item_manual_sheet,
            POST_COMPARATOR
        ) {
        override fun bindItem(binding: ItemManualSheetBinding, item: ManualSheet) {
            binding.bean = item
        }
    }
}
