/*
 * Collects a remark plus up to four photos and one video for a patrol record, then submits them as
 * one JSON request through PatrolViewModel. Photos and videos come back from MediaUtils callbacks
 * as URLs and are appended to the shared data list. That list backs the adapter and is handed to
 * AlbumActivity for editing. Two counters, hasVideo and imageSize, are derived from data and drive
 * both the add limits and the hint labels. On a successful save the screen closes; leaving by the
 * toolbar or the back key first asks OSSUtils to delete every listed file.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils

class PatrolHandleActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    private val viewModel by viewModels<PatrolViewModel> { Injection.provideViewModelFactory(this) }

    /**
     * Read from the launching intent in init and sent back unchanged as PatrolGuid and Type; type
     * falls back to 1 when the extra is absent.
     */
    private lateinit var guid: String
    private var type = 1

    private lateinit var adapter: MediaListAdapter

    private val requestCodeAlbum = 1042

    /**
     * This same list instance backs the adapter, so the code mutates it in place and then calls
     * notifyDataSetChanged instead of swapping lists; hasVideo and imageSize below are counts
     * derived from it.
     */
    private val data = ArrayList<MediaFile>()

    // 判断是否有视频
    private var hasVideo = false
    // 图片的数量
    private var imageSize = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_handle)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "处理"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Runs release before finish so the uploaded files are deleted when the user leaves
            // without saving.
            release()
            finish()
        }
        guid = intent.getStringExtra("guid")
        type = intent.getIntExtra("type", 1)

        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        findViewById<TextView>(R.id.add_video_text).text = "添加视频"

        adapter = MediaListAdapter(data, false)
        adapter.setOnMediaClickListener { position, mediaFile ->
            // 3 = 音频，不进入相册预览
            if (mediaFile.fileType != 3) {
                startActivityForResult(Intent(this, AlbumActivity::class.java)
                    .putExtra("position", position)
                    .putExtra("data", data)
                    .putExtra("hasVideo", hasVideo), requestCodeAlbum)
            }
        }
        // Runs once here so the counters and hint labels match the list before any media is added.
        resetData()
        adapter.setOnMediaRemoveListener { _, _ ->
            resetData()
        }
        findViewById<RecyclerView>(R.id.list_media).adapter = adapter

        // Only Success is handled here: the screen shows a toast and closes without calling
        // release, so the saved files are kept. Other statuses get no handling in this observer.
        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this, "保存成功")
                    finish()
                }
            }
        })

        findViewById<ImageView>(R.id.add_image).setOnClickListener {
            capture()
        }
        findViewById<ImageView>(R.id.add_video).setOnClickListener {
            recordVideo()
        }
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        val remark = findViewById<EditText>(R.id.text_remark).text.toString().trim()
        if (remark.isEmpty()) {
            ToastUtils.showShort(this@PatrolHandleActivity, "处理结论不能为空！")
            return
        }
        // Photos are joined into one comma-separated string; for video the last fileType 2 entry
        // wins, and it stays empty if there is none.
        var images: MutableList<String> = ArrayList()
        var video = ""
        data.forEach {
            if (it.fileType == 1) {// 图片
                images.add(it.routeUrl)
            } else if (it.fileType == 2) {// 视频
                video = it.routeUrl
            }
        }
        val param = JsonObject().also {
            it.addProperty("PatrolGuid", guid)
            it.addProperty("HandleContent", remark)
            it.addProperty("Type", type)
            it.addProperty("HandlePhotos", images.joinToString(","))
            it.addProperty("HandleVideo", video)
        }
        viewModel.putPatrolHandle(param)
    }

    private fun capture() {
        // With three photos capture still opens the camera, and the fourth callback raises
        // imageSize to 4; after that every tap shows the limit toast.
        if (imageSize >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
        } else {
            MediaUtils.toCapture(this)
        }
    }

    private fun recordVideo() {
        if (hasVideo){
            ToastUtils.showShort(this, "最多上传一个视频")
        }else{
            MediaUtils.toRecordVideo(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // AlbumActivity returns the edited list, which replaces data wholesale before the counters
        // are rebuilt. Every other request code, and an album result that is not RESULT_OK, goes
        // to MediaUtils.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            data?.run {
                this@PatrolHandleActivity.data.clear()
                this@PatrolHandleActivity.data.addAll(data.getParcelableArrayListExtra<MediaFile>("data"))
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetData()
            }
        }else{
            // MediaUtils receives this activity as its listener, so finished media arrive through
            // onVideoSuccess, onAudioSuccess or onCaptureSuccess.
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
        }
    }

    override fun onVideoSuccess(url: String) {
        data.add(MediaFile("", 2, url))
        // sortBy is stable and orders by fileType, so photos (1) stay ahead of the video (2). For
        // example, [video, photo A] plus photo B becomes [A, B, video].
        if (data.size > 1){
            data.sortBy {
                it.fileType
            }
        }
        adapter.notifyDataSetChanged()
        hasVideo = true

        resetMediaHint()
    }

    override fun onAudioSuccess(url: String) {
    }

    override fun onCaptureSuccess(url: String) {
        data.add(MediaFile("", 1, url))
        if (data.size > 1){
            data.sortBy {
                it.fileType
            }
        }
        adapter.notifyDataSetChanged()
        // Bumped in place rather than recounted, so it relies on resetData having synced it after
        // every replace or remove.
        imageSize++

        resetMediaHint()
    }

    /**
     * Rebuilds both counters from data. For example, [photo, photo, video] gives imageSize 2 and
     * hasVideo true.
     */
    private fun resetData(){
        hasVideo = false
        imageSize = 0
        data.forEach {
            when(it.fileType){
                1 -> {
                    imageSize++
                }
                2 -> {
                    hasVideo = true
                }
            }
        }
        resetMediaHint()
    }

    private fun resetMediaHint() {
        // Labels show usage such as "1/1" or "3/4", falling back to the add prompts when the count
        // is zero.
        if (hasVideo) {
            findViewById<TextView>(R.id.add_video_text).text = "1/1"
        } else {
            findViewById<TextView>(R.id.add_video_text).text = "添加视频"
        }
        if (imageSize > 0) {
            findViewById<TextView>(R.id.add_image_text).text = "$imageSize/4"
        } else {
            findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        }
    }

    /**
     * A new OSSUtils is created per entry and asked to delete the file at that routeUrl, passing
     * null for both remaining arguments.
     */
    private fun release(){
        data.forEach {
            val ossUtils = OSSUtils(MyApplication.instance)
            ossUtils.deleteData(it.routeUrl, null, null)
        }
    }

    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }
}
