/*
 * Screen for entering an emergency drill record, with text fields, start and end time pickers, one
 * attachment uploaded through the view model, and a media list of up to four photos and one video.
 * Media enters the shared data list in two ways: MediaUtils callbacks (onCaptureSuccess,
 * onVideoSuccess) or an edited list returned from AlbumActivity. After each change the adapter is
 * notified and the hint counters are reset from data and hasVideo. Saving checks the fields,
 * splits media by fileType into photos and video, and posts JSON. The screen closes when the view
 * model reports save type 2.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.UriUtils

class EmergencyDrillAddActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    /**
     * Created in init over the same data list, so every change to data must be followed by a
     * notify call.
     */
    private lateinit var adapter: MediaListAdapter

    /**
     * True while data holds a video entry (fileType 2). The photo limit in capture and the
     * counters in resetMediaHint subtract one from data.size while it is set.
     */
    private var hasVideo = false
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }
    /**
     * Lets onActivityResult tell album results apart from MediaUtils.REQUEST_CODE_FILE and from
     * the codes forwarded to MediaUtils.onActivityResult2.
     */
    private val requestCodeAlbum = 2066

    /**
     * Filled by the viewModel.fileUrl observer after an upload finishes. save refuses to post
     * while it is empty, and release adds it to the delete list.
     */
    private var fileUrl: String = ""

    /**
     * Shared by the adapter and sent to AlbumActivity. It is kept sorted by fileType, so photos
     * (1) come before the video (2).
     */
    private val data = ArrayList<MediaFile>()

    override fun bindLayout() {
        setContentView(R.layout.activity_emergency_drill_add)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "消防演练"
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                // Asks for deletion of uploaded files before the screen closes. A successful save
                // finishes without calling release.
                release()
                finish()
            }
        }
        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        findViewById<TextView>(R.id.add_video_text).text = "添加视频"

        adapter = MediaListAdapter(data)
        // AlbumActivity receives the tapped position, the whole list and the video flag. Its
        // edited list comes back under requestCodeAlbum.
        adapter.setOnMediaClickListener { position, _ ->
            startActivityForResult(Intent(this, AlbumActivity::class.java)
                    .putExtra("position", position)
                    .putExtra("data", data)
                    .putExtra("hasVideo", hasVideo)
                , requestCodeAlbum)
        }
        // The adapter reports whether the removed item was the video. Clearing the flag lets
        // recordVideo run again and stops the counters subtracting one.
        adapter.setOnMediaRemoveListener { _, removeVideo ->
            if (removeVideo) {
                hasVideo = false
            }
            resetMediaHint()
        }
        findViewById<RecyclerView>(R.id.media_list).adapter = adapter

        // SuccessMulti type 1 ends an attachment upload and hides the dialog opened in
        // onActivityResult. Type 2 ends a save and closes the screen. Any other status only hides
        // the loading dialog.
        viewModel.requestStatus.observe(this, Observer {
            if (it is RequestStatus.SuccessMulti) {
                when (it.type) {
                    1 -> {
                        LoadingDialogUtils.getInstance().hide()
                        ToastUtils.showShort(this, "上传成功")
                    }
                    2 -> {
                        ToastUtils.showShort(this, "保存成功")
                        finish()
                    }
                }

            } else {
                LoadingDialogUtils.getInstance().hide()
            }
        })

        // Shows only the last path segment. For example, "a/b/plan.pdf" is shown as "plan.pdf".
        // The field's compound drawables are also cleared.
        viewModel.fileUrl.observe(this, Observer {
            fileUrl = it
            val l = it.split("/")
            findViewById<TextView>(R.id.value_file).text = l.last()
            findViewById<TextView>(R.id.value_file)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
        })

        // Both times start as the current time, in the same format the picker writes back.
        findViewById<TextView>(R.id.value_start).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMDHM)
        findViewById<TextView>(R.id.value_end).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMDHM)

        findViewById<TextView>(R.id.value_start).setOnClickListener {
            showTimePicker(it as TextView)
        }

        findViewById<TextView>(R.id.value_end).setOnClickListener {
            showTimePicker(it as TextView)
        }

        findViewById<TextView>(R.id.value_file).setOnClickListener {
            MediaUtils.toPickFile(this)
        }

        findViewById<ImageView>(R.id.add_image).setOnClickListener {
            capture()
        }

        findViewById<ImageView>(R.id.add_video).setOnClickListener {
            recordVideo()
        }

        findViewById<Button>(R.id.bn_save).setOnClickListener {
            save()
        }
    }

    private fun showTimePicker(v: TextView) {
        // The selected date is written into the tapped TextView. setType turns on year through
        // minute and hides seconds.
        val pickerView =
            TimePickerBuilder(
                this,
                OnTimeSelectListener { date, _ -> v.text = DateUtils.date2Str(date, DateUtils.FORMAT_YMDHM) })
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        false
                    )
                )
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
                .isDialog(true)
                .build()
        pickerView.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An album result replaces the whole list and the video flag. The !! throws if the result
        // has no "data" extra.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data")!!)
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetMediaHint()
            }
        } else if (requestCode == MediaUtils.REQUEST_CODE_FILE && resultCode == Activity.RESULT_OK) {
            // result of the file chosen via MediaUtils.toPickFile
            data?.let {
                val uri = data.data
                // If the URI cannot be turned into a file, the upload is skipped and no loading
                // dialog is shown.
                val file = UriUtils.uri2File(uri) ?: return@let
                val absPath = file.path
                // This dialog is hidden by the requestStatus observer when the upload reports
                // back.
                LoadingDialogUtils.getInstance().show(this, "上传中……")
                viewModel.uploadMaintenanceFile(absPath)
            }
        } else {
            // Camera and video results go to MediaUtils, with this activity as the listener for
            // the success callbacks.
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
        }
    }

    private fun capture() {
        // Counts photos only. For example, with a video and 5 entries there are 4 photos, so the
        // capture is refused.
        if ((if (hasVideo) data.size - 1 else data.size) >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }
        MediaUtils.toCapture(this)
    }

    private fun recordVideo() {
        // Only one video is allowed. The flag is cleared again by removal or by an album result.
        if (hasVideo) {
            ToastUtils.showShort(this, "最多上传一个视频")
            return
        }
        MediaUtils.toRecordVideo(this)
    }

    override fun onVideoSuccess(url: String) {
        // Type 2 marks a video. sortBy is stable, so photos keep their order and the video moves
        // after them.
        data.add(MediaFile("", 2, url))
        if (data.size > 1) {
            data.sortBy { it.fileType }
        }
        adapter.notifyDataSetChanged()
        hasVideo = true
        resetMediaHint()
    }

    override fun onCaptureSuccess(url: String) {
        data.add(MediaFile("", 1, url))
        if (data.size > 1) {
            data.sortBy { it.fileType }
        }
        adapter.notifyDataSetChanged()
        resetMediaHint()
    }

    /**
     * Audio results are ignored on this screen.
     */
    override fun onAudioSuccess(url: String) {
    }

    /**
     * Example: with a video and 3 entries, the image hint reads "2/4" and the video hint reads
     * "1/1". An empty photo count shows the add labels instead.
     */
    private fun resetMediaHint() {
        if (hasVideo) {
            if (data.size == 1) {
                findViewById<TextView>(R.id.add_image_text).text = "添加图片"
            } else {
                findViewById<TextView>(R.id.add_image_text).text = "${data.size - 1}/4"
            }
            findViewById<TextView>(R.id.add_video_text).text = "1/1"
        } else {
            if (data.size == 0) {
                findViewById<TextView>(R.id.add_image_text).text = "添加图片"
            } else {
                findViewById<TextView>(R.id.add_image_text).text = "${data.size}/4"
            }
            findViewById<TextView>(R.id.add_video_text).text = "添加视频"
        }
    }

    private fun save() {
        val drillTitle = findViewById<EditText>(R.id.value_unit).text.toString().trim()
        val organizer = findViewById<EditText>(R.id.value_person).text.toString().trim()
        val partNum = findViewById<EditText>(R.id.value_count).text.toString().trim()
        val drillAddr = findViewById<EditText>(R.id.value_local).text.toString().trim()
        val startTime = findViewById<TextView>(R.id.value_start).text.toString().trim()
        val endTime = findViewById<TextView>(R.id.value_end).text.toString().trim()

        // The checks run in field order. The first empty value shows its message and save stops
        // without posting.
        if (drillTitle.isEmpty()) {
            ToastUtils.showShort(this, "演练标题不能为空")
            return
        }

        if (organizer.isEmpty()) {
            ToastUtils.showShort(this, "组织人不能为空")
            return
        }

        if (partNum.isEmpty()) {
            ToastUtils.showShort(this, "参与人数不能为空")
            return
        }

        if (drillAddr.isEmpty()) {
            ToastUtils.showShort(this, "演练场地不能为空")
            return
        }

        if (startTime.isEmpty()) {
            ToastUtils.showShort(this, "起始日期不能为空")
            return
        }

        if (endTime.isEmpty()) {
            ToastUtils.showShort(this, "结束日期不能为空")
            return
        }

        if (fileUrl.isEmpty()) {
            ToastUtils.showShort(this, "合同附件不能为空")
            return
        }

        // Photo URLs are joined with commas. If the list held more than one video, only the last
        // one would be sent.
        val ppt = mutableListOf<String>()
        var video = ""
        data.forEach {
            when (it.fileType) {
                1 -> ppt.add(it.routeUrl)
                2 -> video = it.routeUrl
            }
        }

        val json = JsonObject().apply {
            addProperty("DrillTitle", drillTitle)
            addProperty("Organizer", organizer)
            addProperty("PartNum", partNum)
            addProperty("DrillAddr", drillAddr)
            addProperty("StartTime", startTime)
            addProperty("EndTime", endTime)
            addProperty("FileUrl", fileUrl)
            addProperty("Photos", ppt.joinToString(","))
            addProperty("Video", video)
        }

        // The result arrives through the requestStatus observer as type 2.
        viewModel.postEmergencyDrill(json)
    }

    private fun release() {
        // Gathers the attachment URL and every media URL, so all uploads from this screen are
        // passed to deleteOSSFile when leaving without saving.
        val delete = mutableListOf<String>()
        delete.add(fileUrl)
        data.forEach {
            delete.add(it.routeUrl)
        }

        viewModel.deleteOSSFile(delete)
    }

    override fun onBackPressed() {
        // Back navigation releases uploads just like the toolbar's navigation button does.
        release()
        super.onBackPressed()
    }
}
