/*
 * Form screen that creates a patrol rectification record: the user enters a title and content,
 * picks a unit from the units the view model loads, picks a deadline date, and attaches up to four
 * photos and one video, then everything is posted as one JSON object through PatrolViewModel. The
 * media list `data` is shared by the adapter, the album screen and the capture callbacks, while
 * `imageSize` and `hasVideo` are counters derived from it that resetData rebuilds and
 * resetMediaHint displays. Photo and video results arrive through the MediaUtils listener
 * callbacks; album edits arrive in onActivityResult. Leaving through the toolbar or back button
 * calls release, but a successful save finishes without it.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import android.annotation.SuppressLint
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
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

class PatrolRectifyAddActivity : BaseActivity(), MediaUtils.OnSuccessListener {
    private lateinit var adapter: MediaListAdapter

    private val viewModel: PatrolViewModel by viewModels { Injection.provideViewModelFactory(this) }

    /**
     * Mirrors whether `data` holds a fileType 2 entry; it blocks a second recording and drives the
     * video hint.
     */
    private var hasVideo = false

    /**
     * Count of fileType 1 entries in `data`, checked against the limit of 4 in capture.
     */
    private var imageSize = 0

    /**
     * Lets onActivityResult tell album results apart from the results it forwards to MediaUtils.
     */
    private val requestCodeAlbum = 1042

    /**
     * The adapter is built on this same list, so every change below must be followed by a notify
     * call for the grid to update.
     */
    private val data = arrayListOf<MediaFile>()


    /**
     * Keeps its initial value until a unit is picked in showUnitDialog.
     */
    private var unitGuid = ""

    /**
     * Full-format date string sent as LastDate, while the text view only shows year, month and
     * day.
     */
    private var timeDate = ""


    override fun bindLayout() {
        setContentView(
            R.layout.activity_patrol_rectiy_add
        )
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "处理"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            release()
            finish()
        }

        // Loads units up front so showUnitDialog usually finds them ready.
        viewModel.getPatrolUnit()

        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        findViewById<TextView>(R.id.add_video_text).text = "添加视频"

        adapter = MediaListAdapter(data, false)
        // Opens the album at the tapped position with the whole list and video flag; entries of
        // fileType 3 are not opened.
        adapter.setOnMediaClickListener { i, mediaFile ->
            if (mediaFile.fileType != 3) {
                startActivityForResult(
                    Intent(this, AlbumActivity::class.java)
                        .putExtra(
                            "position",
                            i
                        )
                        .putExtra("data", data)
                        .putExtra("hasVideo", hasVideo),
                    requestCodeAlbum
                )
            }
        }
        // Runs once at start so both media hints show their initial text.
        resetData()
        // A removal can drop either a photo or the video, so both counters are rebuilt from the
        // list.
        adapter.setOnMediaRemoveListener { _, _ ->
            resetData()
        }
        findViewById<RecyclerView>(R.id.list_media).adapter = adapter

        // Only Success is handled; the screen then closes without release, so the uploaded files
        // stay in place.
        viewModel.requestStatus.observe(this, Observer {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        })

        findViewById<TextView>(R.id.value_unit).setOnClickListener {
            showUnitDialog()
        }
        findViewById<TextView>(R.id.value_last).setOnClickListener {
            showTimeDialog()
        }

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


    private fun showUnitDialog() {
        // With no units loaded, the user is warned and a reload is started instead of showing an
        // empty dialog.
        if (viewModel.units.value == null) {
            ToastUtils.showShort(this, "单位信息为空！")
            viewModel.getPatrolUnit()
            return
        }
        // This local list shadows the `data` field; each entry's position is its index in the unit
        // list.
        val data = arrayListOf<DialogSelect>()
        val untis = viewModel.units.value!!
        untis.forEachIndexed { index, patrolUnit ->
            data.add(DialogSelect(false, index, patrolUnit.unitName))
        }
        // The selected position indexes straight back into `viewModel.units` to fetch the matching
        // unitGuid.
        SingleSelectDialog(this, data).setOnSingleSelectListener { dialog, s ->
            findViewById<TextView>(R.id.value_unit).text = s.name
            unitGuid = viewModel.units.value!![s.position].unitGuid
            dialog.dismiss()
        }.show()
    }

    private fun showTimeDialog() {
        // The type array turns on only the year, month and day wheels.
        TimePickerBuilder(
            this
        ) { date, _ ->
            timeDate = DateUtils.date2Str(date, DateUtils.FORMAT_FULL)
            findViewById<TextView>(R.id.value_last).text = DateUtils.date2Str(date, "yyyy/MM/dd")
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build().show()
    }

    /**
     * Fields are checked in the order title, unit, deadline, content; the first empty one shows a
     * toast and stops the submit.
     */
    private fun submit() {
        val title = findViewById<EditText>(R.id.value_title).text.trim().toString()
        val remark = findViewById<EditText>(R.id.text_remark).text.trim().toString()
        val unit = findViewById<TextView>(R.id.value_unit).text.trim().toString()
        val last = findViewById<TextView>(R.id.value_last).text.trim().toString()

        when {
            title.isEmpty() -> {
                ToastUtils.showShort(this, "整改标题不能为空！")
                return
            }
            unit.isEmpty() -> {
                ToastUtils.showShort(this, "整改单位不能为空！")
                return
            }
            last.isEmpty() -> {
                ToastUtils.showShort(this, "整改限期不能为空！")
                return
            }
            remark.isEmpty() -> {
                ToastUtils.showShort(this, "整改内容不能为空！")
                return
            }
            else -> {
                // Photos become a comma-joined list, e.g. "a.jpg,b.jpg"; if several fileType 2
                // entries existed, only the last one's URL would be kept.
                val imgs = arrayListOf<String>()
                var video = ""
                data.forEach {
                    if (it.fileType == 1) {
                        imgs.add(it.routeUrl)
                    } else if (it.fileType == 2) {
                        video = it.routeUrl
                    }
                }

                val json = JsonObject().apply {
                    addProperty("UnitGuid", unitGuid)
                    addProperty("PatrolTitle", title)
                    addProperty("PatrolContent", remark)
                    addProperty("LastDate", timeDate)
                    addProperty("PatrolPhotos", imgs.joinToString(","))
                    addProperty("PatrolVideo", video)
                }
                viewModel.addPatrolRectify(json)
            }
        }
    }

    private fun capture() {
        // Stops at four photos before the camera is opened.
        if (imageSize >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }
        MediaUtils.toCapture(this@PatrolRectifyAddActivity)
    }

    private fun recordVideo() {
        // Only one video is allowed.
        if (hasVideo) {
            ToastUtils.showShort(this, "最多上传一个视频")
            return
        }
        MediaUtils.toRecordVideo(this@PatrolRectifyAddActivity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // An album result replaces the whole list, since photos may have been removed there; the
        // counters are then rebuilt from it.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data")!!)
                adapter.notifyDataSetChanged()
                hasVideo = data.getBooleanExtra("hasVideo", false)
                resetData()
            }
        } else {
            // All other request codes go to MediaUtils, which is handed this activity as its
            // listener.
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
        }
    }

    override fun onAudioSuccess(url: String) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVideoSuccess(url: String) {
        // Sorting by fileType keeps photos (1) ahead of the video (2); e.g. [video, photo] becomes
        // [photo, video].
        data.add(MediaFile("", 2, url))
        if (data.size > 1) data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        hasVideo = true
        resetMediaHint()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCaptureSuccess(url: String) {
        // Added as fileType 1, matching the photo type that submit and resetData count.
        data.add(MediaFile("", 1, url))
        if (data.size > 1) data.sortBy { it.fileType }
        adapter.notifyDataSetChanged()
        // Updated in place rather than recounted, since exactly one photo was added.
        imageSize++
        resetMediaHint()
    }

    /**
     * Recount example: two photos and one video give imageSize 2 and hasVideo true, so the hints
     * read "2/4" and "1/1".
     */
    private fun resetData() {
        imageSize = 0
        hasVideo = false
        data.forEach {
            when (it.fileType) {
                1 -> imageSize++
                2 -> hasVideo = true
            }
        }
        resetMediaHint()
    }

    private fun resetMediaHint() {
        // The video hint shows "1/1" once a video is attached, because only one is allowed.
        if (hasVideo) findViewById<TextView>(R.id.add_video_text).text = "1/1"
        else findViewById<TextView>(R.id.add_video_text).text = "添加视频"

        // The photo hint shows the current count out of the limit of four.
        if (imageSize > 0) findViewById<TextView>(R.id.add_image_text).text = "$imageSize/4"
        else findViewById<TextView>(R.id.add_image_text).text = "添加图片"

    }

    // Deletes the already uploaded media files when leaving without saving
    private fun release() {
        // A new OSSUtils is created for each file, and every entry in the list is passed by its
        // routeUrl.
        data.forEach {
            OSSUtils(MyApplication.getInstance()).deleteData(
                it.routeUrl, null,
                null
            )
        }
    }

    /**
     * The system back button takes the same cleanup path as the toolbar arrow.
     */
    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }
}
