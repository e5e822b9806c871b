/*
 * Shows a screen listing the units a user can switch into, with pull-to-refresh and a search box
 * that both ask UserViewModel to reload the list. Results arrive through the units LiveData. The
 * observer replaces the shared data list, puts a personal entry built from the stored username at
 * its head, and refreshes the adapter. Tapping a row passes its unitGuid to saveUnit. Rows whose
 * unitGuid matches the one in UserSP show an arrow, and the first row of each run of one unitType
 * gets a heading. sp is set in init before the observer and the adapter can read it.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemUserUnitBinding
import com.welvato.peoplesafe.model.bean.user.UserUnit
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel

class UserUnitActivity : BaseActivity() {
    private lateinit var sp: UserSP
    private val viewModel by viewModels<UserViewModel> { Injection.provideViewModelFactory(this) }
    /**
     * Both the observer and UnitAdapter use this list: the observer rewrites it, and the adapter
     * displays it and also reads the previous row from it, so the two must stay the same list
     * object.
     */
    private val data: MutableList<UserUnit> = ArrayList()

    override fun bindLayout() {
        setContentView(R.layout.activity_user_unit)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).setText("切换企业")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        sp = UserSP(this)
        findViewById<TextView>(R.id.unit_notify).setOnClickListener {
            findViewById<Group>(R.id.notify_group).visibility = View.GONE
        }
        viewModel.getUnitList()
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner starts on because the load at 41 is already under way; the observer switches
        // it off when results arrive.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.getUnitList()
        }
        val adapter = UnitAdapter(data)
        findViewById<RecyclerView>(R.id.unit_list).adapter = adapter
        viewModel.units.observe(this, Observer {
            data.clear()
            // This entry has unitType 0 at position 0, so it always starts a run and gets the
            // type-0 heading.
            data.add(UserUnit("", sp.username, 0))
            data.addAll(it)
            adapter.notifyDataSetChanged()

            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        })
        adapter.setOnItemClickListener { item, position ->
            viewModel.saveUnit(item.unitGuid)
        }
        findViewById<EditText>(R.id.search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }
    }

    private fun search() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val decorView = window.peekDecorView()
        if (decorView != null) {
            imm.hideSoftInputFromWindow(decorView.windowToken, 0)
        }

        val search = findViewById<EditText>(R.id.search).text.toString().trim()
        // The trimmed query is stored before the reload at 80, and pull-to-refresh never clears
        // it, so a later refresh still carries the last query.
        viewModel.search = search
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        viewModel.getUnitList()
    }

    inner class UnitAdapter(list: List<UserUnit>) :
        BaseRecyclerAdapter<UserUnit, ItemUserUnitBinding>(list, R.layout.item_user_unit) {
        override fun bindItem(binding: ItemUserUnitBinding, item: UserUnit, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemUserUnitBinding,
            item: UserUnit,
            position: Int,
        ) {
            // The label shows on the first row of each run of one type, judged from the previous
            // row in the list, so it does not depend on the order in which rows are bound.
            val first = position == 0 || data[position - 1].unitType != item.unitType
            // For example, types 0,1,1,2 put headings on rows 0, 1 and 3; a type outside 0 to 3
            // gets no heading even when it starts a run.
            if (first && item.unitType == 0) {
                binding.unitLabel.text = "个人"
                binding.unitLabel.visibility = View.VISIBLE
            } else if (first && item.unitType == 1) {
                binding.unitLabel.text = "企业方"
                binding.unitLabel.visibility = View.VISIBLE
            } else if (first && item.unitType == 2) {
                binding.unitLabel.text = "监督方"
                binding.unitLabel.visibility = View.VISIBLE
            } else if (first && item.unitType == 3) {
                binding.unitLabel.text = "第三方"
                binding.unitLabel.visibility = View.VISIBLE
            } else {
                // Views are reused across positions, so the label must be hidden explicitly, or a
                // heading from an earlier row would remain.
                binding.unitLabel.visibility = View.GONE
            }
            // The arrow marks the unit whose unitGuid matches the one saved in UserSP; every other
            // row has it hidden, which clears reused views.
            if (item.unitGuid == sp.unitGuid) {
                binding.arrow.visibility = View.VISIBLE
            } else {
                binding.arrow.visibility = View.GONE
            }
        }
    }
}
