/*
 * Shows one device's detail screen, picked by the "guid" extra, with its layout chosen by the
 * "type" extra and its header image by the "level" extra. init reads these extras, asks the view
 * model for the detail and observes its detail LiveData, so each value posted there re-runs
 * initData. initData rebuilds the line list and rewires every button. The view model's
 * requestStatus drives what happens after an action: a SuccessMulti with type 1 refetches the
 * detail, and any other SuccessMulti closes the screen. The two inner adapters send line switch
 * changes through the same view model.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.AlertDialog
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivitySmartElectricityDetailBinding
import com.welvato.peoplesafe.databinding.ItemSmartElectricityDetailLine2Binding
import com.welvato.peoplesafe.databinding.ItemSmartElectricityDetailLineBinding
import com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.ShareDeviceActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceAddActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceSetActivity
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireListActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.ToastUtils

class SmartElectricityDetailActivity : BaseActivity() {

    /**
     * Created lazily through the injected factory; it is internal so the inner adapters can post
     * line changes through it.
     */
    internal val viewModel: SmartElectricityViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivitySmartElectricityDetailBinding

    override fun bindLayout() {
        // Inflates the layout through data binding; the findViewById lookups in init and initData
        // need the content view set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_electricity_detail)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // screen is active.
        binding.lifecycleOwner = this

        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        // The screen is full screen with a transparent status bar, so the app bar is pushed down
        // by the status bar's height to keep it from sitting under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<AppBarLayout>(R.id.appbar_layout))
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "设备详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // The "!!" throws a NullPointerException if the caller leaves out the "guid" extra.
        guid = intent.getStringExtra("guid")!!
        // A missing "type" defaults to 0, which selects the electric fire line layout in initData.
        type = intent.getIntExtra("type", 0)
        level = intent.getIntExtra("level", 0)

        // Must run after level is read above, because it picks the header image from level.
        initBackground()

        // The request is made before the observers are attached; LiveData still delivers the
        // latest value once the observer becomes active.
        viewModel.getDetail(type, guid)

        // Each detail posted re-runs initData, so listeners and adapters are rebuilt on every
        // refresh; a null detail throws here.
        viewModel.detail.observe(this) { initData(it!!) }
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.SuccessMulti) {
                // Type 1 refetches the detail, which re-enters initData through the observer
                // above; every other SuccessMulti is treated as an unbind and finishes the
                // activity.
                if (it.type == 1) {
                    ToastUtils.showShort(this, "修改成功")
                    viewModel.getDetail(type, guid)
                } else {
                    ToastUtils.showShort(this, "解绑成功")
                    finish()
                }
            }
        }
    }

    /**
     * Chooses the header image in initBackground; read from the "level" extra.
     */
    private var level = 0
    /**
     * Chooses between the two layouts in initData and is also passed to getDetail.
     */
    private var type = 0
    /**
     * Tracks whether the intellect line list is expanded; it only has meaning in the type != 0
     * branch.
     */
    private var isMore = false

    private fun initData(detail: SmartElectricityDetail) {
        // Type 0 shows electric fire lines in top_list; any other type shows intellect lines in
        // top_list2 with an expand toggle.
        if (type == 0) {

            findViewById<ConstraintLayout>(R.id.top_content1).visibility = VISIBLE
            findViewById<ConstraintLayout>(R.id.top_content2).visibility = GONE

            // A new adapter is built from a copy of the lines on every refresh.
            findViewById<RecyclerView>(R.id.top_list).adapter = DataAdapter(detail.electricFireLineList.toMutableList())

            findViewById<TextView>(R.id.bg_top_bottom).setOnClickListener {
                startActivity(
                    Intent(this, SmartElectricityDetail2Activity::class.java)
                        .putExtra("guid", detail.guid)
                )
            }

            findViewById<TextView>(R.id.device_control).visibility = GONE

        } else {

            // Reset because the fresh adapter below starts collapsed with at most one line.
            isMore = false
            findViewById<TextView>(R.id.line_more).text = "查看更多线路"
            findViewById<ConstraintLayout>(R.id.top_content1).visibility = GONE
            findViewById<ConstraintLayout>(R.id.top_content2).visibility = VISIBLE

            // The toggle below clears and refills this same list, then calls notifyDataSetChanged
            // on the adapter built from it.
            val items = mutableListOf<SmartElectricityDetail.IntellectLine>()

            // With no lines the list stays empty and nothing is shown.
            if (detail.intellectLineList.isNotEmpty())
                items.add(detail.intellectLineList[0])

            val adapter = DataAdapter2(items)

            findViewById<RecyclerView>(R.id.top_list2).adapter = adapter

            findViewById<TextView>(R.id.line_more).setOnClickListener {
                // With zero or one line the tap does nothing and the label stays the same. With
                // three lines, the first tap shows all three and switches to the collapse label,
                // and the next tap goes back to the first line only.
                if (detail.intellectLineList.size > 1) {
                    // The last value of each branch becomes the new isMore.
                    isMore = if (isMore) {
                        findViewById<TextView>(R.id.line_more).text = "查看更多线路"
                        items.clear()
                        items.add(detail.intellectLineList[0])
                        adapter.notifyDataSetChanged()
                        false
                    } else {
                        findViewById<TextView>(R.id.line_more).text = "收起"
                        items.clear()
                        items.addAll(detail.intellectLineList)
                        adapter.notifyDataSetChanged()
                        true
                    }
                }
            }

            findViewById<TextView>(R.id.device_control).setOnClickListener {
                // The dialog reports a choice index: 1, 2 and 3 open their own control pages, and
                // any other value opens power statistics. Every page gets the activity's guid
                // extra, not detail.guid.
                SmartControlDialog(this)
                    .setOnConfirmListener { dialog, i ->
                        dialog.dismiss()
                        when (i) {
                            1 -> startActivity(
                                Intent(
                                    this,
                                    IntellectOneSwitchActivity::class.java
                                ).putExtra("guid", guid)
                            )
                            2 -> startActivity(
                                Intent(
                                    this,
                                    IntellectSelfCheckActivity::class.java
                                ).putExtra("guid", guid)
                            )
                            3 -> startActivity(
                                Intent(
                                    this,
                                    IntellectTimeControlActivity::class.java
                                ).putExtra("guid", guid)
                            )
                            else -> startActivity(
                                Intent(
                                    this,
                                    IntellectPowerStatisticsActivity::class.java
                                ).putExtra("guid", guid)
                            )
                        }
                    }
                    .show()
            }
        }

        // Opens the settings screen with type 3 for this device's guid.
        findViewById<TextView>(R.id.device_handle).setOnClickListener {
            startActivity(
                Intent(this, AloneDeviceSetActivity::class.java)
                    .putExtra("guid", guid)
                    .putExtra("type", 3)
            )
        }

        // For a bound device each button is shown only if the matching flag of the "1-4-2" operate
        // entry is set; if getOperate returns null, none of them is shown. For an unbound device
        // only the remove button is shown, and its text comes from the layout.
        if (detail.isBinding) {
            AuthorityObject.getOperate("1-4-2")?.also {
                if (it.delete) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = VISIBLE
                    findViewById<Button>(R.id.device_remove).visibility = VISIBLE
                    findViewById<Button>(R.id.device_remove).text = "删除设备"
                }
            }
            AuthorityObject.getOperate("1-4-2")?.also {
                if (it.share) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = VISIBLE
                    findViewById<Button>(R.id.device_share).visibility = VISIBLE
                }
            }
            AuthorityObject.getOperate("1-4-2")?.also {
                if (it.edit) {
                    findViewById<TextView>(R.id.bg_bottom).visibility = VISIBLE
                    findViewById<Button>(R.id.device_edit).visibility = VISIBLE
                }
            }
        } else {
            findViewById<TextView>(R.id.bg_bottom).visibility = VISIBLE
            findViewById<Button>(R.id.device_remove).visibility = VISIBLE
        }

        // Opens the add/edit screen in edit mode (type 1) for device type 3.
        findViewById<Button>(R.id.device_edit).setOnClickListener {
            startActivity(
                Intent(this, AloneDeviceAddActivity::class.java)
                    .putExtra("guid", detail.guid)
                    .putExtra("typeD", 3)
                    .putExtra("type", 1)
            )
        }

        // Builds the share payload from the logged-in user's guid and this device's guid, then
        // passes it as a JSON string along with the device name and serial number.
        findViewById<Button>(R.id.device_share).setOnClickListener {
            val share = JsonObject().apply {
                addProperty("AppUserGuid", UserSP(this@SmartElectricityDetailActivity).userInfo.appUserGuid)
                addProperty("deviceGuid", detail.guid)
                addProperty("Type", "WG")
            }
            startActivity(
                Intent(this, ShareDeviceActivity::class.java)
                    .putExtra("share", share.toString())
                    .putExtra("name", detail.hostName)
                    .putExtra("imei", detail.deviceSerialNum)
            )
        }

        // Asks for confirmation first. A bound device is deleted with Type 3; an unbound one is
        // sent through relateUser. The outcome comes back through requestStatus in init.
        findViewById<Button>(R.id.device_remove).setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("是否确认删除设备？")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                    "确定"
                ) { dialog, _ ->
                    if (detail.isBinding) {
                        viewModel.deleteDevice(
                            JsonObject().apply {
                                addProperty("Type", 3)
                                addProperty("Guid", detail.guid)
                            })
                    } else {
                        viewModel.relateUser(
                            JsonObject().apply {
                                addProperty("DeviceGuid", detail.guid)
                            })
                    }
                    // The dialog closes as soon as the request is sent, without waiting for the
                    // result.
                    dialog.dismiss()
                }.create()
                .show()
        }

        // Opens the alarm record list in history mode, filtered by type 43 and this device's guid.
        findViewById<TextView>(R.id.device_history).setOnClickListener {
            startActivity(
                Intent(this, PoliceInquireListActivity::class.java)
                    .putExtra("type", 43)
                    .putExtra("guid", detail.guid)
                    .putExtra("history", true)
            )
        }
    }

    private fun initBackground() {
        // Level 0 gives a green header, 1 red, 2 to 4 the alarm image, and any other value
        // (negatives included) gray. bg_content is white in every case.
        when (level) {
            0 -> {
                findViewById<ImageView>(R.id.imageView2).setImageResource(R.mipmap.facilities_bg_green_01)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            }
            1 -> {
                findViewById<ImageView>(R.id.imageView2).setImageResource(R.mipmap.facilities_bg_red_01)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            }
            2, 3, 4 -> {
                findViewById<ImageView>(R.id.imageView2)
                    .setImageResource(R.mipmap.background_independent_alarm_03)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            }
            else -> {
                findViewById<ImageView>(R.id.imageView2).setImageResource(R.mipmap.facilities_bg_gray_01)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * Set in init from the intent; any click handler that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guid: String

    /**
     * Lists electric fire lines for type 0; each row's switch posts a Type 1 line change.
     */
    inner class DataAdapter(items: List<SmartElectricityDetail.ElectricFireLine>) :
        BaseRecyclerAdapter<SmartElectricityDetail.ElectricFireLine, ItemSmartElectricityDetailLineBinding>(
            items,
            R.layout.item_smart_electricity_detail_line
        ) {
        override fun bindItem(
            binding: ItemSmartElectricityDetailLineBinding,
            item: SmartElectricityDetail.ElectricFireLine,
            position: Int,
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemSmartElectricityDetailLineBinding,
            item: SmartElectricityDetail.ElectricFireLine,
            position: Int
        ) {
            // Sends the switch's new checked state as IsSwitch 1 or 0 for this line's guid.
            binding.t4.setOnCheckedChangeListener { _, b ->
                viewModel.postAloneDeviceLineSet(
                    JsonObject().apply {
                        addProperty("Type", 1)
                        addProperty("LineGuid", item.guid)
                        addProperty("IsSwitch", if (b) 1 else 0)
                    }
                )
            }
        }
    }

    /**
     * Lists intellect lines; each row can toggle its line and open the line detail or the line
     * settings.
     */
    inner class DataAdapter2(items: List<SmartElectricityDetail.IntellectLine>) :
        BaseRecyclerAdapter<SmartElectricityDetail.IntellectLine, ItemSmartElectricityDetailLine2Binding>(
            items,
            R.layout.item_smart_electricity_detail_line2
        ) {
        override fun bindItem(
            binding: ItemSmartElectricityDetailLine2Binding,
            item: SmartElectricityDetail.IntellectLine,
            position: Int,
        ) {
            binding.bean = item
            // The button background comes from the item itself, so it only changes when a
            // refreshed detail rebinds the row.
            binding.control.setBackgroundResource(item.lineControlBackground)
            binding.control.setOnClickListener {
                // Toggle the line's current switch state
                viewModel.postAloneDeviceLineSet(
                    JsonObject().apply {
                        addProperty("Type", 2)
                        addProperty("LineGuid", item.lineGuid)
                        // Sends the opposite of the current state: isSwitch 1 sends 0, and any
                        // other value sends 1. The row is not updated locally.
                        addProperty("IsSwitch", if (item.isSwitch == 1) 0 else 1)
                    }
                )
            }
            // Opens the single line's detail by its lineGuid.
            binding.lineName.setOnClickListener {
                startActivity(
                    Intent(this@SmartElectricityDetailActivity, SmartElectricityLineDetailActivity::class.java)
                        .putExtra("guid", item.lineGuid)
                )
            }
            // The line settings screen gets both the device guid and the line guid.
            binding.lineSet.setOnClickListener {
                startActivity(
                    Intent(this@SmartElectricityDetailActivity, SmartElectricityLineSetActivity::class.java)
                        .putExtra("guid", guid)
                        .putExtra("lineGuid", item.lineGuid)
                )
            }
        }
    }
}
