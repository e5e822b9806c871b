/*
 * Collects a safety-training record (title, organizer, headcount, place, start and end times, one
 * attachment file, up to four photos and one video) and posts it as JSON through
 * BusinessViewModel. Media arrive through MediaUtils callbacks, the album screen's result or the
 * list adapter's remove listener, and all of them share the `data` list and the `hasVideo` flag
 * that resetMediaHint turns into counters. The attachment is uploaded as soon as it is picked, and
 * its returned path lands in `fileUrl` through the fileUrl LiveData. Leaving with the toolbar or
 * the back key passes every collected path to deleteOSSFile before the screen closes.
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

class SafetyTrainingAddActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    /**
     * Lazy holder: the ViewModel is created by the injected factory on the first getViewModel()
     * call.
     */
    private val viewModelLazy = viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    /**
     * Set by onVideoSuccess, cleared when the adapter reports a removed video, and restored from
     * the album screen's result; capture, recordVideo and resetMediaHint all read it.
     */
    private var hasVideo = false    // 防止录制多个视频

    override fun bindLayout() {
        setContentView(R.layout.activity_safety_training_add)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "安全培训"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            release()
            finish()
        }
        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        findViewById<TextView>(R.id.add_video_text).text = "添加视频"


        // SuccessMulti type 1 ends the attachment upload and only hides the loading dialog; type 2
        // follows a saved record and closes the screen; any other status hides the loading dialog.
        val requestStatus = getViewModel().requestStatus
        requestStatus.observe(this, Observer {
            if (it is RequestStatus.SuccessMulti) {
                if (it.type == 1) {
                    LoadingDialogUtils.getInstance().hide()
                    ToastUtils.showShort(this, "上传成功")
                } else if (it.type == 2) {
                    ToastUtils.showShort(this, "保存成功")
                    finish()
                }
            } else {
                LoadingDialogUtils.getInstance().hide()
            }
        })

        getViewModel().fileUrl.observe(this, Observer {
            // Only the last path segment is shown, e.g. "x/y/plan.pdf" shows "plan.pdf", while the
            // full value is kept for save and release.
            fileUrl = it
            val split = it.split("/")
            findViewById<TextView>(R.id.value_file).text = split[split.size - 1]
            // Removes the picker's hint icon once a file is attached.
            findViewById<TextView>(R.id.value_file).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        })


        // Both times start at the current time, so the empty-time checks in save can fail only if
        // the text is cleared.
        findViewById<TextView>(R.id.value_start).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMDHM)
        findViewById<TextView>(R.id.value_end).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMDHM)

        findViewById<TextView>(R.id.value_start).setOnClickListener {
            showTimePicker(it as TextView)
        }
        findViewById<TextView>(R.id.value_end).setOnClickListener {
            showTimePicker(it as TextView)
        }

        findViewById<TextView>(R.id.value_file).setOnClickListener { MediaUtils.toPickFile(this) }

        adapter = MediaListAdapter(data)
        // The album screen receives the whole list and the video flag; its result replaces `data`
        // in onActivityResult.
        adapter.setOnMediaClickListener { pos, _ -> startActivityForResult(Intent(this, AlbumActivity::class.java).putExtra("position", pos).putExtra("data", data).putExtra("hasVideo", hasVideo), requestCodeAlbum) }
        adapter.setOnMediaRemoveListener { _, removeVideo ->
            if (removeVideo) hasVideo = false
            resetMediaHint()
        }
        findViewById<RecyclerView>(R.id.media_list).adapter = adapter

        findViewById<ImageView>(R.id.add_image).setOnClickListener { capture() }
        findViewById<ImageView>(R.id.add_video).setOnClickListener { recordVideo() }

        findViewById<Button>(R.id.bn_save).setOnClickListener { save() }

    }

    private fun showTimePicker(v: TextView) {
        // The picked date is written back into whichever time field was tapped; save reads it from
        // there as text.
        TimePickerBuilder(this@SafetyTrainingAddActivity,
                OnTimeSelectListener { date, _ -> //选中事件回调
                    v.text = DateUtils.date2Str(date, DateUtils.FORMAT_YMDHM)
                }) //年月日时分秒 的显示与否
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setSubmitColor(ContextCompat.getColor(this@SafetyTrainingAddActivity, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(this@SafetyTrainingAddActivity, R.color.colorAccent))
                .isDialog(true)
                .build()
                .show()
    }

    /**
     * Property initializers run during construction, so these fields are set before init() or any
     * result callback uses them even though they are declared below init().
     */
    private val requestCodeAlbum = 0x812
    private lateinit var adapter: MediaListAdapter
    private var fileUrl = ""
    private val data = arrayListOf<MediaFile>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                // The album result replaces the list outright rather than merging with it, so
                // removals made there take effect here.
                this.data.addAll(data.getParcelableArrayListExtra<MediaFile>("data")!!)
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetMediaHint()
            }
        } else if (requestCode == MediaUtils.REQUEST_CODE_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val uri2File = UriUtils.uri2File(data.data)
                // If the URI cannot be resolved to a file, return before the loading dialog
                // appears, so no dialog is left open.
                val path = uri2File?.path ?: return
                LoadingDialogUtils.getInstance().show(this, "上传中……")
                getViewModel().uploadMaintenanceFile(path)
            }
        } else MediaUtils.onActivityResult2(this@SafetyTrainingAddActivity, requestCode, resultCode, data, this)
    }

    /**
     * Allows at most four photos. With a video, 3 photos plus the video gives size 4, which
     * passes, while 4 photos plus the video gives 5, which is blocked. Without a video, size 4 is
     * already blocked.
     */
    private fun capture() {
        // 最多 4 张图片，另可有 1 个视频
        if ((hasVideo && data.size > 4) || (!hasVideo && data.size >= 4)) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }
        MediaUtils.toCapture(this)
    }

    private fun recordVideo() {
        if (hasVideo) {
            ToastUtils.showShort(this, "最多上传一个视频")
            return
        }
        MediaUtils.toRecordVideo(this)
    }

    /**
     * Audio results are ignored on this screen.
     */
    override fun onAudioSuccess(url: String) {
    }

    override fun onVideoSuccess(url: String) {
        data.add(MediaFile("", 2, url))
        // The sort is stable and photos (type 1) sort before the video (type 2), so photos keep
        // their capture order and the video stays last.
        if (data.size > 1) data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        hasVideo = true
        resetMediaHint()
    }

    override fun onCaptureSuccess(url: String) {
        data.add(MediaFile("", 1, url))
        if (data.size > 1) data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        resetMediaHint()
    }

    /**
     * The image counter leaves out the video: with a video, 2 photos plus the video (size 3) shows
     * "2/4"; without one, size 3 shows "3/4".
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

    /**
     * Checks run in order and stop at the first empty field, so only one toast is shown; an
     * attached file is required.
     */
    private fun save() {
        // 校验
        val trainTitle = findViewById<EditText>(R.id.value_unit).text.toString().trim()
        val organizer = findViewById<EditText>(R.id.value_person).text.toString().trim()
        val partNum = findViewById<EditText>(R.id.value_count).text.toString().trim()
        val trainAddr = findViewById<EditText>(R.id.value_local).text.toString().trim()
        val startTime = findViewById<TextView>(R.id.value_start).text.toString().trim()
        val endTime = findViewById<TextView>(R.id.value_end).text.toString().trim()


        if (trainTitle.isEmpty()) {
            ToastUtils.showShort(this, "培训标题不能为空")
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
        if (trainAddr.isEmpty()) {
            ToastUtils.showShort(this, "培训地点不能为空")
            return
        }
        if (startTime.isEmpty()) {
            ToastUtils.showShort(this, "开始时间不能为空")
            return
        }
        if (endTime.isEmpty()) {
            ToastUtils.showShort(this, "结束时间不能为空")
            return
        }
        if (fileUrl.isEmpty()) {
            ToastUtils.showShort(this, "培训附件不能为空")
            return
        }

        val photos = arrayListOf<String>()
        var video = ""
        // Photo paths are gathered in list order; if more than one type-2 entry is present, the
        // last one becomes the video.
        data.forEach {
            when (it.fileType) {
                1 -> photos.add(it.routeUrl)
                2 -> video = it.routeUrl
            }
        }

        val body = JsonObject().apply {
            //培训标题
            addProperty("TrainTitle", trainTitle)
            //组织人
            addProperty("Organizer", organizer)
            //参与人数
            addProperty("PartNum", partNum)
            //培训地点
            addProperty("TrainAddr", trainAddr)
            //开始时间
            addProperty("StartTime", startTime)
            //结束时间
            addProperty("EndTime", endTime)
            //培训资料附件路径
            addProperty("FileUrl", fileUrl)
            //照片
            addProperty("Photos", photos.joinToString(","))
            //视频
            addProperty("Video", video)
        }
        // Success comes back through requestStatus as SuccessMulti type 2, which closes the
        // screen.
        getViewModel().postSafetyTraining(body)
    }

    /**
     * Gathers the attachment path and every media path and passes them to deleteOSSFile; it runs
     * only on the toolbar and back-key exits, not after a successful save.
     */
    private fun release() {
        val list = arrayListOf<String>()
        list.add(fileUrl)
        data.forEach { list.add(it.routeUrl) }
        getViewModel().deleteOSSFile(list)
    }

    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }

    private fun getViewModel() = viewModelLazy.value
}
