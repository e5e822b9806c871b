/*
 * Lets the user pick one or more executors from a list and returns the picks to the caller. The
 * view model loads all executors, and searchList is the subset currently shown. The adapter holds
 * searchList by reference, so changing it and notifying the adapter refreshes the screen.
 * Selection lives in two places that are kept in step: the checked flag on each Executor, and
 * checkList, which is returned on confirm and whose size appears on the confirm label. Both a
 * search and the check-all box rewrite both places.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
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
import com.welvato.peoplesafe.databinding.ItemExecutorBinding
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class ExecutorActivity : BaseActivity() {

    private val viewModel: BasicViewModel by viewModels { Injection.provideViewModelFactory(this) }

    /**
     * Holds the selected executors in the order they were tapped; it has to be an ArrayList
     * because it goes into the result Intent as a parcelable list.
     */
    private val checkList = ArrayList<Executor>()

    /**
     * The adapter keeps this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val searchList = ArrayList<Executor>()

    private lateinit var adapter: ExecutorAdapter

    override fun bindLayout() {
        setContentView(R.layout.activity_executor)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "选择执行人员"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        adapter = ExecutorAdapter(searchList)
        findViewById<RecyclerView>(R.id.list).adapter = adapter

        viewModel.getExecutor()
        // requestStatus serves only as the signal that loading has finished; the list itself is
        // read from viewModel.executor, which replaces any filtered view.
        viewModel.requestStatus.observe(this) {
            searchList.clear()
            searchList.addAll(viewModel.executor)
            adapter.notifyDataSetChanged()
        }

        findViewById<EditText>(R.id.search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }
        adapter.setOnItemClickListener { data, position ->
            data.checked = !data.checked
            if (data.checked) {
                checkList.add(data)
            } else {
                checkList.remove(data)
            }
            findViewById<TextView>(R.id.confirm).text = "确定(${checkList.size})"
            adapter.notifyItemChanged(position)
        }
        // Checking the box selects every row currently shown, and unchecking it clears all
        // selections.
        findViewById<CheckBox>(R.id.check_all).setOnCheckedChangeListener { buttonView, isChecked ->
            resetChecked(isChecked)
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // If nothing is selected, the activity stays open and shows a toast instead of
            // returning an empty list.
            if (checkList.size > 0) {
                setResult(
                    RESULT_OK, Intent()
                        .putParcelableArrayListExtra("list", checkList)
                )
                finish()
            } else {
                ToastUtils.showShort(this, "请选择执行人员")
            }
        }
    }

    private fun search() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val content = findViewById<EditText>(R.id.search).text.toString().trim()
        searchList.clear()
        // Selections are dropped before filtering, so rows hidden by the new filter cannot stay
        // checked and be returned.
        checkList.forEach { it.checked = false }
        checkList.clear()
        findViewById<TextView>(R.id.confirm).text = "确定(${checkList.size})"
        if (content.isEmpty()) {
            searchList.addAll(viewModel.executor)
        } else {
            viewModel.executor.forEach {
                // Matching is a plain, case-sensitive substring test on staffName; for example,
                // the text "ab" keeps "abc" and "cab" but drops "AB".
                if (it.staffName.contains(content)) {
                    searchList.add(it)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun resetChecked(checked: Boolean) {
        searchList.forEach {
            it.checked = checked
        }
        if (checked) {
            checkList.clear()
            // checkList becomes a copy of the visible rows, so with 3 rows shown the label shows 3
            // even if only 1 had been picked before.
            checkList.addAll(searchList)
        } else {
            checkList.clear()
        }
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.confirm).text = "确定(${checkList.size})"
    }

    inner class ExecutorAdapter(items: List<Executor>) :
        BaseRecyclerAdapter<Executor, ItemExecutorBinding>(items, R.layout.item_executor) {

        private var listener: ((checked: Boolean, data: Executor) -> Unit)? = null

        override fun bindItem(binding: ItemExecutorBinding, item: Executor, position: Int) {
            binding.bean = item
            // Glide ties the avatar load to the image view's context and crops the picture to a
            // circle.
            Glide.with(binding.img.context)
                .load(item.avatarUrl)
                .transform(CircleCrop())
                .into(binding.img)
        }

        fun setOnItemCheckedListener(listener: (checked: Boolean, data: Executor) -> Unit) {
            this.listener = listener
        }

    }

}
