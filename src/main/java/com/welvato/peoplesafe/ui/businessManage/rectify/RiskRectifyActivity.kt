/*
 * Shows the paged list of hazard rectification records and sends each tap to a detail, modify or
 * process screen. A BusinessViewModel supplies riskList, which the inner Adapter diffs through
 * POST_COMPARATOR, and listStatus, which turns the pull-to-refresh spinner off. Pulling down,
 * later resumes and keyboard search all reload the list through initRiskList. Search first writes
 * the trimmed keyword into viewModel.search. Whether UserSP reports the user as a supervisor
 * decides the row layout, the search bar's visibility and where a tap leads.
 */
package com.welvato.peoplesafe.ui.businessManage.rectify

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemRiskRectifyBinding
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectify
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class RiskRectifyActivity : BaseActivity() {
    /**
     * Built through the factory from Injection. The same instance backs the list, the status and
     * the search keyword used below.
     */
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }
    override fun bindLayout() = setContentView(R.layout.activity_risk_rectify)
    inner class Adapter : BasePageListAdapter<RiskRectify, ItemRiskRectifyBinding>(
        R.layout.item_risk_rectify,
        POST_COMPARATOR
    ) {
        override fun bindItem(binding: ItemRiskRectifyBinding, item: RiskRectify) = binding.setBean(item)
        // Runs for each bound row after bindItem. Supervisors see the unit group and no action;
        // everyone else sees the reverse. A new UserSP is built on every bind.
        override fun bindAfterExecute(
            binding: ItemRiskRectifyBinding,
            item: RiskRectify,
            position: Int
        ) {
            if (UserSP(this@RiskRectifyActivity).isSupervise) {
                binding.groupUnit.setVisibility(View.VISIBLE)
                binding.action.setVisibility(View.GONE)
            } else {
                binding.groupUnit.setVisibility(View.GONE)
                binding.action.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).setText("隐患整改")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The add icon and its click handler are set only when the operate entry for key "6-4-1"
        // exists and its add flag is true. A null entry counts as no permission, so the icon keeps
        // its layout state.
        if (AuthorityObject.getOperate("6-4-1")?.add == true) {
            findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(R.mipmap.inspection_point_management_adding)
            findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener {
                this.startActivity(
                    RiskRectifyAddActivity::class.java
                )
            }
        }
        // The search group is only ever made visible here. For non-supervisors it keeps whatever
        // visibility the layout gives it.
        if (UserSP(this).isSupervise) {
            findViewById<Group>(R.id.group_search).setVisibility(View.VISIBLE)
        }
        //下拉刷新的刷新颜色
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner starts on before the first load. Only the listStatus observer below turns it
        // off again.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.initRiskList() }
        viewModel.getRiskList()
        val adapter = Adapter()
        findViewById<RecyclerView>(R.id.list_view).adapter = adapter
        viewModel.riskList.observe(this) { adapter.submitList(it) }
        // InitializeSuccess, InitializeError (which also shows the error as a toast), End and
        // Empty all stop the spinner. Any other status leaves the spinner as it is.
        viewModel.listStatus.observe(this, { listStatus: ListStatus? ->
            if (listStatus is ListStatus.InitializeSuccess) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (listStatus is ListStatus.InitializeError) {
                ToastUtils.showShort(this, listStatus.error)
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (listStatus is ListStatus.End) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (listStatus is ListStatus.Empty) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        })
        // Supervisors always open the detail screen. Other users are routed by the row's button
        // text: the detail and confirm-result texts open RiskRectifyDetailActivity, and
        // confirm-result also adds confirm=true. The rectify text opens the modify screen, and the
        // handling-opinion text opens the process screen. Any other text does nothing. Every route
        // passes fireHazardGuid as the guid extra.
        adapter.setOnItemClickListener { item, _ ->
            if (UserSP(this).isSupervise) {
                this.startActivity(
                    Intent(
                        this,
                        RiskRectifyDetailActivity::class.java
                    ).putExtra("guid", item.fireHazardGuid)
                )
            } else {
                if (item.button == "详情") {
                    this.startActivity(
                        Intent(
                            this,
                            RiskRectifyDetailActivity::class.java
                        ).putExtra("guid", item.fireHazardGuid)
                    )
                } else if (item.button == "问题整改") {
                    this.startActivity(
                        Intent(
                            this,
                            RiskRectifyModifyActivity::class.java
                        ).putExtra("guid", item.fireHazardGuid)
                    )
                } else if (item.button == "处理意见") {
                    this.startActivity(
                        Intent(
                            this,
                            RiskRectifyProcessActivity::class.java
                        ).putExtra("guid", item.fireHazardGuid)
                    )
                } else if (item.button == "确认整改结果") {
                    this.startActivity(
                        Intent(
                            this,
                            RiskRectifyDetailActivity::class.java
                        ).putExtra("guid", item.fireHazardGuid)
                            .putExtra("confirm", true)
                    )
                }
            }
        }
        // Only the IME search action triggers search. Returning false leaves the event unconsumed,
        // so the editor's default handling still runs.
        findViewById<EditText>(R.id.search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // When isFirst() returns false, each resume turns the spinner on and reloads the list
        // through initRiskList.
        if (!isFirst()) {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            viewModel.initRiskList()
        }
    }


    /**
     * 搜索问题
     */
    private fun search() {
        //点击键盘搜索后隐藏键盘
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null while the window has no decor view yet. In that case hiding
        // the keyboard is skipped.
        if (window.peekDecorView() != null) {
            inputManager.hideSoftInputFromWindow(
                window.peekDecorView()
                    .windowToken, 0
            )
        }

        //获取搜索关键字
        val key = findViewById<EditText>(R.id.search).text.toString().trim()
        // The keyword is stored in the view model before initRiskList is called below.
        viewModel.search.value = key
        // Turning the spinner on is posted to the view's message queue, so it runs after the
        // current UI-thread work instead of inside the editor callback.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).setRefreshing(
                true
            )
        }
        viewModel.initRiskList()
    }

    companion object {
        val POST_COMPARATOR: DiffUtil.ItemCallback<RiskRectify> =
            object : DiffUtil.ItemCallback<RiskRectify>() {
                override fun areItemsTheSame(
                    oldItem: RiskRectify,
                    newItem: RiskRectify
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: RiskRectify,
                    newItem: RiskRectify
                ): Boolean {
                    return oldItem.fireHazardGuid == newItem.fireHazardGuid
                }
            }
    }
}
