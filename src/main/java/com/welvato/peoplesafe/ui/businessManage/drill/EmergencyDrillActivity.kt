/*
 * Shows the list of fire drills for the current user and keeps it fresh. The toolbar gets an add
 * button only when the user holds the add permission for the drill module, and tapping a row opens
 * the detail screen for that drill's guid. Data is requested through the shared BusinessViewModel
 * in init and again on each later resume. The requestStatus observer is what ends the refresh
 * spinner and redraws the list.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemEmergencyDrillBinding
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel

class EmergencyDrillActivity : BaseActivity() {

    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_emergency_drill)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "消防演练"
        // The add icon is set up only when getOperate returns an entry whose add flag is true. A
        // null entry or a false flag leaves the icon without an image or a click handler.
        if (AuthorityObject.getOperate("6-5-1")?.add == true) {
            findViewById<ImageView>(R.id.toolbar_right_icon).apply {
                setImageResource(R.mipmap.inspection_point_management_adding)
                setOnClickListener {
                    this@EmergencyDrillActivity.startActivity(EmergencyDrillAddActivity::class.java)
                }
            }
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The post defers showing the spinner until the view is attached, so the indicator
        // actually appears for the first load.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.getEmergencyDrill()
        }
        // The adapter is built once from viewModel.drillList and never handed a new list. It shows
        // new data only through the notifyDataSetChanged call in the Success branch below.
        val adapter = Adapter(viewModel.drillList)
        findViewById<RecyclerView>(R.id.list_view).adapter = adapter

        viewModel.getEmergencyDrill()

        // Any status stops the spinner, failures included. Only Success redraws the rows, so a
        // failed reload keeps the old rows on screen.
        viewModel.requestStatus.observe(this, {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            if (it is RequestStatus.Success) {
                adapter.notifyDataSetChanged()
            }
        })

        adapter.setOnItemClickListener { item, position ->
            startActivity(
                Intent(
                    this,
                    EmergencyDrillDetailActivity::class.java
                ).putExtra("guid", item.fireDrillGuid)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because init has already started a request. Later resumes,
        // such as returning from the add or detail screen, reload the list.
        if (!isFirst()) {
            findViewById<SwipeRefreshLayout>(R.id.swipe).post {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            }
            viewModel.getEmergencyDrill()
        }
    }

    inner class Adapter(list: List<EmergencyDrill>) :
        BaseRecyclerAdapter<EmergencyDrill, ItemEmergencyDrillBinding>(
            list,
            R.layout.item_emergency_drill
        ) {
        /**
         * Each row is filled through the layout's bean binding variable. The adapter does no
         * formatting of its own.
         */
        override fun bindItem(
            binding: ItemEmergencyDrillBinding,
            item: EmergencyDrill,
            position: Int
        ) {
            binding.bean = item
        }
    }


}
