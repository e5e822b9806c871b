/*
 * Shows the list of controllers to check for the hGuid, on and off values passed in the Intent,
 * and loads them through BusinessViewModel. The list is loaded in init, again on each
 * swipe-to-refresh, and again in onResume when isFirst() is false. The adapter is built on
 * viewModel.controllerList, and only notifyDataSetChanged is called after a successful request.
 * Tapping a row opens ControllerHandleActivity. When a successful load leaves the list empty, the
 * screen moves on to AlarmRecordActivity and closes.
 */
package com.welvato.peoplesafe.ui.businessManage.controller

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemController2Binding
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmRecordActivity
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_controller2.*

class Controller2Activity : BaseActivity() {
    // Built by the Injection factory; its controllerList and status LiveData are what the
    // observers below read.
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_controller2)
    }

    // Kept as fields so the refresh listener and onResume repeat the same query; hGuid falls back
    // to an empty string when the extra is absent.
    private var hGuid = ""
    private var onTime = ""
    private var offTime = ""

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.setText("控制器检查")
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val guid = intent.getStringExtra("guid")
        hGuid = intent.getStringExtra("hGuid")?:""
        onTime = intent.getStringExtra("on")
        offTime = intent.getStringExtra("off")
        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posting the change runs it after the layout pass, so the spinner shows for the first
        // load.
        swipe.post {
            swipe.isRefreshing = true
        }
        swipe.setOnRefreshListener {
            viewModel.getControllerList2(hGuid, onTime, offTime)
        }
        viewModel.getControllerList2(hGuid, onTime, offTime)
        // The adapter gets no new data on later loads; the Success branch only calls
        // notifyDataSetChanged on it.
        val adapter = Adapter(viewModel.controllerList)
        list_view.adapter = adapter
        adapter.setOnItemClickListener { item, i ->
            startActivity(Intent(this, ControllerHandleActivity::class.java)
                .putExtra("bean", item)
                .putExtra("hGuid", hGuid))
        }

        // Every response stops the spinner, failures included. guid is passed on to the alarm
        // screen, and finish() keeps back navigation from returning to an empty list.
        viewModel.requestStatus.observe(this, Observer {
            swipe.isRefreshing = false
            if(it is RequestStatus.Success){
                adapter.notifyDataSetChanged()
                if(viewModel.controllerList.size == 0){
                    // No controllers left to check: continue with the alarm records
                    startActivity(Intent(this, AlarmRecordActivity::class.java)
                        .putExtra("guid", guid)
                        .putExtra("on", onTime)
                        .putExtra("off", offTime)
                        .putExtra("hGuid", hGuid))
                    finish()
                }
            }
        })
        // Each handled list state stops the spinner; only InitializeError also shows its error
        // text.
        viewModel.listStatus.observe(this, Observer {
            when(it){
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
        })
    }

    inner class Adapter(items: MutableList<ControllerBean2>)
        : BaseRecyclerAdapter<ControllerBean2, ItemController2Binding>(items, R.layout.item_controller2) {
        override fun bindItem(binding: ItemController2Binding, item: ControllerBean2, position: Int) {
            binding.bean = item
        }
    }

    override fun onResume() {
        super.onResume()
        // init already starts the first load, so a reload happens only when isFirst() returns
        // false, reusing the same hGuid and times.
        if(!isFirst()){
            swipe.isRefreshing = true
            viewModel.getControllerList2(hGuid, onTime, offTime)
        }
    }
}
