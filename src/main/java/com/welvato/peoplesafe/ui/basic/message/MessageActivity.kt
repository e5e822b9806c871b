/*
 * Shows the signed-in user's system messages in a swipe-to-refresh list and turns a tap on a
 * message into navigation to the screen for that message's type. All data comes from one
 * UserViewModel: the activity asks it to load, observes its messages LiveData into a paged
 * adapter, and observes listStatus to stop the refresh spinner. A tap first calls readMessage and
 * then picks a target activity from msgType. Some types also depend on the stored supervise flag.
 * Bulk read and delete go through MessageDialog, and any Success on requestStatus reloads the list
 * from the start.
 */
package com.welvato.peoplesafe.ui.basic.message

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemMessageBinding
import com.welvato.peoplesafe.model.bean.basic.Message
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.ui.businessManage.controller.Controller2Activity
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerActivity
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrill2Activity
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrillActivity
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspection2Activity
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspectionActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceListActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthReportActivity
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsActivity
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskActivity
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskActivity
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireListActivity
import com.welvato.peoplesafe.ui.policeInquire.home.PoliceInquireList2Activity
import com.welvato.peoplesafe.ui.riskReport.RiskReportMineActivity
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ElectronicSupervisionSheetActivity
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ManualSupervisionSheetActivity
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolRectifyActivity
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskReportMainActivity
import com.welvato.peoplesafe.utils.ToastUtils

class MessageActivity : BaseActivity() {

    /**
     * The view model is created lazily with the factory from Injection on first access, so every
     * observer and call in init shares this one instance.
     */
    private val viewModel by viewModels<UserViewModel> { Injection.provideViewModelFactory(this) }

    /**
     * init looks views up by id in this layout, so activity_message must contain toolbar_title,
     * toolbar_right, toolbar, swipe and message_list.
     */
    override fun bindLayout() {
        setContentView(R.layout.activity_message)
    }

    override fun init() {
        // 控件初始化
        findViewById<TextView>(R.id.toolbar_title).text = "系统消息"
        // This right-hand toolbar text is what the user taps to open the bulk read and delete
        // dialog further down.
        findViewById<TextView>(R.id.toolbar_right).text = "全部选择"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The spinner is switched on by hand just below, before any data arrives, and it stays on
        // until listStatus reports a finished state.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)

        // 刷新
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        // A pull re-initialises the list from the start through the view model instead of asking
        // for the next page.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.initMessageList()
        }

        // 数据
        val adapter = Adapter()
        findViewById<RecyclerView>(R.id.message_list).adapter = adapter
        // Loading starts before the observers below are attached; LiveData still hands the latest
        // value to an observer that registers later, so the first result reaches them either way.
        viewModel.getMessageList()
        viewModel.messages.observe(this) { adapter.submitList(it) }
        // Only InitializeSuccess, InitializeError and Empty stop the spinner; any other status
        // leaves it as it is. Only InitializeError also shows its error text as a toast.
        viewModel.listStatus.observe(this) {
            if (it is ListStatus.InitializeSuccess) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (it is ListStatus.InitializeError) {
                ToastUtils.showShort(this, it.error)
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            } else if (it is ListStatus.Empty) {
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        }

        // 列表点击
        adapter.setOnItemClickListener { it, _ ->
            viewModel.readMessage(it.messageGuid)
            // readMessage has already been sent before this branch, so a tap always marks the
            // message read. The when has no else, so a msgType not listed here only marks it read
            // and opens nothing.
            when (it.msgType) {
                701 -> this.startActivity(ElectronicSupervisionSheetActivity::class.java)
                702 -> this.startActivity(ManualSupervisionSheetActivity::class.java)
                // The supervise flag is read from UserSP on each tap, so a change to the stored
                // flag affects the next tap without restarting this screen.
                101 -> if (UserSP(this).isSupervise)
                    this.startActivity(Controller2Activity::class.java)
                else
                    this.startActivity(ControllerActivity::class.java)
                102 -> if (UserSP(this).isSupervise)
                    this.startActivity(FireInspection2Activity::class.java)
                else
                    this.startActivity(FireInspectionActivity::class.java)
                // Types 103 to 105 share one list screen for supervisors, told apart by the extra:
                // 103 sends 0, 104 sends 1, 105 sends 2. For other users, 103 opens
                // MaintenanceActivity, while 104 and 105 open MonthReportActivity with type 0 and
                // 1. So a 104 message for a user without the supervise flag opens
                // MonthReportActivity with type 0.
                103 -> if (UserSP(this).isSupervise)
                    this.startActivity(
                        Intent(
                            this,
                            MaintenanceListActivity::class.java
                        ).putExtra("type", 0)
                    )
                else
                    this.startActivity(MaintenanceActivity::class.java)
                104 -> if (UserSP(this).isSupervise)
                    this.startActivity(
                        Intent(
                            this,
                            MaintenanceListActivity::class.java
                        ).putExtra("type", 1)
                    )
                else
                    this.startActivity(Intent(this, MonthReportActivity::class.java).putExtra("type", 0))
                105 -> if (UserSP(this).isSupervise)
                    this.startActivity(
                        Intent(
                            this,
                            MaintenanceListActivity::class.java
                        ).putExtra("type", 2)
                    )
                else
                    this.startActivity(Intent(this, MonthReportActivity::class.java).putExtra("type", 1))
                106 -> if (UserSP(this).isSupervise)
                    this.startActivity(EmergencyDrill2Activity::class.java)
                else
                    this.startActivity(EmergencyDrillActivity::class.java)
                // These branches group several msgType values onto one screen without passing
                // anything that says which value it was.
                107, 109, 110, 111 -> this.startActivity(RiskRectifyActivity::class.java)
                108 -> this.startActivity(ShiftsActivity::class.java)
                201, 202, 203, 204, 205, 206 -> {
                    this.startActivity(IndividualTaskActivity::class.java)
                }
                301, 302, 303 -> {
                    this.startActivity(PatrolTaskActivity::class.java)
                }
                401, 402 -> {
                    // 我的风险上报
                    this.startActivity(RiskReportMineActivity::class.java)
                }
                403, 404, 405, 406, 407, 408 -> {
                    // 风险上报
                    this.startActivity(RiskReportMainActivity::class.java)
                }
                501, 502, 503, 504, 505, 506 -> {
                    this.startActivity(PatrolRectifyActivity::class.java)
                }
                // Types 601 to 612 all open PoliceInquireListActivity and differ only in the type
                // extra; for example 605 sends 31. Type 613 instead opens
                // PoliceInquireList2Activity with 61.
                601 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 0))
                602 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 21))
                603 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 22))
                604 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 23))
                605 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 31))
                606 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 32))
                607 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 33))
                608 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 41))
                609 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 42))
                610 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 43))
                611 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 51))
                612 -> this.startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 52))
                613 -> this.startActivity(Intent(this, PoliceInquireList2Activity::class.java).putExtra("type", 61))
            }
        }

        // "全部选择"点击
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            // The dialog only forwards the user's choice to the view model; any refresh of the
            // list comes from the requestStatus observer below.
            MessageDialog(this)
                .setOnDeleteListener { viewModel.deleteAllMessage() }.setOnReadListener { viewModel.readAllMessage() }
                .show()
        }

        // 结果监听
        viewModel.requestStatus.observe(this) {
            // Any Success reloads the whole list from the start, whichever request produced it.
            if (it is RequestStatus.Success) {
                viewModel.initMessageList()
            }
        }
    }

    /**
     * An inner class with no state of its own; each row gets its Message through the layout's
     * data-binding variable bean.
     */
    inner class Adapter :
        BasePageListAdapter<Message, ItemMessageBinding>(R.layout.item_message, POST_COMPARATOR) {
        override fun bindItem(binding: ItemMessageBinding, item: Message) {
            binding.bean = item
        }
    }

    companion object {
        /**
         * The adapter uses this callback to diff each list passed to submitList, so it decides
         * which rows are kept, moved or re-bound.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
                oldItem.messageGuid == newItem.messageGuid
        }
    }
}
