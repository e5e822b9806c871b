/*
 * Shows a date-filtered, searchable list of fire inspection records loaded through
 * BusinessViewModel. The date and search text are written into the view model's LiveData first,
 * and then initFireInspectionList2 reloads the list. The swipe spinner is switched on before each
 * load and switched off by the listStatus observer. Tapping a row opens InspectionActivity for
 * that record's checkGuid.
 */
package com.welvato.peoplesafe.ui.businessManage.fire

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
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
import com.welvato.peoplesafe.databinding.ItemFireInspection2Binding
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection2
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.inspection.InspectionActivity
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.CalenderDialog

/**
 * 防火巡查检查列表2
 */
class FireInspection2Activity : BaseActivity() {

    /**
     * Created lazily through the Injection factory. The refresh, date, search and list observers
     * all share this one instance, so the date and search values stay in place between reloads.
     */
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_inspection2)
    }

    override fun init() {

        findViewById<TextView>(R.id.toolbar_title).setText("防火巡查")

        findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(R.mipmap.icon_shifts_date)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)

        // Posting waits until the layout is attached, so the spinner actually shows during the
        // first load started below.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.initFireInspectionList2()
        }

        // The date has to be set before the first fetch, so the first page uses today's date in
        // DateUtils.FORMAT_YMD form.
        viewModel.date.value = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)

        // Starts the first load. Pull-to-refresh, a date change and a search reload through
        // initFireInspectionList2 instead.
        viewModel.getFireInspectionList2()

        val adapter = Adapter()
        val rv = findViewById<RecyclerView>(R.id.list_view)
        rv.adapter = adapter
        // Each emitted list is handed to the adapter, which diffs it against the current one using
        // POST_COMPARATOR.
        viewModel.fireInspectionList.observe(this, Observer { adapter.submitList(it) })
        viewModel.listStatus.observe(this, Observer {
            // The four listed statuses all stop the spinner, and only InitializeError also shows a
            // toast. Any other status leaves the spinner as it is.
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.Empty -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
            }
        })
        adapter.setOnItemClickListener { item, position ->
            startActivity(
                Intent(this, InspectionActivity::class.java)
                    .putExtra("guid", item.checkGuid)
                    .putExtra("admin", true)
            )
        }


        findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener {
            showDatePicker()
        }

        findViewById<EditText>(R.id.search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false lets the default editor action handling run after the search has
            // started.
            false
        }

    }

    private fun showDatePicker() {
        CalenderDialog(this).also {
            it.setOnConfirmListener { d ->
                findViewById<SwipeRefreshLayout>(R.id.swipe).post {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                }
                // The confirmed date d replaces the stored date before the reload, so the new list
                // is fetched for that day.
                viewModel.date.value = d
                viewModel.initFireInspectionList2()
            }
        }.show()
    }

    private fun search() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The keyboard is hidden through the decor view's window token. If peekDecorView returns
        // null, this step is skipped.
        window.peekDecorView()?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // The text is stored trimmed, so "  3F " is searched as "3F". It stays set for later
        // refreshes until the next search replaces it.
        viewModel.search.value = findViewById<EditText>(R.id.search).text.toString().trim()

        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }

        viewModel.initFireInspectionList2()
    }


    inner class Adapter : BasePageListAdapter<FireInspection2, ItemFireInspection2Binding>(
        R.layout.item_fire_inspection2,
        POST_COMPARATOR
    ) {
        override fun bindItem(binding: ItemFireInspection2Binding, item: FireInspection2) {
            // Only the binding's bean is set, and the item layout binds its own fields from it.
            binding.bean = item
        }
    }

    companion object {
        /**
         * This comparator is passed to Adapter and decides how DiffUtil matches and redraws rows
         * when a new list is submitted.
         */
        val POST_COMPARATOR: DiffUtil.ItemCallback<FireInspection2> =
            object : DiffUtil.ItemCallback<FireInspection2>() {
                override fun areItemsTheSame(
                    oldItem: FireInspection2,
                    newItem: FireInspection2
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: FireInspection2,
                    newItem: FireInspection2
                ): Boolean = oldItem.checkGuid == newItem.checkGuid
            }
    }
}
