/*
 * Shows one of three paged lists (maintenance contracts, monthly inspection reports or yearly
 * inspection reports), chosen by the integer "type" extra of the launching intent and backed by
 * BusinessViewModel. init picks the list, attaches the matching adapter to that list's LiveData
 * and opens a detail screen when a row is tapped. Pull-to-refresh and keyboard search both call
 * initMaintenanceList with the same type, and the listStatus observer turns the refresh spinner
 * off. The three inner adapters differ only in item type, row layout and DiffUtil comparator.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemMaintenanceContractBinding
import com.welvato.peoplesafe.databinding.ItemMonthContract2Binding
import com.welvato.peoplesafe.databinding.ItemYearContractBinding
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract
import com.welvato.peoplesafe.model.bean.businessManage.YearContract
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_maintenance_list.*

class MaintenanceListActivity : BaseActivity() {

    // Created lazily through the Injection factory; init and search both use this same instance,
    // so a search query stored here is seen by the later list call.
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_maintenance_list)
    }

    override fun init() {
        toolbar.setNavigationOnClickListener { finish() }
        // A missing extra gives 0, which falls into the else branch. So 0, and any value other
        // than 1 or 2, shows maintenance contracts; 1 shows monthly reports and 2 shows yearly
        // reports.
        val type = intent.getIntExtra("type", 0)
        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posting waits until the layout is attached, so the spinner is visible during the first
        // load; the listStatus observer below clears it.
        swipe.post { swipe.isRefreshing = true }
        // Pull-to-refresh reuses the type chosen at launch, so it reloads the same list.
        swipe.setOnRefreshListener { viewModel.initMaintenanceList(type) }
        when (type) {
            1 -> {
                toolbar_title.text = "月检报告"

                viewModel.getMonthList()

                val adapter = Adapter2()
                list_view.adapter = adapter
                viewModel.monthList.observe(this) {
                    adapter.submitList(it)
                }
                // The detail screen takes type 0 for monthly and 1 for yearly, not the 1 and 2
                // this activity receives.
                adapter.setOnItemClickListener { item, position ->
                    startActivity(
                        Intent(this, MonthOrYearDetailActivity::class.java).putExtra(
                            "guid",
                            item.monthRecordGuid
                        ).putExtra("type", 0)
                    )
                }
            }
            2 -> {
                toolbar_title.text = "年检报告"

                viewModel.getYearList()

                val adapter = Adapter3()
                list_view.adapter = adapter
                viewModel.yearList.observe(this) {
                    adapter.submitList(it)
                }
                // Yearly rows open the same detail activity as monthly rows and are told apart
                // only by the type value 1.
                adapter.setOnItemClickListener { item, position ->
                    startActivity(
                        Intent(
                            this,
                            MonthOrYearDetailActivity::class.java
                        ).putExtra(
                            "guid",
                            item.yearRecordGuid
                        ).putExtra("type", 1)
                    )
                }
            }
            else -> {
                toolbar_title.text = "维保合同"

                viewModel.getMaintenanceList()

                val adapter = Adapter()
                list_view.adapter = adapter
                viewModel.maintenanceList.observe(this) {
                    adapter.submitList(it)
                }
                // Contract rows open a separate detail screen that receives only the contract
                // guid.
                adapter.setOnItemClickListener { item, position ->
                    startActivity(
                        Intent(
                            this,
                            MaintenanceDetailActivity::class.java
                        ).putExtra("guid", item.maintenGuid)
                    )
                }
            }
        }

        // Success, End, Empty and InitializeError all stop the spinner; only InitializeError also
        // shows its error text as a toast. A status not listed here leaves the spinner as it is.
        viewModel.listStatus.observe(this) {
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
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
            }
        }
        // Only the keyboard's search action starts a search. Returning false does not consume the
        // event, so the default editor-action handling still runs.
        search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(type)
            }
            false
        }
    }


    // Hides the keyboard, stores the trimmed query, shows the spinner and then requests the list,
    // so the query is already set when initMaintenanceList runs.
    private fun search(type: Int) {
        with(getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager) {
            // peekDecorView can return null before the window's decor exists; in that case nothing
            // is hidden.
            window.peekDecorView()?.let { hideSoftInputFromWindow(it.windowToken, 0) } //强制隐藏键盘
        }
        viewModel.search.value = search.text.toString().trim()
        swipe.post { swipe.isRefreshing = true }
        viewModel.initMaintenanceList(type) //搜索
    }

    // Binds each MaintenanceContract to its row through the layout's bean data-binding variable.
    inner class Adapter :
        BasePageListAdapter<MaintenanceContract, ItemMaintenanceContractBinding>(
            R.layout.item_maintenance_contract,
            POST_COMPARATOR
        ) {

        override fun bindItem(
            binding: ItemMaintenanceContractBinding,
            item: MaintenanceContract
        ) {
            binding.bean = item
        }
    }

    inner class Adapter2 :
        BasePageListAdapter<MonthContract, ItemMonthContract2Binding>(
            R.layout.item_month_contract2,
            POST_COMPARATOR2
        ) {

        /**
         * Same pattern as Adapter, with monthly report rows.
         */
        override fun bindItem(binding: ItemMonthContract2Binding, item: MonthContract) {
            binding.bean = item
        }
    }

    inner class Adapter3 :
        BasePageListAdapter<YearContract, ItemYearContractBinding>(
            R.layout.item_year_contract,
            POST_COMPARATOR3
        ) {

        /**
         * Same pattern as Adapter, with yearly report rows.
         */
        override fun bindItem(binding: ItemYearContractBinding, item: YearContract) {
            binding.bean = item
        }
    }

    companion object {
        /**
         * DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame accepted. Here
         * identity uses equals on the whole object, and the content check then compares only
         * maintenGuid.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<MaintenanceContract>() {
            override fun areItemsTheSame(
                oldItem: MaintenanceContract,
                newItem: MaintenanceContract
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MaintenanceContract,
                newItem: MaintenanceContract
            ): Boolean {
                return oldItem.maintenGuid == newItem.maintenGuid
            }

        }
        /**
         * Same scheme for monthly reports: whole-object equality for identity, then
         * monthRecordGuid for contents.
         */
        val POST_COMPARATOR2 = object : DiffUtil.ItemCallback<MonthContract>() {
            override fun areItemsTheSame(
                oldItem: MonthContract,
                newItem: MonthContract
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MonthContract,
                newItem: MonthContract
            ): Boolean {
                return oldItem.monthRecordGuid == newItem.monthRecordGuid
            }

        }
        /**
         * Same scheme for yearly reports: whole-object equality for identity, then yearRecordGuid
         * for contents.
         */
        val POST_COMPARATOR3 = object : DiffUtil.ItemCallback<YearContract>() {
            override fun areItemsTheSame(
                oldItem: YearContract,
                newItem: YearContract
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: YearContract,
                newItem: YearContract
            ): Boolean {
                return oldItem.yearRecordGuid == newItem.yearRecordGuid
            }

        }
    }

}
