/*
 * Shows a pull-to-refresh list of monthly inspection reports loaded through the shared
 * BusinessViewModel. The adapter is handed the view model's monthContractList object once. Each
 * requestStatus emission then stops the spinner and redraws every row from that same list. The
 * toolbar add icon opens MonthReportAddActivity, and each row's file button opens its attachment
 * in UnitFileActivity.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemMonthContractBinding
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.UnitFileActivity
import kotlinx.android.synthetic.main.activity_month_list.*

class MonthListActivity : BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_month_list)
    }

    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun init() {
        toolbar_title.text = "月检报告"
        toolbar_right_icon.setImageResource(R.mipmap.inspection_point_management_adding)
        toolbar.setNavigationOnClickListener { finish() }
        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posted so the spinner is turned on after the layout has been laid out, because the fetch
        // on the next lines starts straight away.
        swipe.post {
            swipe.isRefreshing = true
        }
        swipe.setOnRefreshListener {
            viewModel.getMonthContractList()
        }
        // Runs the first load here, which is why onResume skips its own load on the first pass.
        viewModel.getMonthContractList()
        val adapter = Adapter(viewModel.monthContractList)
        list_view.adapter = adapter
        // Any request outcome, success or not, ends the refresh spinner, and the list is redrawn
        // in full rather than by changed rows.
        viewModel.requestStatus.observe(this, Observer {
            swipe.isRefreshing = false
            adapter.notifyDataSetChanged()
        })
        adapter.setOnItemClickListener { _, _ ->
        }
        toolbar_right_icon.setOnClickListener {
            // Type 0 marks the report being added as a monthly one.
            startActivity(Intent(this, MonthReportAddActivity::class.java).putExtra("type", 0))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads when returning from another screen, such as after adding a report, but not on
        // the first resume, so init's load is not repeated.
        if (!isFirst()) viewModel.getMonthContractList()
    }

    inner class Adapter(items: List<MonthContract>) : BaseRecyclerAdapter<MonthContract, ItemMonthContractBinding>(items, R.layout.item_month_contract) {
        override fun bindItem(binding: ItemMonthContractBinding, item: MonthContract, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemMonthContractBinding, item: MonthContract, position: Int) {
            binding.bnFile.setOnClickListener {
                // The "img" flag is true only when fileType is 1, and false for any other file
                // type.
                startActivity(Intent(this@MonthListActivity, UnitFileActivity::class.java).putExtra("name", "附件").putExtra("url", item.fileUrl).putExtra("img", item.fileType == 1))
            }
        }
    }
}
