/*
 * Shows the maintenance contract. init asks BusinessViewModel for it and renders whatever the
 * maintenance LiveData emits. A null value means there is no contract, and the toolbar's right
 * icon then gets the add image if the user holds the add right. Otherwise the text fields are
 * filled, and four file rows each open UnitFileActivity for one attachment. Tapping the right icon
 * always opens MaintenanceAddActivity.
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

class MaintenanceActivity : BaseActivity(){

    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
       // No data binding is used here, because views are reached through the synthetic imports,
       // and these need this content view to be set before init touches them.
       setContentView(R.layout.activity_maintenance)
    }

    override fun init() {
        toolbar_title.text = "维保合同"
        toolbar.setNavigationOnClickListener { finish() }

        // The request fires before the observer is added. LiveData hands its latest value to a
        // newly active observer, so a result that arrives first is still rendered.
        viewModel.getMaintenanceInfo()
        viewModel.maintenance.observe(this, Observer {
            if (it == null){
                // getOperate may return null. The safe call together with == true treats a missing
                // entry, or a null add flag, as no permission, and the icon is left unchanged.
                if (AuthorityObject.getOperate("6-3-1")?.add == true){
                    toolbar_right_icon.setImageResource(R.mipmap.inspection_point_management_adding)
                }
            }else{
                maintenance_unit_value.text = it.serviceUnit
                maintenance_time_value.text = it.time
                maintenance_person_value.text = it.reponsibleMan
                maintenance_phone_value.text = it.reponsibleTel
                maintenance_file_value.text = it.fileName
                // The listener names its parameter i, so it inside the lambda still means the
                // emitted maintenance record. Its fileUrl and fileType are read when tapped, and
                // img is true only when fileType equals 1; any other value gives false.
                maintenance_file_value.setOnClickListener {i ->
                    startActivity(
                        Intent(this,UnitFileActivity::class.java)
                            .putExtra("name","合同附件")
                            .putExtra("url",it.fileUrl)
                            .putExtra("admin",true)
                            .putExtra("type","合同附件")
                            .putExtra("img",it.fileType == 1)
                    )
                }
                maintenance_file2_value.text = it.fileName2
                // This row follows the same pattern as the contract row, pairing one URL with its
                // own type field, and its name and type extras carry the same label. The next two
                // rows repeat it for the license and the certificate.
                maintenance_file2_value.setOnClickListener { i ->
                    startActivity(
                        Intent(this,UnitFileActivity::class.java)
                            .putExtra("name","维保资质")
                            .putExtra("url",it.maintenQualification)
                            .putExtra("admin",true)
                            .putExtra("type","维保资质")
                            .putExtra("img",it.maintenQualificationType == 1)
                    )
                }
                maintenance_file3_value.text = it.fileName3
                maintenance_file3_value.setOnClickListener { i ->
                    startActivity(
                        Intent(this,UnitFileActivity::class.java)
                            .putExtra("name","营业执照")
                            .putExtra("url",it.businessLicense)
                            .putExtra("admin",true)
                            .putExtra("type","营业执照")
                            .putExtra("img",it.businessLicenseType == 1)
                    )
                }
                maintenance_file4_value.text = it.fileName4
                maintenance_file4_value.setOnClickListener { i ->
                    startActivity(
                        Intent(this,UnitFileActivity::class.java)
                            .putExtra("name","资格证书")
                            .putExtra("url",it.empCertificate)
                            .putExtra("admin",true)
                            .putExtra("type","资格证书")
                            .putExtra("img",it.empCertificateType == 1)
                    )
                }
            }
        })

        // Set once, outside the observer, so the tap works whether or not a contract loaded and
        // whether or not the add image was applied.
        toolbar_right_icon.setOnClickListener {
            startActivity(
                MaintenanceAddActivity::class.java
            )
        }

    }
}
