/*
 * Shows one paged list of PoliceInquire records at a time, picked by three tabs, and uses a shared
 * BusinessViewModel for loading, searching and filtering. The mutable field type (0, 1 or 2) is
 * the state that ties it together: tab selection sets it, and refresh, search, filter, resume, row
 * binding and row clicks all read it. Selecting a tab clears the filter values and detaches the
 * adapter from all three LiveData lists. It then reloads with initAlarmList(type) and re-observes
 * only the matching list, so the single AlarmAdapter never mixes pages from two tabs. The
 * listStatus observer ends each load by stopping the swipe spinner.
 */
package com.welvato.peoplesafe.ui.businessManage.alarm

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemAlarmRecordBinding
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsOffActivity
import com.welvato.peoplesafe.ui.device.SearchPopup
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquirePostActivity
import com.welvato.peoplesafe.utils.ToastUtils
import java.io.Serializable

class AlarmRecordActivity : BaseActivity() {
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }
    /**
     * Current tab tag. It starts at 0 to match the first tab, which TabLayout selects
     * automatically when that tab is added to an empty layout.
     */
    private var type: Int = 0
    override fun bindLayout() {
        setContentView(R.layout.activity_alarm_record)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "设备运行记录"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // The admin extra suppresses row navigation and leaves the toolbar_right label unset.
        // hGuid is only forwarded to the screens started here, and is an empty string when the
        // extra is missing.
        val isAdmin = this.intent.getBooleanExtra("admin", false)
        val hGuid = this.intent.getStringExtra("hGuid") ?: ""
        if (!isAdmin) {
            findViewById<TextView>(R.id.toolbar_right).text = "下班签到"
        }
        // The tags 0, 1 and 2 set here are what onTabSelected compares against, so tab order and
        // tags must stay in step with type.
        findViewById<TabLayout>(R.id.tab).addTab(
            findViewById<TabLayout>(R.id.tab).newTab().setText("控制器").setTag(0)
        )
        findViewById<TabLayout>(R.id.tab).addTab(
            findViewById<TabLayout>(R.id.tab).newTab().setText("设施设备").setTag(1)
        )
        findViewById<TabLayout>(R.id.tab).addTab(
            findViewById<TabLayout>(R.id.tab).newTab().setText("漏报").setTag(2)
        )
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner starts on because loading begins right away; only the listStatus observer
        // turns it off.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.initAlarmList(type)
        }
        // This starts the first load before any tab callback fires, and together with the
        // controlList observer below it serves tab 0 at startup.
        viewModel.getEventAndResultList()
        viewModel.getAlarmList()
        val adapter = AlarmAdapter()
        findViewById<RecyclerView>(R.id.list_view).adapter = adapter
        // For a start on tab 0 this is the only observer, because selecting an already selected
        // tab does not call onTabSelected.
        viewModel.controlList.observe(this) {
            adapter.submitList(it)
        }
        // Only the four handled statuses stop the spinner, and InitializeError also shows its
        // message; any other status leaves the spinner as it is.
        viewModel.listStatus.observe(this) {
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.Empty -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
            }
        }
        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                // Dropping filterDialog makes showFilter build a fresh AlarmFilterPopup seeded
                // with the values cleared below. filterDialog2 is kept and reused, and
                // viewModel.search is not cleared, so a search text carries over to the new tab.
                filterDialog = null
                viewModel.process.value = ""
                viewModel.event.value = ""
                viewModel.result.value = ""
                viewModel.begin.value = ""
                viewModel.end.value = ""
                // All three lists are detached before one is re-observed, so a list from the
                // previous tab cannot keep pushing pages into the shared adapter. Example: going
                // from tag 0 to tag 2 removes the controlList observer, and afterwards only
                // missList feeds the adapter.
                viewModel.controlList.removeObservers(this@AlarmRecordActivity)
                viewModel.deviceList.removeObservers(this@AlarmRecordActivity)
                viewModel.missList.removeObservers(this@AlarmRecordActivity)
                if (tab.tag == 0) {
                    type = 0
                    // eventSourceCode is set only for tags 0 and 1 (to 1 and 3); tag 2 leaves
                    // whatever value the view model already holds.
                    viewModel.eventSourceCode = 1
                    viewModel.initAlarmList(type)
                    viewModel.controlList.observe(this@AlarmRecordActivity) {
                        adapter.submitList(it)
                    }
                } else if (tab.tag == 1) {
                    type = 1
                    viewModel.eventSourceCode = 3
                    viewModel.initAlarmList(type)
                    viewModel.deviceList.observe(this@AlarmRecordActivity) {
                        adapter.submitList(it)
                    }
                } else {
                    type = 2
                    viewModel.initAlarmList(type)
                    viewModel.missList.observe(this@AlarmRecordActivity) {
                        adapter.submitList(it)
                    }
                }
                // This runs after every tab switch, whichever tag was chosen.
                viewModel.getEventAndResultList()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
        //新增漏报登记按钮
        val errorOperate = AuthorityObject.getOperate("6-2-3")
        // The button shows only when the permission entry exists and its add flag is true; a null
        // entry hides it.
        if (errorOperate != null && errorOperate.add) {
            findViewById<ImageButton>(R.id.error).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.error).setOnClickListener {
                startActivity(
                    Intent(this, AlarmRecordAddActivity::class.java).putExtra(
                        "hGuid",
                        hGuid
                    )
                )
            }
        } else {
            findViewById<ImageButton>(R.id.error).visibility = View.GONE
        }
        val searchPopup = SearchPopup(this)
        searchPopup.onSearchClickListener {
            // The search text stays in viewModel.search and applies to every later reload,
            // including tab switches, pull-to-refresh and onResume.
            viewModel.search.value = it
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initAlarmList(type)
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            searchPopup.showPopupWindow(findViewById<TabLayout>(R.id.tab))
        }
        //筛选
        findViewById<TextView>(R.id.filter).setOnClickListener {
            showFilter()
        }
        // This handler is attached for admins too, whose label keeps whatever text the layout
        // provides.
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            startActivity(Intent(this, ShiftsOffActivity::class.java).putExtra("hGuid", hGuid))
        }
        // Clicks open PoliceInquirePostActivity only for non-admins, with type extra 21 on tag 0
        // and 22 on tag 1. On tag 2, or for an admin, a click does nothing.
        adapter.setOnItemClickListener { bean, position ->
            if (type == 0) {
                //控制器
                if (!isAdmin)
                    startActivity(
                        Intent(
                            this,
                            PoliceInquirePostActivity::class.java
                        ).putExtra("type", 21)
                            .putExtra("bean", bean as Serializable)
                            .putExtra("business", true)
                            .putExtra("hGuid", hGuid)
                    )
            } else if (type == 1) {
                //设施设备
                if (!isAdmin)
                    startActivity(
                        Intent(
                            this,
                            PoliceInquirePostActivity::class.java
                        ).putExtra("type", 22)
                            .putExtra("bean", bean as Serializable)
                            .putExtra("business", true)
                            .putExtra("hGuid", hGuid)
                    )
            }
        }
        // Picks the starting tab from the select extra, default 0. With 0 the first tab is already
        // selected, so TabLayout calls the empty onTabReselected. With 1 or 2 onTabSelected runs
        // and replaces the tab-0 load set up above.
        val select = intent.getIntExtra("select", 0)
        findViewById<TabLayout>(R.id.tab).selectTab(findViewById<TabLayout>(R.id.tab).getTabAt(select))
    }

    override fun onResume() {
        super.onResume()
        // When isFirst() returns false, the current tab's list is reloaded with the filter and
        // search values already stored in the view model.
        if (!isFirst()) {
            viewModel.initAlarmList(type)
        }
    }

    inner class AlarmAdapter :
        BasePageListAdapter<PoliceInquire, ItemAlarmRecordBinding>(R.layout.item_alarm_record, POST_COMPARATOR) {
        override fun bindItem(binding: ItemAlarmRecordBinding, item: PoliceInquire) {
            binding.bean = item
        }

        /**
         * Reads type at bind time and sets every group's visibility on each bind, because row
         * views are recycled and would otherwise keep an earlier row's state. Example: for type 2
         * with showSync() true, the title becomes deviceParts, processSync is shown and the
         * status, process and source views are hidden. For type 0 the title stays alarmHostNum.
         */
        override fun bindAfterExecute(
            binding: ItemAlarmRecordBinding,
            item: PoliceInquire,
            position: Int
        ) {
            // Settings shared by all tags come first; the branches below override only what
            // differs.
            binding.deviceTitle.text = item.alarmHostNum.toString()
            binding.groupHost.visibility = View.VISIBLE
            binding.groupName.visibility = View.GONE
            binding.groupCurrent.visibility = View.GONE
            binding.groupLine.visibility = View.GONE
            if (type == 2) {
                binding.deviceTitle.text = item.deviceParts
                binding.processStatus.visibility = View.GONE
                binding.groupProcess.visibility = View.GONE
                binding.groupSource.visibility = View.GONE
                if (item.showSync()) {
                    binding.processSync.visibility = View.VISIBLE
                } else {
                    binding.processSync.visibility = View.GONE
                }
            } else {
                if (type == 1) {
                    binding.deviceTitle.text = item.deviceParts
                }
                // On tags 0 and 1, groupProcess and processStatus are always opposite: one shows
                // processed details, the other the unprocessed status.
                if (item.isProcess) {
                    binding.groupProcess.visibility = View.VISIBLE
                } else {
                    binding.groupProcess.visibility = View.GONE
                }
                binding.groupSource.visibility = View.VISIBLE
                binding.processSync.visibility = View.GONE
                if (item.isProcess) {
                    binding.processStatus.visibility = View.GONE
                } else {
                    binding.processStatus.visibility = View.VISIBLE
                }
            }
        }
    }

    private var filterDialog: AlarmFilterPopup? = null
    private var filterDialog2: AlarmFilterPopup2? = null
    /**
     * Each popup is created on first use, seeded from the view model's current values, and then
     * reused. Later openings show the popup's own retained state instead of re-reading the view
     * model.
     */
    private fun showFilter() {
        if (type == 2) {
            //漏报筛选
            if (filterDialog2 == null) {
                filterDialog2 = AlarmFilterPopup2(this)
                filterDialog2!!.initStatus(viewModel.begin.value ?: "", viewModel.end.value ?: "")
                // Choosing a range writes begin and end and then reloads, without turning the
                // spinner on as the search callback does.
                filterDialog2!!.onFilterClickListener { start, end ->
                    viewModel.begin.value = start
                    viewModel.end.value = end
                    viewModel.initAlarmList(type)
                }
                filterDialog2!!.showPopupWindow(findViewById(R.id.appbar))
            } else {
                filterDialog2!!.showPopupWindow(findViewById(R.id.appbar))
            }
        } else {
            //控制器、设施设备
            if (filterDialog == null) {
                filterDialog = AlarmFilterPopup(this)
                filterDialog!!.initStatus(
                    viewModel.eventList,
                    viewModel.resultList,
                    viewModel.begin.value ?: "",
                    viewModel.end.value ?: ""
                )
                // The five chosen values replace all filter fields together, and then the current
                // type is reloaded.
                filterDialog!!.onFilterClickListener { process, event, result, start, end ->
                    viewModel.process.value = process
                    viewModel.event.value = event
                    viewModel.result.value = result
                    viewModel.begin.value = start
                    viewModel.end.value = end
                    viewModel.initAlarmList(type)
                }
                filterDialog!!.showPopupWindow(findViewById(R.id.appbar))
            } else {
                filterDialog!!.showPopupWindow(findViewById(R.id.appbar))
            }
        }
    }

    companion object {

        /**
         * Rows match only when the two objects are equal, and content is compared by deviceName
         * alone. DiffUtil asks areContentsTheSame only for pairs that already matched, so a
         * matched row counts as unchanged when deviceName is unchanged.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<PoliceInquire>() {
            override fun areItemsTheSame(oldItem: PoliceInquire, newItem: PoliceInquire):
                    Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: PoliceInquire, newItem: PoliceInquire):
                    Boolean = oldItem.deviceName == newItem.deviceName
        }
    }
}
