/*
 * Screen where the user enters a remark to approve or reject either a device point or a task,
 * identified by the "guid" extra. The "type" extra (default 1) picks the approve or reject labels
 * and status codes, and the "device" extra picks which JSON keys are sent. A nonempty remark is
 * packed into a JsonObject for viewModel.putTaskApproval, and the activity closes once
 * requestStatus reports Success.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class IndividualTaskApprovalActivity : BaseActivity() {

    private val viewModel: IndividualTaskViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() = setContentView(R.layout.activity_individual_task_approval)

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "审批意见"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        val guid = intent.getStringExtra("guid")
        val isDevice = intent.getBooleanExtra("device", false)
        val type = intent.getIntExtra("type", 1)
        // Any type other than 1 counts as a rejection, both here and when choosing status codes on
        // submit.
        if (type == 1) {
            findViewById<TextView>(R.id.remark_title).text = "同意理由"
            findViewById<Button>(R.id.bn_submit).text = "确认同意"
        } else {
            findViewById<TextView>(R.id.remark_title).text = "驳回理由"
            findViewById<Button>(R.id.bn_submit).text = "确定驳回"
        }

        // Only Success is handled, so on any other status the screen stays open and the user can
        // submit again.
        viewModel.requestStatus.observe(this) {
            when (it) {
                is RequestStatus.Success -> {
                    finish()
                }
            }
        }

        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            val text = findViewById<EditText>(R.id.remark).text.toString()
            // Only an empty remark is refused, so a remark of just spaces is still sent.
            if (text.isEmpty()){
                ToastUtils.showShort(this,"理由不能为空")
            }else  {
                val data = JsonObject().apply {
                    // Example: with device true and type 1 the body holds Point_DeviceGuid,
                    // AuditStatus 3 and AuditContent, while a task with type 2 sends TaskGuid,
                    // TaskStatus 3 and AuditContent.
                    if (isDevice) {
                        addProperty("Point_DeviceGuid", guid)
                        addProperty("AuditStatus", if (type == 1) 3 else 4)
                    } else {
                        addProperty("TaskGuid", guid)
                        addProperty("TaskStatus", if (type == 1) 7 else 3)
                    }
                    addProperty("AuditContent", text)
                }
                viewModel.putTaskApproval(data)
            }
        }
    }
}
