/*
 * Screen for picking the person who handles an agreed hazard report. getTaskExecutor loads all
 * executors into the view model, and its Success status triggers search, which copies the matching
 * ones into searchList, the list behind the adapter. A tap marks one item as checked and remembers
 * its index. The toolbar button posts that person with the report guid, and the SuccessMulti
 * status from that post shows a toast and closes the screen.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemRiskExecutorBinding
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * Agreeing to a reported hazard: one handling person is chosen from the task executors and sent
 * with the report's guid; the screen closes once the server accepts it.
 */
class HandlePersonActivity : BaseActivity() {
    private val viewModel by viewModels<RiskViewModel> { Injection.provideViewModelFactory(this) }
    private val searchList = mutableListOf<Executor>()
    /**
     * The adapter holds searchList itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private val adapter = ExecutorAdapter(searchList)
    // Index into searchList of the chosen person, or -1 when none is chosen.
    private var checkedPosition = -1

    override fun bindLayout() {
        setContentView(R.layout.activity_handle_person)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "选择处理人员"
        findViewById<TextView>(R.id.toolbar_right).text = "确定"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val guid = intent.getStringExtra("guid")
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        viewModel.getTaskExecutor()
        viewModel.requestStatus.observe(this) {
            // Success answers the executor load and SuccessMulti answers the submit; every other
            // status is ignored here.
            when (it) {
                is RequestStatus.Success -> search()
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }
                else -> {}
            }
        }
        findViewById<EditText>(R.id.search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                window.peekDecorView()?.let {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                }
                search()
            }
            // Returning false lets the editor run its default action as well.
            false
        }
        // Single choice: with item 2 checked, tapping item 5 checks it, unchecks item 2 and sets
        // checkedPosition to 5; tapping an item that is already checked changes nothing.
        adapter.setOnItemClickListener { item, position ->
            if (!item.checked) {
                item.checked = true
                if (checkedPosition != -1) searchList[checkedPosition].checked = false
                checkedPosition = position
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            if (checkedPosition == -1) {
                ToastUtils.showShort(this, "请选处理人员")
                return@setOnClickListener
            }
            val person = JsonObject()
            person.addProperty("ExecGuid", searchList[checkedPosition].guid)
            person.addProperty("ExecName", searchList[checkedPosition].staffName)
            val json = JsonObject()
            json.addProperty("RiskGuid", guid)
            // Only the chosen person is sent, as a one-element ExecutorList.
            json.add("ExecutorList", JsonArray().apply { add(person) })
            viewModel.postRiskHandleExecutor(json)
        }
    }

    // Shows the executors whose name contains the search text (all of them for empty text) and
    // clears the choice, since the list is rebuilt.
    private fun search() {
        val text = findViewById<EditText>(R.id.search).text.toString().trim()
        // The checked flag lives on Executor objects that stay in viewModel.taskExecutor, so it is
        // cleared before the list is rebuilt; otherwise a stale tick would show after the next
        // search.
        if (checkedPosition != -1) searchList[checkedPosition].checked = false
        checkedPosition = -1
        searchList.clear()
        // Matching is a case-sensitive substring test on staffName.
        searchList.addAll(viewModel.taskExecutor.filter { it.staffName.contains(text) })
        adapter.notifyDataSetChanged()
    }

    inner class ExecutorAdapter(items: MutableList<Executor>) :
        BaseRecyclerAdapter<Executor, ItemRiskExecutorBinding>(items, R.layout.item_risk_executor) {
        override fun bindItem(binding: ItemRiskExecutorBinding, item: Executor, position: Int) {
            binding.bean = item
            Glide.with(binding.img.context).load(item.avatarUrl).transform(CircleCrop()).into(binding.img)
        }
    }
}
