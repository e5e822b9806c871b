/*
 * Shows a paged list of individual tasks and lets the user download, cancel or open each one.
 * Which row buttons appear, and where a tap leads, depend on the isAdmin flag read from UserSP and
 * on the operate permissions that AuthorityObject returns for the key "3-4". The view model's
 * dataList feeds PointAdapter.submitList, and listStatus turns off the swipe spinner.
 * Pull-to-refresh, filter, search, resume and every requestStatus emission all reload through
 * viewModel.initList. Row buttons call back into the activity through two listener lambdas, which
 * start a download, open the cancel dialog, or launch the detail or handle screen.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemIndividualTaskBinding
import com.welvato.peoplesafe.model.bean.inspection.IndividualTask
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail_
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.inspection.CancelDialog
import com.welvato.peoplesafe.ui.policeInquire.SearchPopup
import com.welvato.peoplesafe.utils.ToastUtils

class IndividualTaskActivity : BaseActivity() {

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<IndividualTask>() {
            override fun areItemsTheSame(
                oldItem: IndividualTask,
                newItem: IndividualTask
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: IndividualTask,
                newItem: IndividualTask
            ): Boolean = oldItem.taskGuid == newItem.taskGuid
        }
    }

    /**
     * The factory from Injection builds the view model, and `by viewModels` keeps the same
     * instance across configuration changes.
     */
    private val viewModel: IndividualTaskViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    /**
     * Set once in init, before any row binds; PointAdapter reads this field to pick its admin or
     * non-admin layout for every row.
     */
    private var isAdmin: Boolean = false

    override fun bindLayout() = setContentView(R.layout.activity_individual_task)

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "独立任务"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<ImageView>(R.id.toolbar_right).setOnClickListener {
            startActivity(IndividualTaskAddActivity::class.java)
        }
        val sp = UserSP(this)
        isAdmin = sp.isAdmin()
        // With add permission the view model's role is 1 and the add button shows; with no
        // permission entry or no add right, role is 2 and the button is hidden.
        val operate = AuthorityObject.getOperate("3-4")
        if (operate != null && operate.add) {
            viewModel.role = 1
            findViewById<ImageView>(R.id.toolbar_right).visibility = View.VISIBLE
        } else {
            viewModel.role = 2
            findViewById<ImageView>(R.id.toolbar_right).visibility = View.GONE
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is turned on before the first load and is only turned off by the listStatus
        // observer below.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        viewModel.getTaskList()
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.initList()
        }
        val adapter = PointAdapter()
        findViewById<RecyclerView>(R.id.task_list).adapter = adapter
        // Each paged list emitted by the view model replaces the adapter's list, and DiffUtil
        // works out the row changes.
        viewModel.dataList.observe(this, adapter::submitList)
        // Only these four states stop the spinner, and an init error also shows its message as a
        // toast; any other ListStatus leaves the spinner as it is.
        viewModel.listStatus.observe(this, Observer {
            when (it) {
                is ListStatus.InitializeSuccess -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing =
                    false
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing =
                    false
                is ListStatus.Empty -> findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing =
                    false
            }
        })

        // Any value posted to requestStatus restarts the list from the beginning, whatever that
        // value holds.
        viewModel.requestStatus.observe(this, Observer {
            viewModel.initList()
        })

        // Rebinding every row reruns bindAfterExecute, so rows query ObjectBox again and reset
        // their buttons when progress changes.
        viewModel.progress.observe(this) {
            adapter.notifyDataSetChanged()
        }

        // isCancel true comes only from the admin cancel button and opens the reason dialog; false
        // comes from the non-admin download button and starts a download of the task's points.
        adapter.setOnDownloadListener { bean, isCancel ->
            if (isCancel) {
                showDialog(bean)
            } else {
                viewModel.downloadTask(bean.taskGuid, bean.totalPoint)
            }
        }

        // Tapping a row does something only for admins, and only for tasks with status 1, 2 or 9;
        // all other taps are ignored.
        adapter.setOnItemClickListener { bean, _ ->
            if (isAdmin) {
                if (bean.taskStatus == 1 || bean.taskStatus == 2 || bean.taskStatus == 9) {
                    startActivity(
                        Intent(
                            this,
                            IndividualTaskDetailActivity::class.java
                        ).putExtra("guid", bean.taskGuid).putExtra("type", bean.taskStatus)
                            .putExtra("hasDevice", bean.totalPoint > 0).putExtra("type", 0)
                    )
                }
            }
        }

        // Here isAdmin is the lambda's second argument, not the activity field. Non-admin rows
        // whose status is not 1 pass (true, true), so they take the first branch and open the
        // detail screen with type 2. The admin watch button passes (true, false).
        adapter.setOnWatchListener { bean, isAdmin, isCancel ->
            if (isAdmin) {
                startActivity(
                    Intent(
                        this,
                        IndividualTaskDetailActivity::class.java
                    ).putExtra("guid", bean.taskGuid).putExtra("type", bean.taskStatus)
                        .putExtra("hasDevice", bean.totalPoint > 0).putExtra("type", if(isCancel) 2 else 0)
                )
            } else {
                // A non-admin task with at least one point opens the detail screen with hasDevice
                // true. A task with zero points goes straight to the handle screen, which gets
                // only the guid.
                if (bean.totalPoint > 0) {
                    startActivity(
                        Intent(
                            this,
                            IndividualTaskDetailActivity::class.java
                        ).putExtra("guid", bean.taskGuid).putExtra("type", bean.taskStatus)
                            .putExtra("hasDevice", true).putExtra("type", 1)
                    )
                } else {
                    startActivity(
                        Intent(
                            this,
                            IndividualTaskHandleActivity::class.java
                        ).putExtra("guid", bean.taskGuid)
                    )
                }
            }
        }

        val filterDialog = TaskFilterPopup(this)
        // The chosen status is stored in the view model before initList, so the reload uses the
        // new filter; the spinner is turned on again because listStatus will turn it off.
        filterDialog.onFilterClickListener { status ->
            viewModel.checkStatus.value = status
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initList()
        }
        findViewById<TextView>(R.id.filter).setOnClickListener {
            filterDialog.showPopupWindow(findViewById<AppBarLayout>(R.id.appbar))
        }

        val searchDialog = SearchPopup(this)
        // Like the filter, the search text is written to the view model first and the list then
        // reloads from the start.
        searchDialog.onSearchClickListener {
            viewModel.search.value = it
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initList()
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            searchDialog.showPopupWindow(findViewById<AppBarLayout>(R.id.appbar))
        }
    }

    override fun onResume() {
        super.onResume()
        // When isFirst() reports true, this returns without reloading, since init has already
        // started a load. On each later resume, such as coming back from the add or detail
        // screens, the list reloads.
        if (isFirst()) {
            return
        }
        viewModel.initList()
    }

    private fun showDialog(bean: IndividualTask) {
        // An empty reason only shows a toast and keeps the dialog open. Only a non-empty reason
        // sends the cancel request and closes the dialog.
        CancelDialog(this).setOnConfirmListener { dialog, reason ->
            if (reason.isEmpty()) {
                ToastUtils.showShort(this, "取消理由不能为空")
            } else {
                viewModel.putCancelTask(bean.taskGuid, reason)
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * An inner class, so it can read the activity's isAdmin. Each branch of bindAfterExecute sets
     * the visibility of download, downloading and watch, because recycled rows keep whatever state
     * the last bound item left.
     */
    inner class PointAdapter :
        BasePageListAdapter<IndividualTask, ItemIndividualTaskBinding>(
            R.layout.item_individual_task, POST_COMPARATOR
        ) {

        override fun bindItem(binding: ItemIndividualTaskBinding, item: IndividualTask) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemIndividualTaskBinding,
            item: IndividualTask,
            position: Int
        ) {
            // getLevelBackGround on the item picks the background resource, so the colour comes
            // from the task itself.
            binding.taskAlarm.setBackgroundResource(item.getLevelBackGround())
            if (isAdmin) {
                binding.downloading.visibility = View.GONE
                // Admin, status 1, 2 or 9: if isCancel is 1, the download button is relabelled as
                // a cancel button and shown only with the cancel right. Otherwise, and for every
                // other status, only the watch button shows.
                if (item.taskStatus == 1 || item.taskStatus == 2 || item.taskStatus == 9) {
                    if (item.isCancel == 1) {
                        binding.download.visibility = View.VISIBLE
                        binding.watch.visibility = View.GONE
                        binding.download.text = "取消"
                        val operate = AuthorityObject.getOperate("3-4")
                        if (operate == null || !operate.cancel) {
                            binding.download.visibility = View.GONE
                        }
                    } else {
                        binding.download.visibility = View.GONE
                        binding.watch.visibility = View.VISIBLE
                        binding.watch.text = "查看"
                    }
                } else {
                    binding.download.visibility = View.GONE
                    binding.watch.visibility = View.VISIBLE
                    binding.watch.text = "查看"
                }
                binding.download.setOnClickListener {
                    if (onDownloadListener != null) {
                        onDownloadListener!!.invoke(item, true)
                    }
                }
                binding.watch.setOnClickListener {
                    if (onWatchListener != null) {
                        onWatchListener!!.invoke(item, true, false)
                    }
                }
            } else {
                // Non-admin, status 1: the task counts as downloaded when ObjectBox holds at least
                // one IndividualTaskDetail whose Guid matches taskGuid.
                if (item.taskStatus == 1) {
                    val boxStore = ObjectBox.boxStore
                    val answerBox = boxStore.boxFor(IndividualTaskDetail::class.java)
                    val list =
                        answerBox.query().equal(IndividualTaskDetail_.Guid, item.taskGuid).build()
                            .find()
                    // Downloaded: the watch button is shown for doing the inspection, but only
                    // with the doTask right.
                    if (list.size > 0) {
                        binding.download.visibility = View.GONE
                        binding.downloading.visibility = View.GONE
                        binding.watch.visibility = View.VISIBLE
                        if (item.taskStatus == 1) {
                            binding.watch.text = "去巡检"
                            val operate =
                                AuthorityObject.getOperate("3-4")
                            if (operate == null || !operate.doTask) {
                                binding.watch.visibility = View.GONE
                            }
                        } else {
                            binding.watch.text = "查看"
                        }
                    } else {
                        // Not yet downloaded: the download button shows, but only with the
                        // download right.
                        binding.download.visibility = View.VISIBLE
                        binding.downloading.visibility = View.GONE
                        binding.watch.visibility = View.GONE
                        val operate =
                            AuthorityObject.getOperate("3-4")
                        if (operate == null || !operate.download) {
                            binding.download.visibility = View.GONE
                        }
                    }
                    binding.download.setOnClickListener {
                        if (onDownloadListener != null) {
                            onDownloadListener!!.invoke(item, false)
                        }
                        // The button is switched to the downloading indicator right away. The row
                        // stays like that until it is bound again, for example by the progress
                        // observer.
                        binding.download.visibility = View.GONE
                        binding.downloading.visibility = View.VISIBLE
                    }
                    binding.watch.setOnClickListener {
                        if (onWatchListener != null) {
                            onWatchListener!!.invoke(item, false, false)
                        }
                    }
                } else {
                    // Non-admin, any status other than 1: only a view button, whose click passes
                    // (true, true) to the watch listener.
                    binding.download.visibility = View.GONE
                    binding.downloading.visibility = View.GONE
                    binding.watch.visibility = View.VISIBLE
                    binding.watch.text = "查看"
                    binding.watch.setOnClickListener {
                        if (onWatchListener != null) {
                            onWatchListener!!.invoke(item, true, true)
                        }
                    }
                }
            }
        }


        /**
         * Both listeners are nullable and only called when set, so a click before the activity
         * registers them does nothing.
         */
        private var onDownloadListener: ((IndividualTask, Boolean) -> Unit)? = null

        fun setOnDownloadListener(onDownloadListener: (IndividualTask, Boolean) -> Unit) {
            this.onDownloadListener = onDownloadListener
        }

        private var onWatchListener: ((IndividualTask, Boolean, Boolean) -> Unit)? = null

        fun setOnWatchListener(onWatchListener: (IndividualTask, Boolean, Boolean) -> Unit) {
            this.onWatchListener = onWatchListener
        }
    }

}
