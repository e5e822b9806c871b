/*
 * Collects feedback text, an optional mail field and up to a few photos, then submits them through
 * BasicViewModel and closes once the request succeeds. Photos come from the camera or gallery via
 * MediaUtils and are appended to the shared data list, which backs the MediaListAdapter shown in
 * the RecyclerView. Tapping a photo opens AlbumActivity with that list, and its result replaces
 * the list wholesale. Leaving by toolbar or back button first calls release to delete every listed
 * file's routeUrl through OSSUtils, while a successful submit finishes without deleting them.
 */
package com.welvato.peoplesafe.ui.basic.feedback

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.Feedback
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.DeviceUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.CameraSelectDialog

class FeedbackActivity : BaseActivity() {
    private val viewModel: BasicViewModel by viewModels { Injection.provideViewModelFactory(this) }

    private lateinit var adapter: MediaListAdapter
    /**
     * Single source of truth for attached media: the adapter, AlbumActivity and the submitted
     * Feedback all receive this same list instance.
     */
    private val data = arrayListOf<MediaFile>()

    /**
     * Distinguishes AlbumActivity results from the camera/gallery results that onActivityResult
     * hands to MediaUtils.
     */
    private val requestCodeAlbum = 2066

    override fun bindLayout() {
        setContentView(R.layout.activity_feedback)
    }

    override fun init() {
        val toolbarTitle: TextView = findViewById(R.id.toolbar_title)
        toolbarTitle.text = "意见反馈"
        // toolbar init
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            release()
            finish()
        }

        adapter = MediaListAdapter(data)
        // Passes the clicked index and the whole list, so AlbumActivity can start at that item and
        // send back an edited list under "data".
        adapter.setOnMediaClickListener { position, _ ->
            startActivityForResult(Intent(this, AlbumActivity::class.java)
                    .putExtra("position", position)
                    .putExtra("data", data), requestCodeAlbum)
        }
        adapter.setOnMediaRemoveListener { _, _ ->
            resetMediaHint()
        }

        val feedList = findViewById<RecyclerView>(R.id.feed_list)
        feedList.adapter = adapter

        // Every emitted status re-enables the submit button that submit disabled; any status other
        // than Success or Error does only that.
        viewModel.requestStatus.observe(this, Observer {
            val submitBtn = findViewById<Button>(R.id.bn_submit)
            submitBtn.isEnabled = true
            when (it) {
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }
                is RequestStatus.Error -> {
                    ToastUtils.showShort(this, "提交失败,${it.error}")
                }
            }
        })

        // 提交
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            submit()
        }
        findViewById<ImageButton>(R.id.image_add).setOnClickListener {
            capture()
        }
    }

    private fun capture() {
        // The add action is refused only once the list holds more than four items.
        if (data.size > 4) {
            ToastUtils.showShort(this, "最多上传4张图片")
            return
        }
        CameraSelectDialog(this)
            .setOnCameraListener {
                MediaUtils.toCapture(this)
            }
            .setOnAlbumListener {
                MediaUtils.toAlbum(this)
            }
            .show()
    }

    private fun resetMediaHint() {
        // Hides the add button once four or more items are attached, e.g. three items keep it
        // visible, and a fourth hides it.
        if (data.size < 4) {
            findViewById<ImageButton>(R.id.image_add).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(R.id.image_add).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album results carry the full edited list, so the local list is cleared and refilled
        // rather than merged.
        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data.getParcelableArrayListExtra<MediaFile>("data") as ArrayList<MediaFile>)
                adapter.notifyDataSetChanged()
                resetMediaHint()
            }
        } else {
            // Any other request code, including camera and gallery picks, goes to MediaUtils. Only
            // captured images are appended here, and video and audio callbacks are ignored.
            MediaUtils.onActivityResult2(this, requestCode, resultCode, data, object : MediaUtils.OnSuccessListener {
                override fun onCaptureSuccess(url: String) {
                    this@FeedbackActivity.data.add(MediaFile("", 1, url))
                    adapter.notifyDataSetChanged()
                    resetMediaHint()
                }

                override fun onVideoSuccess(url: String) {

                }

                override fun onAudioSuccess(url: String) {

                }
            })
        }
    }

    private fun submit() {
        // The emptiness check reads the untrimmed text, while the stored text is trimmed when the
        // Feedback is built.
        if (findViewById<EditText>(R.id.feedback_text).text.toString().isEmpty()) {
            ToastUtils.showShort(this, "反馈内容不能为空！")
            return
        }
        val submitBtn = findViewById<Button>(R.id.bn_submit)
        // Stays disabled until requestStatus emits, which blocks repeat submissions of the same
        // feedback.
        submitBtn.isEnabled = false

        val feedback = Feedback(
            findViewById<EditText>(R.id.feedback_text).text.toString().trim(),
            DeviceUtils.getDeviceModel(),
            this.data,
            findViewById<EditText>(R.id.feedback_mail).text.toString().trim()
        )
        viewModel.submitFeedback(feedback)
    }

    private fun release() {
        // Builds a new OSSUtils for each attached item and deletes that item's routeUrl, with both
        // callbacks passed as null.
        this.data.forEach {
            // delete the uploaded file from OSS
            val ossUtils = OSSUtils(MyApplication.instance)
            ossUtils.deleteData(it.routeUrl, null, null)
        }
    }

    override fun onBackPressed() {
        release()
        super.onBackPressed()
    }
}
