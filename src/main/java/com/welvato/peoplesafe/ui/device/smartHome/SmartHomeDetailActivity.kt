/*
 * Shows the details of one smart-home device, chosen by the "guid" extra, and wires up the actions
 * on it. init starts the detail request and observes two LiveData values: each smartDetail value
 * runs initData, and any Success on requestStatus closes the screen. initData picks the header
 * image, decides which action buttons appear from the user type, the binding state and the "1-6-1"
 * operate entry, fills the scrolling attribute strip, and sets the click handlers that open other
 * screens or call the view model. init looks views up in the layout that bindLayout installs, so
 * that layout has to be set first.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivitySmartHomeDetailBinding
import com.welvato.peoplesafe.model.bean.device.SmartHomeDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.ShareDeviceActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceSetActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.DeviceStatusActivity
import com.welvato.peoplesafe.ui.policeInquire.home.PoliceInquireList2Activity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.widget.ScrollTextView
import java.io.Serializable

class SmartHomeDetailActivity : BaseActivity() {
    private lateinit var binding: ActivitySmartHomeDetailBinding
    /**
     * Created lazily through the factory from Injection and scoped to this activity, so the same
     * instance outlives configuration changes.
     */
    private val viewModel by viewModels<SmartHomeViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_home_detail)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout refresh the bound views.
        binding.lifecycleOwner = this
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        // The screen is full screen and draws under the status bar, so the title is pushed down by
        // the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TextView>(R.id.toolbar_title))
    }

    override fun init() {
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text = "设备详情"
        // A missing extra becomes an empty string, and the request is still sent with it.
        val guid = intent.getStringExtra("guid") ?: ""
        viewModel.getSmartHomeDetail(guid)
        // Observing after the request starts is fine, because LiveData hands the latest value to
        // an active observer; each new value runs initData again and sets every handler again.
        viewModel.smartDetail.observe(this, Observer {
            initData(it)
        })
        viewModel.requestStatus.observe(this, Observer {
            // Any Success posted to requestStatus ends the activity, which is how a completed
            // removal leaves this screen.
            if (it is RequestStatus.Success) {
                finish()
            }
        })
    }

    private fun initData(detail: SmartHomeDetail) {
        // 设置背景
        when(detail.eventLevel){
            0 ->{ findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_02) }
            5 ->{ findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_04) }
            else ->{ findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_01) }
        }
        // 权限
        if (UserSP(this).isPerson && detail.isBinding){ // 个人
            findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
            findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
            AuthorityObject.getOperate("1-6-1")?.let {
                if (it.delete) {
                    findViewById<Button>(R.id.device_remove).text = "移除设备"
                    findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                }
            }
        }else if(UserSP(this).isPerson && !detail.isBinding){ // 个人
            findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
            // Personal user with an unbound device: remove is shown with no permission check and
            // keeps the label set in the layout.
            findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
        }else{
            // Any other user: each button depends on its own flag of the "1-6-1" entry, delete for
            // remove and authorize for share; with no entry neither button appears.
            AuthorityObject.getOperate("1-6-1")?.let {
                if (it.delete) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_remove).text = "移除设备"
                    findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                }
            }
            AuthorityObject.getOperate("1-6-1")?.let {
                if (it.authorize) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.device_share).text = "设备授权"
                    findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
                }
            }
        }

        // 监控属性
        val list = ArrayList<String>()
        // Gets one 0 per attribute, so both lists given to setTextList have the same length.
        val list1 = ArrayList<Int>()
        if (detail.monitorAttr.isNotEmpty()) {
            detail.monitorAttr.forEach {
                list.add(it.attrValue)
                list1.add(0)
            }
            findViewById<ScrollTextView>(R.id.attr_value).setBackground(R.drawable.bg_radius_gray_10)
            findViewById<ScrollTextView>(R.id.attr_value).setText(13f, 5, Color.parseColor("#333333"))
            findViewById<ScrollTextView>(R.id.attr_value).setTextList(list, list1)
            findViewById<ScrollTextView>(R.id.attr_value).startAutoScroll(3)
            findViewById<ScrollTextView>(R.id.attr_value).setOnItemClickListener(object : ScrollTextView.OnItemClickListener {
                // The tapped position is not used; the whole monitorAttr list is sent with "show"
                // set to false.
                override fun onItemClick(position: Int) {
                    startActivity(
                        Intent(this@SmartHomeDetailActivity, DeviceStatusActivity::class.java)
                            .putExtra("show", false)
                            .putExtra("list", detail.monitorAttr as Serializable)
                    )
                }
            })
        } else {
            // With no attributes only the arrow is hidden, and the scroll view gets no text.
            findViewById<ImageView>(R.id.attr_back).visibility = View.GONE
        }

        // 处理
        findViewById<TextView>(R.id.device_handle).setOnClickListener {
            startActivity(
                Intent(this, AloneDeviceSetActivity::class.java)
                    .putExtra("guid", detail.guid).putExtra("type", 5)
                )
        }
        // 移除
        findViewById<Button>(R.id.device_remove).setOnClickListener {
            AlertDialog.Builder(this).setMessage("是否确认移除设备？")
                .setNegativeButton("取消") { dialog, id ->
                    dialog.dismiss()
                }.setPositiveButton("确定") { dialog, id ->
                    if (UserSP(this).isPerson && !detail.isBinding) {
                        val json = JsonObject()
                        json.addProperty("DeviceGuid", detail.guid)
                        viewModel.relateUser(json)
                    } else {
                        viewModel.deleteSmartDevice(detail.guid)
                    }
                    dialog.dismiss()
                }.create().show()
        }
        // 设备编辑
        findViewById<Button>(R.id.device_edit).setOnClickListener {
            // Opens SmartDeviceAddActivity with type 1 and the device guid.
            startActivity(Intent(this, SmartDeviceAddActivity::class.java).putExtra("type", 1).putExtra("guid", detail.guid))
        }
        // 授权
        findViewById<Button>(R.id.device_share).setOnClickListener {
            // A personal user with a bound device gets a JSON share payload, together with the
            // device name and serial number. Every other user opens the executor screen with only
            // the guid.
            if (UserSP(this).isPerson && detail.isBinding) {
                val json = JsonObject()
                json.addProperty("AppUserGuid", UserSP(this).getUserInfo().appUserGuid)
                json.addProperty("deviceGuid", detail.guid)
                json.addProperty("Type", "WH")
                startActivity(Intent(this, ShareDeviceActivity::class.java).putExtra("share", json.toString()).putExtra("name", detail.SD_Name).putExtra("imei", detail.deviceSerialNum))
            }else{
                startActivity(Intent(this, SmartHomeExecutorActivity::class.java).putExtra("guid", detail.guid))
            }
        }
        // 查询历史信息
        findViewById<TextView>(R.id.device_history).setOnClickListener {
            // Opens the inquiry list with type 61, the device guid and the history flag set.
            startActivity(Intent(this, PoliceInquireList2Activity::class.java).putExtra("type", 61).putExtra("guid", detail.guid).putExtra("history", true))
        }
    }
}
