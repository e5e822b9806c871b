/*
 * Shows the detail screen for one standalone monitoring device, chosen by the guid, type, remark
 * and level extras. init checks that guid is present, sets the header artwork from remark and
 * level, and asks the view model for the detail. Every value the detail LiveData emits is rendered
 * by initData. initData shows one panel for the kind of device, fills the scrolling attribute
 * list, shows the bottom buttons the user is allowed to use and wires their clicks. Removal calls
 * deleteDevice or relateUser on the view model, and any requestStatus emission closes the screen
 * with a success toast.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityAloneDeviceDetailBinding
import com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.ShareDeviceActivity
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireListActivity
import com.welvato.peoplesafe.utils.MathUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.ScrollTextView
import com.welvato.peoplesafe.widget.ThermometerView
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * init looks up views in the layout that bindLayout sets as content, so it relies on bindLayout
 * having run first.
 */
class AloneDeviceDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityAloneDeviceDetailBinding
    /**
     * Required key for every request and child screen. init finishes when it is null, and the
     * later guid!! calls in init and onResume depend on that guard.
     */
    private var guid: String? = null
    /**
     * Chooses the header artwork set ("1" uses the illustration images) and the panel initData
     * shows: "3" is liquid level, "2" is tension and "5" is switch.
     */
    private var remark: String? = null
    /**
     * Read with getIntExtra and a default of 0, so it is never null after init. A missing extra
     * therefore picks the level-0 header.
     */
    private var level: Int? = null
    private val viewModel: AloneDeviceViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Read from the extras with a default of 1. It is sent to getDetail and to the delete request,
     * and it picks the permission code in initData: "1-2-3" for 1, "1-3-2" for 2, "1-5-2" for
     * anything else.
     */
    var type = 1

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alone_device_detail)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // screen is active.
        binding.lifecycleOwner = this
    }

    override fun init() {
        setSystemUi()
        findViewById<TextView>(R.id.toolbar_title).text = "设备详情"
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            finish()
        }
        // Reading the extras must come before initBackground and getDetail, which both depend on
        // these fields.
        type = intent.getIntExtra("type", 1)
        guid = intent.getStringExtra("guid")
        remark = intent.getStringExtra("remark")
        level = intent.getIntExtra("level", 0)
        if (guid == null) {
            ToastUtils.showShort(this, "参数不全")
            finish()
            return
        }
        initBackground()
        initButton()
        viewModel.getDetail(type, guid!!)
        // The observer is added after the request is sent. LiveData hands the latest value to an
        // observer once it becomes active, so a fast reply is not lost.
        viewModel.detail.observe(this) {
            initData(it)
        }
        // The emitted value is never read; any emission is treated as a successful removal.
        viewModel.requestStatus.observe(this) {
            ToastUtils.showShort(this, "解绑成功")
            finish()
        }

        findViewById<TextView>(R.id.device_handle).setOnClickListener {
            startActivity(
                Intent(this, AloneDeviceSetActivity::class.java).putExtra("guid", guid)
                    .putExtra("type", type)
            )
        }

        //声光警灯
        findViewById<TextView>(R.id.device_sg).setOnClickListener {
            // Only guid is passed here; the screen type is not.
            startActivity(
                Intent(
                    this,
                    SoundLightActivity::class.java
                ).putExtra("guid", guid)
            )
        }
    }

    /**
     * Every branch paints bg_content white, and only the top image changes. Example: remark "1"
     * with level 3 shows illustration_malfunction, and remark "4" with level 7 falls to else and
     * shows background_independent_alarm_04. For remark "5", initData later replaces this image
     * based on the switch status.
     */
    private fun initBackground() {
        if (remark == "1") {
            when (level) {
                0 -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.illustration_normal)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
                }
                1 -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.illustrations_fire)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
                }
                2, 3, 4 -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.illustration_malfunction)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
                }
                else -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.illustration_offline)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
                }
            }
        } else {
            when (level) {
                0 -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_02)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
                }
                1 -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_01)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
                }
                2, 3, 4 -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_03)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
                }
                else -> {
                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_04)
                    findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)

                }
            }
        }
    }

    /**
     * Runs the same way for every device: control_group is always hidden and control_group2 always
     * shown.
     */
    private fun initButton() {
        findViewById<Group>(R.id.control_group).visibility = View.GONE
        findViewById<Group>(R.id.control_group2).visibility = View.VISIBLE
    }

    /**
     * Runs on each detail emission, including reloads from onResume, and resets all click
     * listeners to capture the newest bean. Panels and buttons are only ever made visible here,
     * never hidden again.
     */
    private fun initData(bean: AloneDeviceDetail) {
        //液位
        if (remark == "3") {
            findViewById<Group>(R.id.liquid_group).visibility = View.VISIBLE
            // Stays 0.0 when currentValue is not positive, so the thermometer then shows empty.
            var value = 0.0
            if (bean.currentValue > 0) {
                // Position of the reading inside the limits as a fraction. Example: lower 0, upper
                // 10, current 4 gives 0.4. Values outside the range are clamped below.
                value = (bean.currentValue - bean.lowerLimit) / (bean.upperLimit - bean.lowerLimit)
                if (value >= 1) {
                    value = 1.0
                    // At or above the upper limit, the fraction is clamped to 1 and the upper
                    // warning string replaces the percentage.
                    findViewById<TextView>(R.id.liquid_value).setText(R.string.text_device_value_upper)
                    findViewById<TextView>(R.id.liquid_label).text =
                        String.format(
                            "当前液位值为%s%s,液位高报预警",
                            bean.currentValue,
                            bean.unit ?: "",
                        )
                } else if (value <= 0) {
                    value = 0.0
                    findViewById<TextView>(R.id.liquid_value).setText(R.string.text_device_value_lower)
                    findViewById<TextView>(R.id.liquid_label).text =
                        String.format(
                            "当前液位值为%s%s,液位超低预警",
                            bean.currentValue,
                            bean.unit ?: ""
                        )
                } else {
                    // %% prints a literal percent sign. For example, 0.456 becomes 45.6, rounds to
                    // 46 and shows as "46%".
                    findViewById<TextView>(R.id.liquid_value).text =
                        String.format("%s%%", (value * 100).roundToInt())
                    findViewById<TextView>(R.id.liquid_label).text =
                        String.format(
                            "当前液位值为%s%s,处于良好状态",
                            bean.currentValue,
                            bean.unit ?: ""
                        )
                }
            } else {
                // Any reading of zero or below is reported as ultra-low, whatever the configured
                // lowerLimit is.
                findViewById<TextView>(R.id.liquid_value).setText(R.string.text_device_value_lower)
                findViewById<TextView>(R.id.liquid_label).text =
                    String.format("当前液位值为%s%s,液位超低预警", bean.currentValue, bean.unit ?: "")
            }
            // The thermometer receives the raw limits together with the clamped 0–1 fraction, not
            // the raw reading.
            findViewById<ThermometerView>(R.id.thermometer).setTemperature(
                bean.lowerLimit,
                bean.upperLimit,
                value
            )
        }
        else if (remark == "2") {
            findViewById<Group>(R.id.tension_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tension_value).text = bean.currentValue.toString()
            findViewById<TextView>(R.id.tension_status).text = bean.deviceStatusName
            // The five tension labels show, in order, lowerLimit, value2, value1, value4 and
            // upperLimit. value1 is built from lowerLimit and the upper–lower span, value2 from
            // lowerLimit and value1, and value4 from value1 and upperLimit, all through MathUtils.
            val value1 =
                MathUtils.sum(
                    bean.lowerLimit,
                    MathUtils.div(MathUtils.sub(bean.upperLimit, bean.lowerLimit), 2.0, 1)
                )
            val value2 =
                MathUtils.sum(
                    bean.lowerLimit,
                    MathUtils.div(MathUtils.sub(value1, bean.lowerLimit), 2.0, 1)
                )
            val value4 =
                MathUtils.sum(value1, MathUtils.div(MathUtils.sub(bean.upperLimit, value1), 2.0, 1))
            findViewById<TextView>(R.id.tension_limit1).text = bean.lowerLimit.toString()
            findViewById<TextView>(R.id.tension_limit2).text = value2.toString()
            findViewById<TextView>(R.id.tension_limit3).text = value1.toString()
            findViewById<TextView>(R.id.tension_limit4).text = value4.toString()
            findViewById<TextView>(R.id.tension_limit5).text = bean.upperLimit.toString()


        }
        else if (remark == "5") {
            findViewById<Group>(R.id.switch_group).visibility = View.VISIBLE
            // Both status names count as automatic. Any other name, including null, shows "非自动"
            // with the other header image.
            if (bean.deviceStatusName == "自动" || bean.deviceStatusName == "正常") {
                findViewById<TextView>(R.id.switch_value).text = "自动"
                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_02)
            } else {
                findViewById<TextView>(R.id.switch_value).text = "非自动"
                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_01)

            }
        }

        // The two lists are filled in step, so index i of list and listIcon describe the same
        // monitor attribute.
        val list: ArrayList<String> = ArrayList()
        val listIcon: ArrayList<Int> = ArrayList()
        if (bean.monitorAttr.isNotEmpty()) {
            for (attr in bean.monitorAttr) {
                list.add(attr.attrValue)
                listIcon.add(attr.icon)
            }
            findViewById<ScrollTextView>(R.id.attr_value).setBackground(R.drawable.bg_radius_gray_10)
            findViewById<ScrollTextView>(R.id.attr_value).setText(13f, 5, Color.parseColor("#333333"))
            findViewById<ScrollTextView>(R.id.attr_value).setTextList(list, listIcon)
            findViewById<ScrollTextView>(R.id.attr_value).startAutoScroll(3L)
            // A tap on any item opens the status screen with the whole monitorAttr list; the
            // tapped position is not passed.
            findViewById<ScrollTextView>(R.id.attr_value).setOnItemClickListener(object :
                ScrollTextView.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    startActivity(
                        Intent(
                            this@AloneDeviceDetailActivity,
                            DeviceStatusActivity::class.java
                        ).putExtra("list", bean.monitorAttr as Serializable)
                    )
                }
            })
        } else {
            findViewById<ImageView>(R.id.attr_back).visibility = View.GONE
        }

        // attr_back ends up hidden whether or not attributes exist.
        findViewById<ImageView>(R.id.attr_back).visibility = View.GONE
        // For a bound device, each of delete, share and edit shows only when the permission entry
        // for this screen type grants it. If getOperate returns null, none of the three is shown.
        // An unbound device always shows the remove button with its layout text.
        if (type == 1) {
            if (bean.isBinding) {
                AuthorityObject.getOperate("1-2-3")?.let { operate ->
                    if (operate.delete) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                        // The "删除设备" label is set only on the bound path, matching the
                        // deleteDevice branch of the click handler.
                        findViewById<Button>(R.id.device_remove).text = "删除设备"
                    }
                }
                AuthorityObject.getOperate("1-2-3")?.let { operate ->
                    if (operate.share) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
                    }
                }
                AuthorityObject.getOperate("1-2-3")?.let { operate ->
                    if (operate.edit) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_edit).visibility = View.VISIBLE
                    }
                }
            } else {
                findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
            }
        } else if (type == 2) {
            if (bean.isBinding) {
                AuthorityObject.getOperate("1-3-2")?.let { operate ->
                    if (operate.delete) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_remove).text = "删除设备"
                    }
                }
                AuthorityObject.getOperate("1-3-2")?.let { operate ->
                    if (operate.share) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
                    }
                }
                AuthorityObject.getOperate("1-3-2")?.let { operate ->
                    if (operate.edit) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_edit).visibility = View.VISIBLE
                    }
                }
            } else {
                findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
            }
        } else {
            if (bean.isBinding) {
                AuthorityObject.getOperate("1-5-2")?.let { operate ->
                    if (operate.delete) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_remove).text = "删除设备"
                    }
                }
                AuthorityObject.getOperate("1-5-2")?.let { operate ->
                    if (operate.share) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_share).visibility = View.VISIBLE
                    }
                }
                AuthorityObject.getOperate("1-5-2")?.let { operate ->
                    if (operate.edit) {
                        findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                        findViewById<Button>(R.id.device_edit).visibility = View.VISIBLE
                    }
                }
            } else {
                findViewById<TextView>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Button>(R.id.device_remove).visibility = View.VISIBLE
            }
        }
        // The screen type travels as "typeD", while "type" is fixed at 1 for the add screen.
        findViewById<Button>(R.id.device_edit).setOnClickListener {
            startActivity(
                Intent(this, AloneDeviceAddActivity::class.java)
                    .putExtra("guid", bean.guid)
                    .putExtra("typeD", type)
                    .putExtra("type", 1)
            )
        }
        findViewById<Button>(R.id.device_share).setOnClickListener {
            // Builds the share payload as a JSON string. The user guid comes from stored user
            // info, and "Type" carries the device kind string bean.type, not the screen type.
            val share = JsonObject()
            share.addProperty(
                "AppUserGuid",
                UserSP(this).getUserInfo().appUserGuid
            )
            share.addProperty("deviceGuid", bean.guid)
            share.addProperty("Type", bean.type)
            startActivity(
                Intent(this, ShareDeviceActivity::class.java)
                    .putExtra("share", share.toString())
                    .putExtra("name", bean.deviceName)
                    .putExtra("imei", bean.deviceSerialNum)
            )
        }
        // isBinding is read from the bean captured when this listener was set. A bound device is
        // deleted with Type and Guid; an unbound one goes through relateUser with DeviceGuid only.
        findViewById<Button>(R.id.device_remove).setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("是否确认删除设备？")
                .setNegativeButton("取消") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                    if (bean.isBinding) {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("Type", type)
                        jsonObject.addProperty("Guid", bean.guid)
                        viewModel.deleteDevice(jsonObject)
                    } else {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("DeviceGuid", bean.guid)
                        viewModel.relateUser(jsonObject)
                    }
                    // The dialog closes right away; the result arrives later through
                    // requestStatus, which finishes the activity.
                    dialog.dismiss()
                }
                .create()
                .show()
        }
        findViewById<TextView>(R.id.device_history).setOnClickListener {
            // Each device kind code maps to a fixed list type for PoliceInquireListActivity. Any
            // kind other than "RM", "WW" or "WV" makes the tap do nothing.
            if (bean.type == "RM") {
                startActivity(
                    Intent(
                        this,
                        PoliceInquireListActivity::class.java
                    ).putExtra(
                        "type", 23
                    ).putExtra("guid", bean.guid).putExtra("history", true)
                )
            } else if (bean.type == "WW") {
                startActivity(
                    Intent(
                        this,
                        PoliceInquireListActivity::class.java
                    ).putExtra(
                        "type", 33
                    ).putExtra("guid", bean.guid).putExtra("history", true)
                )
            } else if (bean.type == "WV") {
                startActivity(
                    Intent(this, PoliceInquireListActivity::class.java)
                        .putExtra("type", 52)
                        .putExtra("guid", bean.guid).putExtra("history", true)
                )
            }
        }

    }

    /**
     * On API 23 and above, content is laid out under the status bar with dark status icons; below
     * that, the status bar is hidden. The toolbar title is then pushed down by the platform status
     * bar height. Its left, right and bottom margins become 0.
     */
    private fun setSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // The status bar height is looked up from the platform's "android" package dimension, not
        // from app resources.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelSize(resId)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        val params = toolbarTitle.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, statusBarHeight, 0, 0)
        findViewById<TextView>(R.id.toolbar_title).requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // Detail is reloaded only when isFirst from BaseActivity is false. This lets changes made
        // in the settings, edit or share screens reach initData through the same observer, while
        // the first fetch stays the one in init.
        if (!isFirst) {
            viewModel.getDetail(type, guid!!)
        }
    }

}
