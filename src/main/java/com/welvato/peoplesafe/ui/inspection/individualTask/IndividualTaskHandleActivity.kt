/*
 * Lets the user record how an individual inspection task was handled: a written conclusion plus up
 * to four images, one video and four audio clips. init loads the task by guid from the local
 * ObjectBox store and binds it. Unless reprocessing, it also prefills the remark and the task's
 * existing media. The data list is shared by the adapter, the album screen and submit: MediaUtils
 * callbacks append to it, while resetData recounts it after removals and album edits. submit
 * copies the routes onto the task and passes it to the view model, whose success status closes the
 * screen.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityIndividualTaskHandleBinding
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail_
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.VoiceUtils
import io.objectbox.Box
import kotlinx.android.synthetic.main.activity_individual_task_handle.*

class IndividualTaskHandleActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    private val viewModel by viewModels<IndividualTaskViewModel> { Injection.provideViewModelFactory(this) }
    private lateinit var binding : ActivityIndividualTaskHandleBinding
    private lateinit var box : Box<IndividualTaskDetail>
    private lateinit var adapter : MediaListAdapter
    private var taskDetail : IndividualTaskDetail? = null
    // When true, the form starts empty instead of showing the stored result and media.
    private var reprocess : Boolean = false
    // These counters follow data and gate the add buttons. The success callbacks increment them,
    // and resetData rebuilds them from the list.
    private var imageSize = 0
    private var audioSize = 0
    private var hasVideo : Boolean = false
    private val requestCodeAlbum = 1042
    private val data = ArrayList<MediaFile>()
    // Holds routes the stored task already references. release skips these, so leaving the screen
    // never deletes them. It stays empty when reprocessing.
    private val storedUrls = HashSet<String>()

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_individual_task_handle)
        // Paired with the VoiceUtils pause, stop and release calls in the lifecycle methods below.
        VoiceUtils.init()
    }

    override fun init() {
        toolbar_title.text = "处理独立任务"
        toolbar.setNavigationOnClickListener {
            release()
            finish()
        }

        val guid = intent.getStringExtra("guid")
        reprocess = intent.getBooleanExtra("reprocess",false)
        box = ObjectBox.boxStore.boxFor(IndividualTaskDetail::class.java)
        taskDetail = box.query().equal(IndividualTaskDetail_.Guid,guid).build().findFirst()
        // Without a matching task the screen closes at once, because the code below dereferences
        // taskDetail with !!.
        if(taskDetail==null) {
            finish()
            return
        }
        binding.bean = taskDetail
        task_alarm.setBackgroundResource(taskDetail!!.getLevelBackGround())
        add_image_text.text = "添加图片"
        add_video_text.text = "添加视频"
        add_audio_text.text = "添加音频"

        if(!reprocess){
            text_remark.setText(taskDetail!!.TaskResult)
            data.addAll(taskDetail?.getMedia()?: emptyList())
            storedUrls.addAll(data.map { it.routeUrl })
        }

        adapter = MediaListAdapter(data,false,true).apply {
            setOnMediaClickListener { index, item ->
                // file type 3 is audio, which is not shown in the album
                if (item.fileType != 3) {
                    // The album gets the whole list and the video flag. Its edited list comes back
                    // through onActivityResult.
                    startActivityForResult(
                        Intent(this@IndividualTaskHandleActivity, AlbumActivity::class.java)
                            .putExtra("position", index)
                            .putExtra("data", data)
                            .putExtra("hasVideo", hasVideo),
                        requestCodeAlbum
                    )
                }
            }
        }

        // Counts the prefilled media so the hints start right. For example, two stored images and
        // one audio give "2/4" and "1/4".
        resetData()
        adapter.setOnMediaRemoveListener { _, _ -> resetData() }

        list_media.adapter = adapter

        add_image.setOnClickListener { capture() }
        add_video.setOnClickListener { recordVideo() }
        add_audio.setOnClickListener { recordAudio() }

        bn_submit.setOnClickListener { submit() }

        viewModel.loadingStatus.observe(this) {
            if (it)
                LoadingDialogUtils.getInstance().show(this, "上传中……")
            else
                LoadingDialogUtils.getInstance().hide()
        }
        viewModel.requestStatus.observe(this) {
            if(it is RequestStatus.SuccessMulti){
                // type 1: no network, the task was stored locally
                if(it.type == 1) ToastUtils.showShort(this,"当前无网络，已保存本地")
                else ToastUtils.showShort(this,"保存成功")
                // Only a SuccessMulti status closes the screen; other statuses leave it open.
                finish()
            }
        }
    }

    private fun submit(){
        val remark = text_remark.text.toString().trim()
        if(remark.isEmpty()){
            ToastUtils.showShort(this, "处理结论不能为空！")
            return
        }
        val photos = ArrayList<String>()
        val voices = ArrayList<String>()
        var video = ""
        // file types: 1 image, 2 video, anything else audio
        for(media in data){
            when(media.fileType){
                1 -> photos.add(media.routeUrl)
                // Only the last video is kept, though recordVideo allows just one. For example,
                // [image a, image b, video v, audio x] gives TaskPhotos "a,b", TaskVideo "v" and
                // TaskVoices "x". An empty group gives "".
                2 -> video = media.routeUrl
                else -> voices.add(media.routeUrl)
            }
        }
        taskDetail!!.TaskPhotos = photos.joinToString(",")
        taskDetail!!.TaskVoices = voices.joinToString(",")
        taskDetail!!.TaskVideo = video
        taskDetail!!.TaskResult = remark
        // The reprocess flag goes with the task so the view model can tell a fresh handling from a
        // reprocess.
        viewModel.handleTask(taskDetail!!,reprocess)
    }

    private fun capture(){
        // The limit is checked before capture starts. With four images already present, a fifth is
        // refused.
        if (imageSize >= 4) ToastUtils.showShort(this, "最多上传4张图片")
        else MediaUtils.toCapture(this, true)
    }

    private fun recordVideo(){
        if (hasVideo) ToastUtils.showShort(this, "最多上传一个视频")
        else MediaUtils.toRecordVideo(this, true)
    }

    private fun recordAudio(){
        if (audioSize >= 4) ToastUtils.showShort(this, "最多上传4个音频")
        else MediaUtils.toRecordAudio(this, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmed album result replaces the list wholesale, and then the counters are
        // recomputed from it.
        if (requestCode == requestCodeAlbum && resultCode == RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data"))
                adapter.notifyDataSetChanged()
                this.hasVideo = data.getBooleanExtra("hasVideo",false)
                resetData()
            }
        } else {
            // Every other result goes to MediaUtils, including a non-OK album result. It reports
            // new files through the success callbacks below, with this activity as the listener.
            MediaUtils.onActivityResult(this, requestCode, resultCode, data, this)
        }
    }

    // Voice playback is paused when the screen is paused, stopped when it is stopped, and released
    // when it is destroyed.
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

    // A new entry gets an empty first field. Sorting by fileType groups images (1), then video
    // (2), then audio (3). sortBy is stable, so order within each type is kept.
    override fun onVideoSuccess(url: String) {
        data.add(MediaFile("",2,url))
        data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        hasVideo = true
        resetMediaHint()
    }

    override fun onCaptureSuccess(url: String) {
        data.add(MediaFile("",1,url))
        data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        imageSize++
        resetMediaHint()
    }

    override fun onAudioSuccess(url: String) {
        data.add(MediaFile("",3,url))
        data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        audioSize++
        resetMediaHint()
    }

    private fun resetData(){
        // Recounts from scratch, so removals and album edits are reflected. Any type other than 1
        // or 2 counts as audio, the same rule submit uses.
        imageSize = 0
        audioSize = 0
        hasVideo = false
        for(media in data){
            when(media.fileType){
                1 -> imageSize++
                2 -> hasVideo = true
                else -> audioSize++
            }
        }
        resetMediaHint()
    }

    // Shows counts against the limits. For example, three images show "3/4", and none shows the
    // add label.
    private fun resetMediaHint(){
        if(hasVideo)
            add_video_text.text = "1/1"
        else
            add_video_text.text = "添加视频"
        if(imageSize>0)
            add_image_text.text = "$imageSize/4"
        else
            add_image_text.text = "添加图片"
        if(audioSize>0)
            add_audio_text.text = "$audioSize/4"
        else
            add_audio_text.text = "添加音频"
    }

    private fun release(){
        // Deletes the file at every routeUrl currently in the list, except files the stored task
        // already references. It runs on toolbar back and system back, before the screen finishes.
        data.filter { it.routeUrl !in storedUrls }.forEach { FileUtils.delete(it.routeUrl) }
    }

    // System back performs the same cleanup as the toolbar navigation button.
    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }
}
