/*
 * Lets the user reject a risk report and give a reason. It reads the report guid from the
 * launching intent, takes a handling type from a radio group and a required remark from a text
 * field, and submits all three through RiskViewModel as a JSON body. The screen closes only when
 * requestStatus reports Success, and any other status leaves it open.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class RiskRejectActivity : BaseActivity() {

    private val viewModel: RiskViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Set in init from the intent extra with a non-null assertion. A launch without a guid extra
     * therefore throws before the submit button is wired.
     */
    private lateinit var guid: String
    /**
     * Defaults to 1, so a submit made without touching the radio group sends Type 1.
     */
    private var handleType = 1

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_reject)
    }

    override fun init() {
        val title: TextView = findViewById(R.id.toolbar_title)
        title.text = "拒绝处理"
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // 初始化
        guid = intent.getStringExtra("guid") !!

        val radio: RadioGroup = findViewById(R.id.result_radio)
        radio.setOnCheckedChangeListener { _, checkedId ->
            handleType = when (checkedId) {
                // Only radio1 maps to 1, and any other checked id maps to 2.
                R.id.radio1 -> 1
                else -> 2
            }
        }

        viewModel.requestStatus.observe(this, Observer {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "提交成功")
                finish()
            }
        })

        val button: Button = findViewById(R.id.bn_submit)
        button .setOnClickListener {
            postHandle()
        }
    }

    private fun postHandle() {
        val text: EditText = findViewById(R.id.text_remark)
        val remark = text .text.toString().trim()
        // The remark is trimmed first, so one of only spaces is refused with a toast and nothing
        // is sent.
        if (remark.isEmpty()) {
            ToastUtils.showShort(this, "拒绝理由不能为空！")
            return
        }

        val input = JsonObject()
        input.addProperty("RiskGuid", guid)
        input.addProperty("Type", handleType)
        input.addProperty("HandleRemark", remark)
        viewModel.postRiskExecute(input)
    }

}
