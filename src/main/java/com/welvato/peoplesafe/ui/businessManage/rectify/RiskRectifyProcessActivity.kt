/*
 * Shows a risk rectification record fetched by its guid, lets the user pick an executor in
 * SingleExecutorActivity and enter a remark, then submits both through BusinessViewModel. The
 * detail arrives through riskRectifyDetail, which binds the layout and wires the save button. The
 * chosen executor sits in a field filled by onActivityResult. A requestStatus emission then closes
 * the screen.
 */
package com.welvato.peoplesafe.ui.businessManage.rectify

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityRiskRectifyProcessBinding
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.common.SingleExecutorActivity
import com.welvato.peoplesafe.utils.ToastUtils

class RiskRectifyProcessActivity : BaseActivity() {

    lateinit var binding: ActivityRiskRectifyProcessBinding

    /**
     * The ViewModel is built by the factory from Injection, so it lives as long as this activity's
     * ViewModel store.
     */
    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(this)
    }

    /**
     * Stays null until a result comes back from the executor picker, and save refuses to submit
     * while it is null.
     */
    private var executor: Executor? = null

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_rectify_process)
        binding.lifecycleOwner = this
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "隐患整改"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // The caller must pass "guid"; without it the !! throws before any request is made.
        val guid = intent.getStringExtra("guid")!!
        viewModel.getRiskRectifyDetail(guid)
        // The click listener is reset on each emission, so save always sends the most recently
        // delivered detail.
        viewModel.riskRectifyDetail.observe(this) { detail ->
            binding.bean = detail
            findViewById<Button>(R.id.bn_save).setOnClickListener {
                save(detail)
            }
        }
        // Any value posted here shows the toast and finishes, whatever the value holds.
        viewModel.requestStatus.observe(this) {
            ToastUtils.showShort(this, "保存成功")
            finish()
        }

        findViewById<TextView>(R.id.value_person2).setOnClickListener {
            startActivityForResult(
                Intent(this@RiskRectifyProcessActivity, SingleExecutorActivity::class.java),
                2167)
        }

    }

    private fun save(detail: RiskRectifyDetail) {
        val tvRemark = findViewById<EditText>(R.id.value_remark2)
        val remark = tvRemark.text.toString().trim()
        // The executor is checked before the remark, so with both missing only the executor
        // message shows.
        if (null == executor) {
            ToastUtils.showShort(this@RiskRectifyProcessActivity, "请选择实施者")
            return
        }
        if (remark.isEmpty()) {
            ToastUtils.showShort(this@RiskRectifyProcessActivity, "处理意见不能为空")
            return
        }
        val bo = JsonObject()
        bo.addProperty("FireHazardGuid", detail.fireHazardGuid)
        bo.addProperty("ApprovalText", remark)
        bo.addProperty("StaffGuid", executor?.guid)
        viewModel.putRiskRectifyProcess(bo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither request nor result code is checked; any returned intent replaces the executor,
        // and a missing "bean" extra sets it back to null and blanks the name.
        data?.let {
            executor = it.getParcelableExtra<Executor>("bean")
            val name = findViewById<TextView>(R.id.value_person2)
            name.text = executor?.staffName
        }
    }
}
