/*
 * Shows a form for binding a scanned user as staff and submits it. init passes the intent's
 * "result" string to UserViewModel.getUserScan, and each userScan emission fills phone, sex and
 * name and wires three single-select dialogs for type, role and department. A pick writes its
 * label into a TextView and its guid into a field. save reads both the labels and those fields to
 * build a JsonObject for postUserBind. Any requestStatus emission then closes the activity.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

class UserAddActivity : BaseActivity(){

    private val viewModel by viewModels<UserViewModel> { Injection.provideViewModelFactory(this) }

    /**
     * These guids stay empty until the matching dialog pick, and save posts whatever they hold at
     * that moment.
     */
    private var typeGuid = ""
    private var roleGuid = ""
    private var departmentGuid = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_user_add)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "绑定新雇员"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        val guid = intent.getStringExtra("result")
        viewModel.getUserScan(guid)
        viewModel.userScan.observe(this){ scan ->
            findViewById<TextView>(R.id.value_phone).text = scan.staffPhone
            findViewById<TextView>(R.id.value_sex).text = scan.getSex()
            findViewById<EditText>(R.id.value_name).setText(scan.staffName)
            // Each DialogSelect gets its list index as position, so item.position indexes straight
            // back into staffTypeList to fetch the name and guid.
            val typeList = scan.staffTypeList.mapIndexed { index, type ->
                DialogSelect(false, index, type.staffType)
            }
            // Listeners are set inside the observer, so a later emission replaces them with ones
            // bound to the newer scan's lists.
            findViewById<TextView>(R.id.value_type).setOnClickListener {
                SingleSelectDialog(this, typeList)
                    .setOnSingleSelectListener{ dialog, item ->
                        findViewById<TextView>(R.id.value_type).text = scan.staffTypeList[item.position].staffType
                        typeGuid = scan.staffTypeList[item.position].guid
                        dialog.dismiss()
                    }
                    .show()
            }
            val roleList = scan.staffRoleList.mapIndexed { index, role ->
                DialogSelect(false, index, role.role)
            }
            findViewById<TextView>(R.id.value_role).setOnClickListener {
                SingleSelectDialog(this, roleList)
                    .setOnSingleSelectListener{ dialog, item ->
                        findViewById<TextView>(R.id.value_role).text = scan.staffRoleList[item.position].role
                        roleGuid = scan.staffRoleList[item.position].guid
                        dialog.dismiss()
                    }
                    .show()
            }
            val departmentList = scan.departmentList.mapIndexed { index, department ->
                DialogSelect(false, index, department.departName)
            }
            findViewById<TextView>(R.id.value_department).setOnClickListener {
                SingleSelectDialog(this, departmentList)
                    .setOnSingleSelectListener{ dialog, item ->
                        findViewById<TextView>(R.id.value_department).text = scan.departmentList[item.position].departName
                        departmentGuid = scan.departmentList[item.position].departGuid
                        dialog.dismiss()
                    }
                    .show()
            }
            // The appUserGuid comes from the current scan, so saving is only possible after
            // userScan has emitted once.
            findViewById<Button>(R.id.bn_save).setOnClickListener {
                save(scan.appUserGuid)
            }
        }

        // Only Success shows a toast, but finish runs for every status, so a failure also closes
        // the screen with no message.
        viewModel.requestStatus.observe(this){
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "提交成功")
            }
            finish()
        }
    }

    fun save(appUserGuid: String) {
        val name = findViewById<EditText>(R.id.value_name).text.toString().trim()
        // Type and role are checked through the displayed text, which only a dialog pick sets, not
        // through typeGuid or roleGuid.
        val type = findViewById<TextView>(R.id.value_type).text.toString().trim()
        val role = findViewById<TextView>(R.id.value_role).text.toString().trim()

        if(name.isEmpty()){
            ToastUtils.showShort(this, "姓名不能为空")
            return
        }
        if(type.isEmpty()){
            ToastUtils.showShort(this, "请选择职员类型")
            return
        }
        if(role.isEmpty()){
            ToastUtils.showShort(this, "请选择职员角色")
            return
        }
        // Department is not validated, so DepartGuid and DepartName can be posted as empty
        // strings.
        val data = JsonObject().apply {
            addProperty("AppUserGuid", appUserGuid)
            addProperty("StaffPhone", findViewById<TextView>(R.id.value_phone).text.toString())
            addProperty("StaffSex", findViewById<TextView>(R.id.value_sex).text.toString())
            addProperty("StaffName", name)
            addProperty("StaffTypeGuid", typeGuid)
            addProperty("StaffRoleGuid", roleGuid)
            addProperty("Role", role)
            addProperty("DepartGuid", departmentGuid)
            addProperty("DepartName", findViewById<TextView>(R.id.value_department).text.toString())
        }
        viewModel.postUserBind(data)
    }
}
