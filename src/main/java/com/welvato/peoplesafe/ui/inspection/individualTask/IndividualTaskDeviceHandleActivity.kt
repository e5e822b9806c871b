/*
 * Lets a user write a conclusion and attach photos, one video and audio clips to a single device
 * task, then either stores the task locally or sends it through the view model for reprocessing.
 * When the reprocess extra is true the task record comes from the launching intent; otherwise it
 * comes from the local ObjectBox store, matched by guid and task guid. All media goes into one
 * shared list, fed by MediaUtils callbacks and by the album screen's edited list. Counters derived
 * from that list enforce the limits and drive the add-button hints, and back or toolbar navigation
 * cleans up attached files before closing.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskDeviceHandleBinding
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice_
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.VoiceUtils

import io.objectbox.Box

import kotlinx.android.synthetic.main.activity_individual_task_device_handle.*

class IndividualTaskDeviceHandleActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    private lateinit var binding: ActivityIndividualTaskDeviceHandleBinding

    private val viewModel by viewModels<IndividualTaskViewModel> { Injection.provideViewModelFactory(this) }

    // Identifies the album screen's result in onActivityResult; any other request code is passed
    // to MediaUtils.
    private val requestCodeAlbum = 1042

    private lateinit var adapter: MediaListAdapter

    // Null until init loads it; init finishes the screen if it stays null, which is why later code
    // uses !!.
    private var bean: TaskAloneDevice? = null

    private lateinit var box: Box<TaskAloneDevice>

    // hasVideo, imageSize and audioSize mirror the types held in data. resetData recounts them and
    // the success callbacks bump them, and they enforce the limits of one video and four each of
    // images and audio.
    private var hasVideo = false

    private var imageSize = 0

    private var audioSize = 0

    // Chooses where the record comes from, which MediaUtils variants run, and how submit and
    // release behave.
    private var reprocess = false

    // Shared list behind the adapter. fileType 1 is a photo, 2 a video, and any other value (3
    // from the audio callback) an audio clip.
    private val data = ArrayList<MediaFile>()

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_individual_task_device_handle)
        VoiceUtils.init()
    }

    override fun init() {
        toolbar_title.text = "处理关联设备任务"
        toolbar.setNavigationOnClickListener {
            release()
            finish()
        }

        val taskGuid = intent.getStringExtra("taskGuid")
        val guid = intent.getStringExtra("guid")
        reprocess = intent.getBooleanExtra("reprocess", false)
        box = ObjectBox.boxStore.boxFor(TaskAloneDevice::class.java)
        bean = if (reprocess) {
            intent.getParcelableExtra("bean")
        } else {
            box.query().equal(TaskAloneDevice_.Guid, guid)
                .equal(TaskAloneDevice_.TaskGuid, taskGuid).build().findFirst()
        }
        // Returning here skips all adapter and button setup for a missing record.
        if (bean == null) {
            finish()
            return
        }
        binding.bean = bean

        add_image_text.text = "添加图片"
        add_video_text.text = "添加视频"
        add_audio_text.text = "添加音频"

        // Only a locally stored task is prefilled. In reprocess mode the remark and the list start
        // empty, so data holds only media added on this screen.
        if (!reprocess) {
            text_remark.setText(bean!!.TaskResult)
            data.addAll(bean?.getMedia().orEmpty())
        }

        adapter = MediaListAdapter(data, false, true)
        adapter.setOnMediaClickListener { position, file ->
            if (file.fileType == 3) {
                return@setOnMediaClickListener
            }
            val intent = Intent(this, AlbumActivity::class.java)
                .putExtra("position", position)
                .putExtra("data", data)
                .putExtra("hasVideo", hasVideo)
            startActivityForResult(intent, requestCodeAlbum)
        }
        // Counts the prefilled media so the hints and limits start from it; removals recount the
        // same way.
        resetData()
        adapter.setOnMediaRemoveListener { _, _ ->
            resetData()
        }
        list_media.adapter = adapter

        add_image.setOnClickListener {
            capture()
        }
        add_video.setOnClickListener {
            recordVideo()
        }
        add_audio.setOnClickListener {
            recordAudio()
        }

        bn_submit.setOnClickListener { submit() }
    }

    private fun submit() {
        // The trimmed remark is required, so whitespace alone counts as empty.
        val result = text_remark.text.toString().trim()
        if (result.isEmpty()) {
            ToastUtils.showShort(this, "处理结论不能为空！")
            return
        }
        val photos = ArrayList<String>()
        val voices = ArrayList<String>()
        var video = ""
        // Splits the list by fileType: photos and voices are joined with commas, and if several
        // type-2 entries exist the last one becomes the video.
        data.forEach { file ->
            when (file.fileType) {
                1 -> photos.add(file.routeUrl)
                2 -> video = file.routeUrl
                else -> voices.add(file.routeUrl)
            }
        }
        if (reprocess) {
            bean!!.apply {
                TaskPhotos = photos.joinToString(",")
                TaskVoices = voices.joinToString(",")
                TaskVideo = video
                TaskResult = result
                IsHandle = true
            }
            viewModel.handleTaskDeviceRe(bean!!)
            // The observer finishes the screen on each value requestStatus delivers, whatever that
            // value is.
            viewModel.requestStatus.observe(this) {
                finish()
            }
        } else {
            bean!!.apply {
                TaskPhotos = photos.joinToString(",")
                TaskVoices = voices.joinToString(",")
                TaskVideo = video
                TaskResult = result
                IsHandle = true
            }
            // Persists the edited record to the local ObjectBox store; this path makes no
            // view-model call.
            box.put(bean!!)
            ToastUtils.showShort(this, "保存成功")
            finish()
        }
    }

    private fun capture() {
        // The check runs before launching, so with four photos listed a fifth capture is refused.
        if (imageSize >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }
        if (reprocess) {
            MediaUtils.toCapture(this)
        } else {
            MediaUtils.toCapture(this, true)
        }
    }

    private fun recordVideo() {
        if (hasVideo) {
            ToastUtils.showShort(this, "最多上传一个视频")
            return
        }
        if (reprocess) {
            MediaUtils.toRecordVideo(this)
        } else {
            MediaUtils.toRecordVideo(this, true)
        }
    }

    private fun recordAudio() {
        if (audioSize >= 4) {
            ToastUtils.showShort(this, "最多上传4个音频")
            return
        }
        if (reprocess) {
            MediaUtils.toRecordAudio(this)
        } else {
            MediaUtils.toRecordAudio(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The album screen returns a possibly edited list; it replaces data wholesale, and the
        // counters are rebuilt from it.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data")!!)
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetData()
            }
        } else if (reprocess) {
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
        } else {
            MediaUtils.onActivityResult(this, requestCode, resultCode, data, this)
        }
    }

    // VoiceUtils, set up in bindLayout, is paused, stopped and released in step with the activity
    // lifecycle.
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

    override fun onVideoSuccess(url: String) {
        data.add(MediaFile("", 2, url))
        if (data.size > 1) {
            // A stable sort by fileType keeps photos first, then the video, then audio; for
            // example, adding a video to [photo, audio] yields [photo, video, audio].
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
        imageSize++
        resetMediaHint()
    }

    override fun onAudioSuccess(url: String) {
        data.add(MediaFile("", 3, url))
        if (data.size > 1) {
            data.sortBy { it.fileType }
        }
        adapter.notifyDataSetChanged()
        audioSize++
        resetMediaHint()
    }

    // Rebuilds the counters from data after the list is replaced or an entry is removed; any type
    // other than 1 or 2 counts as audio.
    private fun resetData() {
        imageSize = 0
        audioSize = 0
        hasVideo = false
        data.forEach {
            when (it.fileType) {
                2 -> hasVideo = true
                1 -> imageSize++
                else -> audioSize++
            }
        }
        resetMediaHint()
    }

    private fun resetMediaHint() {
        add_video_text.text = if (hasVideo) "1/1" else "添加视频"
        // Once a count is non-zero it is shown against its limit (two photos give "2/4");
        // otherwise the add label returns.
        add_image_text.text = if (imageSize > 0) "$imageSize/4" else "添加图片"
        add_audio_text.text = if (audioSize > 0) "$audioSize/4" else "添加音频"
    }

    // Deletes every file still listed that the stored record does not already hold: remote
    // objects via OSS when reprocessing, local files otherwise. It runs only on back or toolbar
    // navigation, never after submit.
    private fun release() {
        // URLs the record already holds, compared as plain strings.
        val saved = bean?.getMedia().orEmpty().map { it.routeUrl }
        data.forEach {
            // With reprocess set, each listed entry is passed to OSS deletion without the saved
            // check.
            if (reprocess) {
                OSSUtils(MyApplication.instance).deleteData(it.routeUrl, null, null)
            } else if (it.routeUrl !in saved) {
                FileUtils.delete(it.routeUrl)
            }
        }
    }

    // Hardware back runs the same cleanup as the toolbar arrow before closing.
    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }
}
