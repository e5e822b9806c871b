/*
 * Registers a new standalone device or edits an existing one, chosen by the "type" intent extra,
 * where 0 means add. init decides which field groups show by whether the user is a unit or a
 * person. It then asks the view model for operators or for the device detail, and observes its
 * LiveData: detail data fills the form through initDate2, while request results wire the controls
 * through initDate or close the screen. Building, floor, region and operator choices are held in
 * private fields filled by the pickers, the location callback or the loaded detail. save or save2
 * checks the form and posts those fields as a JsonObject, and the inner adapter lists related app
 * users and sends unbind requests for deviceGuid.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemAloneDevicePersonBinding
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit
import com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit.RelateAppUser
import com.welvato.peoplesafe.model.bean.device.Operator
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils

class AloneDeviceAddActivity : BaseActivity(), AMapLocationListener {

    /**
     * Created through the factory from Injection; its build, floor and operatorList lists back the
     * pickers below.
     */
    private val viewModel: AloneDeviceViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Building and floor selection sent as BuildGuid and FloorGuid, set by the building picker or
     * from the loaded detail and empty until one of them runs; the two names only feed the
     * value_floor label.
     */
    private var buildGuid = ""
    private var floorGuid = ""
    private var buildName = ""
    private var floorName = ""
    /**
     * Region names sent with every save, filled by a successful location fix or from the loaded
     * detail.
     */
    private var provinceName = ""
    private var cityName = ""
    private var districtName = ""
    private var townName = ""
    /**
     * protocolType of the operator picked in showOperatorDialog, sent as Operator by save; it
     * stays 0 until an operator is picked.
     */
    private var operatorType = 0
    /**
     * True when UserSP says the user is not a person; it decides which groups show and whether
     * save and save2 check the floor or the address.
     */
    private var isUnit: Boolean = false
    /**
     * Device guid used by the adapter's unbind request; it stays empty until initDate2 runs.
     */
    private var deviceGuid = ""
    /**
     * Read from the "typeD" extra with a default of 1, passed to getDeviceDetail and sent as the
     * "type" property of the edit body.
     */
    private var typeD: Int = 0

    /**
     * Current location client; initLocation replaces it and onDestroy releases it.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun bindLayout() {
        setContentView(R.layout.activity_alone_device_add)
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // result is shown in value_no and passed to getDeviceOperator when adding; guid names the
        // device to load when editing.
        val result = intent.getStringExtra("result") ?: ""
        val guid = intent.getStringExtra("guid") ?: ""
        val type = intent.getIntExtra("type", 0)
        typeD = intent.getIntExtra("typeD", 1)

        isUnit = !UserSP(this).isPerson()
        // Units pick a building and floor instead of an address, so the building and floor lists
        // are requested here for showBuildDialog.
        if (isUnit) {//单位
            findViewById<Group>(R.id.group_area).visibility = View.GONE
            findViewById<Group>(R.id.group_floor).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_address).visibility = View.GONE
            viewModel.getBuildAndFloor()
        } else {//个人
            // For a person the floor group is INVISIBLE, not GONE, so it keeps its layout space.
            // When adding, the area group is hidden and a location fix fills the address and
            // region; when editing, the area from the detail is shown.
            findViewById<Group>(R.id.group_floor).visibility = View.INVISIBLE
            findViewById<Group>(R.id.group_address).visibility = View.VISIBLE
            if (type == 0) {
                findViewById<Group>(R.id.group_area).visibility = View.GONE
                initLocation()
            } else
                findViewById<Group>(R.id.group_area).visibility = View.VISIBLE
        }

        // Adding asks for operators; editing asks for the device detail and hides the operator
        // row, since save2 sends no operator.
        if (type == 0) {
            findViewById<TextView>(R.id.toolbar_title).text = "新增设备"
            viewModel.getDeviceOperator(result)
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "编辑设备"
            viewModel.getDeviceDetail(guid, typeD)
            findViewById<Group>(R.id.group_operator).visibility = View.GONE
        }

        // Each detail emission refills the whole form and replaces the person list adapter, so
        // reloading after an unbind refreshes the list.
        viewModel.deviceDetail.observe(this) {
            initDate2(it)
        }
        // Success wires the controls through initDate and Error shows the message and closes.
        // SuccessMulti with type 1 is a finished save and closes; any other type is handled as an
        // unbind and reloads the detail for guid.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                initDate(result)
            } else if (it is RequestStatus.Error) {
                ToastUtils.showShort(this, it.error)
                finish()
            } else if (it is RequestStatus.SuccessMulti) {
                if (it.type == 1) {
                    ToastUtils.showShort(this, "保存成功")
                    finish()
                } else {
                    ToastUtils.showShort(this, "解绑成功")
                    viewModel.getDeviceDetail(guid, typeD)
                }
            }
        }

        // Each tap on the location icon starts a new fix, replacing any running client.
        findViewById<ImageView>(R.id.local).setOnClickListener {
            initLocation()
        }
    }

    /**
     * The floor, operator and save handlers are only attached here, once the view model reports
     * Success.
     */
    private fun initDate(no: String) {
        findViewById<TextView>(R.id.value_no).text = no

        findViewById<TextView>(R.id.value_floor).setOnClickListener {
            showBuildDialog()
        }
        findViewById<TextView>(R.id.value_operator).setOnClickListener {
            showOperatorDialog()
        }
        findViewById<Button>(R.id.bn_save).setOnClickListener {
            save()
        }
    }

    /**
     * Copies the loaded device into the fields that save2 sends, so an edit that leaves the
     * pickers alone resends the stored building, floor and region. Null building or floor names
     * become empty strings; e.g. a device with building "B1" and no floor name shows "B1 " in
     * value_floor.
     */
    private fun initDate2(it: AloneDeviceEdit) {

        deviceGuid = it.guid
        provinceName = it.proviceName
        cityName = it.cityName
        districtName = it.districtName
        townName = it.townName
        buildName = it.buildName ?: ""
        buildGuid = it.buildGuid
        floorGuid = it.floorGuid
        floorName = it.floorName ?: ""

        findViewById<TextView>(R.id.value_no).text = it.deviceSerialNum
        findViewById<EditText>(R.id.value_name).setText(it.deviceName)
        // The area label joins province, city and district with spaces; townName is kept but not
        // shown.
        findViewById<TextView>(R.id.value_area).text = it.proviceName + " " + it.cityName + " " + it.districtName
        findViewById<EditText>(R.id.value_address).setText(it.address)
        findViewById<TextView>(R.id.value_floor).text = "$buildName $floorName"
        findViewById<EditText>(R.id.value_local).setText(it.devicePosition)
        // A null user list gives an empty adapter rather than no adapter.
        findViewById<RecyclerView>(R.id.person_list).adapter = Adapter(it.relateAppUserList ?: arrayListOf())

        findViewById<TextView>(R.id.value_floor).setOnClickListener {
            showBuildDialog()
        }
        // The listener captures it.guid, so save2 edits the device this detail came from.
        findViewById<Button>(R.id.bn_save).setOnClickListener { _ ->
            save2(it.guid)
        }
    }

    /**
     * Any earlier client is destroyed before a new one is made, so repeated taps leave at most one
     * client running.
     */
    private fun initLocation() {
        //初始化client
        val locationOption = AMapLocationClientOption()
        locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(this)
        mLocationClient!!.setLocationListener(this)
        mLocationClient!!.setLocationOption(locationOption)
        // 启动定位
        mLocationClient!!.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let {
            // A fix with a non-zero errorCode is ignored and leaves the earlier region and address
            // in place.
            if (it.errorCode != 0) return@let
            provinceName = amapLocation.province
            cityName = amapLocation.city
            districtName = amapLocation.district
            // The street goes into townName; the value_area label is not updated here.
            townName = amapLocation.street
            findViewById<EditText>(R.id.value_address).setText(amapLocation.address)
        }
    }

    private fun showBuildDialog() {
        // With both lists empty there is nothing to pick, and the message asks for buildings and
        // floors to be entered in the backend first.
        if (viewModel.build.size == 0 && viewModel.floor.size == 0) {
            ToastUtils.showShort(this, "请提前在后台录入建筑、楼层信息！")
            return
        }
        // options1 indexes viewModel.build and options2 indexes the floor list of that building,
        // viewModel.floor[options1]; the third column is unused.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, _ ->
            LogUtils.e("$options1 : $options2 : $options3")

            //返回的分别是三个级别的选中位置
            buildGuid = viewModel.build[options1].buildGuid
            buildName = viewModel.build[options1].buildName
            //楼层可能有分组也可能没有分组
            if (viewModel.floor[options1].size > 0) {
                floorGuid = viewModel.floor[options1][options2].floorGuid!!
                floorName = viewModel.floor[options1][options2].floorName!!
            } else {
                // A building with an empty floor list clears the floor, so a building can be saved
                // alone; e.g. picking building "A" with no floors shows "A " and sends an empty
                // FloorGuid.
                floorGuid = ""
                floorName = ""
            }

            findViewById<TextView>(R.id.value_floor).text = "$buildName $floorName"
        })
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build<BuildAndFloor>()

        // Two-level picker whose second column is chosen by the first, so viewModel.floor must
        // hold one list per building in the same order as viewModel.build.
        pvOptions.setPicker(viewModel.build, viewModel.floor)//二级选择器
        pvOptions.show()
    }

    private fun showOperatorDialog() {
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            operatorType = viewModel.operatorList[options1].protocolType
            findViewById<TextView>(R.id.value_operator).text = viewModel.operatorList[options1].typeName
        })
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build<Operator>()
        pvOptions.setPicker(viewModel.operatorList)
        pvOptions.show()
    }

    private fun save() {
        val deviceName = findViewById<EditText>(R.id.value_name).text.toString().trim()
        // floor is the label text, not floorGuid, so the check only sees what value_floor
        // displays.
        val floor = findViewById<TextView>(R.id.value_floor).text.toString()
        val address = findViewById<EditText>(R.id.value_address).text.toString().trim()
        val local = findViewById<EditText>(R.id.value_local).text.toString().trim()
        val operator = findViewById<TextView>(R.id.value_operator).text.toString()

        // The checks are split into two when blocks because when stops at its first matching
        // branch. A unit matches the isUnit branch, so the address is only checked for persons;
        // e.g. a unit with a building chosen and an empty address passes on to the second block,
        // which checks the install position and then the operator label.
        when {
            deviceName.isEmpty() -> {
                ToastUtils.showShort(this, "设备名称不能为空")
                return
            }
            isUnit -> {
                if (floor.isEmpty()) {
                    ToastUtils.showShort(this, "建筑楼层不能为空")
                    return
                }
            }
            address.isEmpty() -> {
                ToastUtils.showShort(this, "详细地址不能为空")
                return
            }
        }
        when {
            local.isEmpty() -> {
                ToastUtils.showShort(this, "安装位置不能为空")
                return
            }
            operator.isEmpty() -> {
                ToastUtils.showShort(this, "运营商不能为空")
                return
            }
        }

        // The body mixes form text with the fields kept by the pickers and the location callback;
        // Operator is the numeric protocolType, not the shown name.
        val info = JsonObject().apply {
            addProperty("DeviceSerialNum", findViewById<TextView>(R.id.value_no).text.toString())
            addProperty("DeviceName", deviceName)
            addProperty("ProviceName", provinceName)
            addProperty("CityName", cityName)
            addProperty("DistrictName", districtName)
            addProperty("TownName", townName)
            addProperty("BuildGuid", buildGuid)
            addProperty("FloorGuid", floorGuid)
            addProperty("Address", address)
            addProperty("DevicePosition", local)
            addProperty("Operator", operatorType)
        }
        viewModel.postAloneDevice(info)
    }

    /**
     * Same checks as save except the operator, which is hidden when editing; the body names the
     * device by Guid and typeD and carries no serial number or operator.
     */
    private fun save2(guid: String) {
        val deviceName = findViewById<EditText>(R.id.value_name).text.toString().trim()
        val floor = findViewById<TextView>(R.id.value_floor).text.toString()
        val address = findViewById<EditText>(R.id.value_address).text.toString().trim()
        val local = findViewById<EditText>(R.id.value_local).text.toString().trim()
        when {
            deviceName.isEmpty() -> {
                ToastUtils.showShort(this, "设备名称不能为空")
                return
            }
            isUnit -> {
                if (floor.isEmpty()) {
                    ToastUtils.showShort(this, "建筑楼层不能为空")
                    return
                }
            }
            address.isEmpty() -> {
                ToastUtils.showShort(this, "详细地址不能为空")
                return
            }
        }
        when {
            local.isEmpty() -> {
                ToastUtils.showShort(this, "安装位置不能为空")
                return
            }
        }

        val info = JsonObject().apply {
            addProperty("Guid", guid)
            addProperty("type", typeD)
            addProperty("DeviceName", deviceName)
            addProperty("ProviceName", provinceName)
            addProperty("CityName", cityName)
            addProperty("DistrictName", districtName)
            addProperty("TownName", townName)
            addProperty("BuildGuid", buildGuid)
            addProperty("FloorGuid", floorGuid)
            addProperty("Address", address)
            addProperty("DevicePosition", local)
        }
        viewModel.postAloneDeviceEdit(info)
    }

    /**
     * Earlier location clients are released in initLocation, so only the last one is left here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
    }

    /**
     * Inner so that unbind clicks can read the activity's deviceGuid and viewModel.
     */
    inner class Adapter(items: List<RelateAppUser>) : BaseRecyclerAdapter<RelateAppUser, ItemAloneDevicePersonBinding>(items, R.layout.item_alone_device_person) {
        override fun bindItem(binding: ItemAloneDevicePersonBinding, item: RelateAppUser, position: Int) {
            binding.item = item
        }

        override fun bindAfterExecute(binding: ItemAloneDevicePersonBinding, item: RelateAppUser, position: Int) {
            // Each row's delete sends that user's appUserGuid with deviceGuid to relateUser. After
            // a non-save SuccessMulti the observer in init reloads the detail, which rebuilds this
            // list through initDate2.
            binding.delete.setOnClickListener {
                val info = JsonObject().apply {
                    addProperty("AppUserGuid", item.appUserGuid)
                    addProperty("DeviceGuid", deviceGuid)
                }
                viewModel.relateUser(info)
            }
        }
    }

}
