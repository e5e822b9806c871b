/*
 * Shows a monthly (type 0) or yearly (other type) maintenance report. init reads the type extra,
 * sets the matching labels and asks BusinessViewModel for that report, and either result arrives
 * through monthReport. A null result means there is no report, so the add icon appears only if the
 * user's authority for that type allows adding; the icon opens MonthReportAddActivity with the
 * same type. A non-null report fills the fields, and its attachment opens in UnitFileActivity.
 * onResume requests the report again so later visits show current data.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.UnitFileActivity
import kotlinx.android.synthetic.main.activity_month_report.*

/**
 * 月检详情/年检详情
 */
class MonthReportActivity : BaseActivity() {

    private val viewModel: BusinessViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    // 0 selects the monthly report and any other value selects the yearly one; a missing extra
    // defaults to 0.
    private var type: Int = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_month_report)
    }

    override fun init() {
        type = intent.getIntExtra("type", 0)

        if (type == 0) {
            toolbar_title.text = "月检报告"
            maintenance_title.text = "月检标题"
            maintenance_time.text = "月检日期"
            maintenance_file.text = "月检附件"
            viewModel.getMonthReport()
        } else {
            toolbar_title.text = "年检报告"
            maintenance_title.text = "年检标题"
            maintenance_time.text = "年检日期"
            maintenance_file.text = "年检附件"
            viewModel.getYearReport()
        }

        toolbar.setNavigationOnClickListener { finish() }

        // Both getMonthReport and getYearReport deliver here, so type alone decides which
        // authority code and label prefix apply.
        viewModel.monthReport.observe(this, Observer {
            if (it == null) {
                if (type == 0) {
                    // Type 0 checks authority "6-3-2" and type 1 checks "6-3-3"; a null authority
                    // or add == false leaves the icon image unset.
                    val auth = AuthorityObject.getOperate("6-3-2")
                    auth?.let {
                        if (auth.add)
                            toolbar_right_icon.setImageResource(R.mipmap.inspection_point_management_adding)
                    }
                }

                if (type == 1) {
                    val auth = AuthorityObject.getOperate("6-3-3")
                    auth?.let {
                        if (auth.add)
                            toolbar_right_icon.setImageResource(R.mipmap.inspection_point_management_adding)
                    }
                }

            } else {
                maintenance_unit_value.text = it.serviceUnit
                maintenance_time_value.text = it.checkDate
                maintenance_title_value.text = it.checkTitle
                maintenance_person_value.text = it.reponsibleMan
                maintenance_phone_value.text = it.reponsibleTel
                maintenance_file_value.text =
                    if (type == 0) "月检附件${it.fileName}" else "年检附件${it.fileName}"
                // The outer it is the report, captured so a click sends that report's fileUrl; img
                // is true only when fileType equals 1.
                maintenance_file_value.setOnClickListener { _ ->
                    startActivity(
                        Intent(this@MonthReportActivity, UnitFileActivity::class.java)
                            .putExtra("name", if (type == 0) "月检附件" else "年检附件")
                            .putExtra("url", it.fileUrl)
                            .putExtra("img", it.fileType == 1)
                    )
                }

            }
        })

        toolbar_right_icon.setOnClickListener {
            startActivity(
                Intent(this, MonthReportAddActivity::class.java)
                    .putExtra("type", type)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // init has already requested the report, so this reload runs only when isFirst() is false,
        // letting a return to this screen fetch fresh data.
        if (!isFirst()) {
            if (type == 0)
                viewModel.getMonthReport()
            else
                viewModel.getYearReport()
        }
    }


}
