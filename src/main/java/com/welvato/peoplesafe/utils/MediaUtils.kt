/*
 * Launches camera, recorder, scanner, gallery and file-picker screens with fixed request codes,
 * then turns their results into URLs handed to an OnSuccessListener. The calling activity starts a
 * flow with one of the to* methods. It must then forward its own onActivityResult to either
 * onActivityResult, which passes back local paths, or onActivityResult2, which uploads the file
 * through OSSUtils first. The audio flow relies on voicePath, which toRecordAudio sets before
 * launching and the result handlers read afterwards, so the two must run in that order within one
 * process.
 */
package com.welvato.peoplesafe.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.welvato.peoplesafe.ui.common.CameraActivity
import com.welvato.peoplesafe.ui.common.ScanActivity
import java.io.File
import kotlin.random.Random
import pub.devrel.easypermissions.EasyPermissions

object MediaUtils {

    /**
     * Passed to every OSSUtils.putData call in onActivityResult2; the value it holds when a result
     * is handled, not when the screen was launched, is what the upload receives.
     */
    var nameSpace = OSSUtils.NameSpace.Risk

    // 语音存储地址
    private var voicePath = ""

    // 拍摄TAG
    private const val REQUEST_CODE_PHOTO = 2305

    // 录像TAG
    private const val REQUEST_CODE_VIDEO = 2306

    // 录音TAG
    private const val REQUEST_CODE_AUDIO = 2307

    // 扫描
    const val REQUEST_CODE_SCAN = 2308

    // 文件
    const val REQUEST_CODE_FILE = 2309
    //照片
    private const val REQUEST_CODE_ALBUM = 2310
    private const val REQUEST_CODE_ALBUM2 = 2311

    /**
     * Only toCapture and toRecordVideo check this set; the other launchers start without any
     * permission check.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 检测相机、录音和读写权限
     */
    private fun checkPermissions(context: Context): Boolean {
        // hasPermissions needs every listed permission. If any one is missing, the user gets a
        // toast and the caller gets false; no request dialog is shown.
        return if (EasyPermissions.hasPermissions(context, *permissions)) {
            true
        } else {
            ToastUtils.showShort(context, "请在设置中打开相机和读写权限")
            false
        }
    }

    /**
     * 拍摄照片
     *
     * @param isLocal 是否只返回本地文件路径
     */
    @JvmOverloads
    fun toCapture(activity: FragmentActivity, isLocal: Boolean = false) {
        // A missing permission ends the call with only the toast, and no result comes back.
        if (!checkPermissions(activity)) return
        val intent = Intent(activity, CameraActivity::class.java)
        // "type" is 1 here and 2 in toRecordVideo; together with the request code, that is all
        // that differs between the two launches, while "local" carries isLocal to the camera
        // screen.
        intent.putExtra("type", 1)
        intent.putExtra("local", isLocal)
        activity.startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    /**
     * 录制视频
     *
     * @param isLocal 是否只返回本地文件路径
     */
    @JvmOverloads
    fun toRecordVideo(activity: FragmentActivity, isLocal: Boolean = false) {
        if (!checkPermissions(activity)) return
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("type", 2)
        intent.putExtra("local", isLocal)
        activity.startActivityForResult(intent, REQUEST_CODE_VIDEO)
    }

    /**
     * 录制音频
     *
     * @param isLocal 为true时录音保存为随机文件名，否则保存为temp.wav
     */
    @JvmOverloads
    fun toRecordAudio(activity: FragmentActivity, isLocal: Boolean = false) {
        voicePath = if (isLocal) {
            // With isLocal, the name is getRandomFileName() plus ".wav" under the cache's Audio
            // folder, so earlier recordings are kept; otherwise every recording overwrites
            // Audio/temp.wav.
            activity.externalCacheDir!!.path + File.separator + "Audio/" + getRandomFileName() + ".wav"
        } else {
            activity.externalCacheDir!!.path + File.separator + "Audio/temp.wav"
        }
        // The system recorder saves its own file; the result handlers find it later through the
        // returned URI and copy it to voicePath.
        activity.startActivityForResult(
            Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION),
            REQUEST_CODE_AUDIO
        )
    }


    /**
     * 扫描二维码
     */
    fun toScanQRCode(activity: FragmentActivity) {
        // The result comes back under the public REQUEST_CODE_SCAN and is not read by either
        // handler here.
        activity.startActivityForResult(Intent(activity, ScanActivity::class.java), REQUEST_CODE_SCAN)
    }

    fun toAlbum(activity: FragmentActivity){
        val intent = Intent(Intent.ACTION_PICK)
        // ACTION_PICK with an image type opens a gallery picker; the picked URI is handled only in
        // onActivityResult2, under REQUEST_CODE_ALBUM.
        intent.type = "image/*"
        activity.startActivityForResult(
            intent,
            REQUEST_CODE_ALBUM
        )
    }
    fun toAlbumVideo(activity: FragmentActivity){

        val intent = Intent(Intent.ACTION_PICK)
        // Same as toAlbum but for videos; results arrive as REQUEST_CODE_ALBUM2, again handled
        // only by onActivityResult2.
        intent.type = "video/*"
        activity.startActivityForResult(
            intent,
            REQUEST_CODE_ALBUM2
        )

    }

    /**
     * 选取文件
     */
    fun toPickFile(activity: FragmentActivity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to PDF, JPEG, PNG and Word .doc/.docx,
        // and CATEGORY_OPENABLE limits choices to documents that can be opened as a stream.
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "application/pdf",
                "image/jpeg",
                "image/png",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        )
        activity.startActivityForResult(
            intent,
            REQUEST_CODE_FILE
        )
    }

    /**
     * 上传结果回调
     */
    interface OnSuccessListener {

        /**
         * 拍摄图片获得的地址
         */
        fun onCaptureSuccess(url: String)

        /**
         * 拍摄视频获得的地址
         */
        fun onVideoSuccess(url: String)

        /**
         * 拍摄音频获得的地址
         */
        fun onAudioSuccess(url: String)

    }

    /**
     * 由Activity调用
     *
     * @param listener 返回地址监听
     */
    fun onActivityResult(context: Context,requestCode: Int, resultCode: Int,data: Intent?,listener: OnSuccessListener) {
        // Cancelled or failed screens return without any listener call.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_PHOTO -> {
                data?.let {
                    // The camera screen is expected to return its result as the "url" string
                    // extra; a null data intent skips the callback.
                    val url = it.getStringExtra("url")!!
                    listener.onCaptureSuccess(url)
                }
            }
            REQUEST_CODE_VIDEO -> {
                data?.let {
                    val url = it.getStringExtra("url")!!
                    listener.onVideoSuccess(url)
                }
            }
            REQUEST_CODE_AUDIO->{
                if (data != null && data.data != null) {
                    var cursor: Cursor? = null
                    try {
                        val uri = data.data
                        cursor = context.contentResolver.query(uri!!, null, null, null, null)
                        if (cursor != null) {
                            // Only the first row is read, and its file path column gives the
                            // recorder's saved file. That file is copied to voicePath, and the
                            // listener fires only if the copy succeeds. Any exception from the
                            // query or copy is printed, and no callback follows.
                            cursor.moveToFirst()
                            if (FileUtils.copyFile(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)), voicePath))
                                listener.onAudioSuccess(voicePath)
                            cursor.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * 由Activity调用，上传拍摄或选取的文件后返回地址
     *
     * @param listener 返回地址监听
     */
    fun onActivityResult2(
        context: Context,
        requestCode: Int, resultCode: Int,
        data: Intent?, listener: OnSuccessListener
    ) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_PHOTO -> {
                // Photo and video results ignore data, and putData receives only fixed string
                // arguments. The dialog is hidden in both the success and the failure lambda, so
                // it closes however the upload ends.
                LoadingDialogUtils.getInstance().show(context, "上传中……")
                OSSUtils(context).putData("Photo", "temp", nameSpace, ".png", {
                    listener.onCaptureSuccess(it)
                    LoadingDialogUtils.getInstance().hide()
                }) {
                    LoadingDialogUtils.getInstance().hide()
                }
            }
            REQUEST_CODE_VIDEO -> {
                LoadingDialogUtils.getInstance().show(context, "上传中……")
                OSSUtils(context).putData("Video", "temp", nameSpace, ".mp4", {
                    listener.onVideoSuccess(it)
                    LoadingDialogUtils.getInstance().hide()
                }) {
                    LoadingDialogUtils.getInstance().hide()
                }
            }

            REQUEST_CODE_AUDIO -> {
                LoadingDialogUtils.getInstance().show(context, "上传中……")
                if (data != null && data.data != null) {
                    var cursor: Cursor? = null
                    try {
                        val uri = data.data
                        cursor = context.contentResolver.query(uri!!, null, null, null, null)
                        if (cursor != null) {
                            cursor.moveToFirst()
                            LogUtils.e("=============", cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)))
                            // check turns a false copy result into an IllegalStateException, so a
                            // failed copy takes the same catch path as a failed query: the dialog
                            // is hidden and no upload starts.
                            check(FileUtils.copyFile(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)), voicePath))
                            cursor.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LoadingDialogUtils.getInstance().hide()
                        return
                    }

                    // This upload is skipped when the query or copy above fails.
                    // "Audio", "temp" and ".wav" match the temp.wav name that
                    // toRecordAudio uses when isLocal is false.
                    OSSUtils(context).putData("Audio", "temp", nameSpace, ".wav", {
                        listener.onAudioSuccess(it)
                        LoadingDialogUtils.getInstance().hide()
                    }) {
                        LoadingDialogUtils.getInstance().hide()
                    }
                }
            }
            REQUEST_CODE_ALBUM->{
                if (data != null && data.data != null) {
                    // The picked image is copied to Photo/temp.png in the external cache, matching
                    // the "Photo", "temp" and ".png" strings the upload passes. If the copy fails,
                    // the method returns before any dialog is shown.
                    val file = File(context.externalCacheDir, "Photo" + File.separator + "temp.png")
                    if (!FileUtils.copyFile(UriUtils.uri2File(data.data), file)) return
                    LoadingDialogUtils.getInstance().show(context, "上传中……")
                    OSSUtils(context).putData("Photo", "temp", nameSpace, ".png", {
                        listener.onCaptureSuccess(it)
                        LoadingDialogUtils.getInstance().hide()
                    }) {
                        LoadingDialogUtils.getInstance().hide()
                    }
                }
            }
            REQUEST_CODE_ALBUM2->{
                if (data != null && data.data != null) {
                    // As in the album case, the picked video is first copied to Video/temp.mp4,
                    // matching the "Video", "temp" and ".mp4" strings the upload uses; a failed
                    // copy returns silently.
                    val file = File(context.externalCacheDir, "Video" + File.separator + "temp.mp4")
                    if (!FileUtils.copyFile(UriUtils.uri2File(data.data), file)) return
                    LoadingDialogUtils.getInstance().show(context, "上传中……")
                    OSSUtils(context).putData("Video", "temp", nameSpace, ".mp4", {
                        listener.onVideoSuccess(it)
                        LoadingDialogUtils.getInstance().hide()
                    }) {
                        LoadingDialogUtils.getInstance().hide()
                    }
                }
            }
        }
    }




    private fun getRandomFileName(): String {
        // nextDouble() lies in [0, 1), so the suffix runs from 10000 to 99999 and always has five
        // digits. For example, 0.5 gives 45000 + 10000 = 55000, appended to the current time
        // formatted with FORMAT_FULL_SN.
        return DateUtils.getCurDateStr(DateUtils.FORMAT_FULL_SN) + ((Random.nextDouble() * 90000).toInt() + 10000)
    }


}
