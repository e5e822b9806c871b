/*
 * Shows a paged, filterable list of inquiry records for one device category and, for records not
 * yet processed, opens PoliceInquirePostActivity when the user holds the matching permission. The
 * integer extra "type" drives everything: init uses it to pick the title, the eventSourceCode and
 * which viewModel loader to call, the click handler uses it to pick a permission code, and the
 * adapter uses it to pick labels and visible groups per row. The search and filter popups write
 * their values into the viewModel's LiveData and then call initList to reload. Paged data reaches
 * the adapter through dataList, and listStatus ends the swipe-refresh spinner.
 */
package com.welvato.peoplesafe.ui.policeInquire

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemPoliceInquireBinding
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_police_inquire_list.*

class PoliceInquireListActivity : BaseActivity() {

    // Creates the PoliceInquireViewModel lazily on first access, scoped to this activity's
    // viewModelStore and built by the factory from Injection, so it survives configuration
    // changes.
    private val viewModelDelegate = ViewModelLazy(
        PoliceInquireViewModel::class,
        { viewModelStore },
        { Injection.provideViewModelFactory(this) }
    )
    private val viewModel: PoliceInquireViewModel by viewModelDelegate

    // Built on the first showFilter call and then reused, so the popup keeps its selections
    // between openings.
    private var filterDialog: PoliceFilterPopup? = null

    // Set once in init from the intent, then read by the click handler, startActivity and the
    // adapter, so all three agree on the category.
    private var type = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_police_inquire_list)
    }

    // Order matters here: the type branch sets eventSourceCode before calling its loader, and the
    // history flag is checked after that branch so that its title replaces the category title.
    override fun init() {
        toolbar.setNavigationOnClickListener { finish() }
        type = intent.getIntExtra("type",0)
        val history = intent.getBooleanExtra("history", false)
        // A missing "guid" extra becomes an empty string rather than null.
        viewModel.deviceGuid.value = intent.getStringExtra("guid") ?: ""

        swipe.setColorSchemeResources(R.color.colorAccent)
        // The spinner is turned on before the first load, and only the listStatus observer below
        // turns it off.
        swipe.isRefreshing = true
        swipe.setOnRefreshListener {
            // Pull-to-refresh reloads with the current search and filter values already held in
            // the viewModel.
            viewModel.initList()
        }
        // Each known type pairs a fixed title, an eventSourceCode and one loader; for example,
        // type 31 sets code 8 and calls getWaterHostList. Any other type, including the default 0
        // taken when the extra is missing, falls into the 0 branch only when it equals 0, so an
        // unknown value loads nothing and leaves the title unset.
        when(type){
            0 -> {
                toolbar_title.text = "传输装置"
                viewModel.eventSourceCode = 2
                viewModel.getNetworkList()
            }
            51 -> {
                toolbar_title.text = "视频监控"
                viewModel.eventSourceCode = 6
                viewModel.getSecurityNormalList()
            }
            52 -> {
                toolbar_title.text = "独立设备"
                viewModel.eventSourceCode = 7
                viewModel.getSecurityAloneList()
            }
            21 -> {
                toolbar_title.text = "报警主机"
                viewModel.eventSourceCode = 1
                viewModel.getFireHostList()
            }
            22 -> {
                toolbar_title.text = "消防设备"
                viewModel.eventSourceCode = 3
                viewModel.getFireNormalList()
            }
            23 -> {
                toolbar_title.text = "独立设备"
                viewModel.eventSourceCode = 5
                viewModel.getFireAloneList()
            }
            31 -> {
                toolbar_title.text = "信息采集装置"
                viewModel.eventSourceCode = 8
                viewModel.getWaterHostList()
            }
            32 -> {
                toolbar_title.text = "传感器部位"
                viewModel.eventSourceCode = 9
                viewModel.getWaterNormalList()
            }
            33 -> {
                toolbar_title.text = "独立传感器"
                viewModel.eventSourceCode = 10
                viewModel.getWaterAloneList()
            }
            41 -> {
                toolbar_title.text = "集成控制器"
                viewModel.eventSourceCode = 11
                viewModel.getElectricityHostList()
            }
            42 -> {
                toolbar_title.text = "集成探测器"
                viewModel.eventSourceCode = 12
                viewModel.getElectricityNormalList()
            }
            43 -> {
                toolbar_title.text = "独立传感器"
                viewModel.eventSourceCode = 13
                viewModel.getElectricityAloneList()
            }
        }
        // Loads the option lists that the filter popup later reads through eventList and
        // resultList, whatever the type is.
        viewModel.getEventSource()
        viewModel.getResultSource()
        // History mode changes only the title and hides search; the list still comes from the
        // loader chosen above.
        if (history){
            toolbar_title.text = "历史记录"
            search.visibility = View.GONE
        }

        val adapter = PoliceInquireAdapter()
        alarm_list.adapter = adapter
        // Each new paged list from the viewModel is handed straight to the adapter, which uses its
        // diff callback to update rows.
        viewModel.dataList.observe(this, adapter::submitList)
        // Every terminal status clears the spinner; only InitializeError also shows its error
        // text. Statuses not matched here leave the spinner as it is.
        viewModel.listStatus.observe(this, Observer { status ->
            when (status) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, status.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
            }
        })
        // Reports failures of the filter option requests as a toast with a fixed prefix; success
        // needs no action.
        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Error -> {
                    ToastUtils.showShort(this, "筛选条件获取失败:${it.error}")
                }
                is RequestStatus.Success -> {
                }
            }
        })
        select.setOnClickListener {
            showFilter()
        }
        // The search popup is created once, and its text is taken from the search value at this
        // point, not when it is reopened.
        val searchDialog = SearchPopup(this)
        searchDialog.setText(viewModel.search.value.toString())
        searchDialog.onSearchClickListener {
            viewModel.search.value = it
            viewModel.initList()
        }
        search.setOnClickListener {
            searchDialog.showPopupWindow(appbar)
        }
        // Processed rows ignore clicks. For an unprocessed row, each type has its own permission
        // code, and the post screen opens only when AuthorityObject returns an operation whose
        // process flag is true. A null result, a false flag or a type with no code here does
        // nothing.
        adapter.setOnItemClickListener { t, options ->
            if (!t.isProcess) {
                if (type == 0) {
                    if (AuthorityObject.getOperate("4-1-1")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 21) {
                    if (AuthorityObject.getOperate("4-2-1")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 22) {
                    if (AuthorityObject.getOperate("4-2-2")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 23) {
                    if (AuthorityObject.getOperate("4-2-3")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 31) {
                    if (AuthorityObject.getOperate("4-3-1")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 32) {
                    if (AuthorityObject.getOperate("4-3-2")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 33) {
                    if (AuthorityObject.getOperate("4-3-3")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 41) {
                    if (AuthorityObject.getOperate("4-4-1")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 42) {
                    if (AuthorityObject.getOperate("4-4-2")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 43) {
                    if (AuthorityObject.getOperate("4-4-3")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                if (type == 51) {
                    if (AuthorityObject.getOperate("4-5-1")?.process == true) {
                        startActivity(t)
                        return@setOnItemClickListener
                    }
                }
                // As the last check, this branch needs no early return.
                if (type == 52) {
                    if (AuthorityObject.getOperate("4-5-2")?.process == true) {
                        startActivity(t)
                    }
                }
            }
        }
    }

    // Passes the current type along with the clicked record so the post screen can follow the same
    // category.
    private fun startActivity(t: PoliceInquire) {
        startActivity(
            Intent(this, PoliceInquirePostActivity::class.java)
                .putExtra("type",type)
                .putExtra("bean", t)
        )
    }

    // The first call builds the popup, seeds it with the option lists and the current begin and
    // end values, and registers the apply listener. Later calls only show the existing popup
    // again.
    private fun showFilter() {
        if (filterDialog == null) {
            filterDialog = PoliceFilterPopup(this)
            filterDialog!!.initStatus(
                viewModel.eventList,
                viewModel.resultList,
                viewModel.begin.value.toString(),
                viewModel.end.value.toString()
            )
            // Applying the filter writes all five values before initList, so the reload sees the
            // complete set at once.
            filterDialog!!.onFilterClickListener { isProcess, event, result, begin, end ->
                viewModel.isProcess.value = isProcess
                viewModel.event.value = event
                viewModel.result.value = result
                viewModel.begin.value = begin
                viewModel.end.value = end
                viewModel.initList()
            }
            filterDialog!!.showPopupWindow(appbar)
        } else {
            filterDialog!!.showPopupWindow(appbar)
        }
    }

    // Declared inner so that row binding can read the activity's type.
    inner class PoliceInquireAdapter :
        BasePageListAdapter<PoliceInquire, ItemPoliceInquireBinding>(
            R.layout.item_police_inquire,
            POST_COMPARATOR
        ) {
        override fun bindItem(binding: ItemPoliceInquireBinding, item: PoliceInquire) {
            binding.bean = item
        }

        /**
         * Runs after the data binding step. Every label and group visibility is set again on each
         * bind because row views are recycled, and a value left over from another row would
         * otherwise remain.
         */
        override fun bindAfterExecute(
            binding: ItemPoliceInquireBinding,
            item: PoliceInquire,
            position: Int
        ) {
            // groupProcess is shown only for processed records, and processStatus at the end is
            // shown only for unprocessed ones, so exactly one of the two appears.
            if (item.isProcess) {
                binding.groupProcess.visibility = View.VISIBLE
            } else {
                binding.groupProcess.visibility = View.GONE
            }
            // These default labels are reset first, and the branches below overwrite only the
            // labels their types change.
            binding.deviceHostName.text = "主机名称："
            binding.deviceLocal.text = "设备位置："
            binding.deviceName.text = "设备名称："
            // Types are grouped by role across categories. The host types 21, 31 and 41 show the
            // host number; types 22, 32 and 42 show deviceParts; types 23, 33 and 52 and type 43
            // show alarmLocNum; type 51 shows deviceName. For example, type 42 keeps the default
            // host label, replaces the location and name labels, and shows only the source and
            // name groups.
            when {
                type == 21 || type == 31 || type == 41 -> {
                    if (type == 31) {
                        binding.deviceHostName.text = "采集装置名称："
                        binding.deviceLocal.text = "采集装置位置："
                    } else if (type == 41) {
                        binding.deviceHostName.text = "控制器名称："
                        binding.deviceLocal.text = "控制器位置："
                    }
                    binding.deviceTitle.text = item.alarmHostNum.toString()
                    binding.groupSource.visibility = View.VISIBLE
                    binding.groupHost.visibility = View.VISIBLE
                    binding.groupName.visibility = View.GONE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                }
                type == 22 || type == 32 || type == 42 -> {
                    if (type == 32) {
                        binding.deviceLocal.text = "传感器位置："
                        binding.deviceName.text = "传感器部位："
                    } else if (type == 42) {
                        binding.deviceLocal.text = "探测器位置："
                        binding.deviceName.text = "探测器名称："
                    }
                    binding.deviceTitle.text = item.deviceParts
                    binding.groupSource.visibility = View.VISIBLE
                    binding.groupHost.visibility = View.GONE
                    binding.groupName.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                }
                type == 23 || type == 33 || type == 52 -> {
                    binding.deviceTitle.text = item.alarmLocNum
                    binding.groupSource.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupName.visibility = View.VISIBLE
                    // The current-value group appears only when the record carries a currentValue.
                    if (item.currentValue != null) {
                        binding.groupCurrent.visibility = View.VISIBLE
                    } else {
                        binding.groupCurrent.visibility = View.GONE
                    }
                    binding.groupLine.visibility = View.GONE
                }
                // Type 43 matches the independent group except that it shows the line group and
                // never the current-value group.
                type == 43 -> {
                    binding.deviceTitle.text = item.alarmLocNum
                    binding.groupSource.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupName.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.VISIBLE
                }
                type == 51 -> {
                    binding.deviceTitle.text = item.deviceName
                    binding.deviceLocal.text = "视频位置："
                    binding.groupSource.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupName.visibility = View.GONE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                }
                else -> {
                    // Any remaining type, including 0, is titled by cDSourceCode, and every
                    // optional group is hidden.
                    binding.deviceTitle.text = item.cDSourceCode.toString()
                    binding.groupSource.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupName.visibility = View.GONE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                }
            }
            if (item.isProcess) {
                binding.processStatus.visibility = View.GONE
            } else {
                binding.processStatus.visibility = View.VISIBLE
            }
        }
    }

    // When isFirst() returns false, the current paged list's data source is invalidated, so the
    // list is reloaded on later resumes, for example after returning from the post screen.
    override fun onResume() {
        super.onResume()
        if (!isFirst()) {
            viewModel.dataList.value?.dataSource?.invalidate()
        }
    }

    companion object {
        /**
         * Shared by every adapter instance. Item identity uses whole-object equality, and content
         * equality compares only guid.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<PoliceInquire>() {
            override fun areItemsTheSame(oldItem: PoliceInquire, newItem: PoliceInquire): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PoliceInquire,
                newItem: PoliceInquire
            ): Boolean =
                oldItem.guid == newItem.guid
        }
    }
}
