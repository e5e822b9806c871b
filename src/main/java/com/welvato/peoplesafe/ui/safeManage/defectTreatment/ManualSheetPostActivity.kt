/*
 * Collects a handling conclusion for one sheet and posts it through SheetViewModel. init reads the
 * "guid" extra and subscribes to requestStatus. submit checks the remark text, wraps it with the
 * guid in a JSON object and calls postManualSheet. Any value that then arrives on requestStatus
 * shows a success toast and closes the screen.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class ManualSheetPostActivity : BaseActivity() {
    private val viewModel: SheetViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var guid: String

    override fun bindLayout() {
        setContentView(R.layout.activity_manual_sheet_post)
    }

    override fun init() {
        val view = findViewById<TextView>(R.id.toolbar_title)
        view.text = "处理"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        guid = intent.getStringExtra("guid")!!
        // Any emitted value is taken as success, since its content is not inspected.
        viewModel.requestStatus.observe(this) {
            ToastUtils.showShort(this, "提交成功")
            finish()
        }

        findViewById<Button>(R.id.bn_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        val result = findViewById<EditText>(R.id.text_remark).text.toString().trim()
        // Because the text is trimmed first, input made only of spaces is rejected as well.
        if (result.isEmpty()) {
            ToastUtils.showShort(this, "处理结论不能为空！")
            return
        }
        val json = JsonObject()
        json.addProperty("HandleVerdict", result)
        json.addProperty("SheetGuid", guid)
        viewModel.postManualSheet(json)
    }
}
