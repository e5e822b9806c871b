/*
 * Adds a video camera from its serial number, verification code and name. Person accounts send
 * these three fields through postVideo. Unit accounts also load buildings with their floors and
 * the use types, must pick a building, and send building, floor and use type guids through
 * postVideoUnit. The screen closes once requestStatus reports success.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

/**
 * 新增视频监控: 个人用户 postVideo, 单位用户另选建筑楼层和使用属性后 postVideoUnit
 */
class VideoAddActivity : BaseActivity() {

    private val viewModel by viewModels<VideoViewModel> { Injection.provideViewModelFactory(this) }
    private var isUnit = false
    private var buildGuid = ""
    private var floorGuid = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_video_add)
    }

    override fun init() {
        find<TextView>(R.id.toolbar_title).text = "新增视频"
        find<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        isUnit = !UserSP(this).isPerson()
        if (isUnit) {//单位
            viewModel.getBuildAndFloor()
            viewModel.getUseType()
        } else find<View>(R.id.group_unit).visibility = View.GONE

        viewModel.useTypeNow.observe(this) { find<TextView>(R.id.value_use).text = it.statusText }
        find<TextView>(R.id.value_use).setOnClickListener {
            // The chosen position indexes viewModel.useType, so useDialog must list use types in
            // the same order.
            SingleSelectDialog(this, viewModel.useDialog).setOnSingleSelectListener { dialog, item ->
                viewModel.useTypeNow.value = viewModel.useType[item.position]
                dialog.dismiss()
            }.show()
        }
        find<TextView>(R.id.value_floor).setOnClickListener { showBuildDialog() }
        find<Button>(R.id.bn_save).setOnClickListener { save() }
        // Only Success reacts here; other statuses leave the screen open.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        }
    }

    private fun showBuildDialog() {
        // With no buildings the picker would have nothing to show, so a toast asks for them to be
        // entered first.
        if (viewModel.build.size == 0) {
            ToastUtils.showShort(this, "请提前在后台录入建筑、楼层信息！")
            return
        }
        // options1 is the building index and options2 the floor index within floor[options1].
        // floorGuid is reset on every pick, so a building without floors leaves it empty: picking
        // building "A" with no floors gives the label "A " and an empty floor.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, _, _ ->
            buildGuid = viewModel.build[options1].buildGuid
            var floorName = ""
            floorGuid = ""
            if (viewModel.floor[options1].isNotEmpty()) {
                floorGuid = viewModel.floor[options1][options2].floorGuid!!
                floorName = viewModel.floor[options1][options2].floorName!!
            }
            find<TextView>(R.id.value_floor).text = "${viewModel.build[options1].buildName} $floorName"
        })
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .build<BuildAndFloor>()
        // Linked mode: the second wheel shows floor[i] for the building at index i.
        pvOptions.setPicker(viewModel.build, viewModel.floor)
        pvOptions.show()
    }

    private fun save() {
        val serial = find<EditText>(R.id.value_no).text.toString().trim()
        val code = find<EditText>(R.id.value_code).text.toString().trim()
        val name = find<EditText>(R.id.value_name).text.toString().trim()
        // Checks run in order and only the first failure is shown; floor and use type are
        // optional, and a missing use type is sent as an empty string.
        when {
            serial.isEmpty() -> ToastUtils.showShort(this, "设备序列号不能为空")
            code.isEmpty() -> ToastUtils.showShort(this, "设备验证码不能为空")
            name.isEmpty() -> ToastUtils.showShort(this, "设备名称不能为空")
            isUnit && buildGuid.isEmpty() -> ToastUtils.showShort(this, "建筑楼层不能为空")
            else -> {
                val json = JsonObject().apply {
                    addProperty("VideoSerialNum", serial)
                    addProperty("VideoPassword", code)
                    addProperty("ChannelName", name)
                }
                if (isUnit) {
                    json.addProperty("BuildGuid", buildGuid)
                    json.addProperty("FloorGuid", floorGuid)
                    json.addProperty("UseTypeGuid", viewModel.useTypeNow.value?.dictGuid ?: "")
                    viewModel.postVideoUnit(json)
                } else viewModel.postVideo(json)
            }
        }
    }
}
