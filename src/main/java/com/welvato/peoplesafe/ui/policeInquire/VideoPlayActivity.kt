/*
 * Plays one camera channel looked up by the "guid" extra and wires its controls: a touch pad for
 * pan and tilt, capture, a definition popup, sound, full screen and timed recording. init asks the
 * view model for video info, and only a Success status with non-null videoInfo reaches initVideo,
 * which sets up the player and attaches the sound listeners. Every click goes through onClick.
 * isFullScreen, isRecord, level and isPlay are shared by the click handlers, the recording timer
 * and changeScreen. The lifecycle callbacks pause, resume and release player_ui.
 */
package com.welvato.peoplesafe.ui.policeInquire

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoLevelPopupWindow
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoPlay2Activity
import com.welvato.peoplesafe.widget.CameraLiveView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_police_inquire_video.*
import razerdp.basepopup.BasePopupWindow

class VideoPlayActivity : BaseActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Supplies videoInfo and requestStatus, and saves the chosen definition and voice setting for
     * a guid.
     */
    private val viewModel: PoliceInquireViewModel by viewModels { Injection.provideViewModelFactory(this) }

    /**
     * 时间订阅
     */
    private var timeDisposable: Disposable? = null

    /**
     * 清晰度弹框
     */
    private lateinit var popup: VideoLevelPopupWindow

    /**
     * 是否播放
     */
    private var isPlay = true

    /**
     * 是否全屏
     */
    private var isFullScreen = false

    /**
     * 清晰度
     */
    private var level = 1

    /**
     * 录像
     */
    private var isRecord = false

    /**
     * 保存截图的文件路径
     */
    private val url = "${Environment.getExternalStorageDirectory().path}/PeopleSafe/VideoMonitor/"


    override fun isLightMode(): Boolean {
        return false
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_police_inquire_video)
    }

    override fun init() {
        toolbar.setNavigationOnClickListener { finish() }
        toolbar_right.text = "切换通道"
        // getStringExtra gives null when the extra is absent, and that value is passed on
        // unchanged.
        val guid = intent.getStringExtra("guid")
        viewModel.getVideoInfo(guid)
        // Runs on every status change, so each later Success calls initVideo again.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                viewModel.videoInfo?.let { v -> initVideo(v) }
            }
        }
        // If the popup closes while in full screen, the immersive flags are applied again.
        popup = VideoLevelPopupWindow(this).apply {
            popupGravity = Gravity.TOP
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    if (isFullScreen) {
                        setSystemUi(true)
                    }
                }
            })
        }

        //云台方向控制：按下开始转动，抬起停止
        player_ctr_button.setOnTouchListener { v, event ->
            v.performClick()
            // Splits the view into zones, and the top and bottom quarters are checked before left
            // and right. For example, with height 200 and width 400, y < 50 is TOP and y > 150 is
            // BOTTOM; otherwise x < 100 is LEFT and x > 300 is RIGHT. The centre sends nothing.
            val sight: Int = v.right - v.left
            val blind: Int = v.bottom - v.top
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (event.y < blind / 4) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.TOP,
                        CameraLiveView.SPTZState.START
                    )
                } else if (event.y > (blind / 4) * 3) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.BOTTOM,
                        CameraLiveView.SPTZState.START
                    )
                } else if (event.x < sight / 4) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.LEFT,
                        CameraLiveView.SPTZState.START
                    )
                } else if (event.x > (sight / 4) * 3) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.RIGHT,
                        CameraLiveView.SPTZState.START
                    )
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                if (event.y < blind / 4) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.TOP,
                        CameraLiveView.SPTZState.STOP
                    )
                } else if (event.y > (blind / 4) * 3) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.BOTTOM,
                        CameraLiveView.SPTZState.STOP
                    )
                } else if (event.x < sight / 4) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.LEFT,
                        CameraLiveView.SPTZState.STOP
                    )
                } else if (event.x > (sight / 4) * 3) {
                    player_ui.ptzControl(
                        CameraLiveView.SPTZCommand.RIGHT,
                        CameraLiveView.SPTZState.STOP
                    )
                }
            }
            return@setOnTouchListener true
        }

        //设置相册点击
        player_album.setOnClickListener(this)
        //设置拍照
        player_capture.setOnClickListener(this)
        //设置清晰度
        player_level.setOnClickListener(this)
        //设置启用全屏
        player_full.setOnClickListener(this)
        //设置全屏下返回
        fullscreen_back.setOnClickListener(this)
        //设置全屏下拍照
        fullscreen_capture.setOnClickListener(this)
        //设置全屏下清晰度
        fullscreen_level.setOnClickListener(this)
        //设置全屏下的播放
        fullscreen_play.setOnClickListener(this)
        //设置全屏下录像
        fullscreen_videotape.setOnClickListener(this)
        //设置录像
        player_ctr_center.setOnClickListener(this)
        //监听相册显示
        player_ui.setOnLiveListener(object : CameraLiveView.OnLiveListener {
            // A new screenshot is saved, so the album thumbnail is refreshed.
            override fun onCaptureSuccess() {
                initAlbum()
            }

            override fun onFirstUrl(url: String) {

            }

            override fun onPlaySuccess() {
            }
        })
    }

    /**
     * 接收到视频信息调用初始化
     * @param info VideoInfo
     */
    private fun initVideo(info: VideoInfo) {
        title_video.text = info.channelName
        // Channel switching is offered only when videoConnectType is 1.
        toolbar_right.visibility = if (info.videoConnectType == 1) View.VISIBLE else View.GONE
        fullscreen_title.text = info.channelName
        level = info.definition
        player_level.setImageLevel(level)
        fullscreen_level.setImageLevel(level)
        // Player work is tied to viewModelScope, which is cancelled when the view model is
        // cleared.
        player_ui.initPlayer(info, viewModel.viewModelScope)
        // The checked state is set before the listeners are attached, so the first call does not
        // fire onCheckedChanged or save the setting.
        player_sound.isChecked = info.isVoice
        fullscreen_sound.isChecked = info.isVoice
        //设置声音调节
        player_sound.setOnCheckedChangeListener(this)
        //设置全屏模式下声音调节
        fullscreen_sound.setOnCheckedChangeListener(this)
        //切换通道
        toolbar_right.setOnClickListener {
            // The whole info object is passed under the key "info".
            startActivity(
                Intent(
                    this,
                    VideoPlay2Activity::class.java
                ).putExtra("info", info)
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fullscreen_play -> {
                // When playing, a tap calls setPlayFull(false), and isPlay is then inverted.
                if (isPlay) {
                    player_ui.setPlayFull(false)
                } else {
                    player_ui.setPlayFull(true)
                }
                isPlay = !isPlay
            }
            R.id.player_capture, R.id.fullscreen_capture -> {
                player_ui.capturePicture()
            }
            R.id.player_level, R.id.fullscreen_level -> {
                // A missing videoInfo or a statusCode of "01" leaves the popup closed.
                if ((viewModel.videoInfo?.statusCode ?: "01") == "01") return
                popup.showPopupWindow(
                    v,
                    level,
                    object : VideoLevelPopupWindow.OnItemSelectListener {
                        // The chosen position becomes the level for both icons and for the player,
                        // and it is also saved through the view model. videoInfo was non-null at
                        // the check above.
                        override fun onItemSelect(position: Int) {
                            level = position
                            player_level.setImageLevel(position)
                            fullscreen_level.setImageLevel(position)
                            popup.dismiss()
                            player_ui.setVideoLevel(position)
                            viewModel.setVideoDefinition(viewModel.videoInfo!!.guid!!, level)
                        }
                    })
            }
            R.id.player_full -> {
                changeScreen()
            }
            R.id.player_album -> {
                // Opens the app found for the MAIN action with the APP_GALLERY category.
                val intent = Intent("android.intent.action.MAIN")
                intent.addCategory("android.intent.category.APP_GALLERY")
                startActivity(intent)
            }
            // Back in full screen uses the same toggle that entered it.
            R.id.fullscreen_back -> {
                changeScreen()
            }
            R.id.fullscreen_videotape -> {
                initRecord()
            }
            R.id.player_ctr_center -> {
                initRecord()
            }
        }
    }

    /**
     * Both sound switches share this handler. Listeners exist only after initVideo, so videoInfo
     * is set by then; the state is saved as 1 or 0.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        player_ui.setSound(isChecked)
        viewModel.setVideoVoice(viewModel.videoInfo!!.guid!!, if (isChecked) 1 else 0)
    }

    /**
     * 初始化相册获取路径下最新截图
     */
    private fun initAlbum() {
        // listFiles returns null when the folder is missing, which becomes an empty array. Any
        // name that contains "jpg" matches.
        val dir = File(url).listFiles { _, name -> name.contains("jpg") } ?: emptyArray()
        if (dir.size > 1) {
            dir.sortByDescending { it.lastModified() }
        }
        // The newest file is loaded, or null when there are no screenshots, cropped to a circle.
        Glide.with(this).load(dir.getOrNull(0)).placeholder(R.color.white)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(player_album)
    }

    private fun initRecord() {
        // The selected states and saveRealVideo get the new state before isRecord is flipped.
        player_ctr_center.isSelected = !isRecord
        fullscreen_videotape.isSelected = !isRecord
        player_ui.saveRealVideo(!isRecord)
        isRecord = !isRecord
        // The label for the current mode is shown even when stopping, and the else branch then
        // hides it.
        if (isFullScreen) {
            this@VideoPlayActivity.record_time_full.visibility = View.VISIBLE
        } else {
            this@VideoPlayActivity.record_time.visibility = View.VISIBLE
        }
        if (isRecord) {
            // Emits 0 to 60, one per second, starting at once, and then completes. Progress is
            // it/60*100, so tick 30 gives 50 and tick 60 gives 100. Results are moved to the main
            // thread so views can be changed.
            timeDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    this@VideoPlayActivity.record_time.text = it.toString()
                    this@VideoPlayActivity.record_time_full.text = it.toString()
                    player_progress.setProgress(
                        ((it / 60.0) * 100).toInt(),
                        1000L
                    )
                }
                .doOnComplete {
                    player_ctr_center.isSelected = !isRecord
                    fullscreen_videotape.isSelected = !isRecord
                    isRecord = !isRecord
                    this@VideoPlayActivity.record_time.visibility = View.GONE
                    this@VideoPlayActivity.record_time_full.visibility = View.GONE
                    player_progress.setProgress(
                        0,
                        1000L
                    )
                    player_ui.saveRealVideo(false)
                }
                .subscribe()
        } else {
            this@VideoPlayActivity.record_time.visibility = View.GONE
            this@VideoPlayActivity.record_time_full.visibility = View.GONE
            // Disposing stops the timer, so doOnComplete does not run for a manual stop.
            timeDisposable?.dispose()
            player_progress.setProgress(
                0,
                1000L
            )
        }
    }

    private fun changeScreen() {
        // Playback is paused while the layout changes and resumed after.
        player_ui.setPlay(false)
        // Receives the state being entered, because isFullScreen is flipped only at the end.
        setSystemUi(!isFullScreen)
        if (isFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            screen_group.visibility = View.VISIBLE
            control_group.visibility = View.VISIBLE
            fullscreen_group.visibility = View.GONE
            // Leaving full screen clears the content id; entering it sets the id to player_ui.
            fullscreen_content.setContentId(View.NO_ID)
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            screen_group.visibility = View.GONE
            control_group.visibility = View.GONE
            fullscreen_group.visibility = View.VISIBLE
            fullscreen_content.setContentId(R.id.player_ui)
        }
        player_ui.setPlay(true)
        isFullScreen = !isFullScreen
    }

    override fun onResume() {
        super.onResume()
        initAlbum()
        // Playback resumes on every resume except when isFirst() is true; the album is refreshed
        // each time, so it shows new screenshots.
        if (!isFirst()) {
            player_ui.setPlay(true)
        }

    }

    /**
     * Playback is paused both when the activity is paused and when it is stopped.
     */
    override fun onStop() {
        super.onStop()
        player_ui.setPlay(false)
    }

    override fun onPause() {
        super.onPause()
        player_ui.setPlay(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is disposed so its callbacks stop changing views, and then the player is
        // released.
        timeDisposable?.dispose()
        player_ui.release()
    }

    /**
     * True hides the status and navigation bars with sticky immersive flags. False on API 23 and
     * above sets the light status bar flag, which needs that level; older versions get plain
     * visible.
     */
    fun setSystemUi(isFullScreen: Boolean) {
        if (isFullScreen) {
            val option =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE)
            window.decorView.systemUiVisibility = option
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }
}
