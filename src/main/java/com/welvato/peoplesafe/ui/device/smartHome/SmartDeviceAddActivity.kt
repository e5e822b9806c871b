/*
 * Drives a screen that either registers a new smart-home device or edits an existing one, chosen
 * by the "type" extra. For type 0 the view model is asked for the device operator, and a Success
 * status shows the scanned serial and wires the save button to add(). For any other type the
 * device detail is fetched, and the smartDetail observer fills every field and wires save(detail)
 * plus sharing. Unit accounts pick a linked camera from SmartDeviceListActivity, while personal
 * accounts get area and address from an AMap location fix. An Error status or a SuccessMulti
 * status both end the screen.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSmartHomePersonBinding
import com.welvato.peoplesafe.model.bean.device.SmartDevice
import com.welvato.peoplesafe.model.bean.device.SmartHomeDetail
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.ShareDeviceActivity
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_smart_device_add.*

class SmartDeviceAddActivity : BaseActivity(), AMapLocationListener {
    // True when UserSP reports the user is not a person. It switches the form to the camera layout
    // and drops the address requirement in add() and save().
    private var isUnit = false
    private var mLocationClient: AMapLocationClient? = null
    // Stays 0.0 until a location fix or a loaded detail sets it, and is sent unchanged otherwise.
    private var latitude = 0.0
    private var longitude = 0.0
    // Null until a camera is picked or a detail is loaded, in which case RealtCamerGuid is added
    // to the JSON as a JSON null.
    private var videoBean: SmartDevice? = null
    private val viewModel by this.viewModels<SmartHomeViewModel> { Injection.provideViewModelFactory(this) }
    // Has the same name as the onActivityResult parameter, so that method must compare against
    // this.requestCode.
    private val requestCode = 291
    // These four names come from either the loaded detail or the latest location fix, whichever
    // arrived last. If neither arrived, empty strings are sent.
    private var provinceName = ""
    private var cityName = ""
    private var districtName = ""
    private var townName = ""
    override fun bindLayout() {
        setContentView(R.layout.activity_smart_device_add)
    }

    override fun init() {
        toolbar.setNavigationOnClickListener { finish() }
        val result = intent.getStringExtra("result")
        val guid = intent.getStringExtra("guid")
        val type = intent.getIntExtra("type", 0)
        isUnit = !UserSP(this).isPerson()
        // Unit accounts link a camera; personal accounts fill in area, address and contacts
        if (isUnit) {
            group_area.visibility = View.GONE
            group_address.visibility = View.GONE
            group_person.visibility = View.GONE
            group_video.visibility = View.VISIBLE
        } else {
            group_area.visibility = View.VISIBLE
            group_address.visibility = View.VISIBLE
            group_person.visibility = View.VISIBLE
            group_video.visibility = View.GONE
            // Type 1 is the personal edit case, which shows a share action and a manual relocate
            // button. Every other personal case starts locating straight away.
            if (type == 1) {
                toolbar_right.text = "分享"
                local.visibility = View.VISIBLE
            } else {
                initLocation()
            }
        }
        if (type == 0) {
            toolbar_title.text = "新增设备"
            viewModel.getDeviceOperator(result)
        } else {
            toolbar_title.text = "编辑设备"
            viewModel.getSmartHomeDetail(guid)
        }
        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Initialize -> {
                }
                is RequestStatus.Error -> {
                    // Any error ends the screen, whether it came from loading or saving.
                    ToastUtils.showShort(this, it.error)
                    finish()
                }
                is RequestStatus.Success -> {
                    // This is the only place add() gets bound to the save button, so adding waits
                    // for the operator lookup to succeed.
                    initDate(result)
                }
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "保存成功")
                    finish()
                }
            }
        })
        viewModel.smartDetail.observe(this, Observer {
            initDate2(it)
        })
        // The tag holds the camera guid set by initDate2, so the picker receives the current
        // selection.
        value_video.setOnClickListener {
            startActivityForResult(
                Intent(this, SmartDeviceListActivity::class.java).putExtra(
                    "guid",
                    it.tag.toString()
                ), requestCode
            )
        }
        // Re-running location overwrites the area, address and coordinates that were loaded from
        // the detail.
        local.setOnClickListener { initLocation() }
    }

    // Shows only the serial number. Name, type and address are left for the user to enter.
    private fun initDate(no: String) {
        value_no.text = no
        bn_save.setOnClickListener {
            add()
        }
    }

    private fun initDate2(detail: SmartHomeDetail) {
        longitude = detail.longitude
        latitude = detail.latitude
        // Wraps the loaded camera so that save() resends the existing guid unless the user picks
        // another. A missing name or guid becomes "".
        videoBean = SmartDevice(detail.realtCamerName ?: "", detail.realtCamerGuid ?: "", "", "", true)
        provinceName = detail.proviceName
        cityName = detail.cityName
        districtName = detail.districtName
        townName = detail.townName
        value_no.text = detail.deviceSerialNum
        value_name.setText(detail.SD_Name)
        // Uses the same mapping as add() and save(): 1 checks radio1, and any other value checks
        // radio2.
        group_radio.check(if (detail.SD_Type == 1) R.id.radio1 else R.id.radio2)
        // Example: "A", "B", "C" is shown as "A B C". The town is stored but not displayed.
        value_area.text = "${detail.proviceName} ${detail.cityName} ${detail.districtName}"
        value_address.setText(detail.address)
        person_list.adapter = Adapter(detail.affiliatedPerson ?: arrayListOf())
        value_video.text = detail.realtCamerName
        value_video.tag = detail.realtCamerGuid
        // Replaces any listener set earlier, so an edit always goes through save() with this
        // detail's guid.
        bn_save.setOnClickListener { save(detail) }
        toolbar_right.setOnClickListener {
            // The share payload is passed on as a JSON string, alongside the device name and
            // serial for display.
            val obj = JsonObject()
            obj.addProperty("AppUserGuid", UserSP(this).getUserInfo().appUserGuid)
            obj.addProperty("deviceGuid", detail.guid)
            obj.addProperty("Type", "WH")
            startActivity(
                Intent(this, ShareDeviceActivity::class.java).putExtra("share", obj.toString())
                    .putExtra("name", detail.SD_Name).putExtra("imei", detail.deviceSerialNum)
            )
        }
    }

    private fun initLocation() {
        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        // Releases any previous client before making a new one, so repeated taps on the relocate
        // button leave only one client listening.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(this)
        mLocationClient!!.setLocationListener(this)
        mLocationClient!!.setLocationOption(option)
        mLocationClient!!.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A null or failed fix is ignored, and the fields keep their earlier values.
        amapLocation?.takeIf { it.errorCode == AMapLocation.LOCATION_SUCCESS }?.run {
            this@SmartDeviceAddActivity.longitude = this.longitude
            this@SmartDeviceAddActivity.latitude = this.latitude
            provinceName = province
            cityName = city
            districtName = district
            // The street is stored as the town name.
            townName = street
            value_area.text = "$provinceName $cityName $districtName"
            value_address.setText(address)
        }
    }

    // Validates the name and, for personal accounts, the address. It then posts a new device keyed
    // by its serial number, with the current coordinates and area names.
    private fun add() {
        val name = value_name.text.toString().trim()
        val address = value_address.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(this, "设备名称不能为空")
            return
        }
        if (!isUnit && address.isEmpty()) {
            ToastUtils.showShort(this, "详细地址不能为空")
            return
        }
        val obj = JsonObject()
        obj.addProperty("DeviceSerialNum", value_no.text.toString())
        obj.addProperty("RealtCamerGuid", videoBean?.realtCamerGuid)
        obj.addProperty("DeviceName", name)
        // Any state other than radio1 being checked, including nothing checked, sends 2.
        obj.addProperty("SD_Type", if (group_radio.checkedRadioButtonId == R.id.radio1) 1 else 2)
        obj.addProperty("ProviceName", provinceName)
        obj.addProperty("CityName", cityName)
        obj.addProperty("DistrictName", districtName)
        obj.addProperty("TownName", townName)
        obj.addProperty("Address", address)
        obj.addProperty("Longitude", longitude)
        obj.addProperty("Latitude", latitude)
        viewModel.postSmartHome(obj)
    }

    // Matches add() but identifies the record by the detail's Guid and sends it through
    // putSmartHome instead of postSmartHome.
    private fun save(detail: SmartHomeDetail) {
        val name = value_name.text.toString().trim()
        val address = value_address.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(this, "设备名称不能为空")
            return
        }
        if (!isUnit && address.isEmpty()) {
            ToastUtils.showShort(this, "详细地址不能为空")
            return
        }
        val obj = JsonObject()
        obj.addProperty("Guid", detail.guid)
        obj.addProperty("RealtCamerGuid", videoBean?.realtCamerGuid)
        obj.addProperty("DeviceName", name)
        obj.addProperty("SD_Type", if (group_radio.checkedRadioButtonId == R.id.radio1) 1 else 2)
        obj.addProperty("ProviceName", provinceName)
        obj.addProperty("CityName", cityName)
        obj.addProperty("DistrictName", districtName)
        obj.addProperty("TownName", townName)
        obj.addProperty("Address", address)
        obj.addProperty("Longitude", longitude)
        obj.addProperty("Latitude", latitude)
        obj.addProperty("DeviceSerialNum", value_no.text.toString())
        viewModel.putSmartHome(obj)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not checked. A null data Intent, for example after backing out, leaves
        // the current camera unchanged.
        if (this.requestCode == requestCode) {
            data?.run {
                // A missing "bean" extra sets videoBean to null, which clears the camera both on
                // screen and in the next request.
                videoBean = getParcelableExtra("bean")
                value_video.text = videoBean?.channelName
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the location client if one was ever created.
        mLocationClient?.onDestroy()
    }

    // Shows the loaded affiliated persons read-only by handing each item to the row layout's data
    // binding.
    inner class Adapter(items: List<SmartHomeDetail.AffiliatedBean>) :
        BaseRecyclerAdapter<SmartHomeDetail.AffiliatedBean, ItemSmartHomePersonBinding>(
            items,
            R.layout.item_smart_home_person
        ) {
        override fun bindItem(
            binding: ItemSmartHomePersonBinding,
            item: SmartHomeDetail.AffiliatedBean,
            position: Int
        ) {
            binding.item = item
        }
    }
}
