/*
 * Lets the user type a hazard question and submit it as a new rectification record through
 * BusinessViewModel. The screen closes once the view model emits a request status.
 */
package com.welvato.peoplesafe.ui.businessManage.rectify

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class RiskRectifyAddActivity : BaseActivity() {
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }
    override fun bindLayout() = setContentView(R.layout.activity_risk_rectify_add)

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).setText("隐患整改")
        // Any emission of requestStatus is treated as success: its value is not checked before the
        // toast and finish.
        viewModel.requestStatus.observe(this) {
            ToastUtils.showShort(this, "保存成功")
            finish()
        }
        findViewById<Button>(R.id.bn_save).setOnClickListener { save() }
    }

    private fun save() {
        val value: String =
            findViewById<EditText>(R.id.value).text.toString().trim()
        // Blank or whitespace-only input is rejected with a toast, and nothing is sent.
        if (value.isEmpty()) {
            ToastUtils.showShort(this, "隐患问题不能为空！")
            return
        }
        // The request body carries a single QuestTitle field holding the trimmed text.
        val body: JsonObject = JsonObject()
        body.addProperty("QuestTitle", value)
        viewModel.postRiskRectify(body)
    }
}
