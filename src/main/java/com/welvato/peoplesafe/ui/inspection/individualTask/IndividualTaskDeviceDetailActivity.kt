/*
 * Shows the detail of one device record of an individual task and sends the user on to approve,
 * reject or reprocess it. Each onResume asks the view model to fetch the record by the "guid"
 * extra. The observer then stores it in bean, binds it to the layout, and picks the visible
 * buttons and groups from AuditStatus, IsAdmin and the "3-4" operate permission. Approve and
 * reject need only the guid, while reprocess needs bean, so reprocess does nothing until the first
 * load arrives. VoiceUtils is initialised when the layout is bound and then paused, stopped and
 * released along with the lifecycle.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskDeviceDetailBinding
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.VoiceUtils
import java.io.Serializable

class IndividualTaskDeviceDetailActivity : BaseActivity() {

    private val viewModel by viewModels<IndividualTaskViewModel> { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityIndividualTaskDeviceDetailBinding

    /**
     * Set in init from the "guid" extra; onResume reads it, so init must run before onResume or
     * the lateinit access throws.
     */
    private lateinit var deviceGuid: String
    /**
     * Null until the first detail arrives; the reprocess button relies on it being set.
     */
    private var bean: TaskAloneDevice? = null

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_individual_task_device_detail
        )

        // Paired with the pause, stop and release calls in onPause, onStop and onDestroy.
        VoiceUtils.init()
    }

    override fun init() {

        val toolBarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolBarTitle.text = "审批关联设备任务"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // The !! makes a missing extra fail here at startup rather than later in onResume.
        deviceGuid = intent.getStringExtra("guid")!!

        viewModel.taskDevice.observe(this, Observer {
            // A null value posted to taskDevice throws here.
            initData(it!!)
        })

        findViewById<TextView>(R.id.bn_agree).setOnClickListener {
            // This intent differs from the reject button's only in "type": 1 here and 2 there.
            Intent(this, IndividualTaskApprovalActivity::class.java)
                .putExtra("guid", deviceGuid)
                .putExtra("type", 1)
                .putExtra("device", true)
                .let {
                    startActivity(it)
                }
        }

        findViewById<TextView>(R.id.bn_disagree).setOnClickListener {
            Intent(this, IndividualTaskApprovalActivity::class.java)
                .putExtra("guid", deviceGuid)
                .putExtra("type", 2)
                .putExtra("device", true)
                .let {
                    startActivity(it)
                }
        }

        findViewById<TextView>(R.id.bn_reprocess).setOnClickListener {
            // Taps before the first load are ignored.
            if (bean != null) {
                Intent(this, IndividualTaskDeviceHandleActivity::class.java)
                    .putExtra("guid", deviceGuid)
                    .putExtra("taskGuid", bean!!.TaskGuid)
                    .putExtra("reprocess", true)
                    .putExtra("bean", bean!!)
                    .let {
                        startActivity(it)
                        // Finishes this screen after launching the handle screen, so going back
                        // from there does not return here.
                        finish()
                    }
            }
        }

    }

    private fun initData(detail: TaskAloneDevice) {
        bean = detail
        binding.bean = detail
        binding.deviceState.setImageResource(detail.getApproval())

        // Any status other than 1 reveals group_no_device; this method only ever shows it and
        // never hides it again.
        if (detail.AuditStatus != 1) {
            findViewById<Group>(R.id.group_no_device).visibility = View.VISIBLE
        }
        Glide.with(binding.processImg.context)
            .load(detail.TaskEmpUrl)
            .apply(bitmapTransform(CircleCrop()))
            .into(binding.processImg)

        if (detail.AuditStatus == 2 && detail.IsAdmin == 1) {   //待审批，是审批人
            findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_process).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bn_reprocess).visibility = View.GONE
        } else {
            // For example, status 4 with doTask true shows only reprocess, while status 4 without
            // that permission, or any status other than 2 with admin, hides the whole bottom bar.
            val operate = if (detail.AuditStatus == 4) AuthorityObject.getOperate("3-4") else null   //审批未通过，查处理权限
            if (operate != null && operate.doTask) {
                //不显示审批按钮，显示重处理按钮
                findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Group>(R.id.group_process).visibility = View.GONE
                findViewById<TextView>(R.id.bn_reprocess).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.GONE
                findViewById<Group>(R.id.group_process).visibility = View.GONE
                findViewById<TextView>(R.id.bn_reprocess).visibility = View.GONE
            }
        }


        // A new adapter replaces the old one on every reload, since onResume fetches again.
        val mediaAdapter = MediaListAdapter(detail.getMedia(), true)
        findViewById<RecyclerView>(R.id.media_list).adapter = mediaAdapter
        mediaAdapter.setOnMediaClickListener { position, bean ->
            if (bean.fileType != 3)
                Intent(this, AlbumActivity::class.java)
                    .putExtra("isPreview", true)
                    .putExtra("position", position)
                    .putExtra("data", detail.getMedia() as Serializable)
                    .putExtra("hasVideo", true)
                    .let { startActivity(it) }
        }

        // Like group_no_device, group_audit is only ever shown here, and the auditor image loads
        // only for statuses 3 and 4.
        if (detail.AuditStatus == 3 || detail.AuditStatus == 4) {   //已通过或者未通过
            findViewById<Group>(R.id.group_audit).visibility = View.VISIBLE
            Glide.with(binding.auditImg.context)
                .load(detail.AuditUrl)
                .apply(bitmapTransform(CircleCrop()))
                .into(binding.auditImg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so the screen picks up changes made in the approval or handle
        // screens after the user returns.
        viewModel.getTaskDeviceDetail(deviceGuid)
    }

    override fun onPause() {
        super.onPause()
        VoiceUtils.pause()
    }

    override fun onStop() {
        super.onStop()
        VoiceUtils.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        VoiceUtils.release()
    }
}
