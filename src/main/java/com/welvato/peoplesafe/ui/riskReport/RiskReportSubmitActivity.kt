/*
 * Collects and submits a risk report: the screen shows the type and location passed in the intent,
 * lets the user pick a time, attach up to four photos and one video, and posts everything through
 * RiskReportViewModel. The list data is shared by the adapter, the AlbumActivity round trip and
 * the MediaUtils callbacks. hasVideo marks whether one entry in that list is the video, and
 * resetMediaHint derives both counters from the list and the flag. Leaving through the toolbar or
 * the back key calls release first; finishing after a successful submit does not.
 */
package com.welvato.peoplesafe.ui.riskReport

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.bean.riskReport.PostRiskReport
import com.welvato.peoplesafe.model.bean.riskReport.ReportType
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.CameraSelectDialog

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_risk_report_submit.*

class RiskReportSubmitActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    private val viewModel: RiskReportViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    // Request code that marks the AlbumActivity result; onActivityResult hands every other request
    // code to MediaUtils.onActivityResult2.
    private val requestCodeAlbum = 0x812

    private lateinit var type: ReportType
    private lateinit var local: String

    private val dateFormat = "yyyy/MM/dd HH:mm"

    private val data = ArrayList<MediaFile>()
    private lateinit var adapter: MediaListAdapter
    // True while data holds the video entry; the photo limit and the counters subtract one entry
    // for it.
    private var hasVideo = false

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_report_submit)
    }

    override fun init() {
        toolbar_title.text = "我要提报"
        toolbar.setNavigationOnClickListener {
            release()
            finish()
        }

        // Both extras are read straight into non-null fields, so the caller has to supply "type"
        // and "local".
        type = intent.getParcelableExtra("type")
        local = intent.getStringExtra("local")

        text_type.text = type.statusText
        text_local.text = local

        text_time.text = DateUtils.getCurDateStr(dateFormat)

        add_image_text.text = "添加图片"
        add_video_text.text = "添加视频"

        adapter = MediaListAdapter(data)
        // Tapping a thumbnail opens AlbumActivity with the position, the whole list and the video
        // flag; the edited list comes back in onActivityResult.
        adapter.setOnMediaClickListener { position, _ ->
            startActivityForResult(
                Intent(this, AlbumActivity::class.java).putExtra("position", position).putExtra("data", data)
                    .putExtra("hasVideo", hasVideo), requestCodeAlbum
            )
        }
        // Removing the video clears the flag so recordVideo accepts a new one; the counters are
        // recomputed either way.
        adapter.setOnMediaRemoveListener { _, isVideo ->
            if (isVideo) {
                hasVideo = false
            }

            resetMediaHint()
        }

        list_media.adapter = adapter

        //填写时间
        text_time.setOnClickListener { showTimePicker() }
        //添加图片
        add_image.setOnClickListener { capture() }
        //添加视频
        add_video.setOnClickListener { recordVideo() }
        //提交
        bn_send.setOnClickListener { sendInfo() }

        // Any status re-enables the send button that sendInfo disabled. On success the screen
        // finishes without release(), so attached files are kept.
        viewModel.requestStatus.observe(this, Observer { requestStatus ->
            bn_send.isEnabled = true
            when (requestStatus) {
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }
                is RequestStatus.Error -> ToastUtils.showShort(this, requestStatus.error)
                else -> {
                }
            }
        })
    }

    private fun showTimePicker() {
        val endDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The picker range runs from seven days ago up to now.
        startDate.add(Calendar.WEEK_OF_MONTH, -1)

        DateUtils.showTimePicker(this, startDate, endDate) { date, _ ->
            text_time.text = DateUtils.date2Str(date, dateFormat)
        }
    }

    /**
     * 拍照
     */
    private fun capture() {
        // Video entries don't count toward the photo limit: with a video and five entries, 5 - 1 =
        // 4 photos, so the request is refused.
        if (data.size - (if (hasVideo) 1 else 0) >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }

        CameraSelectDialog(this).setOnCameraListener {
            MediaUtils.toCapture(this)
        }.setOnAlbumListener {
            //从系统相册选择
            MediaUtils.toAlbum(this)
        }.show()
    }

    /**
     * 录像
     */
    private fun recordVideo() {
        if (hasVideo) {
            ToastUtils.showShort(this, "最多上传一个视频")
            return
        }

        CameraSelectDialog(this).setOnCameraListener {
            MediaUtils.toRecordVideo(this)
        }.setOnAlbumListener {
            //从系统相册选择
            MediaUtils.toAlbumVideo(this)
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An album result replaces the whole list and the video flag with the returned extras. A
        // null intent leaves both unchanged.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data"))

                adapter.notifyDataSetChanged()

                hasVideo = data.getBooleanExtra("hasVideo", false)

                resetMediaHint()
            }
        } else {
            // Camera and system album results go to MediaUtils, which reports back through
            // onCaptureSuccess or onVideoSuccess on this activity.
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
        }
    }

    override fun onVideoSuccess(url: String) {
        this.data.add(MediaFile("", 2, url))

        if (this.data.size > 1) {
            // sortBy is stable, so type 1 entries keep their order and stay ahead of the type 2
            // video.
            data.sortBy { it.fileType }
        }

        adapter.notifyDataSetChanged()

        hasVideo = true
        resetMediaHint()
    }

    override fun onAudioSuccess(url: String) {

    }

    override fun onCaptureSuccess(url: String) {
        // No video check is needed here; the new photo is sorted ahead of any existing video.
        this.data.add(MediaFile("", 1, url))

        if (this.data.size > 1) {
            data.sortBy { it.fileType }
        }

        adapter.notifyDataSetChanged()

        resetMediaHint()
    }

    // With a video and 3 entries this shows "2/4" and "1/1". Without a video and 3 entries it
    // shows "3/4" and the add-video prompt.
    private fun resetMediaHint() {
        if (hasVideo) {
            if (data.size == 1) {
                add_image_text.text = "添加图片"
            } else {
                add_image_text.text = "${data.size - 1}/4"
            }

            add_video_text.text = "1/1"
        } else {
            if (data.size == 0) {
                add_image_text.text = "添加图片"
            } else {
                add_image_text.text = "${data.size}/4"
            }

            add_video_text.text = "添加视频"
        }
    }

    /**
     * 提交上报
     */
    private fun sendInfo() {
        // Only the object field is required; the address and remark fields may be empty.
        if (text_object.text.isEmpty()) {
            ToastUtils.showShort(this, "请输入隐患所在位置或所属主体")
            return
        }

        // Disabled until the requestStatus observer re-enables it, which blocks repeat taps while
        // the post is in flight.
        bn_send.isEnabled = false

        val time = text_time.text.toString()
        val address = text_address.text.trim().toString()
        val obj = text_object.text.trim().toString()
        val local = text_local.text.trim().toString()
        val remark = text_remark.text.trim().toString()

        // The live media list is passed as is, along with the guid of the report type.
        val postReport = PostRiskReport(time, address, obj, local, remark, data, type.guid)
        viewModel.postReport(postReport)
    }

    // Deletes each attachment's remote copy by its routeUrl when the report is abandoned.
    private fun release() {
        data.forEach {
            OSSUtils(MyApplication.getInstance()).deleteData(it.routeUrl, null, null)
        }
    }

    // The back key also discards the attachments before the activity closes.
    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }

}
