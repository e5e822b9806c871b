/*
 * Shows the summary of a shift handover and submits the sign-off for it. getShiftsOff loads the
 * details into shiftsDetail, whose observer fills the labels and replaces hGuid with the handover
 * id from the response. The save button posts that hGuid through postShiftsOff, and requestStatus
 * reports the outcome.
 */
package com.welvato.peoplesafe.ui.businessManage.shifts

import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.main.MainActivity

class ShiftsOffActivity : BaseActivity() {

    private val viewModel by this.viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_shifts_off)
    }

    private var hGuid = ""

    override fun init() {
        // Only the starting id used to load the details; it may be replaced once they arrive.
        hGuid = intent.getStringExtra("hGuid")

        findViewById<TextView>(R.id.toolbar_title).text = "下班签到"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        viewModel.getShiftsOff(hGuid)
        viewModel.shiftsDetail.observe(this){
            // Later saves post the handover id returned by the server rather than the one from the
            // launch intent.
            hGuid = it.handoverGuid
            findViewById<TextView>(R.id.shifts_on_value).text = it.onWorkTime
            findViewById<TextView>(R.id.shifts_off_value).text = it.offWorkTime
            // Duty staff are shown as one comma-separated line of names.
            findViewById<TextView>(R.id.shifts_person_value).text = it.dutyEmpList.joinToString(",") {person ->
                person.empName
            }
            // The numeric counts are shown as plain decimal text.
            findViewById<TextView>(R.id.shifts_control_check_value).text = it.controllerCheckNum.toString()
            findViewById<TextView>(R.id.shifts_control_value).text = it.controllerRecordNum.toString()
            findViewById<TextView>(R.id.shifts_missing_value).text = it.missingReportNum.toString()
        }

        findViewById<Button>(R.id.bn_save).setOnClickListener {
            // Each tap posts again; nothing here disables the button while a request is in
            // progress.
            viewModel.postShiftsOff(hGuid)
        }

        // Only success opens MainActivity and closes this screen; on a failure it stays open.
        viewModel.requestStatus.observe(this){
            if (it is RequestStatus.Success) {
                startActivity(MainActivity::class.java)
                finish()
            }
        }

    }

}
