/*
 * Collects an audit opinion for one patrol record and submits it through PatrolViewModel. The guid
 * comes from the launching intent, the deadline from a date picker and the reason from a text
 * field. postHandle checks both inputs and sends them with the guid as JSON to putPatrolAudit. The
 * screen closes once requestStatus reports Success.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils
import java.util.Date

class PatrolAuditActivity : BaseActivity() {

    private val viewModel: PatrolViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var guid: String
    private var timeDate = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_audit)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "审核意见"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // The launching intent must carry a "guid" extra; without it the non-null assertion throws
        // during init.
        guid = intent.getStringExtra("guid")!!

        // Only Success is handled, with a toast and finish; any other status falls through the
        // when and leaves the screen open.
        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }
            }
        })

        findViewById<TextView>(R.id.value_last).setOnClickListener {
            showTimeDialog()
        }
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            postHandle()
        }
    }

    private fun showTimeDialog() {
        // The picker shows only year, month and day. Each pick sets two values: timeDate in full
        // format, which is what gets submitted, and the yyyy/MM/dd label text, which is what
        // postHandle checks.
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date: Date?, v: View? ->
            timeDate = DateUtils.date2Str(date, DateUtils.FORMAT_FULL)
            findViewById<TextView>(R.id.value_last).text = DateUtils.date2Str(date, "yyyy/MM/dd")
        }).setType(booleanArrayOf(true, true, true, false, false, false))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
                .isDialog(true).build()
        pvTime.show()
    }

    private fun postHandle() {
        val time = findViewById<TextView>(R.id.value_last).text.toString()
        // The check reads the label text rather than timeDate, and the picker callback sets both
        // at once.
        if (time.trim().isEmpty()) {
            ToastUtils.showShort(this, "整改限期不能为空！")
            return
        }

        val content = findViewById<EditText>(R.id.text_remark).text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort(this, "驳回理由不能为空！")
            return
        }

        // Type is fixed at 0. LastDate carries the full-format timeDate, not the shorter label
        // text.
        val param = JsonObject().apply {
            addProperty("PatrolGuid", guid)
            addProperty("Type", 0)
            addProperty("LastDate", timeDate)
            addProperty("AuditContent", content)
        }
        viewModel.putPatrolAudit(param)
    }
}
