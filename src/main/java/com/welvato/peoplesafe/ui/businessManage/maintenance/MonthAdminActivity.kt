/*
 * Shows the MonthAdmin records in the view model's monthAdminList in a swipe-to-refresh list, and
 * opens InspectionActivity for a tapped record. The adapter is handed that list object itself. The
 * screen is redrawn only when requestStatus emits: its observer stops the spinner and calls
 * notifyDataSetChanged. Both the first load and pull-to-refresh call getMonthAdminList.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemMonthAdminBinding
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.inspection.InspectionActivity

class MonthAdminActivity : BaseActivity() {
    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(
            this
        )
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_month_admin)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "管理员月检"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // Posted so the spinner turns on after the view is attached, covering the first load.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.getMonthAdminList() }
        // Requested before the adapter exists. Rows appear once requestStatus emits and the
        // observer redraws.
        viewModel.getMonthAdminList()
        val adapter = Adapter(viewModel.monthAdminList)
        findViewById<RecyclerView>(R.id.list_view).adapter = adapter
        // Every emitted status, whatever its value, stops the spinner and redraws all rows from
        // the shared list.
        viewModel.requestStatus.observe(this,{
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            adapter.notifyDataSetChanged()
        })
        // complete is true only when isConfirm equals 1, and any other value opens the record as
        // not complete.
        adapter.setOnItemClickListener { bean, _ ->
            startActivity(
                Intent(this, InspectionActivity::class.java).putExtra("month", true)
                    .putExtra("guid", bean.checkGuid)
                    .putExtra("complete", bean.isConfirm == 1)
            )
        }
    }

    /**
     * Receives the view model's list object, so each redraw shows whatever that list holds at that
     * moment.
     */
    inner class Adapter(items: MutableList<MonthAdmin>) :
        BaseRecyclerAdapter<MonthAdmin, ItemMonthAdminBinding>(items, R.layout.item_month_admin) {

        override fun bindItem(binding: ItemMonthAdminBinding, item: MonthAdmin, position: Int) {
            binding.bean = item
        }
    }
}
