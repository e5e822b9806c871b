/*
 * Shows a mock-exam report card: a statistics card followed by a paged list of past results. When
 * the request status turns to success, the statistics from HelpBookViewModel become the header of
 * ReportHistoryAdapter, and only then is the history requested and fed to the adapter. The adapter
 * treats position 0 as the statistics card and every later position as a history row, so the paged
 * data must start with a blank record at index 0.
 */
package com.welvato.peoplesafe.ui.helpBook.mockExam

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ItemReportCardHistoryBinding
import com.welvato.peoplesafe.databinding.ItemReportCardStatisticsBinding
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.helpBook.HelpBookViewModel
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import kotlinx.android.synthetic.main.activity_report_card.*

class ReportCardActivity : BaseActivity() {

    private val viewModel by viewModels<HelpBookViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_report_card)

        // Full screen with a visible, transparent status bar lets the layout draw behind the bar,
        // which is why the app bar is pushed down by the bar height below.
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColorRes(this, R.color.transparent)
        // 让自定义布局顶到状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(appbar_layout)

    }

    override fun init() {

        toolbar_title.text = "成绩单"
        toolbar.setNavigationOnClickListener { finish() }

        // The history list is set up only after a successful statistics request, so the header
        // card is never built without a value.
        viewModel.let { vm ->
            vm.getReportCardStatistics()
            vm.requestStatus.observe(this@ReportCardActivity, Observer { status ->

                if(status is RequestStatus.Success) {

                    // A null result on success still builds the list, with every count at zero.
                    if(vm.reportCardStatistics == null) {
                        initList(ReportCardStatistics(0, 0, 0, 0))
                    } else {
                        initList(vm.reportCardStatistics!!)
                    }

                }

            })

        }

    }

    // Builds the adapter around the given statistics, then starts the history request and submits
    // each new paged list, letting DiffUtil with POST_COMPARATOR work out the changed rows.
    private fun initList(item: ReportCardStatistics) {
        val adapter = ReportHistoryAdapter(item)
        report_list.adapter = adapter

        viewModel.let { vm ->
            vm.getReportCardHistory()
            vm.reportCardList.observe(this@ReportCardActivity, Observer {
                adapter.submitList(it)
            })
        }
    }

    // getItemViewType gives 0 for position 0 and 1 for the rest, and onCreateViewHolder maps these
    // back to the statistics holder and the history holder.
    inner class ReportHistoryAdapter(val header: ReportCardStatistics): PagedListAdapter<ReportCardHistory, RecyclerView.ViewHolder>(POST_COMPARATOR) {

        override fun getItemViewType(position: Int): Int {
            return if(position == 0) 0 else 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            return if(viewType == 0) {
                val binding1 = DataBindingUtil.inflate<ItemReportCardStatisticsBinding>(LayoutInflater.from(parent.context), R.layout.item_report_card_statistics, parent, false)
                ViewHolder1(
                    binding1
                )
            } else {
                val binding2 = DataBindingUtil.inflate<ItemReportCardHistoryBinding>(LayoutInflater.from(parent.context), R.layout.item_report_card_history, parent, false)
                ViewHolder2(
                   binding2

                )
            }

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is ViewHolder1) {
                // getItem(0) is the blank record from the data source and must be non-null for the
                // !!, but ViewHolder1 ignores it and binds only the header.
                holder.bind(getItem(position)!!, header)
            } else if(holder is ViewHolder2) {
                holder.bind(getItem(position)!!)
            }
        }


        inner class ViewHolder1(val binding: ItemReportCardStatisticsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ReportCardHistory, statistics: ReportCardStatistics) {
                binding.item = statistics
            }
        }

        inner class ViewHolder2(val binding: ItemReportCardHistoryBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ReportCardHistory) {
                binding.item = item
            }
        }

    }

    companion object {
        /**
         * Two rows count as the same item only when equal as objects, and as unchanged content
         * when their guid matches.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ReportCardHistory>() {
            override fun areContentsTheSame(
                oldItem: ReportCardHistory,
                newItem: ReportCardHistory
            ): Boolean = oldItem.guid == newItem.guid

            override fun areItemsTheSame(
                oldItem: ReportCardHistory,
                newItem: ReportCardHistory
            ): Boolean =
                oldItem == newItem
        }
    }

}
