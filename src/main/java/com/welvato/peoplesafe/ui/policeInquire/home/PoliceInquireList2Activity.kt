/*
 * Shows a pull-to-refresh list of police inquiry records for one device, with the list kind chosen
 * by the launching intent's "type" extra. init reads the intent, sets the view model's device guid
 * and event source code, and starts the matching load. It then feeds dataList into the paged
 * adapter and uses listStatus to stop the refresh spinner. The search and time-filter popups write
 * their values into the shared view model and call initList to reload.
 */
package com.welvato.peoplesafe.ui.policeInquire.home

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemPoliceInquire2Binding
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireViewModel
import com.welvato.peoplesafe.ui.policeInquire.SearchPopup
import com.welvato.peoplesafe.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_police_inquire_list.*

class PoliceInquireList2Activity : BaseActivity() {

    // Built by the Injection factory and scoped to this activity, so the list state is held by the
    // view model rather than the views.
    private val viewModel: PoliceInquireViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    // Only 61 and 62 select a list; any other value, including the default 0, leaves the title
    // unchanged and starts no load.
    private var type: Int = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_police_inquire_list)
    }

    override fun init() {
        toolbar.setNavigationOnClickListener {
            finish()
        }
        type = intent.getIntExtra("type", 0)
        val isHistory = intent.getBooleanExtra("history", false)
        // A missing guid becomes an empty string, so the LiveData is never set to null here.
        viewModel.deviceGuid.value = intent.getStringExtra("guid") ?: ""
        swipe.setColorSchemeResources(R.color.colorAccent)
        // The spinner is shown before any load starts; only the listStatus observer below turns it
        // off.
        swipe.isRefreshing = true
        swipe.setOnRefreshListener {
            viewModel.initList()
        }
        // Type 61 pairs with event source code 6 and type 62 with 7; each code is assigned before
        // its load method is called.
        when (type) {
            61 -> {
                toolbar_title.text = "门窗控制"
                viewModel.eventSourceCode = 6
                viewModel.getDoorsAndWindowsList()
            }
            62 -> {
                toolbar_title.text = "灯光调控"
                viewModel.eventSourceCode = 7
                viewModel.getLightingList()
            }
        }
        // This runs after the type branch, so a history launch replaces whichever title that
        // branch set.
        if (isHistory) {
            toolbar_title.text = "历史记录"
        }
        val mAdapter = PoliceInquireAdapter()
        alarm_list.adapter = mAdapter
        viewModel.dataList.observe(this, Observer {
            mAdapter.submitList(it)
        })
        viewModel.listStatus.observe(this, Observer {
            // Each of these four states hides the spinner; any other status leaves it spinning.
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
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
        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {

                }
                is RequestStatus.Error -> {
                    // Only errors are shown to the user, prefixed with the filter-condition
                    // message.
                    ToastUtils.showShort(this, "筛选条件获取失败:${it.error}")
                }
            }

        })
        select.setOnClickListener {
            showFilter()
        }
        // Created once per activity, so its text is seeded only from the search value at init
        // time; a submitted search goes through the view model and restarts the list.
        val sp = SearchPopup(this).apply {
            setText(viewModel.search.value.toString())
            onSearchClickListener {
                viewModel.search.value = it
                viewModel.initList()
            }
        }
        search.setOnClickListener {
            sp.showPopupWindow(appbar)
        }
        mAdapter.setOnItemClickListener { item, position ->
        }
    }

    // Created lazily on the first filter click and then reused, so the popup keeps its chosen
    // dates between openings.
    private var filterDialog: PoliceFilterPopup2? = null

    private fun showFilter() {
        if (filterDialog == null) {
            filterDialog = PoliceFilterPopup2(this)
            // Seeded from begin and end only on creation; later clicks just show the existing
            // popup.
            filterDialog?.initStatus(viewModel.begin.value.toString(), viewModel.end.value.toString())
            filterDialog?.onFilterClickListener { startTime, endTime ->
                viewModel.begin.value = startTime
                viewModel.end.value = endTime
                viewModel.initList()
            }
            filterDialog?.showPopupWindow(appbar)
        } else {
            filterDialog?.showPopupWindow(appbar)
        }
    }

    inner class PoliceInquireAdapter :
            BasePageListAdapter<PoliceInquire, ItemPoliceInquire2Binding>(R.layout.item_police_inquire2, POST_COMPARATOR) {

        override fun bindItem(binding: ItemPoliceInquire2Binding, item: PoliceInquire) {
            // Only the data-binding variable is set; the item layout does the rendering.
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemPoliceInquire2Binding, item: PoliceInquire, position: Int) {

        }
    }

    companion object {
        /**
         * Used by the paged adapter to diff successive lists; contents are compared by guid, and
         * items by equals.
         */
        val POST_COMPARATOR: DiffUtil.ItemCallback<PoliceInquire> = object : DiffUtil.ItemCallback<PoliceInquire>() {
            override fun areContentsTheSame(oldItem: PoliceInquire, newItem: PoliceInquire): Boolean =
                    oldItem.guid == newItem.guid

            override fun areItemsTheSame(oldItem: PoliceInquire, newItem: PoliceInquire): Boolean =
                    oldItem == newItem
        }
    }


}
