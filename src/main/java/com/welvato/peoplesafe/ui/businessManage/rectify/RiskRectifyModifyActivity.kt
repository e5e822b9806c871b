/*
 * Lets the user enter a rectification result for the hazard record named by the "guid" intent
 * extra and submit it. init fetches the record. Each detail that arrives is bound to the layout,
 * and the save button is rewired so save receives that detail. save checks the trimmed remark text
 * and, when it is non-empty, sends a JSON body through BusinessViewModel. The next requestStatus
 * emission then shows a toast and closes the screen.
 */
package com.welvato.peoplesafe.ui.businessManage.rectify

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityRiskRectifyModifyBinding
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class RiskRectifyModifyActivity : BaseActivity() {
    lateinit var binding: ActivityRiskRectifyModifyBinding
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_rectify_modify)
        binding.lifecycleOwner = this
    }

    override fun init() {
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = "隐患整改"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        val guid = intent.getStringExtra("guid")!!
        viewModel.getRiskRectifyDetail(guid)

        viewModel.riskRectifyDetail.observe(this, Observer {
            binding.bean = it
            // The listener is attached only here, so taps before the detail loads have no effect.
            // Each new emission replaces it with one that captures the latest bean.
            findViewById<Button>(R.id.bn_save).setOnClickListener { _ ->
                save(it)
            }
        })

        viewModel.requestStatus.observe(this, Observer {
            ToastUtils.showShort(this, "保存成功")
            finish()
        })
    }

    fun save(bean: RiskRectifyDetail) {
        val value = findViewById<EditText>(R.id.value_remark3)
        val text = value.text.toString().trim()
        // A whitespace-only entry such as "  " trims to "" and leaves valid false, so only the
        // toast appears and no request is sent.
        var valid = true
        if (text.isEmpty()) {
            valid = false
            ToastUtils.showShort(this, "整改结果不能为空")
        }

        if (valid) {
            // FireHazardGuid and ReformlGuid come from the loaded detail, and ReformText comes
            // from the trimmed input.
            val json = JsonObject()
            json.addProperty("FireHazardGuid", bean.fireHazardGuid)
            json.addProperty("ReformlGuid", bean.reformlGuid)
            json.addProperty("ReformText", text)
            viewModel.putRiskRectifyModify(json)
        }
    }
}
