/*
 * Shows a paged, searchable list of MonthAdmin records in a swipe-to-refresh list, and opens
 * InspectionActivity for a tapped record. init sets up the views, starts the first load through
 * the activity-scoped BusinessViewModel, and observes two LiveData streams. monthAdmin feeds the
 * paged adapter, and listStatus turns the refresh spinner off. A search writes the trimmed query
 * into viewModel.search and then calls initMonthAdminList2, the same call that pull-to-refresh
 * makes.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemMonthAdmin2Binding
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.inspection.InspectionActivity
import com.welvato.peoplesafe.utils.ToastUtils

class MonthAdmin2Activity : BaseActivity() {
    /**
     * Built with the factory from Injection and scoped to this activity, so it lasts across
     * configuration changes of this screen.
     */
    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(
            this
        )
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_month_admin2)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "管理员月检"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // Posted to the view's queue so the spinner is turned on after the view is attached,
        // covering the first load.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.initMonthAdminList2()
        }
        val adapter = Adapter()
        findViewById<RecyclerView>(R.id.list_view).adapter = adapter
        // Starts the first load. Later reloads go through initMonthAdminList2, from
        // pull-to-refresh or from search.
        viewModel.getMonthAdminList2()
        viewModel.monthAdmin.observe(this,{
            adapter.submitList(it)
        })
        // InitializeSuccess, InitializeError, End and Empty each stop the spinner, and
        // InitializeError also shows its error text as a short toast. Any status not listed leaves
        // the spinner as it is.
        viewModel.listStatus.observe(this,{
            when(it){
                is ListStatus.InitializeSuccess ->{ findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false }
                is ListStatus.InitializeError ->{ ToastUtils.showShort(this, it.error)
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false }
                is ListStatus.End -> { findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false}
                is ListStatus.Empty ->{ findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false}
            }
        })
        // complete is true only when isConfirm equals 1, so any other value, such as 0 or 2, opens
        // the record as not complete.
        adapter.setOnItemClickListener { bean, _ ->
            startActivity(
                Intent(this, InspectionActivity::class.java).putExtra("month", true)
                    .putExtra("guid", bean.checkGuid)
                    .putExtra("complete", bean.isConfirm == 1)
            )
        }
        // Only the IME search action runs search(). Returning false in every case leaves the
        // editor's default action handling in place.
        findViewById<EditText>(R.id.search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
    }

    /**
     * Hides the keyboard, stores the query, shows the spinner and reloads, in that order, so the
     * new query is already set when initMonthAdminList2 runs.
     */
    private fun search() {
        //隐藏键盘
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView can return null when the window has no decor view yet, and then hiding the
        // keyboard is skipped.
        val v: View? = window.peekDecorView()
        v?.let {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        // Trimmed, so a query of only spaces is stored as an empty string.
        val search = findViewById<EditText>(R.id.search).text.toString().trim()
        viewModel.search.value = search
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        viewModel.initMonthAdminList2()
    }

    /**
     * Paged adapter that binds each MonthAdmin to the item layout's bean variable. It is inner, so
     * each instance belongs to this activity.
     */
    inner class Adapter : BasePageListAdapter<MonthAdmin, ItemMonthAdmin2Binding>(
        R.layout.item_month_admin2,
        POST_COMPARATOR
    ) {

        override fun bindItem(binding: ItemMonthAdmin2Binding, item: MonthAdmin) {
            binding.bean = item
        }
    }
    companion object {
        /**
         * Used by the adapter's DiffUtil to compare old and new items when a list is submitted.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<MonthAdmin>() {
            override fun areItemsTheSame(oldItem: MonthAdmin, newItem: MonthAdmin): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MonthAdmin, newItem: MonthAdmin): Boolean {
                return oldItem.checkGuid == newItem.checkGuid
            }
        }
    }
}
