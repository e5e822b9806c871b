/*
 * Lets the user pick one substitute from a searchable list and hands the choice back to the
 * calling screen as an activity result. On start it asks BusinessViewModel for the executors
 * matching the "guid" extra. A Success status copies viewModel.executor into searchList, the list
 * the adapter shows. search() rebuilds searchList from that full list. checkedPosition records
 * which row of searchList is selected, and the toolbar action returns that row under the "bean"
 * extra.
 */
package com.welvato.peoplesafe.ui.businessManage.shifts

import android.app.Activity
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
import com.welvato.peoplesafe.databinding.ItemShiftsExecutorBinding
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class ShiftsExecutorActivity : BaseActivity() {

    /**
     * viewModel.executor is the full, unfiltered list; both the Success observer and search() copy
     * from it, so filtering never loses entries.
     */
    private val viewModel by this.viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_executor_single)
    }

    private lateinit var adapter: ExecutorAdapter
    /**
     * The adapter holds this same list object, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private val searchList = mutableListOf<ShiftsExecutor>()
    /**
     * Index into searchList, not into viewModel.executor; -1 means no selection.
     */
    private var checkedPosition = -1

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "选择替班人"
        findViewById<TextView>(R.id.toolbar_right).text = "确定"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        adapter = ExecutorAdapter(searchList)
        findViewById<RecyclerView>(R.id.list).adapter = adapter

        viewModel.getShiftsExecutor(intent.getStringExtra("guid"))
        viewModel.requestStatus.observe(this){
            when(it){
                is RequestStatus.Success ->{
                    searchList.clear()
                    searchList.addAll(viewModel.executor)
                    adapter.notifyDataSetChanged()
                }
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }
            }
        }

        findViewById<EditText>(R.id.search).setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                search()
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs after search().
            false
        }

        // single selection: uncheck the previously checked item
        adapter.setOnItemClickListener { item, position ->
            if (!item.checked) {
                // Tapping an already-checked row does nothing, so a selection can be moved but not
                // cleared; e.g. with row 2 checked, tapping row 5 checks 5, unchecks 2 and sets
                // checkedPosition to 5.
                item.checked = true
                if (checkedPosition != -1) {
                    searchList[checkedPosition].checked = false
                }
                checkedPosition = position
                adapter.notifyDataSetChanged()
            }
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            when {
                checkedPosition == -1 -> {
                    ToastUtils.showShort(this, "请选择替班人员")
                }
                else -> {
                    // Because checkedPosition indexes searchList, after a search this returns the
                    // row from the filtered list as shown, not the one at that index in the full
                    // list.
                    setResult(Activity.RESULT_OK, Intent().putExtra("bean", searchList[checkedPosition]))
                    finish()
                }
            }
        }

    }

    private fun search(){
        // The soft keyboard is hidden first so the filtered results are not covered.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window.peekDecorView()?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        val search = findViewById<EditText>(R.id.search).text.toString().trim()
        // the filtered list changes positions, so drop the current selection
        if (checkedPosition != -1) {
            searchList[checkedPosition].checked = false
            checkedPosition = -1
        }
        searchList.clear()
        when {
            // A blank or whitespace-only query restores every executor.
            search.isEmpty() -> {
                searchList.addAll(viewModel.executor)
            }
            else -> {
                viewModel.executor.forEach {
                    // Case-sensitive substring match on empName; a query of "an" keeps any name
                    // containing "an" anywhere.
                    if (it.empName.contains(search)) {
                        searchList.add(it)
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()

    }

    inner class ExecutorAdapter(items: List<ShiftsExecutor>) :
        BaseRecyclerAdapter<ShiftsExecutor, ItemShiftsExecutorBinding>(items, R.layout.item_shifts_executor) {

        override fun bindItem(binding: ItemShiftsExecutorBinding, item: ShiftsExecutor, position: Int) {
            // Setting bean lets the data-bound layout render the row, including its checked state;
            // Glide then loads the avatar separately, cropped to a circle.
            binding.bean = item
            Glide.with(binding.img.context)
                .load(item.avatarUrl)
                .transform(CircleCrop())
                .into(binding.img)
        }

    }

}
