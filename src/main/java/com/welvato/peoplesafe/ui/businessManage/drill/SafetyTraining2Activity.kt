/*
 * Shows a searchable, paged list of safety trainings that BusinessViewModel supplies. init wires
 * the views, calls getSafetyTraining2 once, and then observes the view model: `training` pages
 * feed the paged adapter, and `listStatus` stops the refresh spinner. Pull-to-refresh, a keyboard
 * search and every resume after the first all reload through initSafetyTraining2. A search stores
 * the trimmed query in viewModel.search before that reload. Tapping a row opens
 * SafetyTrainingDetailActivity with the item's fireTrainGuid as the "guid" extra.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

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
import com.welvato.peoplesafe.databinding.ItemSafetyTraining2Binding
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_safety_training2.*

class SafetyTraining2Activity : BaseActivity() {
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    companion object {
        /**
         * Diff callback for the paged adapter: rows count as the same item when the objects are
         * equal, and their contents count as unchanged when fireTrainGuid matches.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SafetyTraining>() {
            override fun areItemsTheSame(oldItem: SafetyTraining, newItem: SafetyTraining): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SafetyTraining,
                newItem: SafetyTraining
            ): Boolean =
                oldItem.fireTrainGuid == newItem.fireTrainGuid
        }
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_safety_training2)
    }

    override fun init() {
        toolbar_title.text = "安全培训"

        toolbar.setNavigationOnClickListener {
            finish()
        }

        swipe.setColorSchemeResources(R.color.colorAccent)
        // The spinner is started from a posted runnable, so the change runs from the view's
        // message queue after the current setup pass instead of inside init.
        swipe.post {
            swipe.isRefreshing = true
        }
        swipe.setOnRefreshListener {
            viewModel.initSafetyTraining2()
        }

        val adapter = Adapter()
        list_view.adapter = adapter

        // Only the first load goes through getSafetyTraining2; refresh, search and resume use
        // initSafetyTraining2 instead.
        viewModel.getSafetyTraining2()

        viewModel.training.observe(this, Observer {
            adapter.submitList(it)
        })

        // This when is a statement, so any ListStatus value not listed here leaves the spinner
        // unchanged.
        viewModel.listStatus.observe(this, Observer {
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    // On an initial load error, the message is shown as a toast and the spinner is
                    // stopped, so the user can pull to retry.
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
            }
        })

        adapter.setOnItemClickListener { item: SafetyTraining, _: Int ->
            startActivity(Intent(this, SafetyTrainingDetailActivity::class.java).putExtra(
                "guid", item.fireTrainGuid
            ))
        }

        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs after a search.
            false
        }
    }

    private fun search() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            // peekDecorView returns null when the window has no decor view yet; hiding the
            // keyboard is then skipped.
            window.peekDecorView()?.let { this.hideSoftInputFromWindow(it.windowToken, 0) }
        }

        // The query is set before the reload is started, so initSafetyTraining2 runs with the new
        // value in place.
        viewModel.search.value = search.text.toString().trim()

        swipe.post {
            swipe.isRefreshing = true
        }
        viewModel.initSafetyTraining2()
    }

    override fun onResume() {
        super.onResume()
        // A reload on resume happens only when isFirst() is false, because init has already asked
        // for the first data.
        if (!isFirst()) {
            viewModel.initSafetyTraining2()
        }
    }

    // Paged adapter that diffs with POST_COMPARATOR; bindItem only hands the item to the layout's
    // data-binding variable `bean`.
    inner class Adapter :
        BasePageListAdapter<SafetyTraining, ItemSafetyTraining2Binding>(
            R.layout.item_safety_training2,
            POST_COMPARATOR
        ) {

        override fun bindItem(binding: ItemSafetyTraining2Binding, item: SafetyTraining) {
            binding.bean = item
        }
    }
}
