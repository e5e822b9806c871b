/*
 * Shows a pull-to-refresh list of patrol tasks from PatrolTaskViewModel, with filter and search
 * popups that store a value in the view model and restart the list. The inner PointAdapter picks
 * each row's action button from three inputs: whether the user is an admin, the task's status, and
 * whether TaskPoint rows for the task exist in the local ObjectBox store, all gated by the "3-3"
 * permissions from AuthorityObject. Button taps go back to the activity through two listener
 * lambdas whose Boolean says whether the row was handled online. Code that starts a reload sets
 * the spinner itself, and the listStatus observer clears it.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemPatrolTaskBinding
import com.welvato.peoplesafe.model.bean.inspection.PatrolTask
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint_
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.inspection.CancelDialog
import com.welvato.peoplesafe.ui.policeInquire.SearchPopup
import com.welvato.peoplesafe.utils.ToastUtils
import io.objectbox.query.Query
import kotlinx.android.synthetic.main.activity_patrol_task.*

class PatrolTaskActivity : BaseActivity() {
    private val viewModel by viewModels<PatrolTaskViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_patrol_task)
    }

    override fun init() {
        toolbar_title.text = "巡检任务"
        toolbar.setNavigationOnClickListener { finish() }

        swipe.setColorSchemeResources(R.color.colorAccent)
        // The spinner is turned on before the first load below, and only the listStatus observer
        // turns it off.
        swipe.isRefreshing = true
        swipe.setOnRefreshListener { viewModel.initList() }

        viewModel.getTaskList()
        val pointAdapter = PointAdapter()
        task_list.adapter = pointAdapter
        // submitList diffs the new list against the current one with POST_COMPARATOR before
        // updating rows.
        viewModel.dataList.observe(this) { list -> pointAdapter.submitList(list) }
        // Each of the four handled states stops the spinner, and only InitializeError also shows
        // the error text; any other status matches no branch and leaves the spinner as it is.
        viewModel.listStatus.observe(this) { status ->
            when (status) {
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, status.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    swipe.isRefreshing = false
                }
            }
        }

        // Any emission of requestStatus, whatever its value, restarts the list from the first
        // page.
        viewModel.requestStatus.observe(this, {
            viewModel.initList()
        })

        // Every progress emission rebinds all rows instead of diffing, so bindAfterExecute runs
        // again and repeats its ObjectBox query. A row whose points now exist locally then shows
        // its watch button instead of download.
        viewModel.progress.observe(this) {
            pointAdapter.notifyDataSetChanged()
        }

        // isOnline is true only from the admin cancel button (status 1), which opens the cancel
        // dialog. It is false from non-admin rows with status 1 or 2 and no local points, which
        // fetch the task detail instead.
        pointAdapter.setOnDownloadListener { bean, isOnline ->
            if (isOnline) {
                showDialog(bean)
            } else {
                viewModel.getTaskDetail(bean.taskGuid)
            }
        }
        // The "online" extra is added only when isOnline is true. Non-admin rows with status 1 or
        // 2 open the point screen without it; admin rows and other statuses pass true.
        pointAdapter.setOnWatchListener { bean, isOnline ->
            if (isOnline) {
                startActivity(
                    Intent(this, PatrolTaskPointActivity::class.java)
                        .putExtra("guid", bean.taskGuid)
                        .putExtra("type", bean.taskStatus)
                        .putExtra("online", true)
                )
            } else {
                startActivity(
                    Intent(this, PatrolTaskPointActivity::class.java)
                        .putExtra("guid", bean.taskGuid)
                        .putExtra("type", bean.taskStatus)
                )
            }
        }

        // A row tap opens the point screen only for an admin on a status-1 task, with the same
        // extras as the online watch button. Every other tap is ignored.
        pointAdapter.setOnItemClickListener { bean, _ ->
            if (UserSP(this).isAdmin() && bean.taskStatus == 1) {
                startActivity(
                    Intent(this, PatrolTaskPointActivity::class.java)
                        .putExtra("guid", bean.taskGuid)
                        .putExtra("type", bean.taskStatus)
                        .putExtra("online", true)
                )
            }
        }

        val filterDialog = TaskFilterPopup(this)
        // The filter choice is stored in checkStatus before initList, so the reload uses it. The
        // spinner is set by hand because only a swipe gesture shows it by itself.
        filterDialog.onFilterClickListener {
            viewModel.checkStatus.value = it
            swipe.isRefreshing = true
            viewModel.initList()
        }
        filter.setOnClickListener { filterDialog.showPopupWindow(appbar) }

        val searchDialog = SearchPopup(this)
        // Same pattern as the filter: the search text goes into search, then the list restarts
        // with the spinner shown.
        searchDialog.onSearchClickListener {
            viewModel.search.value = it
            swipe.isRefreshing = true
            viewModel.initList()
        }
        search.setOnClickListener { searchDialog.showPopupWindow(appbar) }
    }

    // When isFirst() returns false, the list reloads each time this screen comes back to the
    // front, for example on return from PatrolTaskPointActivity.
    override fun onResume() {
        super.onResume()
        if (!isFirst()) viewModel.initList()
    }

    // On confirm, the remark typed in the dialog is posted with the task guid as a cancel request,
    // then the dialog is closed.
    private fun showDialog(bean: PatrolTask) = CancelDialog(this).apply {
        setOnConfirmListener { d, remark ->
            viewModel.postCancelTask(bean.taskGuid, remark)
            d.dismiss()
        }
    }.show()

    inner class PointAdapter : BasePageListAdapter<PatrolTask, ItemPatrolTaskBinding>(
        R.layout.item_patrol_task, POST_COMPARATOR
    ) {

        override fun bindItem(binding: ItemPatrolTaskBinding, item: PatrolTask) {
            binding.bean = item
        }

        // Rows are recycled, so each branch sets the visibility of every button it uses. Example:
        // a non-admin, status-1 task with three stored points shows watch as "去巡检" only if the
        // "3-3" permission has doTask set.
        override fun bindAfterExecute(binding: ItemPatrolTaskBinding, item: PatrolTask, position: Int) {
            binding.taskAlarm.setBackgroundResource(item.getLevelBackGround())
            if (UserSP(this@PatrolTaskActivity).isAdmin()) {
                binding.downloading.visibility = View.GONE
                if (item.taskStatus == 1) {
                    binding.download.visibility = View.VISIBLE
                    binding.watch.visibility = View.GONE
                    binding.download.text = "取消"

                    // A missing "3-3" permission object hides the button, just as cancel being
                    // false does, so the button needs both.
                    AuthorityObject.getOperate("3-3")?.apply {
                        if (!cancel) {
                            binding.download.visibility = View.GONE
                        }
                    } ?: run {
                        binding.download.visibility = View.GONE
                    }
                } else {
                    binding.download.visibility = View.GONE
                    binding.watch.visibility = View.VISIBLE
                    binding.watch.text = "查看"
                }
                binding.download.setOnClickListener {
                    onDownloadListener?.invoke(item, true)
                }
                binding.watch.setOnClickListener {
                    onWatchListener?.invoke(item, true)
                }
            } else if (item.taskStatus == 1 || item.taskStatus == 2) {
                // The lookup runs on every bind of a status-1 or status-2 row. A non-empty result
                // means the task's points are already stored on the device.
                val boxStore = ObjectBox.boxStore
                val box = boxStore.boxFor(TaskPoint::class.java)
                val plan: Query<TaskPoint> = box.query().equal(TaskPoint_.TaskGuid, item.taskGuid).build()
                val list = plan.find()
                if (list.size > 0) {
                    binding.download.visibility = View.GONE
                    binding.downloading.visibility = View.GONE
                    binding.watch.visibility = View.VISIBLE
                    if (item.taskStatus == 1) {
                        binding.watch.text = "去巡检"
                        AuthorityObject.getOperate("3-3")?.apply {
                            if (!doTask) {
                                binding.watch.visibility = View.GONE
                            }
                        } ?: run {
                            binding.watch.visibility = View.GONE
                        }
                    } else {
                        binding.watch.text = "查看"
                    }
                } else {
                    binding.download.visibility = View.VISIBLE
                    binding.downloading.visibility = View.GONE
                    binding.watch.visibility = View.GONE

                    AuthorityObject.getOperate("3-3")?.apply {
                        if (!download) {
                            binding.download.visibility = View.GONE
                        }
                    } ?: run {
                        binding.download.visibility = View.GONE
                    }
                }
                // The tap swaps download for the downloading label at once. The next rebind sets
                // the buttons again from a new query.
                binding.download.setOnClickListener {
                    onDownloadListener?.invoke(item, false)
                    binding.download.visibility = View.GONE
                    binding.downloading.visibility = View.VISIBLE
                }
                binding.watch.setOnClickListener {
                    onWatchListener?.invoke(item, false)
                }
            } else {
                // Non-admin rows with any status other than 1 or 2 always show a "查看" watch button
                // that opens the point screen online.
                binding.download.visibility = View.GONE
                binding.downloading.visibility = View.GONE
                binding.watch.visibility = View.VISIBLE
                binding.watch.text = "查看"
                binding.watch.setOnClickListener {
                    onWatchListener?.invoke(item, true)
                }
            }
        }

        // Both listeners start as null, so a tap before the activity sets them does nothing.
        private var onDownloadListener: ((PatrolTask, Boolean) -> Unit)? = null
        fun setOnDownloadListener(onDownloadListener: (PatrolTask, Boolean) -> Unit) {
            this.onDownloadListener = onDownloadListener
        }

        private var onWatchListener: ((PatrolTask, Boolean) -> Unit)? = null
        fun setOnWatchListener(onWatchListener: (PatrolTask, Boolean) -> Unit) {
            this.onWatchListener = onWatchListener
        }
    }

    companion object {
        // 定义比较运算的 DiffUtil.ItemCallback
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<PatrolTask>() {
            override fun areItemsTheSame(oldItem: PatrolTask, newItem: PatrolTask): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: PatrolTask, newItem: PatrolTask): Boolean =
                oldItem.taskGuid == newItem.taskGuid
        }
    }
}
