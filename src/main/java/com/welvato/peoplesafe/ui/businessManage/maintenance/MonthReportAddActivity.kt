/*
 * Collects a maintenance inspection report (service unit, title, responsible person, phone, date
 * and one attached file) and submits it through BusinessViewModel. The "type" extra chooses both
 * the screen labels and whether postMonthReport or postYearReport is called. Picking a file
 * returns through onActivityResult, which starts an upload. The viewModel's fileUrl LiveData then
 * fills the fileUrl field, and save() refuses to post until that field is set. Both the toolbar
 * and system back ask the viewModel to delete whatever fileUrl holds before leaving.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.UriUtils

class MonthReportAddActivity : BaseActivity() {
    /**
     * Zero selects the month labels and postMonthReport; any other value selects the year labels
     * and postYearReport.
     */
    private var type = 0
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Set only by the fileUrl observer; it stays empty until an upload reports a URL.
     */
    private var fileUrl = ""
    override fun bindLayout() {
        setContentView(R.layout.activity_month_report_add)
    }

    override fun init() {
        // A missing extra defaults to 0, so the screen falls back to the month report.
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            findViewById<TextView>(R.id.toolbar_title).text = "月检报告"
            findViewById<TextView>(R.id.maintenance_title).text = "月检标题"
            findViewById<TextView>(R.id.maintenance_time).text = "月检日期"
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "年检报告"
            findViewById<TextView>(R.id.maintenance_title).text = "年检标题"
            findViewById<TextView>(R.id.maintenance_time).text = "年检日期"
        }
        // Leaving without saving discards the uploaded file
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            viewModel.deleteOSSFile(mutableListOf(fileUrl))
            finish()
        }

        viewModel.requestStatus.observe(this, Observer {
            // Type 1 means the upload finished and type 2 means the save finished; other
            // SuccessMulti types do nothing.
            if (it is RequestStatus.SuccessMulti) {
                if (it.type == 1) {
                    LoadingDialogUtils.getInstance().hide()
                    ToastUtils.showShort(this, "上传成功")
                } else if (it.type == 2) {
                    ToastUtils.showShort(this, "保存成功")
                    // Finishing only on save success keeps the form open, with its entries intact,
                    // when the post does not succeed.
                    finish()
                }

            } else {
                // Any non-SuccessMulti status only hides the loading dialog, so no message is
                // shown here.
                LoadingDialogUtils.getInstance().hide()
            }
        })
        viewModel.fileUrl.observe(this, Observer {
            fileUrl = it
            // Only the last path segment is displayed; for example, "a/b/report.pdf" shows
            // "report.pdf".
            val file = fileUrl.split("/")
            findViewById<TextView>(R.id.maintenance_file_value).text =
                file[file.size - 1]
            // Passing zero for every side clears the compound drawables once a file is attached.
            findViewById<TextView>(R.id.maintenance_file_value).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )

        })
        // The field starts at today's date in FORMAT_YMD, and the picker writes the same format,
        // so CheckDate keeps one format.
        findViewById<TextView>(R.id.maintenance_time_value).text =
            DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        findViewById<TextView>(R.id.maintenance_time_value).setOnClickListener { showTimePicker() }
        findViewById<TextView>(R.id.maintenance_file_value).setOnClickListener {
            MediaUtils.toPickFile(this)
        }
        findViewById<Button>(R.id.bn_save).setOnClickListener { save() }
    }

    private fun showTimePicker() {
        TimePickerBuilder(
            this
        ) { date, v ->
            findViewById<TextView>(R.id.maintenance_time_value).text =
                DateUtils.date2Str(date, DateUtils.FORMAT_YMD)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build().show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned intent with data starts an upload, whatever the request or result code. If
        // the Uri yields no file path, the method returns before the dialog appears.
        if (data != null) {
            val fileUri = data.data
            val path = UriUtils.uri2File(fileUri)?.path ?: return
            // The dialog is hidden again by the requestStatus observer, on success or on any other
            // status.
            LoadingDialogUtils.getInstance().show(this, "上传中……")
            viewModel.uploadMaintenanceFile(path)
        }
    }

    private fun save() {
        val unit = findViewById<EditText>(R.id.maintenance_unit_value).text.toString().trim()
        val title = findViewById<EditText>(R.id.maintenance_title_value).text.toString().trim()
        val person = findViewById<EditText>(R.id.maintenance_person_value).text.toString().trim()
        val phone = findViewById<EditText>(R.id.maintenance_phone_value).text.toString().trim()
        val time = findViewById<TextView>(R.id.maintenance_time_value).text.toString().trim()
        // Checks run in field order and stop at the first empty one, so only one toast appears.
        if (unit.isEmpty()) {
            ToastUtils.showShort(this, "维保单位不能为空")
            return
        }
        if (title.isEmpty()) {
            ToastUtils.showShort(this, "${if (type == 0) "月检标题" else "年检标题"}不能为空")
            return
        }
        if (person.isEmpty()) {
            ToastUtils.showShort(this, "负责人不能为空")
            return
        }
        if (phone.isEmpty()) {
            ToastUtils.showShort(this, "联系电话不能为空")
            return
        }
        if (time.isEmpty()) {
            ToastUtils.showShort(this, "${if (type == 0) "月检日期" else "年检日期"}不能为空")
            return
        }
        if (fileUrl.isEmpty()) {
            ToastUtils.showShort(this, "合同附件不能为空")
            return
        }
        // Every value is a trimmed string, and the date is sent as it is displayed.
        val param = JsonObject()
        param.addProperty("ServiceUnit", unit)
        param.addProperty("ReponsibleMan", person)
        param.addProperty("ReponsibleTel", phone)
        param.addProperty("CheckTitle", title)
        param.addProperty("CheckDate", time)
        param.addProperty("FileUrl", fileUrl)
        if (type == 0) {
            viewModel.postMonthReport(param)
        } else {
            viewModel.postYearReport(param)
        }

    }

    override fun onBackPressed() {
        // This is the same cleanup as the toolbar's navigation button, run before the default back
        // handling.
        viewModel.deleteOSSFile(mutableListOf(fileUrl))
        super.onBackPressed()
    }
}
