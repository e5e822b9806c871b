/*
 * Screen for rejecting a hazard report with a written reason. The report guid comes from the
 * "guid" extra. The submit button posts it with the trimmed reason through
 * RiskViewModel.postRiskAudit, and the screen closes once the view model reports SuccessMulti.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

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

/**
 * Verification not passed: the reason is sent as the audit remark with Type 0 (agreeing, in
 * RiskDetailActivity, sends Type 1 with an empty remark).
 */
class RiskAuditActivity : BaseActivity() {

    private val viewModel: RiskViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var guid: String

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_audit)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "审核意见"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The "guid" extra is required; without it the !! throws and the screen fails to start.
        guid = intent.getStringExtra("guid")!!
        // postRiskAudit reports SuccessMulti(3); the screen closes on it.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.SuccessMulti) {
                ToastUtils.showShort(this, "提交成功")
                finish()
            }
        }
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            // The text is trimmed first, so a reason of only spaces counts as empty and is
            // refused.
            val remark = findViewById<EditText>(R.id.text_remark).text.toString().trim()
            if (remark.isEmpty()) {
                ToastUtils.showShort(this, "不通过理由不能为空！")
                return@setOnClickListener
            }
            val json = JsonObject()
            json.addProperty("RiskGuid", guid)
            json.addProperty("Type", 0)
            json.addProperty("HandleRemark", remark)
            // The screen stays open after this until the status observer sees SuccessMulti; other
            // statuses leave it open.
            viewModel.postRiskAudit(json)
        }
    }
}
