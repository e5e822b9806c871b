/*
 * Shows a tabbed, pull-to-refresh list of inspection points backed by BusinessViewModel. Launch
 * extras pick the mode passed to setMonth and which two tabs appear. Each tab sets pointType to 1,
 * 2 or 3 and reloads through initPointList. The observed pointList feeds the paged adapter,
 * pointCount relabels the tab for the current pointType, and listStatus stops the refresh spinner.
 * Tapping a row opens PointPostActivity or PointDetailActivity, depending on admin, month and
 * pointType.
 */
package com.welvato.peoplesafe.ui.businessManage.inspection

import android.content.Intent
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
import com.welvato.peoplesafe.databinding.ItemBusinessPointBinding
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPoint
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

/** 巡检点位 */
class InspectionActivity : BaseActivity() {

    /**
     * Created lazily on first access, using the factory from Injection bound to this activity.
     */
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this@InspectionActivity) }

    override fun bindLayout() = setContentView(R.layout.activity_inspection)

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "巡检点位"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        val admin = intent.getBooleanExtra("admin", false)
        val month = intent.getBooleanExtra("month", false)
        val guid = intent.getStringExtra("guid") ?: ""
        val complete = intent.getBooleanExtra("complete", false)

        // Admin takes priority over month: admin=true gives mode 1 even when month is also true,
        // month alone gives 2, and neither gives 0.
        viewModel.setMonth(if (admin) 1 else if (month) 2 else 0)
        viewModel.checkGuid = guid
        // Tab tags are 0, 1 and 2, and tabListener turns them into pointType 1, 2 and 3. Here the
        // initial pointType is set to match the first tab, because adding that tab selects it
        // before tabListener is registered.
        if (month && complete) {
            findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("漏检").setTag(2))
            findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("已巡检").setTag(1))
            viewModel.pointType.value = 3
        } else {
            findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("未巡检").setTag(0))
            findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("已巡检").setTag(1))
            viewModel.pointType.value = 1
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is shown before the first load and is cleared only by the listStatus
        // observer below.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.initPointList()
        }
        val pointListAdapter = PointListAdapter()
        findViewById<RecyclerView>(R.id.point_list).adapter = pointListAdapter

        // The observers are attached after this call. LiveData still delivers the latest value
        // once this activity is started, so early results are not lost.
        viewModel.getPointList()
        viewModel.pointList.observe(this) { pointListAdapter.submitList(it) }
        // The count goes to the tab matching the current pointType. For example, with pointType 2
        // and a count of 5, tab 1 reads "已巡检(5)".
        viewModel.pointCount.observe(this) {
            if (viewModel.pointType.value == 2) {
                findViewById<TabLayout>(R.id.tab).getTabAt(1)?.text = "已巡检($it)"
            } else if (viewModel.pointType.value == 3) {
                // the missed-inspection tab is the first tab
                findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text = "漏检($it)"
            } else {
                findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text = "未巡检($it)"
            }
        }
        // Only InitializeSuccess, InitializeError and Empty stop the spinner. Any other status
        // leaves it running.
        viewModel.listStatus.observe(this) {
            if (it is ListStatus.InitializeSuccess) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (it is ListStatus.InitializeError) {
                ToastUtils.showShort(this, it.error)
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (it is ListStatus.Empty) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        }

        // Registered only after the tabs exist, so building the tabs does not trigger extra loads.
        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(tabListener)
        // For admins, only pointType 2 rows open details. For others, pointType 1 opens the
        // posting screen and passes month along, and pointType 2 opens details only in month mode.
        // In every other case a tap does nothing.
        pointListAdapter.setOnItemClickListener { data, _ ->
            if (admin) {
                if (viewModel.pointType.value == 2)
                    startActivity(
                        Intent(this, PointDetailActivity::class.java)
                            .putExtra("guid", data.guid)
                    )
            } else {
                if (viewModel.pointType.value == 1) {
                    startActivity(
                        Intent(this, PointPostActivity::class.java)
                            .putExtra("guid", data.guid)
                            .putExtra("month", month)
                    )
                } else if (viewModel.pointType.value == 2 && month) {
                    startActivity(
                        Intent(this, PointDetailActivity::class.java)
                            .putExtra("guid", data.guid)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while isFirst() holds, so the first resume does not repeat the load started by
        // getPointList in init. Later resumes refresh the list.
        if (!isFirst()) viewModel.initPointList()
    }

    /**
     * Every selection shows the spinner, sets pointType from the tab tag and reloads. Any tag
     * other than 0 or 1 falls through to pointType 3.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            if (tab.tag == 0) {
                viewModel.pointType.value = 1
                viewModel.initPointList()
            } else if (tab.tag == 1) {
                viewModel.pointType.value = 2
                viewModel.initPointList()
            } else {
                viewModel.pointType.value = 3
                viewModel.initPointList()
            }
        }

        // Reselecting the current tab does not reload the list.
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /** 适配器 */
    inner class PointListAdapter :
        BasePageListAdapter<BusinessPoint, ItemBusinessPointBinding>(R.layout.item_business_point, POST_COMPARATOR) {
        /**
         * Binds the whole BusinessPoint to the item layout's bean variable.
         */
        override fun bindItem(binding: ItemBusinessPointBinding, item: BusinessPoint) {
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemBusinessPointBinding, item: BusinessPoint, position: Int) {
            // The alarm view's background comes from the item's levelBackGround resource id.
            binding.deviceAlarm.setBackgroundResource(item.levelBackGround)
        }
    }


    companion object {
        /**
         * Used by the adapter to diff the old and new lists when submitList delivers a new page
         * list.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<BusinessPoint>() {
            override fun areItemsTheSame(oldItem: BusinessPoint, newItem: BusinessPoint): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: BusinessPoint, newItem: BusinessPoint): Boolean =
                oldItem.guid == newItem.guid
        }
    }
}
