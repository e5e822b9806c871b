/*
 * Lets the user pick exactly one executor from a list loaded through BasicViewModel, filter that
 * list by staff name, and return the choice to the calling screen. The adapter shows searchList
 * itself, and checkedPosition is an index into that list, so every rebuild of searchList must also
 * recompute checkedPosition. Load results refill searchList, while a search rebuilds it from
 * viewModel.executor. The toolbar's right button sends back searchList[checkedPosition] under the
 * "bean" extra with RESULT_OK.
 */
package com.welvato.peoplesafe.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemRiskExecutorBinding
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class SingleExecutorActivity : BaseActivity() {

    private lateinit var adapter: ExecutorAdapter
    private val viewModel: BasicViewModel by viewModels() {
        Injection.provideViewModelFactory(this)
    }

    private val searchList = mutableListOf<Executor>()
    /**
     * A value of -1 means nothing is checked; any other value indexes searchList, not
     * viewModel.executor.
     */
    private var checkedPosition = -1

    override fun bindLayout() {
        setContentView(R.layout.activity_executor_single)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "选择执行人员"
        findViewById<TextView>(R.id.toolbar_right).text = "确定"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // The adapter gets searchList itself, so clearing and refilling that list, then calling
        // notifyDataSetChanged, is how every update reaches the screen.
        adapter = ExecutorAdapter(searchList)
        findViewById<RecyclerView>(R.id.list).adapter = adapter

        viewModel.getExecutor()
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                searchList.clear()
                searchList.addAll(viewModel.executor)
                adapter.notifyDataSetChanged()
            } else if (it is RequestStatus.SuccessMulti) {
                ToastUtils.showShort(this, "提交成功")
                finish()
            }
        }

        val edit = findViewById<EditText>(R.id.search)
        edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after search().
            return@setOnEditorActionListener false
        }

        // Single selection: checking an item unchecks the previously checked one
        adapter.setOnItemClickListener { bean: Executor, pos: Int ->
            if (!bean.checked) {
                bean.checked = true
                // Tapping an item that is already checked does nothing, so the choice can change
                // but cannot be cleared by tapping. For example, with item 2 checked, tapping item
                // 5 checks 5, unchecks 2 and sets checkedPosition to 5.
                if (checkedPosition != -1) {
                    searchList[checkedPosition].checked = false
                }
                checkedPosition = pos
                adapter.notifyDataSetChanged()
            }
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            if (checkedPosition == -1) {
                ToastUtils.showShort(this, "请选执行人员")
            } else {
                setResult(RESULT_OK, Intent().putExtra("bean", searchList[checkedPosition]))
                finish()
            }
        }
    }

    private fun search() {
        val manager = (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        window?.peekDecorView()?.let {
            manager.hideSoftInputFromWindow(it.windowToken, 0)
        }
        val input = findViewById<EditText>(R.id.search).text.toString().trim()
        // The checked Executor object is captured before the list is cleared, because its index
        // will differ in the filtered list.
        val checked = if (checkedPosition != -1) searchList[checkedPosition] else null
        searchList.clear()
        if (input.isEmpty()) {
            viewModel.executor.let {
                searchList.addAll(it)
            }
        } else {
            viewModel.executor.let {
                for (executor in it) {
                    // Matching is a case-sensitive substring test on staffName.
                    if (executor.staffName.contains(input)) {
                        searchList.add(executor)
                    }
                }
            }
        }
        // Identity (===) finds the same object in the new list. If it sat at index 4 and is now
        // the third match, checkedPosition becomes 2. If it was filtered out, the result is -1 and
        // its flag is cleared, which drops the selection.
        checkedPosition = searchList.indexOfFirst { it === checked }
        if (checkedPosition == -1) {
            checked?.checked = false
        }
        adapter.notifyDataSetChanged()
    }

    inner class ExecutorAdapter(items: MutableList<Executor>) : BaseRecyclerAdapter<Executor, ItemRiskExecutorBinding>(items, R.layout.item_risk_executor) {
        @SuppressLint("CheckResult")
        override fun bindItem(binding: ItemRiskExecutorBinding, item: Executor, position: Int) {
            binding.bean = item
            // Glide loads the avatar URL into the row image and crops it to a circle.
            Glide.with(binding.img.context)
                .load(item.avatarUrl)
                .transform(CircleCrop())
                .into(binding.img)
        }
    }
}
