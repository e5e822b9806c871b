/*
 * Full-screen capture screen built on JCameraView and configured from the intent extras "path",
 * "type" and "local". Type 1 allows only photos, type 2 allows only video recording, and any other
 * value allows both. When "local" is true, the result Intent carries the new file's path under
 * "url". Otherwise the media goes to a fixed temp name and RESULT_OK carries no data, so the
 * caller must know where to look. The camera view's resume and pause follow the activity's.
 */
package com.welvato.peoplesafe.ui.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.cjt2325.cameralibrary.JCameraView
import com.cjt2325.cameralibrary.listener.ClickListener
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.ImageUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_camera.*
import java.io.File
import kotlin.random.Random

class CameraActivity : BaseActivity(), JCameraListener {


    /**
     * Chooses between returning a uniquely named file path and overwriting the shared temp file.
     */
    private var isLocal = false

    override fun bindLayout() {
        setContentView(R.layout.activity_camera)
    }

    override fun init() {
        ScreenUtils.isFullScreen(this)
        BarUtils.setStatusBarVisibility(this, false)
        val path = intent.getStringExtra("path")
        val type = intent.getIntExtra("type", 0)
        isLocal = intent.getBooleanExtra("local", false)
        // Without a path extra, videos go to a Video folder in external cache. The !! throws if
        // that directory is unavailable.
        if (path == null) {
            camera_view.setSaveVideoPath(
                externalCacheDir!!.path + File.separator + "Video"
            )
        }else{
            camera_view.setSaveVideoPath(path)
        }
        when (type) {
            1 -> {
                camera_view.setTip("点击拍照")
                camera_view.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE)
            }
            2 -> {
                camera_view.setTip("长按录制视频")
                camera_view.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER)
            }
            else -> camera_view.setFeatures(JCameraView.BUTTON_STATE_BOTH)
        }
        camera_view.setMediaQuality(2000000)
        camera_view.setJCameraLisenter(this)
        // The left button simply closes the screen with no result set.
        camera_view.setLeftClickListener(object : ClickListener {
            override fun onClick() {
                finish()
            }
        })
        // Both error callbacks show a message and close without setting a result.
        camera_view.setErrorLisenter(object : ErrorListener {
            override fun AudioPermissionError() {
                ToastUtils.showShort(this@CameraActivity, "没有录取权限")
                finish()
            }

            override fun onError() {
                ToastUtils.showShort(this@CameraActivity, "打开相机失败")
                finish()
            }

        })
    }

    override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
        if (isLocal) {
            setResult(Activity.RESULT_OK, Intent().putExtra("url", url))
        } else {
            // Removes an earlier temp.mp4 from the recording's folder before the new recording
            // takes that name.
            url?.let { FileUtils.delete(File(File(it).parent, "temp.mp4")) }
            FileUtils.rename(url, "temp.mp4")
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun captureSuccess(bitmap: Bitmap?) {
        if (isLocal) {
            // Each local photo gets its own timestamped name under Photo, so earlier captures are
            // kept.
            val file =
                File(
                    externalCacheDir,
                    "Photo" + File.separator + getRandomFileName() + ".png"
                )
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
            setResult(Activity.RESULT_OK, Intent().putExtra("url", file.path))
        } else {
            // The old temp.png is deleted before the new bitmap is saved to the same path.
            FileUtils.delete(
                File(
                    externalCacheDir,
                    "Photo" + File.separator + "temp.png"
                )
            )
            ImageUtils.save(
                bitmap,
                File(
                    externalCacheDir,
                    "Photo" + File.separator + "temp.png"
                ),
                Bitmap.CompressFormat.PNG
            )
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        camera_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        camera_view.onPause()
    }

    /**
     * nextDouble() * 90000 truncates to 0..89999, and adding 10000 gives 10000..99999. This is
     * always five digits appended to the current date string.
     */
    private fun getRandomFileName(): String {
        return DateUtils.getCurDateStr(DateUtils.FORMAT_FULL_SN) + (Random.nextDouble() * 90000).toInt()
            .plus(10000).toString()
    }
}
