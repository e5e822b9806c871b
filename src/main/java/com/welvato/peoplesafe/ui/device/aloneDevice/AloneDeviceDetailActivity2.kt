/*
 * Shows the details of a single device fetched through AloneDeviceViewModel, with the device's
 * location marked on an AMap map and action buttons in a bottom sheet. The intent extras "type"
 * and "guid" drive the fetch. Each value emitted on viewModel.detail runs initData, which places
 * the marker, centres the camera and shows the edit, share and remove buttons according to binding
 * state and permissions. Any value on requestStatus, which follows a delete or unbind request,
 * shows a toast and closes the screen. The MapView is created in initState and gets its lifecycle
 * calls forwarded from this activity's own callbacks.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityAloneDeviceDetail2Binding
import com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.ShareDeviceActivity
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireListActivity
import com.welvato.peoplesafe.utils.ToastUtils

class AloneDeviceDetailActivity2 : BaseActivity() {
    internal val viewModel by viewModels<AloneDeviceViewModel> { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityAloneDeviceDetail2Binding
    private var aMap: AMap? = null
    /**
     * Map centre used by moveCamera; stays 0.0, 0.0 until the first detail arrives, so map_reset
     * before then points the camera at latitude 0, longitude 0.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0

    private var guid: String? = null
    private var remark: String? = null
    /**
     * Device category from the intent, defaulting to 1; selects the permission key in initData and
     * is sent as "Type" when a bound device is deleted.
     */
    internal var type = 0
    private var level: Int? = null

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alone_device_detail2)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun initState(savedInstanceState: Bundle?) {
        // The AMap MapView needs onCreate with the saved state before its map is used; aMap set
        // here is dereferenced with !! in initData and moveCamera, so it must be assigned before
        // any detail is observed.
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
        aMap = findViewById<MapView>(R.id.map_view).map
        val uiSettings = aMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false
        // logo at the bottom right
        uiSettings.setLogoPosition(2)
    }

    override fun init() {
        setSystemUi()
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        // A missing "type" extra falls back to 1; "guid" is required, and without it the screen
        // shows a toast and finishes before any request or observer is set up.
        type = intent.getIntExtra("type", 1)
        guid = intent.getStringExtra("guid")
        remark = intent.getStringExtra("remark")
        level = intent.getIntExtra("level", 0)
        if (guid == null) {
            ToastUtils.showShort(this, "参数不全")
            finish()
            return
        }
        viewModel.getDetail(type, guid!!)
        viewModel.detail.observe(this, Observer<AloneDeviceDetail> { bean -> initData(bean) })
        // Any emission is treated as success: a toast is shown and the activity finishes,
        // whichever request produced it.
        viewModel.requestStatus.observe(this, Observer {
            ToastUtils.showShort(this, "解绑成功")
            finish()
        })

        findViewById<ImageButton>(R.id.map_reset).setOnClickListener { moveCamera() }

        // The bottom sheet starts collapsed; the arrow icon changes only when the sheet settles in
        // collapsed or expanded, not while it is dragged or settling.
        val behavior = BottomSheetBehavior.from<LinearLayout>(findViewById<LinearLayout>(R.id.bottom_sheet))
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    findViewById<ImageView>(R.id.bn_drawer).setImageResource(R.mipmap.equipment_intelligent_warning_icon_arrow_up)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    findViewById<ImageView>(R.id.bn_drawer).setImageResource(R.mipmap.equipment_intelligent_warning_icon_arrow_down)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // The arrow toggles only between collapsed and expanded; a tap in any other state, such as
        // dragging or settling, does nothing.
        findViewById<ImageView>(R.id.bn_drawer).setOnClickListener {
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (behavior.state == BottomSheetBehavior.STATE_EXPANDED)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        findViewById<TextView>(R.id.device_sg).setOnClickListener { startActivity(Intent(this@AloneDeviceDetailActivity2, SoundLightActivity::class.java).putExtra("guid", guid)) }
    }

    /**
     * Runs on every detail emission, including the refetch in onResume, so it adds a marker and
     * re-registers all click listeners each time; setOnClickListener replaces the earlier
     * listener, so each button acts on the latest bean.
     */
    private fun initData(bean: AloneDeviceDetail) {
        val markerOptions = MarkerOptions()
        mLatitude = bean.latitude
        mLongitude = bean.longitude
        markerOptions.position(LatLng(bean.latitude, bean.longitude))
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.emergency_button_dot_red)))
        aMap!!.addMarker(markerOptions)
        moveCamera()
        // The permission key depends on type: 1 uses "1-2-3", 2 uses "1-3-2", any other value
        // "1-5-2". A bound device shows remove, share and edit only for the matching delete, share
        // and edit flags. An unbound device always shows the remove button with its layout text.
        // bg_bottom is made visible whenever at least one button is shown, and nothing here hides
        // a button again.
        if (type == 1) {
            if (bean.isBinding) {
                var ao = AuthorityObject.getOperate("1-2-3")
                if (ao != null && ao.delete) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_remove).text = "删除设备"
                }
                ao = AuthorityObject.getOperate("1-2-3")
                if (ao != null && ao.share) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
                }
                ao = AuthorityObject.getOperate("1-2-3")
                if (ao != null && ao.edit) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_edit).visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
            }
        } else if (type == 2) {
            if (bean.isBinding) {
                var ao = AuthorityObject.getOperate("1-3-2")
                if (ao != null && ao.delete) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_remove).text = "删除设备"
                }
                ao = AuthorityObject.getOperate("1-3-2")
                if (ao != null && ao.share) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
                }
                ao = AuthorityObject.getOperate("1-3-2")
                if (ao != null && ao.edit) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_edit).visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
            }
        } else {
            if (bean.isBinding) {
                var ao = AuthorityObject.getOperate("1-5-2")
                if (ao != null && ao.delete) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_remove).text = "删除设备"
                }
                ao = AuthorityObject.getOperate("1-5-2")
                if (ao != null && ao.share) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
                }
                ao = AuthorityObject.getOperate("1-5-2")
                if (ao != null && ao.edit) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_edit).visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
            }
        }

        // The edit screen gets this screen's category as "typeD" and a fixed "type" of 1.
        findViewById<Button>(R.id.device_edit).setOnClickListener { startActivity(Intent(this@AloneDeviceDetailActivity2, AloneDeviceAddActivity::class.java).putExtra("guid", bean.guid).putExtra("typeD", type).putExtra("type", 1)) }
        findViewById<Button>(R.id.device_share).setOnClickListener {
            // The share payload carries the logged-in user's guid from UserSP together with the
            // device guid and bean.type, the device's string type, unlike the delete payload,
            // which sends the activity's integer type.
            val obj = JsonObject()
            obj.addProperty("AppUserGuid", UserSP(this@AloneDeviceDetailActivity2).getUserInfo().appUserGuid)
            obj.addProperty("deviceGuid", bean.guid)
            obj.addProperty("Type", bean.type)
            startActivity(Intent(this@AloneDeviceDetailActivity2, ShareDeviceActivity::class.java).putExtra("share", obj.toString()).putExtra("name", bean.deviceName).putExtra("imei", bean.deviceSerialNum))
        }
        // After confirmation, a bound device is deleted with Type and Guid, while an unbound one
        // goes through relateUser with only DeviceGuid; the requestStatus observer then closes the
        // screen.
        findViewById<Button>(R.id.device_remove).setOnClickListener {
            AlertDialog.Builder(this@AloneDeviceDetailActivity2)
                    .setMessage("是否确认删除设备？")
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, _ ->
                        if (bean.isBinding) {
                            val obj = JsonObject()
                            obj.addProperty("Type", type)
                            obj.addProperty("Guid", bean.guid)
                            viewModel.deleteDevice(obj)
                        } else {
                            val obj = JsonObject()
                            obj.addProperty("DeviceGuid", bean.guid)
                            viewModel.relateUser(obj)
                        }
                        dialog.dismiss()
                    }
                    .create().show()
        }
        // History is opened only for device types "RM", "WW" and "WV", each mapped to its own list
        // type code of 23, 33 or 52 with history set to true; any other bean.type ignores the tap.
        findViewById<TextView>(R.id.device_history).setOnClickListener {
            if (bean.type == "RM") {
                startActivity(Intent(this@AloneDeviceDetailActivity2, PoliceInquireListActivity::class.java)
                        .putExtra("type", 23)
                        .putExtra("guid", bean.guid)
                        .putExtra("history", true))
            } else if (bean.type == "WW") {
                startActivity(Intent(this@AloneDeviceDetailActivity2, PoliceInquireListActivity::class.java)
                        .putExtra("type", 33)
                        .putExtra("guid", bean.guid)
                        .putExtra("history", true))
            } else if (bean.type == "WV") {
                startActivity(Intent(this@AloneDeviceDetailActivity2, PoliceInquireListActivity::class.java)
                        .putExtra("type", 52)
                        .putExtra("guid", bean.guid)
                        .putExtra("history", true))
            }

        }
    }

    private fun moveCamera() {
        // Centres on the stored coordinates at zoom 18 with zero tilt and zero bearing, so the
        // reset button also restores a flat, north-up view.
        aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(mLatitude, mLongitude), 18f, 0f, 0f)))
    }

    private fun setSystemUi() {
        // From Android M the content is laid out behind the status bar and the light-status-bar
        // flag makes its icons dark; older versions use plain fullscreen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // The system status_bar_height dimension becomes the title's top margin, which pushes the
        // toolbar title below the status bar that the content now draws under. The params object
        // is changed in place, and requestLayout applies it.
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight = this.resources.getDimensionPixelSize(resourceId)
        var params = findViewById<TextView>(R.id.toolbar_title).layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, statusHeight, 0, 0)
        findViewById<TextView>(R.id.toolbar_title).requestLayout()
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        // MapView state has to be saved together with the activity's state so that onCreate in
        // initState can restore it.
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(state)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
        // isFirst comes from BaseActivity; when it is false the detail is fetched again, so
        // changes made on the edit or share screens show up on return.
        if (!isFirst()) {
            viewModel.getDetail(type, guid!!)
        }

    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_view).onDestroy()
    }
}
