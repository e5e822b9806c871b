/*
 * Shows a selectable list of executors loaded through PatrolViewModel, lets the user filter it by
 * name, and submits the one chosen person for the patrol record named by the "guid" extra.
 * searchList is the data the adapter shows, and checkedPosition is an index into it, so every
 * rebuild of searchList must clear or reset that index. The view model's requestStatus drives both
 * outcomes: Success fills the list, and SuccessMulti ends the screen after the submission.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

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

class PatrolPersonActivity : BaseActivity() {
    private val viewModel by viewModels<PatrolViewModel> { Injection.provideViewModelFactory(this) }
    private lateinit var adapter: ExecutorAdapter
    /**
     * -1 means nothing is selected; any other value indexes searchList, not
     * viewModel.taskExecutor.
     */
    private var checkedPosition = -1
    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "选择处理人员"
        findViewById<TextView>(R.id.toolbar_right).text = "确定"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val patrolGuid = intent.getStringExtra("guid")
        // searchList is handed to the adapter here, and later code edits searchList in place and
        // then calls notifyDataSetChanged to refresh the rows.
        adapter = ExecutorAdapter(searchList)
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        viewModel.getTaskExecutor()
        // Success means the executor list has loaded; it is read back through taskExecutor
        // and replaces whatever is shown.
        viewModel.requestStatus.observe(this) { status ->
            when(status) {
                is RequestStatus.Success -> {
                    searchList.clear()
                    searchList.addAll(viewModel.taskExecutor)
                    adapter.notifyDataSetChanged()
                }
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }
            }
        }
        findViewById<EditText>(R.id.search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }
        // Single selection: tapping an already-checked row does nothing, so a choice can be moved
        // but not cleared. For example, with row 2 checked, tapping row 5 checks 5, unchecks 2 and
        // sets checkedPosition to 5.
        adapter.setOnItemClickListener { item, position ->
            if (!item.checked) {
                item.checked = true
                if (checkedPosition != -1) {
                    searchList[checkedPosition].checked = false
                }
                checkedPosition = position
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            if (checkedPosition == -1) {
                ToastUtils.showShort(this, "请选处理人员")
                return@setOnClickListener
            }
            // Builds {"PatrolGuid": ..., "ExecutorList": [{"ExecGuid": ..., "ExecName": ...}]}
            // with exactly one entry. If the "guid" extra was absent, Gson writes PatrolGuid as
            // JSON null.
            val json = JsonObject()
            json.addProperty("PatrolGuid", patrolGuid)
            val array = JsonArray()
            val person = JsonObject()
            person.addProperty("ExecGuid", searchList[checkedPosition].guid)
            person.addProperty("ExecName", searchList[checkedPosition].staffName)
            array.add(person)
            json.add("ExecutorList", array)
            viewModel.postPatrolHandleExecutor(json)
        }
    }
    private val searchList = mutableListOf<Executor>()
    private fun search() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null when no decor view exists yet, so the keyboard is hidden only
        // when there is a window token to use.
        val dec = window.peekDecorView()
        if (dec != null) {
            imm.hideSoftInputFromWindow(dec.windowToken, 0)
        }
        val edt = findViewById<EditText>(R.id.search).text.toString().trim()
        // The list is rebuilt, so the old selection index no longer applies
        if (checkedPosition != -1) {
            searchList[checkedPosition].checked = false
            checkedPosition = -1
        }
        searchList.clear()
        // An empty query restores the full list. Otherwise the match is a case-sensitive substring
        // test on staffName, so "Li" keeps "Li Ming" but not "li ming".
        if (edt.isEmpty()) {
            searchList.addAll(viewModel.taskExecutor)
        } else {
            for (person in viewModel.taskExecutor) {
                if (person.staffName.contains(edt)) {
                    searchList.add(person)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
    inner class ExecutorAdapter(items: MutableList<Executor>): BaseRecyclerAdapter<Executor, ItemRiskExecutorBinding>(items, R.layout.item_risk_executor) {
        /**
         * Sets the row's data-binding variable, then loads the avatar into the image view cropped
         * to a circle.
         */
        override fun bindItem(binding: ItemRiskExecutorBinding, item: Executor, position: Int) {
            binding.bean = item
            Glide.with(binding.img.context)
                .load(item.avatarUrl)
                .transform(CircleCrop())
                .into(binding.img)
        }
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_handle_person)
    }
}
