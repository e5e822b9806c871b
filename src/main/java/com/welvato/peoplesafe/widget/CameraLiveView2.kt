/*
 * Shows a camera's live stream from EZOpenSDK's EZPlayer inside a SurfaceView with rounded
 * corners. initPlayer must run first: it creates the player, gives it the verify code and the
 * message handler, starts playback and sound, registers the surface callback and makes the view
 * visible. surfaceCreated then binds the holder to that player. Sound, pause, quality, capture,
 * recording and PTZ calls all act on the shared mPlayer and videoInfo. PTZ requests run on a
 * background scheduler, and compositeDisposable holds their subscriptions until release disposes
 * them along with the player.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.MediaScannerUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.videogo.errorlayer.ErrorInfo
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import org.MediaPlayer.PlayM4.Player

class CameraLiveView2(context: Context, attrs: AttributeSet?, defStyle: Int) :
    SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback {

    private val tag = "CameraLiveView"
    /**
     * Captures and recordings are saved here as the current millis plus an extension, so a
     * timestamp of 1234 gives .../VideoMonitor/1234.jpg.
     */
    private val recordFile: String = Environment.getExternalStorageDirectory().path + "/PeopleSafe/VideoMonitor/"
    private var surfaceCreated = false
    private var mPlayer: EZPlayer? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var listener: OnLiveListener? = null
    private var scope: CoroutineScope? = null
    private var videoInfo: EZCameraInfo? = null
    private var mediaUtils: MediaScannerUtils? = null
    /**
     * Stores the path used when recording started, so that stopping scans that same file and not a
     * new timestamped name.
     */
    private var recordingVideo: String? = null
    /**
     * Allows only one automatic restart after a 103 message. It is cleared by 102, by initPlayer
     * and by setPlay(true).
     */
    private var retried = false

    /**
     * This handler has no explicit Looper, so it uses the looper of the thread that builds the
     * view. The player sends its events here because initPlayer passes the handler to setHandler.
     */
    private val mHandler: Handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            LogUtils.e("video", msg.what.toString())
            // 播放成功: a later failure may retry once more.
            if (msg.what == 102) {
                retried = false
            }
            // 取流失败时重新开始预览（播放成功前只重试一次）
            if (msg.what == 103) {
                // The cast expects the player to put an ErrorInfo in obj for this code; any other
                // object would throw ClassCastException.
                val info: ErrorInfo = msg.obj as ErrorInfo
                LogUtils.e("errorInfo", info.toString())
                if (!retried) {
                    retried = true
                    mPlayer?.startRealPlay()
                }
            }
            return true
        }
    })

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // The view stays hidden until initPlayer has a player to show.
        visibility = GONE
        mediaUtils = MediaScannerUtils(context)
    }

    fun setOnLiveListener(listener: OnLiveListener) {
        this.listener = listener
    }

    fun initPlayer(videoInfo: EZCameraInfo, password: String, scope: CoroutineScope) {
        this.scope = scope
        this.videoInfo = videoInfo
        // The player is keyed by the serial and camera number of the camera passed in.
        mPlayer = EZOpenSDK.getInstance().createPlayer(videoInfo.deviceSerial, videoInfo.cameraNo)
        mPlayer?.let {
            it.setPlayVerifyCode(password)
        }
        mPlayer?.setHandler(mHandler)
        // Clears the flag so the new session has its own single retry.
        retried = false
        mPlayer?.startRealPlay()
        mPlayer?.openSound()
        // The callback is added after the player exists, so surfaceCreated has a player to bind
        // the holder to.
        this.holder.addCallback(this)
        visibility = VISIBLE
    }

    fun setSound(isOpen: Boolean) {
        if (isOpen) {
            mPlayer?.openSound()
        } else {
            mPlayer?.closeSound()
        }
    }

    /**
     * Calls PlayM4 pause on the player's port with flag 0 when isPlay is true and 1 when it is
     * false. The !! throws if initPlayer has not run yet.
     */
    fun setPlayFull(isPlay: Boolean) {
        if (isPlay) {
            Player.getInstance().pause(mPlayer!!.playPort, 0)
        } else {
            Player.getInstance().pause(mPlayer!!.playPort, 1)
        }
    }

    fun setPlay(isPlay: Boolean) {
        if (isPlay) {
            // A manual start also restores the one automatic retry.
            retried = false
            mPlayer?.startRealPlay()
        } else {
            mPlayer?.stopRealPlay()
        }
    }

    fun setVideoLevel(videoLevel: Int) {
        // If no camera is set, the camera number falls back to 1. After the level is sent to the
        // SDK, the stream is stopped and started again.
        EZOpenSDK.getInstance().setVideoLevel(videoInfo?.deviceSerial, videoInfo?.cameraNo ?: 1, videoLevel)
        mPlayer?.stopRealPlay()
        mPlayer?.startRealPlay()
    }

    fun capturePicture() {
        val isTime = System.currentTimeMillis()
        val isPicture = recordFile + isTime + ".jpg"
        // The toast and the album notification below run straight after this call, whatever the
        // capture's result.
        mPlayer?.capturePicture(isPicture)
        ToastUtils.showShort(context, "\u622a\u56fe\u6210\u529f")
        sendAlbumNotify(isPicture, false)
    }

    /**
     * 保存视频
     *
     * @param isStart true开始，false结束
     */
    fun saveRealVideo(isStart: Boolean) {
        // When stopping, the new timestamped path is only a fallback for a stop with no recorded
        // start. recordingVideo keeps its value after a stop.
        val isTime = System.currentTimeMillis()
        val isVideo = recordFile + isTime + ".mp4"
        if (isStart) {
            recordingVideo = isVideo
            mPlayer?.startLocalRecordWithFile(isVideo)
            ToastUtils.showShort(context, "\u5f55\u50cf\u5f00\u59cb")
        } else {
            mPlayer?.stopLocalRecord()
            ToastUtils.showShort(context, "\u5f55\u50cf\u7ed3\u675f")
            sendAlbumNotify(recordingVideo ?: isVideo, true)
        }
    }

    /**
     * 发送通知
     */
    private fun sendAlbumNotify(url: String, isVideo: Boolean) {
        // The MIME type passed to the scanner depends on isVideo. The listener is told of success
        // for both images and videos.
        if (isVideo) {
            mediaUtils?.scanFile(url, "video/mp4")
        } else {
            mediaUtils?.scanFile(url, "image/*")
        }
        listener?.onCaptureSuccess()
    }


    /**
     * 释放回收
     */
    fun release() {
        // After dispose, the CompositeDisposable also disposes anything added later, so a PTZ call
        // made after release shows no toast.
        compositeDisposable.dispose()
        mPlayer?.release()
    }

    /**
     * PTZ控制
     *
     * @param command 方向
     * @param state 开始或停止
     */

    fun ptzControl(command: SPTZCommand, state: SPTZState) {
        // Each direction maps to an SDK command. START maps to the START action and any other
        // state maps to STOP. BOTTOM falls to the else branch and sends Down.
        when (command) {
            SPTZCommand.LEFT -> {
                ptzOption(
                    EZConstants.EZPTZCommand.EZPTZCommandLeft,
                    if (state == SPTZState.START) EZConstants.EZPTZAction.EZPTZActionSTART else EZConstants.EZPTZAction.EZPTZActionSTOP
                )
            }
            SPTZCommand.RIGHT -> {
                ptzOption(
                    EZConstants.EZPTZCommand.EZPTZCommandRight,
                    if (state == SPTZState.START) EZConstants.EZPTZAction.EZPTZActionSTART else EZConstants.EZPTZAction.EZPTZActionSTOP
                )
            }
            SPTZCommand.TOP -> {
                ptzOption(
                    EZConstants.EZPTZCommand.EZPTZCommandUp,
                    if (state == SPTZState.START) EZConstants.EZPTZAction.EZPTZActionSTART else EZConstants.EZPTZAction.EZPTZActionSTOP
                )
            }
            else -> {
                ptzOption(
                    EZConstants.EZPTZCommand.EZPTZCommandDown,
                    if (state == SPTZState.START) EZConstants.EZPTZAction.EZPTZActionSTART else EZConstants.EZPTZAction.EZPTZActionSTOP
                )
            }
        }
    }

    private fun ptzOption(command: EZConstants.EZPTZCommand, action: EZConstants.EZPTZAction) {
        Observable.create(object : ObservableOnSubscribe<Int> {
            override fun subscribe(emitter: ObservableEmitter<Int>) {
                // The result is coded as an Int: 1 when control succeeded, 2 when it failed and 0
                // when the device has no PTZ. Any exception from these SDK calls reaches the empty
                // onError, and no message is shown.
                val deviceInfo: EZDeviceInfo =
                    EZOpenSDK.getInstance().getDeviceInfo(videoInfo?.deviceSerial)
                if (deviceInfo.isSupportPTZ()) {
                    val controlSuccess: Boolean = EZOpenSDK.getInstance().controlPTZ(
                        videoInfo?.deviceSerial,
                        videoInfo?.cameraNo ?: 1,
                        command,
                        action,
                        1
                    )
                    emitter.onNext(if (controlSuccess) 1 else 2)
                } else {
                    emitter.onNext(0)
                }
            }
        })
            // One shared thread keeps a quick tap's stop behind its start.
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is kept so that release can cancel it.
                    compositeDisposable.add(d)
                }

                override fun onNext(t: Int) {
                    // Only results 2 and 0 show a toast; a successful result of 1 shows nothing.
                    if (t == 2) {
                        ToastUtils.showShort(context, "\u4e91\u53f0\u63a7\u5236\u5931\u8d25")
                    } else if (t == 0) {
                        ToastUtils.showShort(context, "\u4e0d\u652f\u6301\u4e91\u53f0\u63a7\u5236")
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LogUtils.e(tag, "change")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceCreated = false
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtils.e(tag, "Player surfaceCreated!")
        surfaceCreated = true
        // Before initPlayer, mPlayer is null and no holder is bound.
        mPlayer?.setSurfaceHold(holder)
    }

    /**
     * PTZ控制方向
     */
    enum class SPTZCommand {
        LEFT, RIGHT, TOP, BOTTOM
    }

    enum class SPTZState {
        START, STOP
    }

    /**
     * This class calls onCaptureSuccess after each capture and after each recording stops.
     */
    interface OnLiveListener {
        fun onPlaySuccess()
        fun onFirstUrl(url: String)
        fun onCaptureSuccess()
    }

    override fun draw(canvas: Canvas) {
        // The path is rebuilt on every draw from the current size, so the clip follows resizes.
        // For example, a 300×200 view clips to a 300×200 rounded rectangle.
        val path = Path()
        val rectF = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat()) // 整个控件的范围
        path.addRoundRect(rectF, 15f, 15f, Path.Direction.CCW) // 15f为圆角半径
        canvas.clipPath(path)
        super.draw(canvas)
    }
}
