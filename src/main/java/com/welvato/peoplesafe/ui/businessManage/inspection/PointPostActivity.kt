/*
 * Lets the user record an inspection result for one business point: it loads the point's details
 * by guid, shows one answer row per attribute, collects photos, a video and audio clips, and posts
 * everything as one JSON object through the view model. Media from MediaUtils arrive in the
 * on...Success callbacks, which append to the shared data list and bump the counters that limit
 * further capture and drive the hint labels. The album screen can edit that list and hands back a
 * replacement, after which the counters are recounted. Leaving by back or toolbar calls
 * OSSUtils.deleteData for every listed file, while a successful save just finishes.
 */
package com.welvato.peoplesafe.ui.businessManage.inspection

import android.app.Activity
import android.content.Intent
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.databinding.ActivityPointPostBinding
import com.welvato.peoplesafe.databinding.ItemPointPostResultBinding
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.bean.inspection.ResultContent
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.VoiceUtils

class PointPostActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityPointPostBinding
    private lateinit var adapter: MediaListAdapter
    /**
     * Media list shared by the adapter, the album screen and submit; each add re-sorts it by
     * fileType, and the code treats 1 as image, 2 as video and anything else as audio.
     */
    private val data = ArrayList<MediaFile>()
    /**
     * hasVideo, imageSize and audioSize mirror the contents of data and gate the capture buttons;
     * resetData rebuilds all three from the list.
     */
    private var hasVideo: Boolean = false
    private var imageSize: Int = 0
    private var audioSize: Int = 0
    private var isMonth: Boolean = false
    /**
     * Filled from the loaded detail's guid, not from the intent extra, and sent as "Guid" on
     * submit.
     */
    private var postGuid = ""
    private val requestCodeAlbum = 1042
    /**
     * Defaults to 2, which matches radio1 being the pre-selected choice; any other checked button
     * maps to 3.
     */
    private var checkStatus = 2

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_post)
        // Paired with pause, stop and release in onPause, onStop and onDestroy.
        VoiceUtils.init()
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "点位详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            release()
            finish()
        }
        val guid = intent.getStringExtra("guid")
        isMonth = intent.getBooleanExtra("month", false)
        viewModel.getPointDetail(guid)
        // Every emission replaces the attribute adapter, so answers typed before a reload are
        // dropped along with the old PointAttr list.
        viewModel.pointDetail.observe(this) {
            val resultList = findViewById<RecyclerView>(R.id.result_list)
            resultList.adapter = AttrAdapter(it.pointAttrList)
            binding.bean = it
            postGuid = it.guid
        }
        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        findViewById<TextView>(R.id.add_video_text).text = "添加视频"
        findViewById<TextView>(R.id.add_audio_text).text = "添加音频"

        adapter = MediaListAdapter(data, false, true)
        // Audio items (type 3) do not open the album; other items launch it with the whole list
        // and the tapped position, and the result returns through onActivityResult.
        adapter.setOnMediaClickListener { position, item ->
            if (item.fileType != 3) {
                startActivityForResult(
                    Intent(this, AlbumActivity::class.java)
                        .putExtra("position", position)
                        .putExtra("data", data)
                        .putExtra("hasVideo", hasVideo), requestCodeAlbum
                )
            }
        }
        // A removal can change any counter, so they are recounted from what remains.
        adapter.setOnMediaRemoveListener { _, _ ->
            resetData()
        }
        val mediaListView = findViewById<RecyclerView>(R.id.list_media)
        mediaListView.adapter = adapter

        val resultCheck = findViewById<RadioGroup>(R.id.result_check)
        resultCheck.setOnCheckedChangeListener { _, checkedId ->
            checkStatus = if (checkedId == R.id.radio1) 2 else 3
        }

        // Only Success is handled here; after it the activity finishes without calling release, so
        // uploaded files are kept.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        }

        findViewById<ImageView>(R.id.add_image).setOnClickListener {
            capture()
        }
        findViewById<ImageView>(R.id.add_video).setOnClickListener {
            recordVideo()
        }
        findViewById<ImageView>(R.id.add_audio).setOnClickListener {
            recordAudio()
        }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            submit()
        }
    }

    /**
     * Builds the request in three steps: check every attribute answer, split media by type, then
     * fill the JSON fields.
     */
    private fun submit() {
        val contentResult = ArrayList<ResultContent>()
        // With no detail loaded the list is empty, so validation passes and nothing goes into
        // CheckContent.
        val attrs = viewModel.pointDetail.value?.pointAttrList ?: ArrayList()
        attrs.forEach {
            // Stops at the first attribute whose result is null or empty, shows a toast naming it,
            // and posts nothing.
            if (it.result.isNullOrEmpty()) {
                ToastUtils.showShort(this, "${it.attrName}不能为空")
                return
            }
            contentResult.add(ResultContent(it.attrName, it.result ?: ""))
        }
        val images = ArrayList<String>()
        val audios = ArrayList<String>()
        var video = ""
        // Only one video is kept: if several type-2 entries existed the last one wins.
        data.forEach {
            when (it.fileType) {
                1 -> {
                    images.add(it.routeUrl)
                }
                2 -> {
                    video = it.routeUrl
                }
                else -> {
                    audios.add(it.routeUrl)
                }
            }
        }

        val json = JsonObject()
        json.addProperty("Guid", postGuid)
        json.addProperty("CheckStatus", checkStatus)
        // Paths are comma-joined, e.g. photos "a" and "b" give "a,b"; no photos give an empty
        // string.
        json.addProperty("Photos", images.joinToString(","))
        json.addProperty("Voices", audios.joinToString(","))
        json.addProperty("Video", video)
        json.addProperty("CheckResult", findViewById<EditText>(R.id.text_remark).text.toString())
        // CheckContent holds the attribute list serialized as a JSON string nested inside the
        // outer object.
        json.addProperty("CheckContent", Gson().toJson(contentResult))
        json.addProperty("Type", if (isMonth) 2 else 1)

        viewModel.postPoint(json)
    }

    private fun capture() {
        // Four images at most; imageSize counts those already in data.
        if (imageSize >= 4) {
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

    private fun recordAudio() {
        if (audioSize >= 4) {
            ToastUtils.showShort(this, "最多上传4个音频")
            return
        }
        MediaUtils.toRecordAudio(this)
    }

    /**
     * An album result replaces the whole list; hasVideo is read from the extra but resetData then
     * recounts it from the list anyway.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data")!!)
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetData()
            }
        } else {
            // Every other case, including a cancelled album, goes to MediaUtils with this activity
            // as the success listener.
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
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

    override fun onVideoSuccess(url: String) {
        data.add(MediaFile("", 2, url))
        // sortBy is stable, so images stay before the video and audio after it, each group in the
        // order it was added.
        data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        hasVideo = true
        resetMediaHint()
    }

    override fun onCaptureSuccess(url: String) {
        data.add(MediaFile("", 1, url))
        data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        imageSize++
        resetMediaHint()
    }

    override fun onAudioSuccess(url: String) {
        data.add(MediaFile("", 3, url))
        data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        audioSize++
        resetMediaHint()
    }

    /**
     * Recounts from scratch; e.g. [image, image, video, audio] gives imageSize 2, hasVideo true,
     * audioSize 1.
     */
    private fun resetData() {
        imageSize = 0
        audioSize = 0
        hasVideo = false
        data.forEach {
            when (it.fileType) {
                2 -> {
                    hasVideo = true
                }
                1 -> {
                    imageSize++
                }
                else -> {
                    audioSize++
                }
            }
        }
        resetMediaHint()
    }

    /**
     * Labels show "n/4" for images and audio and "1/1" for the video, and fall back to the add
     * prompts when the count is zero.
     */
    private fun resetMediaHint() {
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
        if (audioSize > 0) {
            findViewById<TextView>(R.id.add_audio_text).text = "$audioSize/4"
        } else {
            findViewById<TextView>(R.id.add_audio_text).text = "添加音频"
        }
    }

    /**
     * Runs on back press and toolbar navigation, asking OSSUtils to delete each file by its
     * routeUrl; a new OSSUtils is built per item.
     */
    private fun release() {
        data.forEach {
            val ossUtils = OSSUtils(MyApplication.instance)
            ossUtils.deleteData(it.routeUrl, null, null)
        }
    }

    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }

    /**
     * Inner so it can reach the activity's findViewById and context; it writes answers straight
     * into the PointAttr objects that submit later reads.
     */
    inner class AttrAdapter(items: List<BusinessPointDetail.PointAttr>) :
        BaseRecyclerAdapter<BusinessPointDetail.PointAttr, ItemPointPostResultBinding>(
            items,
            R.layout.item_point_post_result
        ) {
        override fun bindItem(
            binding: ItemPointPostResultBinding,
            item: BusinessPointDetail.PointAttr,
            position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemPointPostResultBinding,
            item: BusinessPointDetail.PointAttr,
            position: Int
        ) {
            // attrType 1 shows radio choices, 2 shows input with a unit label, and any other value
            // shows the free-text input2.
            when (item.attrType) {
                1 -> {
                    binding.resultGroup.visibility = View.VISIBLE
                    binding.groupInput.visibility = View.GONE
                    binding.input2.visibility = View.GONE
                    // The group is rebuilt on every bind, so a recycled row never keeps buttons
                    // from another item.
                    binding.resultGroup.removeAllViews()
                    binding.resultGroup.setOnCheckedChangeListener { _, checkedId ->
                        item.result = findViewById<RadioButton>(checkedId)?.text?.toString()
                    }
                    // One button per comma-separated option, e.g. "yes,no" gives two buttons.
                    item.selected.split(",").forEach {
                        val rb = LayoutInflater.from(this@PointPostActivity)
                            .inflate(R.layout.item_point_submit_result_select, binding.resultGroup, false) as RadioButton
                        rb.text = it
                        binding.resultGroup.addView(rb)
                    }
                }
                2 -> {
                    binding.resultGroup.visibility = View.GONE
                    binding.groupInput.visibility = View.VISIBLE
                    binding.input2.visibility = View.GONE
                    binding.unit.text = item.unit
                    (binding.input.getTag(R.id.input) as? TextWatcher)?.let {
                        binding.input.removeTextChangedListener(it)
                    }
                    // The watcher is kept in the view's tag so the next bind of this recycled row
                    // removes it first; without that, typing would also overwrite results of items
                    // shown earlier in the row.
                    binding.input.setTag(R.id.input, binding.input.addTextChangedListener {
                        item.result = it.toString()
                    })
                }
                else -> {
                    binding.resultGroup.visibility = View.GONE
                    binding.groupInput.visibility = View.GONE
                    binding.input2.visibility = View.VISIBLE
                    (binding.input2.getTag(R.id.input2) as? TextWatcher)?.let {
                        binding.input2.removeTextChangedListener(it)
                    }
                    // Same tag-based swap as the type 2 input, keyed by R.id.input2.
                    binding.input2.setTag(R.id.input2, binding.input2.addTextChangedListener {
                        item.result = it.toString()
                    })
                }
            }
        }
    }
}
