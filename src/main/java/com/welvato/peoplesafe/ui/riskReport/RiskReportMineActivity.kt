/*
 * Shows the user's own submitted reports in two tabs, unreplied and replied, both rendered by one
 * ReportAdapter. The view model exposes two lists, listReport for unprocessed reports and
 * listReport2 for processed ones, and the field type records which list is currently observed and
 * which loader to call. A refresh, whether from a swipe or from onResume, reloads only that list.
 * Every load is reported through listStatus, which turns the refresh spinner off.
 */
package com.welvato.peoplesafe.ui.riskReport

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.riskReport.ReportProcessed
import com.welvato.peoplesafe.model.bean.riskReport.ReportUnprocessed
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class RiskReportMineActivity : BaseActivity() {

    /**
     * Built lazily on first access through the factory from Injection, so it must not be touched
     * before the activity is attached.
     */
    private val viewModel by viewModels<RiskReportViewModel> { Injection.provideViewModelFactory(this) }

    private lateinit var adapter: ReportAdapter

    // 1: unprocessed reports, 2: processed reports
    private var type = 1

    override fun bindLayout() = setContentView(R.layout.activity_risk_report_mine)

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "我的提报"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // The tab tags 1 and 2 match the values of type, and onTabSelected compares each tag
        // against 1.
        findViewById<TabLayout>(R.id.report_tab).addTab(findViewById<TabLayout>(R.id.report_tab).newTab().setTag(1).setText("未回复"))
        findViewById<TabLayout>(R.id.report_tab).addTab(findViewById<TabLayout>(R.id.report_tab).newTab().setTag(2).setText("已回复"))

        findViewById<TabLayout>(R.id.report_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Detaches the other list before observing the chosen one, so only one source feeds
            // submitList; without this, both lists would overwrite each other. Switching tabs does
            // not start a load on its own.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.tag == 1) {
                    type = 1
                    viewModel.listReport2.removeObservers(this@RiskReportMineActivity)
                    viewModel.listReport.observe(this@RiskReportMineActivity, adapter::submitList)
                } else {
                    type = 2
                    viewModel.listReport.removeObservers(this@RiskReportMineActivity)
                    viewModel.listReport2.observe(this@RiskReportMineActivity, adapter::submitList)
                }
            }
        })

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner starts on and is cleared only by the InitializeSuccess, InitializeError and
        // Empty states; any other status leaves it spinning.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true

        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            if (type == 1) {
                viewModel.getUnprocessedReport()
            } else {
                viewModel.getProcessedReport()
            }
        }

        adapter = ReportAdapter()

        // Unprocessed items open the detail screen with flag 0 and processed items with flag 1;
        // any other item type is ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item is ReportUnprocessed) {
                startActivity(Intent(this, RiskReportDetailActivity::class.java)
                    .putExtra("guid", item.guid)
                    .putExtra("flag", 0))
            } else if (item is ReportProcessed) {
                startActivity(Intent(this, RiskReportDetailActivity::class.java)
                    .putExtra("guid", item.guid)
                    .putExtra("flag", 1))
            }
        }

        findViewById<RecyclerView>(R.id.report_list).adapter = adapter

        // Picks the initial list from type, which starts at 1.
        if (type == 1) {
            viewModel.listReport.observe(this, adapter::submitList)
        } else {
            viewModel.listReport2.observe(this, adapter::submitList)
        }

        viewModel.listStatus.observe(this, object : Observer<ListStatus> {
            override fun onChanged(state: ListStatus) {
                if (state is ListStatus.InitializeSuccess) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                } else if (state is ListStatus.InitializeError) {
                    ToastUtils.showShort(this@RiskReportMineActivity, state.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                } else if (state is ListStatus.Empty) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload when isFirst() returns true, for example on the first resume after init
        // has already set the spinner going; later resumes reload the current tab's list.
        if (!isFirst()) {
            if (type == 1) {
                viewModel.getUnprocessedReport()
            } else {
                viewModel.getProcessedReport()
            }
        }
    }
}
