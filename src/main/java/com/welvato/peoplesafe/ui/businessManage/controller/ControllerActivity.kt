/*
 * Shows a date-based list of controllers, each row holding its own nested list of check entries,
 * with pull-to-refresh and a save button. `init` sets today's date, starts a load through the
 * shared `BusinessViewModel`, and observes `requestStatus`. A `Success` result rebuilds the outer
 * list from `controllerBean` and shows or hides the save bar. A `SuccessMulti` result starts
 * another load. Permissions for operation "6-2-2" decide the toolbar icon and whether tapping it
 * opens a calendar or `ControllerHandleActivity`.
 */
package com.welvato.peoplesafe.ui.businessManage.controller

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemControllerBinding
import com.welvato.peoplesafe.databinding.ItemControllerCheckBinding
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean.CheckBean
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean.ControllerModel
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.widget.dialog.CalenderDialog

class ControllerActivity: BaseActivity() {
    /**
     * Activity-scoped view model built by the factory from `Injection`; the date, load, save and
     * status all go through this one instance.
     */
    private val viewModel: BusinessViewModel by viewModels{Injection.provideViewModelFactory(this)}

    override fun bindLayout() {
        setContentView(R.layout.activity_controller)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "控制器检查"
        viewModel.date.value = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        //设置右图标
        if (AuthorityObject.getOperate("6-2-2")?.add == true) {
            findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(R.mipmap.inspection_point_management_adding)
        } else if (AuthorityObject.getOperate("6-2-2")?.calendar == true) {
            findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(R.mipmap.icon_shifts_date)
        }
        //设置事件响应
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // Posted so the spinner is switched on after layout; setting it before the view is laid
        // out may not show the indicator.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.getControllerList() }
        viewModel.date.value = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        viewModel.getControllerList()
        viewModel.requestStatus.observe(this, Observer { status ->
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            when(status) {
                is RequestStatus.Success -> {
                    // A null bean leaves the previously shown adapter in place.
                    if(viewModel.controllerBean == null) return@Observer
                    val list = viewModel.controllerBean!!
                    // A fresh adapter is set on each success, so every nested check list is
                    // rebuilt from the new data.
                    findViewById<RecyclerView>(R.id.list_view).adapter = Adapter(list.controllerModelList)
                    // The save bar's visibility follows the bean's `isButton` flag.
                    findViewById<View>(R.id.bg_button).visibility = if (list.isButton) View.VISIBLE else View.GONE
                }
                is RequestStatus.SuccessMulti -> {
                    // Reloads without turning the spinner back on, so the indicator stays off
                    // while this fetch runs.
                    viewModel.getControllerList()
                }
            }
        })
        findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener {
            showDatePickerOrAdd()
        }
        // The save outcome comes back through the `requestStatus` observer above, not here.
        findViewById<Button>(R.id.bn_save).setOnClickListener { viewModel.putControllerCheck() }
    }

    /**
     * 有日历权限时显示日期选择框，否则跳转控制器处理界面
     * */
    private fun showDatePickerOrAdd() {
        // Calendar permission is checked first here, so a user with both permissions gets the date
        // picker on tap.
        if (AuthorityObject.getOperate("6-2-2")?.calendar == true) {
            CalenderDialog(this).setOnConfirmListener {
                findViewById<SwipeRefreshLayout>(R.id.swipe).post {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                }
                // The picked date is stored before the reload is requested.
                viewModel.date.value = it
                viewModel.getControllerList()
            }.show()
        } else {
            startActivity(ControllerHandleActivity::class.java)
        }
    }

    /**
     * Binds one controller per outer row; its check entries are shown by `Adapter2` in the row's
     * `checkList`.
     */
    inner class Adapter(items: List<ControllerModel>): BaseRecyclerAdapter<ControllerModel, ItemControllerBinding>(items, R.layout.item_controller) {
        override fun bindItem(binding: ItemControllerBinding, item: ControllerModel, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemControllerBinding, item: ControllerModel, position: Int) {
            // A new inner adapter is made each time a row is bound, from that item's `list`.
            binding.checkList.adapter = Adapter2(item.list)
        }
    }

    inner class Adapter2(items: List<CheckBean>): BaseRecyclerAdapter<CheckBean, ItemControllerCheckBinding>(items, R.layout.item_controller_check) {
        override fun bindItem(binding: ItemControllerCheckBinding, item: CheckBean, position: Int) {
            binding.bean = item
        }
    }
}
