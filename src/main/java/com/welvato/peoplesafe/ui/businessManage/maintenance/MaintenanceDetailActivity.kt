/*
 * Shows one maintenance record's details and lets the user open any of its four attached files. On
 * init it wires the toolbar, reads the "guid" extra and asks the shared view model to load the
 * detail. It then observes maintenanceDetail. Each emission fills the text fields and rebinds four
 * click handlers. Each handler launches UnitFileActivity with a label, a URL, an admin flag and an
 * image flag taken from that detail.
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

import kotlinx.android.synthetic.main.activity_maintenance.*

class MaintenanceDetailActivity : BaseActivity() {

    // Built lazily by the Injection factory, so the view model is only created when init first
    // reads it.
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_maintenance)
    }

    override fun init() {
        toolbar_title.text = "维保合同"
        toolbar.setNavigationOnClickListener { finish() }

        // getStringExtra yields null when no "guid" extra was passed, and that null is handed on
        // to getMaintenanceDetail unchanged.
        val guid = intent.getStringExtra("guid")
        // The load starts before the observer is attached; LiveData hands a new observer its
        // latest value, so a quick result is still shown.
        viewModel.getMaintenanceDetail(guid)
        viewModel.maintenanceDetail.observe(this, Observer { detail ->
            maintenance_unit_value.text = detail.serviceUnit
            maintenance_time_value.text = detail.time
            maintenance_person_value.text = detail.reponsibleMan
            maintenance_phone_value.text = detail.reponsibleTel
            maintenance_file_value.text = detail.fileName
            // Each emission replaces these listeners, so a tap always uses the newest detail.
            maintenance_file_value.setOnClickListener {
                // "admin" is true only when getOperate("6-3-1") returns an object whose add is
                // true; a null result falls back to false. "img" is true only for fileType 1, so a
                // type of 2 sends false.
                startActivity(Intent(this, UnitFileActivity::class.java)
                    .putExtra("name", "合同附件")
                    .putExtra("url", detail.fileUrl)
                    .putExtra("admin", AuthorityObject.getOperate("6-3-1")?.add?:false)
                    .putExtra("type", "合同附件")
                    .putExtra("img", detail.fileType == 1))
            }
            maintenance_file2_value.text = detail.fileName2
            // Same extras as the first file, but with the qualification URL and its type.
            maintenance_file2_value.setOnClickListener {
                startActivity(Intent(this, UnitFileActivity::class.java)
                    .putExtra("name", "维保资质")
                    .putExtra("url", detail.maintenQualification)
                    .putExtra("admin", AuthorityObject.getOperate("6-3-1")?.add?:false)
                    .putExtra("type", "维保资质")
                    .putExtra("img", detail.maintenQualificationType == 1))
            }
            maintenance_file3_value.text = detail.fileName3
            // Same extras again, with the business licence URL and its type.
            maintenance_file3_value.setOnClickListener {
                startActivity(Intent(this, UnitFileActivity::class.java)
                    .putExtra("name", "营业执照")
                    .putExtra("url", detail.businessLicense)
                    .putExtra("admin", AuthorityObject.getOperate("6-3-1")?.add?:false)
                    .putExtra("type", "营业执照")
                    .putExtra("img", detail.businessLicenseType == 1))
            }
            maintenance_file4_value.text = detail.fileName4
            // Same extras again, with the certificate URL and its type.
            maintenance_file4_value.setOnClickListener {
                startActivity(Intent(this, UnitFileActivity::class.java)
                    .putExtra("name", "资格证书")
                    .putExtra("url", detail.empCertificate)
                    .putExtra("admin", AuthorityObject.getOperate("6-3-1")?.add?:false)
                    .putExtra("type", "资格证书")
                    .putExtra("img", detail.empCertificateType == 1))
            }
        })

    }


}
