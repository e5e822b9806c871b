/*
 * Shows a read-only record of one controller check. It reads the required "guid" extra and asks
 * the shared view model to load that record. It then watches the view model's controllerDetail
 * LiveData. Each value it receives fills the times, people, state, remark and name text views, and
 * it replaces the list adapter with the record's check results. The bottom group is only made
 * visible when the record is confirmed.
 */
package com.welvato.peoplesafe.ui.businessManage.controller

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemControllerCheckBinding
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean
import com.welvato.peoplesafe.model.bean.businessManage.ControllerDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel

class ControllerDetailActivity : BaseActivity() {

    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_controller_detail)
    }

    override fun init() {
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        toolbar_title.text = "控制器检查"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // The caller must pass a "guid" extra; if it is missing, the !! throws before any request
        // is made.
        val guid = intent.getStringExtra("guid")!!
        viewModel.getControllerDetail(guid)
        // Every value received rebinds all fields and sets a new adapter, so a repeated load
        // replaces the list rather than appending to it.
        viewModel.controllerDetail.observe(this) {
            findViewById<TextView>(R.id.value_time).text = it.checkTime
            findViewById<TextView>(R.id.value_person).text = it.checkUserName
            findViewById<TextView>(R.id.item_state).text = it.getConfirmString()
            findViewById<TextView>(R.id.value_time2).text = it.confirmTime
            findViewById<TextView>(R.id.value_person2).text = it.confirmUserName
            findViewById<TextView>(R.id.value_remark).text = it.remark
            findViewById<TextView>(R.id.item_name).text = it.controllerName

            // This only ever sets the group to VISIBLE. A later value with isConfirm other than 1
            // leaves it as it already was.
            if (it.isConfirm == 1) {
                findViewById<Group>(R.id.group_bottom).visibility = View.VISIBLE
            }

            findViewById<RecyclerView>(R.id.check_list).adapter = Adapter(it.getList())
        }
    }

    /**
     * Read-only list adapter: each CheckBean is handed to the item layout's bean binding variable,
     * with no click handling.
     */
    inner class Adapter(items: List<ControllerBean.CheckBean>) :
        BaseRecyclerAdapter<ControllerBean.CheckBean, ItemControllerCheckBinding>(
            items,
            R.layout.item_controller_check
        ) {

        override fun bindItem(
            binding: ItemControllerCheckBinding,
            item: ControllerBean.CheckBean,
            position: Int
        ) {
            binding.bean = item
        }

    }
}
