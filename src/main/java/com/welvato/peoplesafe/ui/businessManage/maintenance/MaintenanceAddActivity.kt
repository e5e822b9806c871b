/*
 * Shows a form for adding a maintenance contract: the maintenance unit, responsible person, phone,
 * start and end dates, and four required file attachments. Tapping a file field records which slot
 * it is in `fileType` and opens a file picker. `onActivityResult` turns the chosen Uri into a file
 * and asks `BusinessViewModel` to upload it. The view model's `fileUrl` LiveData then returns the
 * uploaded URL, which fills the slot that `fileType` selects. Saving posts all fields as JSON, and
 * `requestStatus` type 2 closes the screen. Leaving through the toolbar or the back key asks the
 * view model to delete all four URL slots.
 */
package com.welvato.peoplesafe.ui.businessManage.maintenance

import android.annotation.SuppressLint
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

/**
 * 新增维保合同
 */
@Suppress("DEPRECATION")
class MaintenanceAddActivity : BaseActivity() {

    /**
     * One view model, built by the factory from `Injection`, handles the uploads, the final post
     * and the file deletion.
     */
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    /**
     * Slot (0 to 3) that the next uploaded URL fills; `toUpload` sets it before the picker opens,
     * and any value other than 0, 1 or 2 goes to the fourth slot.
     */
    private var fileType = 0

    /**
     * URL slots 1 to 4 are sent under the keys FileUrl, MaintenQualification, BusinessLicense and
     * EmpCertificate; an empty string means nothing is uploaded yet, and `save` refuses to post.
     */
    private var fileUrl = ""

    private var fileUrl2 = ""

    private var fileUrl3 = ""

    private var fileUrl4 = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_maintenance_add)
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "维保合同"
        // Navigation-up does the same cleanup as `onBackPressed`, then finishes.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            viewModel.deleteOSSFile(mutableListOf(fileUrl, fileUrl2, fileUrl3, fileUrl4))
            finish()
        }
        // `SuccessMulti` type 1 marks a finished upload and hides the loading dialog; type 2 marks
        // a finished save and closes the screen; any other status only hides the dialog.
        viewModel.requestStatus.observe(this, Observer {
            if (it is RequestStatus.SuccessMulti) {
                if (it.type == 1) {
                    LoadingDialogUtils.getInstance().hide()
                    ToastUtils.showShort(this, "上传成功")
                } else if (it.type == 2) {
                    ToastUtils.showShort(this, "保存成功")
                    finish()
                }
            } else {
                LoadingDialogUtils.getInstance().hide()

            }
        })
        // The slot is chosen by `fileType` when the URL arrives, not when the upload started.
        viewModel.fileUrl.observe(this, Observer {
            if (fileType == 0) {
                fileUrl = it
                val fileArray = it.split("/")
                // The field shows only the text after the last slash, so ".../docs/contract.pdf"
                // shows "contract.pdf"; the next line clears the field's icons.
                findViewById<TextView>(R.id.maintenance_file_value).text = fileArray[fileArray.size - 1]
                findViewById<TextView>(R.id.maintenance_file_value).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else if (fileType == 1) {
                fileUrl2 = it
                val fileArray = it.split("/")
                findViewById<TextView>(R.id.maintenance_file2_value).text = fileArray[fileArray.size - 1]
                findViewById<TextView>(R.id.maintenance_file2_value).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else if (fileType == 2) {
                fileUrl3 = it
                val fileArray = it.split("/")
                findViewById<TextView>(R.id.maintenance_file3_value).text = fileArray[fileArray.size - 1]
                findViewById<TextView>(R.id.maintenance_file3_value).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                fileUrl4 = it
                val fileArray = it.split("/")
                findViewById<TextView>(R.id.maintenance_file4_value).text = fileArray[fileArray.size - 1]
                findViewById<TextView>(R.id.maintenance_file4_value).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        })

        // Both dates start as today in `FORMAT_YMD`, so the empty-date checks in `save` pass
        // unless a field is cleared some other way.
        findViewById<TextView>(R.id.maintenance_start_value).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        findViewById<TextView>(R.id.maintenance_end_value).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)

        findViewById<TextView>(R.id.maintenance_start_value).setOnClickListener {
            showTimePicker(it as TextView)
        }
        findViewById<TextView>(R.id.maintenance_end_value).setOnClickListener {
            showTimePicker(it as TextView)
        }
        findViewById<TextView>(R.id.maintenance_file_value).setOnClickListener {
            toUpload(0)
        }
        findViewById<TextView>(R.id.maintenance_file2_value).setOnClickListener {
            toUpload(1)
        }
        findViewById<TextView>(R.id.maintenance_file3_value).setOnClickListener {
            toUpload(2)
        }
        findViewById<TextView>(R.id.maintenance_file4_value).setOnClickListener {
            toUpload(3)
        }

        findViewById<Button>(R.id.bn_save).setOnClickListener {
            save()
        }

    }

    /**
     * Opens a date-picker dialog showing year, month and day only (the first three flags in
     * `setType` are true), and writes the chosen date back into the tapped view in the same
     * format.
     */
    private fun showTimePicker(v: TextView) {
        TimePickerBuilder(
            this
        ) { date, _ ->
            v.text = DateUtils.date2Str(date, DateUtils.FORMAT_YMD)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build().show()
    }

    private fun toUpload(type: Int) {
        // The picker result does not say which field opened it, so the slot must be stored here
        // first.
        fileType = type
        MediaUtils.toPickFile(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned intent whose data resolves to a file starts an upload; the loading dialog
        // stays up until requestStatus reports.
        if (data != null) {
            // If the Uri cannot be turned into a file, the method returns before the loading
            // dialog is shown.
            val file = UriUtils.uri2File(data.data) ?: return
            val name = file.path
            LoadingDialogUtils.getInstance().show(this, "上传中……")
            // The upload takes the local file path; its URL comes back through the `fileUrl`
            // observer.
            viewModel.uploadMaintenanceFile(name)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun save() {
        val unit = findViewById<EditText>(R.id.maintenance_unit_value).text.toString().trim()
        val person = findViewById<EditText>(R.id.maintenance_person_value).text.toString().trim()
        val phone = findViewById<EditText>(R.id.maintenance_phone_value).text.toString().trim()
        val start = findViewById<TextView>(R.id.maintenance_start_value).text.toString().trim()
        val end = findViewById<TextView>(R.id.maintenance_end_value).text.toString().trim()

        if (unit.isEmpty()) {
            ToastUtils.showShort(this, "维保单位不能为空")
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

        if (start.isEmpty()) {
            ToastUtils.showShort(this, "起始日期不能为空")
            return
        }

        if (end.isEmpty()) {
            ToastUtils.showShort(this, "结束日期不能为空")
            return
        }

        if (fileUrl.isEmpty()) {
            ToastUtils.showShort(this, "合同附件不能为空")
            return
        }
        if (fileUrl2.isEmpty()) {
            ToastUtils.showShort(this, "维保资质附件不能为空")
            return
        }
        if (fileUrl3.isEmpty()) {
            ToastUtils.showShort(this, "营业执照附件不能为空")
            return
        }
        if (fileUrl4.isEmpty()) {
            ToastUtils.showShort(this, "资格证书附件不能为空")
            return
        }

        // The key strings are sent exactly as written, including their spelling.
        val jsonObject = JsonObject()
        jsonObject.addProperty("ServiceUnit", unit)
        jsonObject.addProperty("ReponsibleMan", person)
        jsonObject.addProperty("ReponsibleTel", phone)
        jsonObject.addProperty("StartDate", start)
        jsonObject.addProperty("ExpireDate", end)
        jsonObject.addProperty("FileUrl", fileUrl)
        jsonObject.addProperty("MaintenQualification", fileUrl2)
        jsonObject.addProperty("BusinessLicense", fileUrl3)
        jsonObject.addProperty("EmpCertificate", fileUrl4)
        // No loading dialog is shown; success comes back as `requestStatus` type 2, which finishes
        // the activity.
        viewModel.postMaintenance(jsonObject)
    }

    override fun onBackPressed() {
        // The deletion is requested before `super.onBackPressed()` so that it still starts while
        // the activity is closing.
        viewModel.deleteOSSFile(mutableListOf(fileUrl, fileUrl2, fileUrl3, fileUrl4))
        super.onBackPressed()
    }
}
