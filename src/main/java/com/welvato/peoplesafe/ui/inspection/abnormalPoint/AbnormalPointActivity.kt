/*
 * Shows a paged, swipe-to-refresh list of abnormal points, backed by the shared
 * PointManageViewModel. init sets checkStatus to 2 and then requests the list. From then on,
 * abnormalList feeds the adapter and listStatus turns the refresh spinner off. Pull-to-refresh and
 * the search popup both call initAbnormalList; search first stores its query in the view model's
 * search value. Tapping a row opens AbnormalPointDetailActivity for that point.
 */
package com.welvato.peoplesafe.ui.inspection.abnormalPoint

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemAbnormalPointBinding
import com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel
import com.welvato.peoplesafe.ui.policeInquire.SearchPopup
import com.welvato.peoplesafe.utils.ToastUtils

class AbnormalPointActivity : BaseActivity() {
    /**
     * Created lazily through the Injection factory and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    private val viewModel by viewModels<PointManageViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_abnormal_point)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "异常点位"
        // getOperate can return null, and the repair text is set only when a bean exists and its
        // repair flag is true; otherwise the right toolbar text stays as the layout defines it.
        val operateBean = AuthorityObject.getOperate("3-2")
        if (operateBean != null) {
            if (operateBean.repair) {
                findViewById<TextView>(R.id.toolbar_right).text = "维修"
            }
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // Posting defers the flag until the view is attached and laid out, so the spinner shows
        // while the first load runs.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.initAbnormalList()
        }

        // Assigned before getAbnormalPointList is called, so the value is already in place when
        // the first request starts.
        viewModel.checkStatus.value = 2
        viewModel.getAbnormalPointList()
        val adapter = PointAdapter()
        findViewById<RecyclerView>(R.id.point_list).adapter = adapter
        // Each emitted list is handed to submitList, which diffs it against the current one using
        // POST_COMPARATOR.
        viewModel.abnormalList.observe(this) {
            adapter.submitList(it)
        }
        // Every handled status stops the spinner; only InitializeError also shows its error text
        // in a toast.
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

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {

        }
        // The row's pointGuid is passed under the extra key "guid".
        adapter.setOnItemClickListener { item, _ ->
            startActivity(
                Intent(
                    this,
                    AbnormalPointDetailActivity::class.java
                ).putExtra("guid", item.pointGuid)
            )
        }

        val searchDialog = SearchPopup(this)
        // The query is written into the view model before the list is re-initialised, and the
        // spinner is turned on by hand because this path does not come from a swipe.
        searchDialog.onSearchClickListener {
            viewModel.search.value = it
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initAbnormalList()
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            // The popup is anchored to the app bar.
            searchDialog.showPopupWindow(findViewById(R.id.appbar))
        }
    }

    inner class PointAdapter :
        BasePageListAdapter<AbnormalPoint, ItemAbnormalPointBinding>(
            R.layout.item_abnormal_point,
            POST_COMPARATOR
        ) {
        override fun bindItem(binding: ItemAbnormalPointBinding, item: AbnormalPoint) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemAbnormalPointBinding,
            item: AbnormalPoint,
            position: Int
        ) {
            // The background comes from the item's level through getLevelBackGround. Setting it on
            // every bind stops a recycled row from keeping the previous item's background.
            binding.deviceAlarm.setBackgroundResource(item.getLevelBackGround())
        }

    }

    companion object {
        /**
         * Kept in the companion object so every adapter instance shares one comparator.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<AbnormalPoint>() {
            override fun areContentsTheSame(oldItem: AbnormalPoint, newItem: AbnormalPoint): Boolean =
                oldItem.pointGuid == newItem.pointGuid

            override fun areItemsTheSame(oldItem: AbnormalPoint, newItem: AbnormalPoint): Boolean =
                oldItem == newItem
        }
    }
}
