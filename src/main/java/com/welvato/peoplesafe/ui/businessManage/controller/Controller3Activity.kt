/*
 * Shows a refreshable list of controller check records, filtered by a chosen date and a search
 * keyword, through the shared BusinessViewModel. The date picker and the search box write their
 * value into viewModel.date or viewModel.search and only then call initControllerList3. Lists from
 * controllerList2 go to the adapter. listStatus turns off the swipe spinner once a load succeeds,
 * fails, ends or comes back empty. Tapping a row opens ControllerDetailActivity with that row's
 * controllerGuid.
 */
package com.welvato.peoplesafe.ui.businessManage.controller

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemController3Binding
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.CalenderDialog
import kotlinx.android.synthetic.main.activity_controller3.*

class Controller3Activity : BaseActivity() {

    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    companion object {
        /**
         * Rows count as the same item only when the whole objects are equal, and their contents
         * are then compared by controllerGuid alone, so any change to a row makes DiffUtil treat
         * it as a removal plus an insertion rather than an in-place update.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ControllerBean3>() {
            override fun areItemsTheSame(oldItem: ControllerBean3, newItem: ControllerBean3): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ControllerBean3, newItem: ControllerBean3): Boolean =
                oldItem.controllerGuid == newItem.controllerGuid
        }
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_controller3)
    }

    override fun init() {

        toolbar_title.text = "控制器检查"

        // Today's date in FORMAT_YMD is stored before the first getControllerList3 call below.
        viewModel.date.value = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        toolbar_right_icon.setImageResource(R.mipmap.icon_shifts_date)

        toolbar.setNavigationOnClickListener { finish() }

        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posting defers showing the spinner until the view has been laid out.
        swipe.post {
            swipe.isRefreshing = true
        }

        swipe.setOnRefreshListener {
            viewModel.initControllerList3()
        }

        val adapter = Adapter()
        list_view.adapter = adapter
        viewModel.getControllerList3()
        // Each new list is diffed against the current one with POST_COMPARATOR before it is
        // displayed.
        viewModel.controllerList2.observe(this, Observer {
            adapter.submitList(it)
        })
        adapter.setOnItemClickListener { item, _ ->
            startActivity(
                Intent(this, ControllerDetailActivity::class.java)
                    .putExtra("guid", item.controllerGuid)
            )
        }
        // Every status handled here stops the spinner, and InitializeError also shows its message
        // as a toast. Any other status leaves the spinner as it is.
        viewModel.listStatus.observe(this, Observer {
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty ->{
                    swipe.isRefreshing = false
                }
            }
        })

        //选择日期
        toolbar_right_icon.setOnClickListener {
            showDatePicker()
        }

        //搜索
        search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the search starts.
            false
        }

    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because init has already started a load. Every later resume,
        // such as returning from the detail screen, shows the spinner and reloads.
        if (!isFirst()) {
            swipe.isRefreshing = true
            viewModel.initControllerList3()
        }
    }

    private fun showDatePicker() {
        CalenderDialog(this)
            .setOnConfirmListener {
                swipe.post {
                    swipe.isRefreshing = true
                }
                // The picked date must be stored before the reload is requested.
                viewModel.date.value = it
                viewModel.initControllerList3()
            }.show()
    }

    // Hides the keyboard, trims the entered text and stores it as the keyword. An empty keyword is
    // stored too and still triggers a reload.
    private fun search() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window.peekDecorView()?.let {
            manager.hideSoftInputFromWindow(it.windowToken, 0)
        }
        val key = search.text.toString().trim()
        viewModel.search.value = key
        swipe.post {
            swipe.isRefreshing = true
        }
        viewModel.initControllerList3()
    }

    inner class Adapter : BasePageListAdapter<ControllerBean3, ItemController3Binding>(
        R.layout.item_controller3, POST_COMPARATOR
    ) {
        override fun bindItem(binding: ItemController3Binding, item: ControllerBean3) {
            // Only the bean is bound, so which fields are shown is decided by the item layout's
            // data binding.
            binding.bean = item
        }

    }
}
