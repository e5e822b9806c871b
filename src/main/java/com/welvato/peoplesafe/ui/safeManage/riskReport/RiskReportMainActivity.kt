/*
 * Shows the hazard reports as a pull-to-refresh list, fed by RiskViewModel's riskList LiveData
 * through a paging adapter. Swipe refresh, the search popup and the filter popup all end in
 * viewModel.initRiskList(). The search and filter popups first write their choice into the view
 * model and show the spinner. The listStatus observer is what turns the spinner off again, and
 * tapping a row opens RiskDetailActivity with that report's guid.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemRiskReportMainBinding
import com.welvato.peoplesafe.model.bean.safeManage.RiskReport
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.policeInquire.SearchPopup
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_risk_report_main.*

/**
 * 隐患提报 - 隐患列表页面
 */
class RiskReportMainActivity : BaseActivity() {

    // Created through Injection's factory, so the view model is scoped to this activity and
    // survives configuration changes.
    private val viewModel: RiskViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_report_main)
    }

    override fun init() {
        toolbar_title.text = "隐患提报"
        toolbar.setNavigationOnClickListener { finish() }

        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posted to run after layout, because setting isRefreshing directly during setup may not
        // show the indicator.
        swipe.post { swipe.isRefreshing = true }
        swipe.setOnRefreshListener { viewModel.initRiskList() }

        // Starts the first load; results arrive through the riskList and listStatus observers
        // registered below.
        viewModel.getRiskList()

        val adapter = Adapter()
        data_list.adapter = adapter
        // Each new paged list replaces the adapter's data, and the adapter diffs it against the
        // previous list with POST_COMPARATOR.
        viewModel.riskList.observe(this, Observer(adapter::submitList))
        // The when covers only these four statuses. Any other status leaves the spinner as it is.
        viewModel.listStatus.observe(this, Observer {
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

        val searchPopup = SearchPopup(this)
        searchPopup.onSearchClickListener {
            // The query is stored before the reload is requested, so initRiskList can read the new
            // value.
            viewModel.search.value = it
            swipe.isRefreshing = true
            viewModel.initRiskList()
        }

        search.setOnClickListener { searchPopup.showPopupWindow(appbar) }

        val filterPopup = RiskFilterPopup(this)
        filterPopup.onFilterClickListener {
            // Same pattern as search: store the chosen status, show the spinner, then reload.
            viewModel.checkStatus.value = it
            swipe.isRefreshing = true
            viewModel.initRiskList()
        }

        // 点击筛选按钮，弹出筛选框
        filter.setOnClickListener { filterPopup.showPopupWindow(appbar) }

        // 点击某行，跳转到隐患详情页面
        adapter.setOnItemClickListener { item, position ->
            startActivity(Intent(this, RiskDetailActivity::class.java)
                    .putExtra("guid", item.riskGuid))
        }
    }

    inner class Adapter : BasePageListAdapter<RiskReport, ItemRiskReportMainBinding>(R.layout.item_risk_report_main, POST_COMPARATOR) {
        override fun bindItem(binding: ItemRiskReportMainBinding, item: RiskReport) {
            binding.bean = item
        }

        /**
         * CenterCrop runs before RoundedCorners, so the 10dp corners are cut from the already
         * cropped image.
         */
        override fun bindAfterExecute(binding: ItemRiskReportMainBinding, item: RiskReport, position: Int) {
            val context = binding.valueImage.context
            Glide.with(context)
                    .load(item.firstPhoto)
                    .apply(GlideUtils.commonShortOptions())
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                    .into(binding.valueImage)
        }

    }


    companion object {
        /**
         * DiffUtil callback used by the adapter to compare old and new page lists.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<RiskReport>() {
            override fun areContentsTheSame(oldItem: RiskReport, newItem: RiskReport): Boolean =
                    oldItem.riskGuid == newItem.riskGuid

            override fun areItemsTheSame(oldItem: RiskReport, newItem: RiskReport): Boolean =
                    oldItem == newItem
        }
    }


}
