/*
 * Shows one standalone inspection task, either with linked devices or without, and lets the user
 * approve it, reprocess it, or submit device handling from the same screen. onResume picks a
 * view-model load from the hasDevice and type extras. The observed taskDetail then drives
 * initData, which rebuilds visibility, lists and button state on every reload. A successful
 * request reloads the device task, so the screen refreshes after an approval or upload. hasHandle
 * is set while rendering and later read by submit to choose between the reprocess path and the
 * first-time handling path.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskDetailBinding
import com.welvato.peoplesafe.databinding.ItemTaskDeviceAloneBinding
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.ui.inspection.patrolTask.UploadDialog
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.VoiceUtils
import java.io.Serializable

class IndividualTaskDetailActivity : BaseActivity() {

    /**
     * Built by the shared Injection factory, so it survives configuration changes and keeps the
     * loaded detail and upload progress.
     */
    private val viewModel: IndividualTaskViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityIndividualTaskDetailBinding
    /**
     * Set from the "guid" extra in init and passed on to every load and child screen.
     */
    private lateinit var taskGuid: String
    /**
     * Chooses between the device layout and the media-based layout, and between the two families
     * of load calls.
     */
    private var hasDevice: Boolean = false
    /**
     * Read from the "type" extra. It also picks the local load, the device list source, the state
     * text variants in DeviceAdapter and the submit path.
     */
    private var type = 0
    //type:0-审批，1-处理，2-查看

    private var hasHandle = false

    override fun bindLayout() {

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_individual_task_detail)
        // Starts the voice helper here; the pause, stop and release calls in the later lifecycle
        // callbacks end that session.
        VoiceUtils.init()
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        taskGuid = intent.getStringExtra("guid")
        hasDevice = intent.getBooleanExtra("hasDevice", false)
        type = intent.getIntExtra("type", 0)

        // Each new detail value re-renders the whole screen, so initData must be safe to run
        // repeatedly.
        viewModel.taskDetail.observe(this) {
            initData(it)
        }

        // Only Success triggers a reload. It always uses the remote device-task load, whatever
        // hasDevice or type is.
        viewModel.requestStatus.observe(this) {
            when (it) {
                is RequestStatus.Success -> {
                    viewModel.getDeviceTask(taskGuid)
                }
                else -> {

                }
            }
        }

        // Agree and disagree open the same approval screen and differ only in the "type" extra, 1
        // or 2.
        findViewById<TextView>(R.id.bn_agree).setOnClickListener {
            startActivity(
                Intent(this, IndividualTaskApprovalActivity::class.java)
                    .putExtra("guid", taskGuid)
                    .putExtra("type", 1)
            )
        }

        findViewById<TextView>(R.id.bn_disagree).setOnClickListener {
            startActivity(
                Intent(this, IndividualTaskApprovalActivity::class.java)
                    .putExtra("guid", taskGuid)
                    .putExtra("type", 2)
            )
        }

        findViewById<TextView>(R.id.bn_reprocess).setOnClickListener {
            // Persists the currently loaded detail in the local box so the handle screen can read
            // it back when started in reprocess mode.
            val store = ObjectBox.boxStore.boxFor(IndividualTaskDetail::class.java)
            store.put(viewModel.taskDetail.value!!)
            startActivity(
                Intent(this, IndividualTaskHandleActivity::class.java)
                    .putExtra("guid", taskGuid)
                    .putExtra("reprocess", true)
            )
        }

        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            submit()
        }

    }

    /**
     * Loading here rather than in init refreshes the data after returning from the approval,
     * handle or device screens. Type 1 reads a local copy, while the others fetch from the server.
     */
    override fun onResume() {
        super.onResume()
        if (hasDevice) {
            if (type == 1) {
                viewModel.getLocalDeviceTask(taskGuid)
                findViewById<TextView>(R.id.toolbar_title).text = "处理关联设备任务"
            } else if (type == 2) {
                viewModel.getDeviceTask(taskGuid)
                findViewById<TextView>(R.id.toolbar_title).text = "处理关联设备任务"
            } else {
                viewModel.getDeviceTask(taskGuid)
                findViewById<TextView>(R.id.toolbar_title).text = "审批关联设备独立任务"
            }
        } else {
            viewModel.getNoDeviceTask(taskGuid)
            findViewById<TextView>(R.id.toolbar_title).text = "审批独立任务"
        }
    }

    private fun initData(detail: IndividualTaskDetail) {
        // Any status other than 1, 3 or 4 replaces the title that onResume set.
        if (detail.TaskStatus!=1&&detail.TaskStatus!=4&&detail.TaskStatus!=3){
            findViewById<TextView>(R.id.toolbar_title).text = "独立任务"
        }
        binding.bean = detail
        binding.taskAlarm.setBackgroundResource(detail.getLevelBackGround())

        if (hasDevice) {
            findViewById<Group>(R.id.group_device).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_no_device).visibility = View.GONE
            findViewById<TextView>(R.id.process_alarm).visibility = View.GONE
            findViewById<TextView>(R.id.audit_alarm).visibility = View.GONE
            // In handling mode (type 1) the list comes from detail.devices. Otherwise it copies
            // AloneDeviceList, falling back to an empty list when it is null.
            val deviceList = if (type == 1) detail.devices else detail.AloneDeviceList?.toMutableList() ?: ArrayList()
            val adapter = DeviceAdapter(deviceList)
            findViewById<TextView>(R.id.device_count).text = "关联设备数：${adapter.itemCount}"
            findViewById<RecyclerView>(R.id.device_list).adapter = adapter
            // The submit bar appears for an admin on a status-4 task or whenever the user is
            // handling. Otherwise it appears only when the scan below finds a device to re-handle.
            if ((detail.TaskStatus == 4 && detail.IsAdmin == 1) || type == 1) {
                findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Button>(R.id.bn_submit).visibility = View.VISIBLE
            } else {
                val aloneDeviceList = detail.AloneDeviceList
                // Stops at the first device with AuditStatus 2. For example, a status-3 task whose
                // second device has AuditStatus 2 sets hasHandle and shows the submit button.
                for (aloneDevice in aloneDeviceList ?: ArrayList()) {
                    if (aloneDevice.AuditStatus == 2) {
                        hasHandle = true
                        break
                    }
                }
                if (detail.TaskStatus == 3 && hasHandle) {
                    findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.VISIBLE
                    findViewById<Button>(R.id.bn_submit).visibility = View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.GONE
                    findViewById<Button>(R.id.bn_submit).visibility = View.GONE
                }
            }


            // Tapping a device's state opens the device handling screen in handling mode, passing
            // both device and task guids. In any other mode it opens the read-only device detail.
            adapter.setOnStateClickListener {
                if (type == 1) {
                    startActivity(
                        Intent(this, IndividualTaskDeviceHandleActivity::class.java)
                            .putExtra("guid", it.Guid)
                            .putExtra("taskGuid", taskGuid)
                    )
                } else {
                    startActivity(
                        Intent(this, IndividualTaskDeviceDetailActivity::class.java)
                            .putExtra("guid", it.Guid)
                    )
                }
            }
        } else {
            findViewById<Group>(R.id.group_device).visibility = View.GONE
            findViewById<Group>(R.id.group_no_device).visibility = View.VISIBLE

            // Statuses 1, 2 and 8 undo the group_no_device visibility set just above and hide both
            // alarm labels; status 8 additionally reveals the cancel group.
            if (detail.TaskStatus == 1||detail.TaskStatus==2||detail.TaskStatus==8) {
                findViewById<Group>(R.id.group_no_device).visibility = View.GONE
                findViewById<TextView>(R.id.process_alarm).visibility = View.GONE
                findViewById<TextView>(R.id.audit_alarm).visibility = View.GONE
            }
            if (detail.TaskStatus==8){
                findViewById<Group>(R.id.group_cancel).visibility = View.VISIBLE
            }

            Glide.with(binding.processImg.context)
                .load(detail.TaskEmpUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.processImg)

            // Approve and reject buttons need status 4, IsAdmin 1 and a "3-4" operate entry whose
            // verify is true. A missing entry hides the whole bar again.
            if (detail.TaskStatus == 4 && detail.IsAdmin == 1) {
                findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Group>(R.id.group_process).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bn_reprocess).visibility = View.GONE
                val operate = AuthorityObject.getOperate("3-4")
                if (operate == null || !operate.verify) {
                    findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.GONE
                    findViewById<Group>(R.id.group_process).visibility = View.GONE
                }
            } else if (detail.TaskStatus == 3 && AuthorityObject.getOperate("3-4")?.doTask == true) {
                findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.VISIBLE
                findViewById<Group>(R.id.group_process).visibility = View.GONE
                findViewById<TextView>(R.id.bn_reprocess).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.bg_bottom).visibility = View.GONE
                findViewById<Group>(R.id.group_process).visibility = View.GONE
                findViewById<TextView>(R.id.bn_reprocess).visibility = View.GONE
            }

            val mediaListAdapter = MediaListAdapter(detail.getMedia(),true)
            findViewById<RecyclerView>(R.id.media_list).adapter = mediaListAdapter
            // Items with fileType 3 are not opened. All others open the album preview at the
            // tapped index with the full media list.
            mediaListAdapter.setOnMediaClickListener { index, item ->
                if (item.fileType != 3) {
                    startActivity(
                        Intent(this, AlbumActivity::class.java)
                            .putExtra("isPreview", true)
                            .putExtra("position", index)
                            .putExtra("data", detail.getMedia() as Serializable)
                            .putExtra("hasVideo", true)
                    )
                }
            }

            // The audit block is hidden first so a reload with a different status does not leave
            // it showing; statuses 3, 6 and 7 bring it back with the auditor's avatar.
            findViewById<Group>(R.id.group_audit).visibility = View.GONE
            if (detail.TaskStatus == 3 || detail.TaskStatus == 6 || detail.TaskStatus == 7) {
                findViewById<Group>(R.id.group_audit).visibility = View.VISIBLE
                Glide.with(binding.auditImg.context)
                    .load(detail.AuditUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.auditImg)
            }
        }

    }

    /**
     * Each branch first checks the devices and returns after a toast if any are unfinished, so no
     * request is sent in that case.
     */
    private fun submit() {
        // Approval mode refuses to submit while any device still has AuditStatus 1 or 2. It then
        // sends only the task guid.
        if (type == 0) {
            for (aloneDevice in viewModel.taskDetail.value?.AloneDeviceList ?: listOf()) {
                if (aloneDevice.AuditStatus == 1 || aloneDevice.AuditStatus == 2) {
                    ToastUtils.showShort(this, "有设备未审批")
                    return
                }
            }
            val bean = JsonObject()
            bean.addProperty("TaskGuid", taskGuid)
            viewModel.putTaskApproval(bean)
        } else {
            // When rendering found a device to re-handle, every device must have left AuditStatus
            // 4 before handleTaskRe runs.
            if (hasHandle) {
                for (aloneDevice in viewModel.taskDetail.value?.AloneDeviceList ?: listOf()) {
                    if (aloneDevice.AuditStatus == 4) {
                        ToastUtils.showShort(this, "有设备未重新处理")
                        return
                    }
                }
                viewModel.handleTaskRe()
            } else {
                // First-time handling requires every entry in detail.devices to have IsHandle set.
                for (device in viewModel.taskDetail.value?.devices ?: listOf()) {
                    if (!device.IsHandle) {
                        ToastUtils.showShort(this, "有设备未处理")
                        return
                    }
                }

                // Resetting the counters before the dialog opens makes progress start at zero and
                // finish at the device count.
                viewModel.uploadIndex.value = 0
                viewModel.uploadCount = viewModel.taskDetail.value?.devices?.size ?: 0

                val uploadDialog = UploadDialog(this)
                // Confirming the finished dialog closes this screen.
                uploadDialog.setOnConfirmListener {
                    finish()
                }
                uploadDialog.show()
                // Percent is index * 100 / count, with count clamped to at least 1; for example 2
                // of 5 devices gives 40. With no devices, the count is 0 and the percent stays 0
                // instead of dividing by zero.
                uploadDialog.setProgress(
                    (viewModel.uploadIndex.value ?: 0) * 100 / maxOf(viewModel.uploadCount, 1),
                    (viewModel.uploadIndex.value ?: 0),
                    viewModel.uploadCount
                )
                // Registered before handleTaskDevice starts, so each index change redraws the
                // dialog. Reaching uploadCount marks it complete; with zero devices, the initial 0
                // already matches.
                viewModel.uploadIndex.observe(this) {
                    uploadDialog.setProgress(
                        (viewModel.uploadIndex.value ?: 0) * 100 / maxOf(viewModel.uploadCount, 1),
                        (viewModel.uploadIndex.value ?: 0),
                        viewModel.uploadCount
                    )
                    if (it != null && it == viewModel.uploadCount) {
                        uploadDialog.uploadComplete()
                    }
                }
                viewModel.handleTaskDevice(false)
            }
        }
    }

    /**
     * Inner class so bindAfterExecute can read the activity's type and context when choosing state
     * styling.
     */
    inner class DeviceAdapter(items: List<TaskAloneDevice>) :
        BaseRecyclerAdapter<TaskAloneDevice, ItemTaskDeviceAloneBinding>(
            items,
            R.layout.item_task_device_alone
        ) {

        private var onStateClickListener: ((TaskAloneDevice) -> Unit)? = null

        override fun bindItem(binding: ItemTaskDeviceAloneBinding, item: TaskAloneDevice, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemTaskDeviceAloneBinding,
            item: TaskAloneDevice,
            position: Int
        ) {
            // Handling mode uses the second set of state colour, background and text. Otherwise
            // the text depends on whether the stored user is an admin.
            if (type == 1) {
                binding.deviceState.setTextColor(item.getStateColor2())
                binding.deviceState.setBackgroundResource(item.getStateBackground2())
                binding.deviceState.text = item.getStateString2()
            } else {
                binding.deviceState.setTextColor(item.getStateColor())
                binding.deviceState.setBackgroundResource(item.getStateBackground())
                if (UserSP(this@IndividualTaskDetailActivity).isAdmin){
                    binding.deviceState.text = item.getStateString()
                }else{
                    binding.deviceState.text = item.getStateString3()
                }

            }
            // The listener is set once initData has bound the adapter; clicks before that do
            // nothing because of the null-safe call.
            binding.deviceState.setOnClickListener {
                onStateClickListener?.invoke(item)
            }
        }

        fun setOnStateClickListener(onStateClickListener: (TaskAloneDevice) -> Unit) {
            this.onStateClickListener = onStateClickListener
        }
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
