/*
 * Shows one monthly or yearly inspection report, picked by the "guid" extra. The "type" extra sets
 * the labels and the boolean passed to getMonthOrYearDetail: true for month (0) and false for
 * year. The result comes back through monthOrYearDetail, whose observer fills the fields and wires
 * the attachment link.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.UnitFileActivity
import kotlinx.android.synthetic.main.activity_month_report.*

class MonthOrYearDetailActivity : BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_month_report)
    }

    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun init() {
        toolbar.setNavigationOnClickListener { finish() }
        val guid = intent.getStringExtra("guid")
        // A missing extra defaults to 0, so the screen then shows as a monthly report.
        val type = intent.getIntExtra("type", 0)
        if (type == 0) {
            toolbar_title.text = "月检报告"
            maintenance_title.text = "月检标题"
            maintenance_time.text = "月检日期"
            maintenance_file.text = "月检附件"
            viewModel.getMonthOrYearDetail(guid, true)
        } else {
            toolbar_title.text = "年检报告"
            maintenance_title.text = "年检标题"
            maintenance_time.text = "年检日期"
            maintenance_file.text = "年检附件"
            viewModel.getMonthOrYearDetail(guid, false)
        }

        viewModel.monthOrYearDetail.observe(this, Observer {
            maintenance_unit_value.text = it.serviceUnit
            maintenance_time_value.text = it.checkDate
            maintenance_title_value.text = it.checkTitle
            maintenance_person_value.text = it.reponsibleMan
            maintenance_phone_value.text = it.reponsibleTel
            // The label is joined directly with the file name, with no separator.
            maintenance_file_value.text = (if (type == 0) "月检附件" else "年检附件") + it.fileName
            // The lambda parameter is named _ so that it still refers to the emitted detail. The
            // listener is set again on each emission, so a click always opens the latest file.
            maintenance_file_value.setOnClickListener { _ ->
                startActivity(Intent(this@MonthOrYearDetailActivity, UnitFileActivity::class.java).putExtra("name", if (type == 0) "月检附件" else "年检附件").putExtra("url", it.fileUrl).putExtra("img", it.fileType == 1))
            }
        })
    }
}
