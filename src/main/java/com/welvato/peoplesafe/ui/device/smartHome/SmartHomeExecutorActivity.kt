/*
 * Shows the staff who can be authorised for one smart-home device, lets the user toggle each
 * person, filter by name or check all, and then posts the whole list back. init reads the device
 * guid from the intent, asks the view model to load executors and watches requestStatus. Success
 * refills the shown list from viewModel.executor, and SuccessMulti means the save finished and
 * closes the screen. searchList holds the same objects as viewModel.executor, so toggling a shown
 * row changes the data that save sends.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSmartHomeExecutorBinding
import com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_executor.*

/**
 * 智能家居授权人员列表
 */
class SmartHomeExecutorActivity : BaseActivity() {

    private val viewModel: SmartHomeViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var adapter: ExecutorAdapter
    // Handed to the adapter once in init, so it is always cleared and refilled in place, and each
    // change is followed by a notify call.
    private val searchList = ArrayList<SmartHomeExecutor>()

    override fun bindLayout() {
        setContentView(R.layout.activity_executor)
    }

    override fun init() {
        toolbar_title.text = "选择授权人员"
        toolbar.setNavigationOnClickListener { finish() }
        // A missing extra falls back to an empty guid, which is still used for both the load and
        // the save.
        val guid = intent.getStringExtra("guid") ?: ""
        adapter = ExecutorAdapter(searchList)
        list.adapter = adapter

        viewModel.getExecutor(guid)
        viewModel.requestStatus.observe(this, {
            when(it) {
                is RequestStatus.Success -> {
                    // Refilling from the view model's full list also drops any search filter that
                    // was active.
                    searchList.clear()
                    searchList.addAll(viewModel.executor)
                    adapter.notifyDataSetChanged()
                }

                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "保存成功")
                    finish()
                }
            }
        })

        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor still runs its default
            // handling after the search.
            false
        }

        // Flips isBind between 0 and 1, then writes it into viewModel.executor at index bean.sort,
        // which is the list save reads.
        adapter.setOnItemClickListener { bean, position ->
            bean.isBind = if (bean.isBind == 0) 1 else 0
            viewModel.executor[bean.sort].isBind = bean.isBind
            adapter.notifyItemChanged(position)
        }
        // Sets isBind only on the rows currently shown, so with a filter active the hidden staff
        // keep their state.
        check_all.setOnCheckedChangeListener { _, isChecked ->
            resetChecked(isChecked)
        }
        confirm.setOnClickListener { save(guid) }
    }

    // Every executor goes into AuthorizeStaffList, not just the filtered ones. isBind 1 maps to
    // Type 1 and any other value to Type 2, so two staff with isBind 1 and 0 are sent as Types 1
    // and 2.
    private fun save(guid: String) {
        val json = JsonObject()
        json.addProperty("DeviceGuid", guid)
        val array = JsonArray()
        for (b in viewModel.executor) {
            val item = JsonObject()
            item.addProperty("Type", if (b.isBind == 1) 1 else 2)
            item.addProperty("StaffGuid", b.staffGuid)
            array.add(item)
        }
        json.add("AuthorizeStaffList", array)
        viewModel.putExecutor(json)
    }

    private fun search() {
        // Hides the keyboard before filtering, and only if the window already has a decor view.
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window.peekDecorView()?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        val searchString = search.text.toString().trim()
        searchList.clear()
        // A blank trimmed query shows everyone; otherwise it is a case-sensitive substring match
        // on staffName, so "an" keeps "Dan" but not "DAN".
        if (searchString.isEmpty()) {
            searchList.addAll(viewModel.executor)
        } else {
            for (b in viewModel.executor) {
                if (b.staffName.contains(searchString))
                    searchList.add(b)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun resetChecked(bool: Boolean) {
        searchList.forEach {
            it.isBind = if (bool) 1 else 0
        }
        adapter.notifyDataSetChanged()
    }

    inner class ExecutorAdapter(list: List<SmartHomeExecutor>) :
        BaseRecyclerAdapter<SmartHomeExecutor, ItemSmartHomeExecutorBinding>(list, R.layout.item_smart_home_executor) {

        private var listener: ((bean: Boolean, b: SmartHomeExecutor) -> Unit)? = null

        override fun bindItem(binding: ItemSmartHomeExecutorBinding, item: SmartHomeExecutor, position: Int) {
            binding.bean = item
            // Loads the avatar into img, cropped to a circle, after the binding gets the row's
            // bean.
            Glide.with(binding.img.context)
                .load(item.avatarUrl)
                .transform(CircleCrop())
                .into(binding.img)
        }

        fun setOnItemCheckedListener(listener: ((bean: Boolean, b: SmartHomeExecutor) -> Unit)) {
            this.listener = listener
        }
    }
}
