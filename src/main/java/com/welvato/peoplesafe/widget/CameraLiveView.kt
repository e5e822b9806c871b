/*
 * Shows a live camera stream on a SurfaceView through one of two SDKs, chosen by
 * VideoInfo.statusCode: "02" drives an EZPlayer from EZOpenSDK, and any other value logs in with
 * HCNetSDK and decodes the raw stream with the PlayM4 Player. initPlayer must be called first,
 * because it stores the VideoInfo and coroutine scope that later calls read, starts playback and
 * registers the surface callbacks. On the HCNetSDK path, login yields mILogID, preview yields
 * mIPlayID, and the first header packet opens the decoder port mIPort; stopPreview undoes them in
 * reverse order. Snapshot, recording, sound, pause and pan-tilt calls branch on the same status
 * code, and results reach the host through OnLiveListener.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Environment
import android.os.Handler
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.hikvision.netsdk.ExceptionCallBack
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO
import com.hikvision.netsdk.RealPlayCallBack
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.MediaScannerUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.videogo.openapi.EZConstants.EZPTZAction
import com.videogo.openapi.EZConstants.EZPTZAction.EZPTZActionSTART
import com.videogo.openapi.EZConstants.EZPTZAction.EZPTZActionSTOP
import com.videogo.openapi.EZConstants.EZPTZCommand
import com.videogo.openapi.EZConstants.EZPTZCommand.EZPTZCommandDown
import com.videogo.openapi.EZConstants.EZPTZCommand.EZPTZCommandLeft
import com.videogo.openapi.EZConstants.EZPTZCommand.EZPTZCommandRight
import com.videogo.openapi.EZConstants.EZPTZCommand.EZPTZCommandUp
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.MediaPlayer.PlayM4.Player

/**
 * 摄像头播放视图
 */

class CameraLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback {

    private val tag = "CameraLiveView"

    // 显示渠道登录监控参数
    private var mONetDvrDeviceInfoV30: NET_DVR_DEVICEINFO_V30? = null

    //用户句柄
    private var mILogID = -1

    /**
     * Filled from the device info after login; both the preview and the pan-tilt calls use this
     * channel.
     */
    private var mIStartChan = 0 // 通道号
    private var mIChanNum = 0 // 通道个数
    /**
     * -1 means no decoder port is held; processRealData takes one on the first header packet, and
     * stopPlayer or release set it back to -1.
     */
    private var mIPort = -1// 播放句柄、预览时得到播放库端口号
    /**
     * The handle returned by NET_DVR_RealPlay_V40; stopping the preview and starting or stopping a
     * recording pass it back to HCNetSDK.
     */
    private var mIPlayID = -1// 播放句柄

    // 萤石云播放器
    private var mPlayer: EZPlayer? = null
    /**
     * Limits the EZ path's snapshot and upload to the first play-success message, so a restart
     * from setPlay or setVideoLevel does not upload again.
     */
    private var first = true
    /**
     * Snapshots and recordings are saved in this folder, each named by System.currentTimeMillis()
     * plus ".jpg" or ".mp4".
     */
    private val recordFile = Environment.getExternalStorageDirectory().path + "/PeopleSafe/VideoMonitor/"
    private var listener: OnLiveListener? = null

    /**
     * Holds the snapshot timer and the pan-tilt subscriptions so that release can cancel them
     * together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var mediaUtils: MediaScannerUtils? = null

    /**
     * Stays null until initPlayer runs; every status-code branch reads it, so calls made before
     * then take the non-"02" branch.
     */
    private var videoInfo: VideoInfo? = null
    /**
     * Set only in initPlayer; initHC launches on it, so reaching initHC through setPlay before
     * initPlayer throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope

    // 正在录制的录像文件
    private var recordVideoFile: String? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Receives the EZPlayer's status messages, since initPlayer hands this handler to the player;
     * other message codes are ignored.
     */
    private val mHandler = Handler(
        Handler.Callback { msg ->
            when (msg.what) {
                // 播放成功
                102 -> {
                    listener?.onPlaySuccess()
                    if (first) {
                        // Writes to the same Common/monitor_temp.jpg under the external cache that
                        // putData uploads, so the capture must come before the upload.
                        mPlayer?.capturePicture("${context.externalCacheDir!!.path}/Common/monitor_temp.jpg")
                        putData()
                        first = false
                    }
                }

                // Only logs the message object; the code has no other effect.
                134 -> LogUtils.e(msg.obj.toString())
            }
            // Returning true marks every message as handled.
            true
        }
    )


    init {
        // Stays hidden until initPlayer has set up a player and makes it visible.
        visibility = GONE
        mediaUtils = MediaScannerUtils(context)
    }

    // 设置相关监听
    fun setOnLiveListener(listener: OnLiveListener) {
        this.listener = listener
    }

    /**
     * Starts playback for one camera: the EZ path creates and starts an EZPlayer right away, while
     * the HCNetSDK path logs in asynchronously in initHC.
     */
    fun initPlayer(videoInfo: VideoInfo,scope: CoroutineScope) {
        this.scope = scope
        this.videoInfo = videoInfo
        if (videoInfo.statusCode == "02") {
            mPlayer = EZOpenSDK.getInstance().createPlayer(videoInfo.videoSerialNum, 1)
            mPlayer?.run {
                setPlayVerifyCode(videoInfo.videoPassword)
                setHandler(mHandler)
                startRealPlay()
            }
            // Sound is opened only after startRealPlay; with isVoice false it stays off until
            // setSound(true).
            if (videoInfo.isVoice) mPlayer?.openSound()
        } else {
            initHC()
        }
        // The surface callback is added after the player exists, so surfaceCreated can attach the
        // holder to mPlayer or to an open mIPort.
        holder.addCallback(this)
        visibility = VISIBLE
    }

    /**
     * Initialises HCNetSDK, logs in, reads the channel range and then starts the preview; an init
     * failure is only logged and the login is still tried.
     */
    private fun initHC() {
        // 初始化海康sdk
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtils.e("HCNetSDK initProfession is failed!")
        }
        try {
            scope.launch {
                // 登录摄像头
                withContext(Dispatchers.IO) {
                    if (mONetDvrDeviceInfoV30 != null) {
                        mONetDvrDeviceInfoV30 = null
                    }
                    mONetDvrDeviceInfoV30 = NET_DVR_DEVICEINFO_V30()
                    // The blocking login runs on Dispatchers.IO; a fresh device-info struct is
                    // passed in for the SDK to fill.
                    mILogID = HCNetSDK.getInstance()
                        .NET_DVR_Login_V30(
                            videoInfo?.videoIp1, videoInfo!!.videoPort, videoInfo?.videoAccount, videoInfo?.videoPassword,
                            mONetDvrDeviceInfoV30
                        )
                }
                // Back on the scope's own dispatcher; a negative ID means the login failed, and
                // the view then stays without a preview.
                if (mILogID < 0) {
                    val iErr = HCNetSDK.getInstance().NET_DVR_GetLastError()
                    LogUtils.e(tag,"NET_DVR_Login is failed!Err:$iErr")
                    // Error 52 gets its own toast text; every other code is shown as its number.
                    if (iErr == 52) {
                        ToastUtils.showShort(context, "${videoInfo?.channelName} 登录设备的用户数达到最大")
                    } else {
                        ToastUtils.showShort(context, "${videoInfo?.channelName} 登录失败：$iErr")
                    }
                    return@launch
                }
                LogUtils.d(tag, "*******************登陆成功*******************")
                //设备支持的模拟cvr的通道数
                if (mONetDvrDeviceInfoV30!!.byChanNum > 0) {
                    // Analog channels are used when the device reports any; otherwise the digital
                    // ones are used.
                    mIStartChan = mONetDvrDeviceInfoV30!!.byStartChan.toInt()
                    mIChanNum = mONetDvrDeviceInfoV30!!.byChanNum.toInt()
                } else if (mONetDvrDeviceInfoV30!!.byIPChanNum > 0) {
                    //设备支持的数字通道数
                    mIStartChan = mONetDvrDeviceInfoV30!!.byStartDChan.toInt()
                    // The digital channel count joins the low and high bytes: 4 IP channels with a
                    // high byte of 1 give 4 + 1 * 256 = 260.
                    mIChanNum = mONetDvrDeviceInfoV30!!.byIPChanNum.toInt() + mONetDvrDeviceInfoV30!!.byHighDChanNum.toInt() * 256
                }
                // 异常消息事件回调
                val exCallBack: ExceptionCallBack = object : ExceptionCallBack {
                    override fun fExceptionCallBack(iType: Int, iUserID: Int, iHandle: Int) {
                        LogUtils.i(tag, "receive exception, type:$iType iUserID:$iUserID iHandle:$iHandle")
                    }
                }
                // Only logs exceptions; a failure to register it does not stop the preview.
                if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(exCallBack)) {
                    LogUtils.e(tag, "网路异常回调失败")
                }
                // Runs only after a successful login, since startPreview needs mILogID.
                startPreview()
            }
        } catch (e: Exception) {
            LogUtils.e(tag, "错误码:${e}")
        }
    }

    /***
     * 开始预览
     */
    private fun startPreview() {
        // Without a login there is nothing to preview; this also makes a call on a logged-out view
        // a no-op.
        if (mILogID < 0) {
            return
        }
        LogUtils.e("${videoInfo?.channelName}startPreview()")
        // 注册预览回调
        val fRealDataCallBack: RealPlayCallBack = object : RealPlayCallBack {
            override fun fRealDataCallBack(
                iPreviewHandel: Int,
                iDataType: Int,
                pDataBuffer: ByteArray,
                iDataSize: Int
            ) {
                // Every raw packet goes to the PlayM4 decoder; the callback comes from HCNetSDK,
                // not from the main thread.
                processRealData(iPreviewHandel, iDataType, pDataBuffer, iDataSize)
            }
        }
        LogUtils.i(tag, "${videoInfo?.channelName}preview channel:$mIStartChan")
        LogUtils.i(tag, "${videoInfo?.channelName}mILogID channel:$mILogID")
        val previewInfo = NET_DVR_PREVIEWINFO()
        previewInfo.lChannel = mIStartChan
        previewInfo.dwStreamType = 0 // 0-主码流，1-子码流，2-码流3，3-码流4，以此类推
        previewInfo.bBlocked = 0 // 0- 非阻塞取流，1- 阻塞取流
        // HCNetSDK start preview
        mIPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(mILogID, previewInfo, fRealDataCallBack)
        // A failed preview leaves mIPlayID negative, so recording calls will fail until a preview
        // succeeds.
        if (mIPlayID < 0) {
            LogUtils.e(tag, "NET_DVR_RealPlay is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError())
            return
        } else {
            // onPlaySuccess fires once the preview handle is valid, before any frame is decoded.
            listener?.onPlaySuccess()
            // The 2-second delay gives processRealData time to open mIPort; if the port is still
            // -1, capturePictureHC logs and returns and nothing is uploaded.
            val disposable: Disposable = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    capturePictureHC("${context.externalCacheDir!!.path}/Common/monitor_temp.jpg", true)
                }
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Turns HCNetSDK's raw stream into video on this surface: the header packet opens a decoder
     * port once, and every later packet is fed into it.
     */
    private fun processRealData(iPlayViewNo: Int, iDataType: Int, pDataBuffer: ByteArray, iDataSize: Int) {
        // 1: 系统头数据
        if (1 == iDataType) {
            // A port is opened only for the first header; later headers are dropped while a port
            // is held.
            if (mIPort >= 0) {
                return
            }
            mIPort = Player.getInstance().port
            if (mIPort == -1) {
                LogUtils.e(tag, "getPort is failed with: " + Player.getInstance().getLastError(mIPort))
                return
            }
            LogUtils.i(tag, "getPort succ with: $mIPort")
            // An empty header leaves the port taken but the stream unopened.
            if (iDataSize > 0) {
                if (!Player.getInstance().setStreamOpenMode(mIPort, 0)) { // set stream mode,default is stream mode
                    LogUtils.e(tag, "setStreamOpenMode failed")
                    return
                }
                // The last argument is the decoder's buffer size: 2 * 1024 * 1024 = 2,097,152
                // bytes.
                if (!Player.getInstance().openStream(mIPort, pDataBuffer, iDataSize, 2 * 1024 * 1024)) { // open stream
                    LogUtils.e(tag, "openStream failed")
                    return
                }
                if (!Player.getInstance().play(mIPort, holder)) { //播放开始
                    LogUtils.e(tag, "play failed,error:" + Player.getInstance().getLastError(mIPort))
                    return
                }
                LogUtils.e(tag, "play success")
                // Sound can only start once the port is playing, so the isVoice setting is applied
                // here rather than in initPlayer.
                setSound(videoInfo!!.isVoice)
            }
        } else {
            // Every data type other than 1 goes to the decoder on the current port.
            if (!Player.getInstance().inputData(mIPort, pDataBuffer, iDataSize)) {
                LogUtils.e(tag, "${videoInfo?.channelName}inputData failed with: ${Player.getInstance().getLastError(mIPort)}")
            }
        }
    }

    /***
     * 停止预览
     */
    private fun stopPreview() {
        // Repeated calls do nothing once logged out.
        if (mILogID < 0) {
            return
        }
        // 停止预览
        HCNetSDK.getInstance().NET_DVR_StopRealPlay(mIPlayID)
        //注销用户
        HCNetSDK.getInstance().NET_DVR_Logout_V30(mILogID)
        // Clearing both the ID and the device info makes setPlay(true) log in again through initHC
        // instead of calling startPreview.
        mILogID = -1
        mONetDvrDeviceInfoV30 = null
        stopPlayer()
        LogUtils.e("${videoInfo?.channelName}stopPreview()")
    }

    /**
     * Releases the decoder in the order stop, closeStream, freePort; a failed step returns early
     * and leaves mIPort set.
     */
    private fun stopPlayer() {
        Player.getInstance().stopSound()
        // player stop play
        if (!Player.getInstance().stop(mIPort)) {
            LogUtils.e(tag, "stop is failed!")
            return
        }
        if (!Player.getInstance().closeStream(mIPort)) {
            LogUtils.e(tag, "closeStream is failed!")
            return
        }
        if (!Player.getInstance().freePort(mIPort)) {
            LogUtils.e(tag, "freePort is failed!$mIPort")
            return
        }
        mIPort = -1
    }

    /**
     * 设置声音开启
     *
     * @param isOpen 是否开启声音
     */
    fun setSound(isOpen: Boolean) {
        // The EZ path uses the player's own sound calls, and the other path uses the decoder port.
        if (videoInfo?.statusCode == "02") {
            if (isOpen) {
                mPlayer?.openSound()
            } else {
                mPlayer?.closeSound()
            }
        } else {
            if (isOpen) {
                Player.getInstance().playSound(mIPort)
            } else {
                Player.getInstance().stopSound()
            }
        }
    }

    /**
     * 是否全屏暂停播放
     *
     * @param isPlay 是否暂停
     */
    fun setPlayFull(isPlay: Boolean) {
        // In both branches a pause flag of 0 resumes and 1 pauses; the EZ branch uses
        // mPlayer!!.playPort with the same PlayM4 Player, so it throws if no EZPlayer exists.
        if (videoInfo?.statusCode == "02") {
            if (isPlay) {
                Player.getInstance().pause(mPlayer!!.playPort, 0)
            } else {
                Player.getInstance().pause(mPlayer!!.playPort, 1)
            }
        } else {
            if (isPlay) {
                // 恢复
                Player.getInstance().pause(mIPort, 0)
            } else {
                // 暂停
                Player.getInstance().pause(mIPort, 1)
            }
        }
    }

    /**
     * 是否暂停
     */
    fun setPlay(isPlay: Boolean) {
        // Stopping on the HCNetSDK path also logs out and frees the decoder, so resuming means a
        // full login and a new preview.
        if (videoInfo?.statusCode == "02") {
            if (isPlay) {
                mPlayer?.startRealPlay()
            } else {
                mPlayer?.stopRealPlay()
            }
        } else {
            if (isPlay) {
                // A logged-out device logs in again; initHC starts the preview after login.
                if (mILogID < 0 && mONetDvrDeviceInfoV30 == null) initHC() else startPreview()
            } else {
                //停止预览
                stopPreview()
            }
        }
    }

    /**
     * 设置播放详情等级
     *
     * @param videoLevel 等级
     */
    fun setVideoLevel(videoLevel: Int) {
        // Only the EZ path changes quality; the player is stopped and started again after the
        // level is set, and the other path ignores the call.
        if (videoInfo?.statusCode == "02") {
            EZOpenSDK.getInstance().setVideoLevel(videoInfo?.videoSerialNum, 1, videoLevel)
            mPlayer?.stopRealPlay()
            mPlayer?.startRealPlay()
        }
    }

    /**
     * 截图
     */
    fun capturePicture() {
        // Each snapshot gets a new time-based file name in recordFile.
        val url = recordFile + System.currentTimeMillis() + ".jpg"
        if (videoInfo?.statusCode == "02") {
            mPlayer?.capturePicture(url)
        } else {
            capturePictureHC(url, false)
        }
        ToastUtils.showShort(context,"截图成功")
        sendAlbumNotify(url,false)
    }

    /**
     * 海康截图
     */
    private fun capturePictureHC(fileName:String,isFirst:Boolean) {
        // Takes a JPEG of the current frame from the decoder port; with isFirst true it also
        // uploads the file through putData.
        LogUtils.e(tag,fileName)
        try {
            if (mIPort < 0) {
                LogUtils.e(tag,"please start preview first")
                return
            }
            val nWidth = Player.MPInteger()
            val nHeight = Player.MPInteger()
            // get picture size
            if (!Player.getInstance().getPictureSize(mIPort, nWidth, nHeight)) {
                LogUtils.e(tag,
                    "getPictureSize failed with error code:${Player.getInstance().getLastError(mIPort)}"
                )
                return
            }
            // The buffer is sized from the picture size, for example 1920 * 1080 * 3 / 2 =
            // 3,110,400 bytes, and getJPEG reports the real length in size.
            val nSize = nWidth.value * nHeight.value * 3 / 2
            val picBuf = ByteArray(nSize)
            val size = Player.MPInteger()
            if (!Player.getInstance().getJPEG(mIPort, picBuf, nSize, size)) {
                LogUtils.e(tag,
                    "getJPEG failed with error code:" + Player.getInstance()
                        .getLastError(mIPort)
                )
                return
            }
            // Only size.value bytes are written, not the whole buffer.
            val file = FileOutputStream(fileName)
            file.write(picBuf, 0, size.value)
            file.close()
            // 上传图片
            if(isFirst) {
                // Uploads only after the file is written, because putData reads
                // Common/monitor_temp.jpg.
                putData()
            }
        } catch (e: Exception) {
            LogUtils.e(tag,"error: $e")
        }
    }

    /**
     * 开启录像
     */
    fun saveRealVideo(isStart: Boolean) {
        // A new name is built on every call, but stopping uses the name saved at start in
        // recordVideoFile and falls back to the new name only if none was saved.
        val fileName = recordFile + System.currentTimeMillis() + ".mp4"
        if (videoInfo?.statusCode == "02") {
            //开始录像回调
            if (isStart) {
                mPlayer?.startLocalRecordWithFile(fileName)
                recordVideoFile = fileName
                ToastUtils.showShort(context,"录像开始")
            } else {
                //停止录像
                mPlayer?.stopLocalRecord()
                ToastUtils.showShort(context,"录像结束")
                sendAlbumNotify(recordVideoFile ?: fileName,true)
            }
        } else {
            //开始录像回调
            if (isStart) {
                // Needs a running preview, because it records from mIPlayID; on failure nothing is
                // saved and no toast appears.
                if (!HCNetSDK.getInstance().NET_DVR_SaveRealData(mIPlayID, fileName)) {
                    LogUtils.e(tag,"NET_DVR_SaveRealData failed! error: " + HCNetSDK.getInstance().NET_DVR_GetLastError())
                    return
                }
                recordVideoFile = fileName
                ToastUtils.showShort(context,"录像开始")
            } else {
                //停止录像
                if (!HCNetSDK.getInstance().NET_DVR_StopSaveRealData(mIPlayID)) {
                    LogUtils.e(tag,"NET_DVR_StopSaveRealData failed! error: " + HCNetSDK.getInstance().NET_DVR_GetLastError())
                    return
                }
                ToastUtils.showShort(context,"录像结束")
                sendAlbumNotify(recordVideoFile ?: fileName,true)
            }
        }
    }

    /**
     * 发送系统相册刷新广播
     *
     * @param fileName 文件名
     * @param isVideo  是否为视频
     */
    private fun sendAlbumNotify(fileName: String, isVideo: Boolean) {
        // The MIME type tells the media scanner whether the file is a video or an image.
        if (isVideo) {
            mediaUtils?.scanFile(fileName, "video/mp4")
        } else {
            mediaUtils?.scanFile(fileName, "image/*")
        }
        // Fires for both snapshots and finished recordings.
        listener?.onCaptureSuccess()
    }

    /**
     * Disposing first cancels a pending snapshot timer and pan-tilt results; a disposed
     * CompositeDisposable also disposes anything added later, so the view is not meant to be
     * started again after this.
     */
    fun release() {
        compositeDisposable.dispose()
        mPlayer?.release()
        // Only status "01" is torn down here, and HCNetSDK is cleaned up afterwards.
        if (videoInfo?.statusCode == "01") {
            stopPreview()
            // Frees the port again after stopPreview, in case stopPlayer returned early with the
            // port still set.
            Player.getInstance().freePort(mIPort)
            mIPort = -1
            HCNetSDK.getInstance().NET_DVR_Cleanup()
        }
    }

    // ptz控制
    fun ptzControl(command: SPTZCommand, state: SPTZState) {
        // Maps the four directions to EZ commands or to HCNetSDK command codes; BOTTOM and any
        // other value fall through to down.
        if (videoInfo?.statusCode == "02") {
            when (command) {
                SPTZCommand.LEFT -> ptzOption(
                    EZPTZCommandLeft,
                    if (state == SPTZState.START) EZPTZActionSTART else EZPTZActionSTOP
                )

                SPTZCommand.TOP -> ptzOption(
                    EZPTZCommandUp,
                    if (state == SPTZState.START) EZPTZActionSTART else EZPTZActionSTOP
                )

                SPTZCommand.RIGHT -> ptzOption(
                    EZPTZCommandRight,
                    if (state == SPTZState.START) EZPTZActionSTART else EZPTZActionSTOP
                )

                else -> ptzOption(
                    EZPTZCommandDown,
                    if (state == SPTZState.START) EZPTZActionSTART else EZPTZActionSTOP
                )
            }
        } else {
            // 23: 左转, 21: 上仰, 24: 右转, 22: 下俯
            when (command) {
                // On this path START sends 0 and STOP sends 1 as the last argument of ptzOptionHC.
                SPTZCommand.LEFT -> ptzOptionHC(23, if (state == SPTZState.START) 0 else 1)
                SPTZCommand.TOP -> ptzOptionHC(21, if (state == SPTZState.START) 0 else 1)
                SPTZCommand.RIGHT -> ptzOptionHC(24, if (state == SPTZState.START) 0 else 1)
                else -> ptzOptionHC(22, if (state == SPTZState.START) 0 else 1)
            }
        }
    }

    // ptz控制
    private fun ptzOption(command: EZPTZCommand, action: EZPTZAction) {
        // Emits 1 when the move succeeded, 2 when it failed and 0 when the device has no pan-tilt
        // support.
        Observable.create(ObservableOnSubscribe<Int> { emitter ->
            val deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(videoInfo?.videoSerialNum)
            // getDeviceInfo and controlPTZ run on Schedulers.single, and their result is handed to
            // the main thread for the toasts.
            if (deviceInfo.isSupportPTZ) {
                emitter.onNext(
                    if (EZOpenSDK.getInstance()
                            .controlPTZ(videoInfo?.videoSerialNum, 1, command, action, 1)
                    ) 1 else 2
                )
            } else {
                emitter.onNext(0)
            }
        })
            // One shared thread keeps a quick tap's stop behind its start.
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // A result of 1 shows nothing; only failure and missing support show a toast.
                override fun onNext(t: Int) {
                    if (t == 2) {
                        ToastUtils.showShort(context,"云台控制失败")
                    } else if (t == 0) {
                        ToastUtils.showShort(context,"不支持云台控制")
                    }
                }

                // Errors from the SDK calls end the stream with no message.
                override fun onError(t: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Uploads the snapshot file Common/monitor_temp.jpg under the Monitor namespace with the
     * camera's guid; the success callback passes the URL to onFirstUrl, and failure does nothing.
     */
    private fun putData() {
        OSSUtils(context).putData(
            "Common",
            "monitor_temp",
            videoInfo?.guid,
            OSSUtils.NameSpace.Monitor,
            ".jpg", { url ->
                listener?.onFirstUrl(url)
            }, {})
    }

    // 海康云台控制
    private fun ptzOptionHC(command:Int,state:Int) {
        // Pan-tilt needs a login handle, and it acts on mIStartChan.
        if (mILogID < 0) {
            LogUtils.e(tag,"请先登录设备")
            return
        }
        //转动摄像头
        if (!HCNetSDK.getInstance()
                .NET_DVR_PTZControl_Other(mILogID, mIStartChan, command, state)
        ) {
            LogUtils.e(tag,
                "start PAN_LEFT failed with error code: " + HCNetSDK.getInstance()
                    .NET_DVR_GetLastError()
            )
        } else {
            LogUtils.e(tag, "云台控制成功")
        }
    }

    /**
     * The EZ player gets the new holder on every creation; the HCNetSDK decoder is attached only
     * when a port is open.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtils.e(tag, "Player surfaceCreated!")
        surfaceCreated = true;
        // 萤石云视频
        mPlayer?.setSurfaceHold(holder)
        // 海康视频
        if (videoInfo?.statusCode == "01") {
            // Without a port there is nothing to attach; play in processRealData passes the holder
            // itself once the port opens.
            if (-1 == mIPort) {
                return
            }
            val s = holder.surface
            if (s.isValid) {
                if (!Player.getInstance().setVideoWindow(mIPort, 0, holder)) {
                    LogUtils.e(tag, "Player setVideoWindow failed!")
                }
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LogUtils.e(tag, "change")
    }

    private var surfaceCreated = false

    /**
     * Detaches the decoder by passing a null window, so it does not draw to a destroyed surface.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceCreated = false;
        if (videoInfo?.statusCode == "01") {
            if (-1 == mIPort) {
                return
            }
            val s = holder.surface
            if (s.isValid) {
                if (!Player.getInstance().setVideoWindow(mIPort, 0, null)) {
                    LogUtils.e(tag, "Player setVideoWindow failed!")
                }
            }
        }
    }

    /**
     * Clips drawing to a rounded rectangle before the normal draw, so the corners outside the path
     * stay empty.
     */
    override fun draw(canvas: Canvas) {
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        //clear corner
        val radius = 15f
        // The radius of 15 is in pixels, not dp, so the visible rounding changes with screen
        // density.
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW)
        canvas.clipPath(path)
        super.draw(canvas)
    }


    /**
     * Directions for ptzControl; BOTTOM has no branch of its own and is handled as down.
     */
    enum class SPTZCommand {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * START begins a move and STOP ends it; for HCNetSDK they map to 0 and 1.
     */
    enum class SPTZState {
        START, STOP
    }

    /**
     * onPlaySuccess comes from the EZ play-success message or from a started HCNetSDK preview,
     * onCaptureSuccess from sendAlbumNotify, and onFirstUrl from the first snapshot's upload.
     */
    interface OnLiveListener {
        fun onPlaySuccess()
        fun onCaptureSuccess()
        fun onFirstUrl(url: String)
    }
}
