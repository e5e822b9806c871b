/*
 * Lets the user record a handling conclusion for a risk report, with up to four photos and one
 * video, and submit it. Media arrives through the MediaUtils callbacks, or as a whole edited list
 * from AlbumActivity, into the shared data list. After every change, resetData or the callbacks
 * update the imageSize and hasVideo counters that gate further capture. submit turns the remark
 * and the list into JSON for the ViewModel, and a Success status closes the screen. Leaving by
 * back or toolbar first asks OSSUtils to delete every listed file.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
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

/**
 * 隐患处理
 */
class RiskHandleActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    /**
     * Built by the Injection factory; init observes its requestStatus and submit calls
     * postRiskHandle on it.
     */
    private val viewModel by viewModels<RiskViewModel> { Injection.provideViewModelFactory(this) }
    private lateinit var guid: String
    private var type: Int = 1
    private var imageSize = 0  //图片上传数量
    private var hasVideo = false //是否拍视频
    private val requestCodeAlbum = 1042

    private val data = ArrayList<MediaFile>() //需要上传的图片视频数据

    //多媒体
    private lateinit var adapter: MediaListAdapter

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_handle)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "提报处理"
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                release()
                finish()
            }

        // The launching Intent must carry "guid", or the !! throws here; "type" falls back to 1.
        guid = intent.getStringExtra("guid")!!
        type = intent.getIntExtra("type",1)

        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        findViewById<TextView>(R.id.add_video_text).text = "添加视频"

        adapter = MediaListAdapter(data, false)
        adapter.setOnMediaClickListener { position, mediaFile ->
            if (mediaFile.fileType == 3) {
                return@setOnMediaClickListener
            }
            startActivityForResult(
                Intent(this, AlbumActivity::class.java)
                    .putExtra("position", position)
                    .putExtra("data", data)
                    .putExtra("hasVideo", hasVideo),
                requestCodeAlbum
            )
        }
        // Counters are recomputed from the list here and after every removal, so the limits follow
        // what is actually shown.
        resetData()
        adapter.setOnMediaRemoveListener { _, _ ->
            resetData()
        }
        findViewById<RecyclerView>(R.id.list_media).adapter = adapter
        viewModel.requestStatus.observe(this, Observer {
            // Only Success is handled; the screen then finishes without release(), so the files of
            // a saved report are kept.
            if(it is RequestStatus.Success){
                ToastUtils.showShort(this,"保存成功")
                finish()
            }
        })
        findViewById<ImageView>(R.id.add_image).setOnClickListener { capture() }

        findViewById<ImageView>(R.id.add_video).setOnClickListener { recordVideo() }

        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            submit()
        }

    }

    private fun submit() {
        val content = findViewById<EditText>(R.id.text_remark).text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort(this, "处理结论不能为空！")
            return
        }

        // RiskFileList is every MediaFile in data, serialized by Gson as a JSON array.
        val request = JsonObject().apply {
            addProperty("RiskGuid", guid)
            addProperty("HandleRemark", content)
            addProperty("Type", type)
            val json = Gson().toJsonTree(data, object : TypeToken<List<MediaFile>>() {}.type)
            add("RiskFileList", json.asJsonArray)
        }

        viewModel.postRiskHandle(request)
    }

    //拍照
    private fun capture() {
        // With four photos already counted, a fifth capture is refused before the camera starts.
        if (imageSize >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }
        MediaUtils.toCapture(this)
    }

    //拍视频
    private fun recordVideo() {
        if (hasVideo) {
            ToastUtils.showShort(this, "最多上传一个视频")
            return
        }
        MediaUtils.toRecordVideo(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An album result replaces the whole list and its video flag, then resetData recounts. Any
        // other result, including a cancelled album, goes to MediaUtils.onActivityResult2, which
        // reports back through this class's callbacks.
        if(requestCode==requestCodeAlbum && resultCode== Activity.RESULT_OK){
            if(data!=null){
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data")!!)
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetData()
            }
        }else{
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
        }
    }


    override fun onVideoSuccess(url: String) {
        this.data.add(MediaFile("", 2, url))
        if (this.data.size > 1) {
            // The sort is stable and ascending by fileType. For example, a photo (1) taken after a
            // video (2) moves ahead of it.
            this.data.sortBy { it.fileType }
        }
        adapter.notifyDataSetChanged()
        hasVideo = true
        resetMediaHint()
    }

    override fun onAudioSuccess(url: String) {
    }

    override fun onCaptureSuccess(url: String) {
        this.data.add(MediaFile("", 1, url))
        if (this.data.size > 1) {
            this.data.sortBy { it.fileType }
        }
        adapter.notifyDataSetChanged()
        // This increments rather than recounting, so it stays correct only because resetData runs
        // after removals and album edits.
        imageSize++
        resetMediaHint()
    }

    /**
     * Example: two type-1 files and one type-2 file give imageSize 2 and hasVideo true, so the
     * hints read "2/4" and "1/1".
     */
    private fun resetData() {
        imageSize = 0
        hasVideo = false
        for (file in data) {
            when (file.fileType) {
                1 -> imageSize++
                2 -> hasVideo = true
            }
        }
        resetMediaHint()
    }

    private fun resetMediaHint() {
        findViewById<TextView>(R.id.add_video_text).run {
            if (hasVideo) {
                text = "1/1"
            } else {
                text = "添加视频"
            }
        }
        findViewById<TextView>(R.id.add_image_text).run {
            if (imageSize > 0) {
                text = "$imageSize/4"
            } else {
                text = "添加图片"
            }
        }
    }

    override fun onBackPressed() {
        // Cleanup runs before the default back handling finishes the activity.
        release()
        super.onBackPressed()
    }

    private fun release() {
        for (mediaFile in data) {
            // A new OSSUtils is created for each file, and the delete passes null callbacks, so
            // its outcome is not checked here.
            val uploadUtil = OSSUtils(MyApplication.getInstance())
            uploadUtil.deleteData(mediaFile.routeUrl, null, null)
        }
    }
}
