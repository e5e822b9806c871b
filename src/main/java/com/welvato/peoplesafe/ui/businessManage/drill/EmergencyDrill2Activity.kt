/*
 * Shows a searchable, pull-to-refresh list of EmergencyDrill2 items supplied by BusinessViewModel,
 * and opens a detail screen when an item is tapped. init wires up the toolbar, refresh indicator,
 * adapter and observers. The view model's drillList2 feeds the adapter, while listStatus turns the
 * spinner off once loading succeeds, fails, ends or comes back empty. A keyboard search writes the
 * trimmed query into the view model's search value before calling initEmergencyDrillList, so the
 * reload uses the new query.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemEmergencyDrill2Binding
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class EmergencyDrill2Activity : BaseActivity() {

    /**
     * Built lazily through the factory from Injection; the list, the status and the search query
     * all go through this one instance.
     */
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }


    override fun bindLayout() {
        setContentView(R.layout.activity_emergency_drill2)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "消防演练"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // Posting defers the change until the layout has run, so the spinner is visible during the
        // first load.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post { findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true }
        // A pull reloads from the start; the spinner stays on until listStatus reports one of the
        // final states handled below.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.initEmergencyDrillList() }

        val adapter = Adapter()
        findViewById<RecyclerView>(R.id.list_view).adapter = adapter

        // Starts the first load; the list and its status arrive later through the observers
        // registered below.
        viewModel.getEmergencyDrillList()
        viewModel.drillList2.observe(this, Observer { adapter.submitList(it) })
        // Any status not matched here leaves the spinner as it is.
        viewModel.listStatus.observe(this, Observer {
            when {
                it is ListStatus.InitializeSuccess -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                it is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                it is ListStatus.End -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                it is ListStatus.Empty -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }

            }
        })

        // The tapped item's fireDrillGuid is passed under the extra key "guid".
        adapter.setOnItemClickListener { item, _ ->
            startActivity(Intent(this, EmergencyDrillDetailActivity::class.java).putExtra("guid", item.fireDrillGuid))
        }

        findViewById<EditText>(R.id.search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false reports the action as not consumed, even after a search has run.
            false
        }
    }

    /**
     * Each row's binding gets the whole item as its bean; diffing uses POST_COMPARATOR.
     */
    inner class Adapter : BasePageListAdapter<EmergencyDrill2, ItemEmergencyDrill2Binding>(R.layout.item_emergency_drill2, POST_COMPARATOR) {
        override fun bindItem(binding: ItemEmergencyDrill2Binding, item: EmergencyDrill2) {
            binding.bean = item
        }
    }

    private fun search() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView can return null, and in that case the keyboard is left open.
        val view = window.peekDecorView()
        view?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // Surrounding spaces are trimmed, so a query of only spaces is stored as an empty string.
        viewModel.search.value = findViewById<EditText>(R.id.search).text.toString().trim()
        findViewById<SwipeRefreshLayout>(R.id.swipe).post { findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true }
        viewModel.initEmergencyDrillList()
    }

    companion object {
        /**
         * Compares successive lists submitted from drillList2 so the adapter can update only the
         * rows that changed.
         */
        val POST_COMPARATOR: DiffUtil.ItemCallback<EmergencyDrill2> = object : DiffUtil.ItemCallback<EmergencyDrill2>() {
            override fun areContentsTheSame(
                oldItem: EmergencyDrill2, newItem: EmergencyDrill2
            ): Boolean = oldItem.fireDrillGuid == newItem.fireDrillGuid

            override fun areItemsTheSame(
                oldItem: EmergencyDrill2, newItem: EmergencyDrill2
            ): Boolean = oldItem == newItem
        }
    }
}
