/*
 * Shows the detail of one alarm inquiry passed in through the intent, lets the user pick one
 * handling result from a grid and enter a remark, then submits them. init reads the intent extras,
 * asks the view model for the detail, and lays out the device fields by type in initData. It then
 * observes the view model's detail and requestStatus LiveData. A SuccessMulti status builds the
 * result grid from viewModel.resultList, and the chosen entry is tracked through oldPosition and
 * resultGuid. postPoliceInquire sends a JSON body and disables the confirm button, which a later
 * Success or Error status re-enables.
 */
package com.welvato.peoplesafe.ui.policeInquire

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityPoliceInquirePostBinding
import com.welvato.peoplesafe.databinding.ItemPoliceFilterBinding
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.bean.police.ResultStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.ImageDialog

class PoliceInquirePostActivity : BaseActivity() {
    lateinit var binding: ActivityPoliceInquirePostBinding

    /**
     * Assigned from the "bean" extra in init before initData reads it; being lateinit, any earlier
     * access throws.
     */
    private lateinit var item: PoliceInquire
    /**
     * When true, postPoliceInquire also sends HandoverGuid taken from hGuid.
     */
    private var isBusiness = false

    var type = 0
    /**
     * Index into viewModel.resultList of the selected result, or -1 while nothing is selected.
     */
    var oldPosition = -1
    /**
     * Stays empty until a grid entry is tapped, and postPoliceInquire refuses to submit while it
     * is empty.
     */
    var resultGuid = ""
    private var hGuid = ""

    val viewModel: PoliceInquireViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_police_inquire_post)
        binding.lifecycleOwner = this
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "处理详情"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        type = intent.getIntExtra("type", 0)
        // The cast throws if the "bean" extra is missing or is not a PoliceInquire, so callers
        // must always supply it.
        item = intent.getSerializableExtra("bean") as PoliceInquire
        isBusiness = intent.getBooleanExtra("business", false)
        hGuid = intent.getStringExtra("hGuid") ?: ""

        // The request starts before the observers below are attached; LiveData still hands the
        // latest value to an observer once this activity is started, so no emission is lost.
        viewModel.getPoliceInquireDetail(
            type, item.guid, item.alarmEventTable, item.alarmDeviceTable, item.eventTypeCode
        )

        initData()

        viewModel.detail.observe(this, Observer { bean2 ->
            binding.bean2 = bean2
            // Only type 51 has a video picture. The click listeners are set again on every
            // emission, replacing the earlier ones, so they always use the newest bean2.
            if (type == 51) {
                Glide.with(binding.deviceImgValue.context).load(bean2.videoPicture)
                    .apply(GlideUtils.commonShortOptions())
                    .transform(CenterCrop()).into(binding.deviceImgValue)
                findViewById<TextView>(R.id.bn_play).setOnClickListener {
                    startActivity(
                        Intent(
                            this, VideoPlayActivity::class.java
                        ).putExtra("guid", bean2.alarmDeviceGuid)
                    )
                }
                binding.deviceImgValue.setOnClickListener {
                    ImageDialog(this).setUrl(bean2.videoPicture).show()
                }
            }
        })
        viewModel.requestStatus.observe(this, Observer {
            if (it is RequestStatus.Success) {
                findViewById<Button>(R.id.confirm).isEnabled = true
                ToastUtils.showShort(this, "提交成功")
                finish()
            } else if (it is RequestStatus.SuccessMulti) {
                // Each SuccessMulti builds a new adapter over the same list object, so select
                // flags changed on list entries show up in the grid.
                val adapter = GridAdapter(viewModel.resultList)
                findViewById<RecyclerView>(R.id.result_list).adapter = adapter
                adapter.setOnItemClickListener { item, i ->
                    if (i != oldPosition) {
                        // Here item is the lambda's ResultStatus, which shadows the activity's
                        // PoliceInquire field of the same name.
                        item.select = true
                        if (oldPosition != -1) {
                            viewModel.resultList[oldPosition].select = false
                        }
                        oldPosition = i
                        resultGuid = item.resultTypeGuid
                        adapter.notifyDataSetChanged()
                    }
                }
            } else if (it is RequestStatus.Error) {
                // Re-enabling after a failure lets the user retry the submit.
                findViewById<Button>(R.id.confirm).isEnabled = true
                ToastUtils.showShort(this, it.error)
            }
        })

        findViewById<Button>(R.id.confirm).setOnClickListener { postPoliceInquire() }

        // Each number comes from the view's tag; the cast throws if the tag is null or not a
        // String.
        findViewById<TextView>(R.id.control_phone).setOnClickListener { callPhone(it.tag as String) }
        findViewById<TextView>(R.id.admin_phone).setOnClickListener { callPhone(it.tag as String) }
        findViewById<TextView>(R.id.leader_phone).setOnClickListener { callPhone(it.tag as String) }
    }

    /**
     * Default labels are set first, and each type branch overrides only the labels it needs. For
     * example, type 32 changes the location and name labels, uses deviceParts as the title, and
     * shows only the source and name groups.
     */
    private fun initData() {
        binding.bean = item
        binding.deviceHostName.text = "主机名称："
        binding.deviceLocal.text = "设备位置："
        binding.deviceName.text = "设备名称："

        when (type) {
            21, 31, 41 -> {
                if (type == 31) {
                    binding.deviceHostName.text = "采集装置名称："
                    binding.deviceLocal.text = "采集装置位置："
                } else if (type == 41) {
                    binding.deviceHostName.text = "控制器名称："
                    binding.deviceLocal.text = "控制器位置："
                }
                binding.deviceTitle.text = "${item.alarmHostNum}"
                binding.groupSource.visibility = View.VISIBLE
                binding.groupHost.visibility = View.VISIBLE
                binding.groupName.visibility = View.GONE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupImg.visibility = View.GONE
            }
            22, 32, 42 -> {
                if (type == 32) {
                    binding.deviceLocal.text = "传感器位置："
                    binding.deviceName.text = "传感器部位："
                } else if (type == 42) {
                    binding.deviceLocal.text = "探测器位置："
                    binding.deviceName.text = "探测器名称："
                }
                binding.deviceTitle.text = item.deviceParts
                binding.groupSource.visibility = View.VISIBLE
                binding.groupHost.visibility = View.GONE
                binding.groupName.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupImg.visibility = View.GONE
            }
            23, 33, 52 -> {
                binding.deviceTitle.text = item.alarmLocNum
                binding.groupSource.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupName.visibility = View.VISIBLE
                // The current-value group is shown only when the item has a currentValue.
                if (item.currentValue != null) {
                    binding.groupCurrent.visibility = View.VISIBLE
                } else {
                    binding.groupCurrent.visibility = View.GONE
                }
                binding.groupLine.visibility = View.GONE
                binding.groupImg.visibility = View.GONE
            }
            43 -> {
                binding.deviceTitle.text = item.alarmLocNum
                binding.groupSource.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupName.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.VISIBLE
                binding.groupImg.visibility = View.GONE
            }
            51 -> {
                binding.deviceTitle.text = item.deviceName
                binding.deviceLocal.text = "视频位置："
                binding.groupSource.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupName.visibility = View.GONE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupImg.visibility = View.VISIBLE
            }
            else -> {
                binding.deviceTitle.text = "${item.cDSourceCode}"
                binding.groupSource.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupName.visibility = View.GONE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupImg.visibility = View.GONE
            }
        }
    }

    /**
     * Validates that a result was chosen, builds the JSON body from the intent item, the chosen
     * resultGuid and the remark text, then hands it to the view model.
     */
    private fun postPoliceInquire() {
        if (resultGuid.isEmpty()) {
            ToastUtils.showShort(this, "处理结果不能为空")
            return
        }
        val json = JsonObject()
        json.addProperty("Guid", item.guid)
        json.addProperty("ResultTypeGuid", resultGuid)
        json.addProperty(
            "ResultDescription",
            findViewById<EditText>(R.id.process_remark).text.toString()
        )
        json.addProperty("AlarmEventTable", item.alarmEventTable)
        json.addProperty("AlarmDeviceTable", item.alarmDeviceTable)
        // hGuid is empty when the "hGuid" extra was missing, and it is still sent in that case.
        if (isBusiness) {
            json.addProperty("HandoverGuid", hGuid)
        }
        // Disabled so repeated taps cannot send duplicates; only a Success or Error status from
        // requestStatus turns it back on.
        findViewById<Button>(R.id.confirm).isEnabled = false
        viewModel.postPoliceInquire(json)
    }

    /**
     * Draws each result entry as selected or unselected from its select flag, which the click
     * handler in init toggles on the shared list before calling notifyDataSetChanged.
     */
    inner class GridAdapter(item: List<ResultStatus>) :
        BaseRecyclerAdapter<ResultStatus, ItemPoliceFilterBinding>(item, R.layout.item_police_filter) {

        override fun bindItem(binding: ItemPoliceFilterBinding, item: ResultStatus, position: Int) {
            if (item.select) {
                binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                binding.text.setTextColor(Color.parseColor("#05CCAB"))
            } else {
                binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                binding.text.setTextColor(Color.parseColor("#666666"))
            }
            binding.text.text = item.resultType
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }
}
