/*
 * Collects a handling result, a written conclusion and up to four captured images for the sheet
 * named by the "guid" extra, then posts them as one JSON object through SheetViewModel. Captured
 * images arrive through the MediaUtils listener callbacks and are added to the shared data list
 * that the adapter shows. Tapping an item opens AlbumActivity, whose returned list replaces data.
 * imageSize tracks the number of fileType 1 entries and drives both the four-image limit and the
 * counter label. Any requestStatus emission ends the screen, and pressing back first calls
 * OSSUtils.deleteData for every listed routeUrl.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import java.io.Serializable

class ElectronicSheetPostActivity : BaseActivity(), MediaUtils.OnSuccessListener {

    private lateinit var guid: String
    private lateinit var adapter: MediaListAdapter
    private val viewModel: SheetViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Tells album results apart from capture results in onActivityResult.
     */
    private val requestCodeAlbum = 1042
    private val data = ArrayList<MediaFile>()
    /**
     * Count of fileType 1 entries in data, kept in step by resetData and onCaptureSuccess.
     */
    private var imageSize = 0
    /**
     * Starts at 1, the value radio1 maps to, so a submit without any radio change sends 1.
     */
    private var handleResult = 1

    override fun bindLayout() {
        setContentView(R.layout.activity_electronic_sheet_post)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "处理"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The !! throws if the activity is started without a "guid" extra.
        guid = intent.getStringExtra("guid")!!
        findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        adapter = MediaListAdapter(data, false)
        adapter.setOnMediaClickListener { pos, mediaFile ->
            if (mediaFile.fileType !=3){
                startActivityForResult(
                    Intent(this, AlbumActivity::class.java)
                        .putExtra("position", pos)
                        .putExtra("data", data as Serializable)
                        .putExtra("hasVideo", false),
                    requestCodeAlbum
                )
            }
        }
        // Recounts after a removal so the four-image limit and the label stay correct.
        adapter.setOnMediaRemoveListener { pos, removed ->
            resetData()
        }
        findViewById<RecyclerView>(R.id.list_media).adapter = adapter
        // Every emission is treated as success, whatever its value.
        viewModel.requestStatus.observe(this) {
            ToastUtils.showShort(this, "提交成功")
            finish()
        }
        findViewById<RadioGroup>(R.id.result_radio).setOnCheckedChangeListener { group, checkedId ->
            run {
                // Any id other than radio1 or radio2, including -1 from a cleared group, maps to
                // 3.
                handleResult = when (checkedId) {
                    R.id.radio1 -> 1
                    R.id.radio2 -> 2
                    else -> 3
                }
            }
        }
        findViewById<ImageView>(R.id.add_image).setOnClickListener {
            capture()
        }
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            submit()
        }
    }

    //提交
    private fun submit() {
        val remark = findViewById<EditText>(R.id.text_remark).text.toString().trim()
        if (remark.isEmpty()) {
            ToastUtils.showShort(this, "处理结论不能为空！")
            return
        }
        val images = mutableListOf<String>()
        // Only fileType 1 routeUrls are sent; two images "a" and "b" give "a,b", and no images
        // give an empty string.
        for (media in data) {
            if (media.fileType == 1) {
                images.add(media.routeUrl)
            }
        }
        val json = JsonObject()
        json.addProperty("HandleResult", handleResult)
        json.addProperty("HandleVerdict", remark)
        json.addProperty("SheetGuid", guid)
        json.addProperty("HandleFile", images.joinToString(","))

        viewModel.postElectronicSheet(json)
    }

    //拍照
    private fun capture() {
        // At four images, capture is refused and the camera is not opened.
        if (imageSize >= 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }
        MediaUtils.toCapture(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK album result replaces the whole list; all other results, including a cancelled
        // album, go to MediaUtils with this activity as its listener.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra("data"))
                adapter.notifyDataSetChanged()
                resetData()
            }
        } else {
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, this)
        }
    }

    private fun resetData() {
        imageSize = 0
        for (media in data) {
            if (media.fileType == 1) {
                imageSize++
            }
        }
        resetMediaHint()
    }

    private fun resetMediaHint() {
        if (imageSize > 0) {
            findViewById<TextView>(R.id.add_image_text).text = "$imageSize/4"
        } else {
            findViewById<TextView>(R.id.add_image_text).text = "添加图片"
        }
    }

    override fun onCaptureSuccess(url: String) {
        // After the add, sortBy on fileType keeps lower types first, and equal types keep their
        // order because the sort is stable.
        data.add(MediaFile("", 1, url))
        if (data.size > 1) {
            data.sortBy { it.fileType }
        }
        adapter.notifyDataSetChanged()
        // Increments instead of recounting, since exactly one fileType 1 entry was just added.
        imageSize++
        resetMediaHint()
    }

    override fun onVideoSuccess(url: String) {

    }

    override fun onAudioSuccess(url: String) {

    }

    /**
     * Calls OSSUtils.deleteData on the routeUrl of every entry, whatever its fileType.
     */
    private fun release() {
        for (media in data) {
            OSSUtils(MyApplication.instance).deleteData(media.routeUrl, null, null)
        }
    }

    /**
     * Calls release before the default back handling.
     */
    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }
}
