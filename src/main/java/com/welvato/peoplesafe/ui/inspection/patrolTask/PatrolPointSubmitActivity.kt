/*
 * Records the result of one patrol point in a task, along with photos, one video, audio clips and
 * the device location, and saves it to the local TaskPoint box. When the activity opens, it starts
 * a one-shot location request and loads the point from the guids passed in the intent. It then
 * builds one input row per attribute and a media list. Media arrives through MediaUtils callbacks
 * or from AlbumActivity, and each change recounts the per-type totals that enforce the limits and
 * drive the hint labels. The submit step checks that every attribute has a value, writes all
 * fields onto the bean and puts it back into the box.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityPatrolPointSubmitBinding
import com.welvato.peoplesafe.databinding.ItemPointSubmitResultBinding
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.bean.inspection.PointAttrBean
import com.welvato.peoplesafe.model.bean.inspection.ResultContent
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint_
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.VoiceUtils

import io.objectbox.Box

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

class PatrolPointSubmitActivity : BaseActivity(), MediaUtils.OnSuccessListener {
    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_patrol_point_submit
        )
        // The location listener only overwrites longitude and latitude, so they stay 0.0 until a
        // fix arrives. Submitting before then stores 0.0 for both.
        VoiceUtils.init()
        mLocationClient = AMapLocationClient(this)
        mLocationClient.setLocationOption(AMapLocationClientOption().apply { isOnceLocationLatest = true })
        mLocationClient.setLocationListener {
            longitude = it.longitude
            latitude = it.latitude
        }
        // Stopping before starting means the request begins from a stopped client, even if it was
        // already running.
        mLocationClient.stopLocation()
        mLocationClient.startLocation()
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "点位详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Leaving through the toolbar deletes captured media files, just as the back button
            // does. Submit finishes without this cleanup, so the paths it saved still point at
            // files on disk.
            release()
            finish()
        }
        val taskGuid = intent.getStringExtra("task")
        val guid = intent.getStringExtra("point")
        pointBox = ObjectBox.boxStore.boxFor(TaskPoint::class.java)
        // The point is matched on both TaskGuid and PointGuid. If no row matches, the screen
        // closes at once, and every later use of bean!! relies on this early return.
        bean = pointBox.query().equal(TaskPoint_.TaskGuid, taskGuid)
            .equal(TaskPoint_.PointGuid, guid).build().findFirst()
        if (bean == null) {
            finish()
            return
        }
        findViewById<RecyclerView>(R.id.result_list).adapter = AttrAdapter(bean!!.attrs)
        binding.bean = bean
        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        findViewById<TextView>(R.id.add_video_text).text = "添加视频"
        findViewById<TextView>(R.id.add_audio_text).text = "添加音频"
        adapter = MediaListAdapter(data, false, true)
        // Items with fileType 3 (audio) never open the album. Images and video open AlbumActivity
        // with the whole list, which is written back in onActivityResult.
        adapter.setOnMediaClickListener { position, bean ->
            if (bean.fileType != 3) {
                startActivityForResult(
                    Intent(this, AlbumActivity::class.java)
                        .putExtra("position", position)
                        .putExtra("data", data as Serializable)
                        .putExtra("hasVideo", hasVideo),
                    requestCodeAlbum
                )
            }
        }
        // After a removal, the counts are rebuilt from what is left in data rather than
        // decremented, so limits and hints cannot drift.
        adapter.setOnMediaRemoveListener { pos, _ -> resetData() }
        findViewById<RecyclerView>(R.id.list_media).adapter = adapter
        // radio1 maps to status 2 and any other button maps to 3. The default of checkStatus is
        // also 2, which matches radio1 being the first choice.
        findViewById<RadioGroup>(R.id.result_check).setOnCheckedChangeListener { _, checkedId ->
            checkStatus = if (checkedId == R.id.radio1) 2 else 3
        }
        findViewById<ImageView>(R.id.add_image).setOnClickListener { capture() }
        findViewById<ImageView>(R.id.add_video).setOnClickListener { recordVideo() }
        findViewById<ImageView>(R.id.add_audio).setOnClickListener { recordAudio() }
        findViewById<Button>(R.id.confirm).setOnClickListener { submit() }
    }

    private fun submit() {
        val localData = ArrayList<ResultContent>()
        // The first attribute with a null or empty Result stops the save with a toast naming it,
        // and nothing is written to the bean or the box. For example, with two attributes where
        // the second is blank, the screen shows that attribute's name followed by the not-empty
        // message.
        for (o in bean!!.attrs) {
            val typeText = o.Result
            if (typeText.isNullOrEmpty()) {
                ToastUtils.showShort(this, "${o.AttrName}不能为空")
                return
            } else {
                localData.add(ResultContent(o.AttrName, o.Result ?: ""))
            }
        }
        bean!!.CheckStatus = checkStatus
        // Only name and result pairs go into the JSON, in attribute order.
        bean!!.CheckContent = Gson().toJson(localData)
        bean!!.CheckResult = findViewById<EditText>(R.id.text_remark).text.toString()
        bean!!.CheckTime = DateUtils.date2Str(Calendar.getInstance())
        val image = ArrayList<String>()
        var video = ""
        val voice = ArrayList<String>()
        // Media is split by fileType: 1 is an image, 2 is video, and anything else is audio. Video
        // is a single string, so if the list held two videos, the last one would win.
        for (o in data) {
            when (o.fileType) {
                1 -> image.add(o.routeUrl)
                2 -> video = o.routeUrl
                else -> voice.add(o.routeUrl)
            }
        }
        // An empty image or audio list produces an empty string, not a lone comma.
        bean!!.Photos = image.joinToString(",")
        bean!!.Voices = voice.joinToString(",")
        bean!!.Video = video
        bean!!.IsUpload = true
        bean!!.Latitude = latitude
        bean!!.Longitude = longitude
        pointBox.put(bean!!)
        ToastUtils.showShort(this, "保存成功")
        finish()
    }

    //拍照
    private fun capture() {
        // imageSize is kept in step by onCaptureSuccess and resetData, so at four images the
        // camera is not opened.
        if (imageSize >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
        } else {
            MediaUtils.toCapture(this, true)
        }
    }

    //拍视频
    private fun recordVideo() {
        // Only one video is allowed. hasVideo is set by onVideoSuccess and recomputed in
        // resetData.
        if (hasVideo) {
            ToastUtils.showShort(this, "最多上传一个视频")
        } else {
            MediaUtils.toRecordVideo(this, true)
        }
    }

    //录音
    private fun recordAudio() {
        if (audioSize >= 4) {
            ToastUtils.showShort(this, "最多上传4个音频")
        } else {
            MediaUtils.toRecordAudio(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The album returns the full edited list, so data is replaced wholesale. resetData then
        // recounts images and audio and recomputes hasVideo from the list itself.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data")!!)
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetData()
            }
        } else {
            // Every other request code, including non-OK album results, goes to MediaUtils. It
            // calls back into onCaptureSuccess, onVideoSuccess or onAudioSuccess on this activity.
            MediaUtils.onActivityResult(this, requestCode, resultCode, data, this)
        }
    }

    override fun onPause() {
        super.onPause()
        VoiceUtils.pause()
    }

    override fun onRestart() {
        super.onRestart()
        // Location is requested again when the screen returns from the background, because onStop
        // stopped it.
        mLocationClient.startLocation()
    }

    override fun onStop() {
        super.onStop()
        VoiceUtils.stop()
        mLocationClient.stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        VoiceUtils.release()
        // The client is released here and is not reused after destroy.
        mLocationClient.onDestroy()
    }

    override fun onVideoSuccess(url: String) {
        data.add(MediaFile("", 2, url))
        // Sorting by fileType keeps images (1) before video (2) before audio (3). The list sort is
        // stable, so items of the same type stay in the order they were added.
        if (data.size > 1) {
            data.sortWith(compareBy { it.fileType })
        }
        adapter.notifyDataSetChanged()
        hasVideo = true
        resetMediaHint()
    }

    override fun onCaptureSuccess(url: String) {
        data.add(MediaFile("", 1, url))
        if (data.size > 1) {
            data.sortWith(compareBy { it.fileType })
        }
        adapter.notifyDataSetChanged()
        // Only the new item's type counter is bumped here. A full recount happens only on removal
        // or album return.
        imageSize++
        resetMediaHint()
    }

    override fun onAudioSuccess(url: String) {
        data.add(MediaFile("", 3, url))
        if (data.size > 1) {
            data.sortWith(compareBy { it.fileType })
        }
        adapter.notifyDataSetChanged()
        audioSize++
        resetMediaHint()
    }

    //重置数据
    private fun resetData() {
        // All counters are zeroed first so that the loop below gives exact totals for the current
        // list. For example, a list with two images and one audio gives imageSize 2, audioSize 1
        // and hasVideo false.
        imageSize = 0
        audioSize = 0
        hasVideo = false
        for (bean in data) {
            when (bean.fileType) {
                1 -> imageSize++
                2 -> hasVideo = true
                else -> audioSize++
            }
        }
        resetMediaHint()
    }

    //重置多媒体提示
    private fun resetMediaHint() {
        // Each label shows a count out of its limit once at least one item exists, for example
        // "3/4" for three images, and falls back to its add text at zero.
        if (hasVideo) findViewById<TextView>(R.id.add_video_text).text = "1/1"
        else findViewById<TextView>(R.id.add_video_text).text = "添加视频"
        if (imageSize > 0) findViewById<TextView>(R.id.add_image_text).text = "$imageSize/4"
        else findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        if (audioSize > 0) findViewById<TextView>(R.id.add_audio_text).text = "$audioSize/4"
        else findViewById<TextView>(R.id.add_audio_text).text = "添加音频"
    }

    //退出页面时清理文件
    private fun release() {
        // Every listed file is deleted by its routeUrl, which covers both media captured in this
        // session and media returned from the album.
        for (bean in data) FileUtils.delete(bean.routeUrl)
    }

    override fun onBackPressed() {
        // Deleting the files before the default back handling means leaving without submitting
        // discards the media.
        release()
        super.onBackPressed()
    }

    /*---------------------------------------------------属性---------------------------------------------------*/
    private lateinit var mLocationClient: AMapLocationClient
    private var longitude = 0.0
    private var latitude = 0.0
    private var bean: TaskPoint? = null
    private lateinit var binding: ActivityPatrolPointSubmitBinding
    private lateinit var pointBox: Box<TaskPoint>
    private val data = ArrayList<MediaFile>()
    /**
     * This code only tells the album result apart from the request codes that MediaUtils handles.
     */
    private val requestCodeAlbum = 1042
    private lateinit var adapter: MediaListAdapter
    private var imageSize = 0
    private var audioSize = 0
    private var hasVideo = false
    private var checkStatus = 2
    /**
     * This adapter binds one row per attribute of the loaded point. Each row writes the user's
     * answer straight into that attribute's Result, and submit later reads those values.
     */
    inner class AttrAdapter(items: List<PointAttrBean>) :
        BaseRecyclerAdapter<PointAttrBean, ItemPointSubmitResultBinding>(
            items, R.layout.item_point_submit_result,
        ) {
        override fun bindItem(
            binding: ItemPointSubmitResultBinding, item: PointAttrBean, position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemPointSubmitResultBinding, item: PointAttrBean, position: Int
        ) {
            // AttrType 1 shows a radio group, 2 shows an input with a unit, and any other value
            // shows a free text field. Each branch hides the other two widgets, so a reused row
            // never shows leftovers from a different type.
            when (item.AttrType) {
                1 -> {
                    binding.resultGroup.visibility = View.VISIBLE
                    binding.groupInput.visibility = View.GONE
                    binding.input2.visibility = View.GONE
                    // Rows can be rebound, so old buttons are cleared before the options are
                    // re-added. Otherwise each bind would add the same options again.
                    binding.resultGroup.removeAllViews()
                    // The checked button's text becomes the result. The lookup goes through the
                    // activity's view tree, and a missing id gives a null Result.
                    binding.resultGroup.setOnCheckedChangeListener { _, checkedId ->
                        item.Result = findViewById<RadioButton>(checkedId)?.text?.toString()
                    }
                    // Selected is split on commas, giving one radio button per option. For
                    // example, "Normal,Abnormal" gives two buttons.
                    item.Selected.split(",").forEach {
                        binding.resultGroup.addView(
                            LayoutInflater.from(this@PatrolPointSubmitActivity)
                                .inflate(
                                    R.layout.item_point_submit_result_select,
                                    binding.resultGroup,
                                    false
                                )
                                .apply {
                                    (this as RadioButton).text = it
                                }
                        )
                    }
                }
                2 -> {
                    binding.resultGroup.visibility = View.GONE
                    binding.groupInput.visibility = View.VISIBLE
                    binding.input2.visibility = View.GONE
                    binding.unit.text = item.Unit
                    // Each text change copies the whole current text into Result, and a cleared
                    // field gives an empty string, which submit rejects.
                    binding.input.addTextChangedListener(afterTextChanged = { item.Result = it?.toString() })
                }
                else -> {
                    binding.resultGroup.visibility = View.GONE
                    binding.groupInput.visibility = View.GONE
                    binding.input2.visibility = View.VISIBLE
                    binding.input2.addTextChangedListener(afterTextChanged = { item.Result = it?.toString() })
                }
            }
        }
    }
}
