/*
 * Shows one page of live camera video inside a pager activity, as a single player or a four- or
 * nine-tile grid chosen by the page index and screen type passed to newInstance. init wires the
 * views, a pan-tilt touch pad and the button handlers. onResume creates the players on its first
 * run and only restarts them afterwards; onPause and onStop pause them, and onDestroy releases
 * them and the recording timer. Capture, quality, recording and full screen act on mPlayer in the
 * single layout, while in the grids most of them call viewModel.setVideoInfo2() instead. Camera
 * info, the password and the selected index come from a VideoViewModel shared across the activity.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.databinding.FragmentVideoPlay2Binding
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.widget.CameraLiveView2
import com.videogo.openapi.bean.EZCameraInfo

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_video_play2.*

import razerdp.basepopup.BasePopupWindow

/**
 * The fragment is itself the click listener for every control button and the checked listener for
 * both sound switches, so onClick and onCheckedChanged branch on the view.
 */
class VideoPlayFragment2: BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener{

    private lateinit var popup: VideoLevelPopupWindow

    private lateinit var binding: FragmentVideoPlay2Binding

    /**
     * Directory that initAlbum scans for capture images; it is the external storage root with a
     * fixed subpath and a trailing slash.
     */
    private val url = Environment.getExternalStorageDirectory().path + "/PeopleSafe/VideoMonitor/"

    /**
     * Page index read from the arguments; it feeds the toolbar title, the camera lookup in
     * onResume and the tile index math in initPlay4 and initPlay9.
     */
    private var position = 0//监控列表第几页

    /**
     * Expected to be 1, 4 or 9; any other value matches no branch in init or onResume, so no
     * player is ever initialised.
     */
    private var screenType = 1//屏幕分屏数

    /**
     * Last chosen quality index; it is passed to the popup as the current choice and reset to 1 by
     * initPlay.
     */
    private var level = 1//清晰度

    private var isFullScreen = false//是否全屏

    private var isRecord = false//是否正在录像

    private var isPlay = true//是否在播放

    private var firstLoad = true//是否首次进入播放 需要设置音频和分屏数

    private lateinit var viewModel: VideoViewModel

    private lateinit var mPlayer: CameraLiveView2

    /**
     * Filled in init in binding order, so list index 0 is the first tile; initPlay4 indexes it by
     * camera position.
     */
    private val mPlayerFour = ArrayList<CameraLiveView2>()

    private val mPlayerNine = ArrayList<CameraLiveView2>()

    private var test: EZCameraInfo? = null

    private var timeDisposable: Disposable? = null

    /**
     * Time of the last tap on any grid tile; it is shared by every tile, so two quick taps on
     * different tiles also count as a double tap.
     */
    private var doubleTime: Long = 0

    /**
     * downX and downY are stored on ACTION_DOWN so the later stop command matches the start
     * command even if the finger moved.
     */
    private var downX = 0f

    private var downY = 0f

    override fun initBinding(binding: ViewDataBinding) {
        // The cast holds only while bindLayout returns fragment_video_play2 and isDataBinding
        // returns true.
        this.binding = binding as FragmentVideoPlay2Binding
        this.binding.lifecycleOwner = this
    }

    override fun init() {
        // Scoped to the activity, so every page of the pager reads and writes the same
        // VideoViewModel.
        viewModel = ViewModelProvider(activity!!).get(VideoViewModel::class.java)

        // Both keys must be present as ints, as newInstance puts them; without arguments the cast
        // to Int cannot succeed.
        position = arguments?.get(ARG_POSITION) as Int
        screenType = arguments?.get(ARG_TYPE) as Int

        //设置标题页码
        toolbar_title.text = "${position + 1}/${viewModel.pageSize.value}"

        //返回点击事件
        toolbar.setNavigationOnClickListener {
            activity?.let {
                it.finish()
            }
        }

        //设置分屏数
        when (screenType) {
            1 -> {
                //默认分屏为一不用管
            }
            4 -> {
                player_one.isChecked = false
                player_four.isChecked = true
                player_nine.isChecked = false

                // INVISIBLE hides the single-screen group but keeps its layout space, while the
                // unused grid is removed with GONE.
                screen_group.visibility = View.INVISIBLE
                screen_four.visibility = View.VISIBLE
                screen_nine.visibility = View.GONE
            }
            9 -> {
                player_one.isChecked = false
                player_four.isChecked = false
                player_nine.isChecked = true

                screen_group.visibility = View.INVISIBLE
                screen_four.visibility = View.GONE
                screen_nine.visibility = View.VISIBLE
            }
        }

        //清晰度选择弹窗
        popup = VideoLevelPopupWindow(requireContext())
        popup.setPopupGravity(Gravity.TOP)
        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            // In full screen this repeats setSystemUi(true), the call changeScreen makes on
            // entering full screen, after the popup closes.
            override fun onDismiss() {
                //全屏 不显示状态栏
                if (isFullScreen) {
                    (activity as VideoPlay2Activity).setSystemUi(true)
                }
            }
        })

        //单屏播放器
        mPlayer = binding.playerUi

        //初始化播放器列表
        mPlayerFour.add(binding.playerFour1)
        mPlayerFour.add(binding.playerFour2)
        mPlayerFour.add(binding.playerFour3)
        mPlayerFour.add(binding.playerFour4)

        mPlayerNine.add(binding.playerNine1)
        mPlayerNine.add(binding.playerNine2)
        mPlayerNine.add(binding.playerNine3)
        mPlayerNine.add(binding.playerNine4)
        mPlayerNine.add(binding.playerNine5)
        mPlayerNine.add(binding.playerNine6)
        mPlayerNine.add(binding.playerNine7)
        mPlayerNine.add(binding.playerNine8)
        mPlayerNine.add(binding.playerNine9)

        //球机控制区域 左 右 上 下
        player_ctr_button.setOnTouchListener { v, event ->
            v.performClick()
            // Pan-tilt only works in the single layout; the pad is split into a top quarter, a
            // bottom quarter and a middle band whose left and right quarters pick the direction.
            if (screenType == 1) {
                val width = v.right - v.left
                val height = v.bottom - v.top
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        // With a 400 by 400 pad, y below 100 starts TOP, y above 300 starts
                        // BOTTOM, and in between x below 100 starts LEFT and x above 300 starts
                        // RIGHT; the centre square sends nothing.
                        if (event.y < height / 4) {
                            mPlayer.ptzControl(
                                CameraLiveView2.SPTZCommand.TOP,
                                CameraLiveView2.SPTZState.START
                            ) //开始上
                        } else if (event.y > height / 4 * 3) {
                            mPlayer.ptzControl(
                                CameraLiveView2.SPTZCommand.BOTTOM,
                                CameraLiveView2.SPTZState.START
                            ) //开始下
                        } else {
                            if (event.x < width / 4) {
                                mPlayer.ptzControl(
                                    CameraLiveView2.SPTZCommand.LEFT,
                                    CameraLiveView2.SPTZState.START
                                ) //开始左
                            } else if (event.x > width / 4 * 3) {
                                mPlayer.ptzControl(
                                    CameraLiveView2.SPTZCommand.RIGHT,
                                    CameraLiveView2.SPTZState.START
                                ) //开始右
                            }
                        }
                    }
                    // The stop command is picked from where the finger went down.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Uses the same thresholds as ACTION_DOWN, so a touch that started in the
                        // centre square sends no stop.
                        if (downY < height / 4) {
                            mPlayer.ptzControl(
                                CameraLiveView2.SPTZCommand.TOP,
                                CameraLiveView2.SPTZState.STOP
                            ) //停止上
                        } else if (downY > height / 4 * 3) {
                            mPlayer.ptzControl(
                                CameraLiveView2.SPTZCommand.BOTTOM,
                                CameraLiveView2.SPTZState.STOP
                            ) //停止下
                        } else {
                            if (downX < width / 4) {
                                mPlayer.ptzControl(
                                    CameraLiveView2.SPTZCommand.LEFT,
                                    CameraLiveView2.SPTZState.STOP
                                ) //停止左
                            } else if (downX > width / 4 * 3) {
                                mPlayer.ptzControl(
                                    CameraLiveView2.SPTZCommand.RIGHT,
                                    CameraLiveView2.SPTZState.STOP
                                ) //停止右
                            }
                        }
                    }
                }
            }else {
                // In grid layouts every touch event, including moves, calls setVideoInfo2 on the
                // view model.
                viewModel.setVideoInfo2()
            }
            // Returning true consumes the whole gesture, which is what lets ACTION_UP and
            // ACTION_CANCEL reach this listener.
            true
        }
        //相册
        player_album.setOnClickListener(this)
        //截屏
        player_capture.setOnClickListener(this)
        //清晰度
        player_level.setOnClickListener(this)
        //大小屏切换
        player_full.setOnClickListener(this)
        //返回
        fullscreen_back.setOnClickListener(this)
        //全屏截屏
        fullscreen_capture.setOnClickListener(this)
        //全屏清晰度
        fullscreen_level.setOnClickListener(this)
        //播放暂停
        fullscreen_play.setOnClickListener(this)
        //全屏录像
        fullscreen_videotape.setOnClickListener(this)
        //录像
        player_ctr_center.setOnClickListener(this)

        //截屏成功后刷新相册封面
        mPlayer.setOnLiveListener(object : CameraLiveView2.OnLiveListener{
            override fun onFirstUrl(url: String) {
            }

            override fun onPlaySuccess() {
            }

            // A finished capture writes a new image, so the album thumbnail is reloaded to show
            // it.
            override fun onCaptureSuccess() {
                //初始化相册封面
                initAlbum()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.player_album -> {
                // Opens the device gallery app; nothing is returned to this fragment.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_GALLERY)
                startActivity(intent)
            }
            R.id.player_capture, R.id.fullscreen_capture -> {
                // Capture only runs on the single player; in grid layouts the button calls
                // setVideoInfo2 instead.
                if (screenType == 1) {
                    mPlayer.capturePicture()
                }else {
                    viewModel.setVideoInfo2()
                }
            }
            R.id.player_level, R.id.fullscreen_level -> {
                if (screenType == 1) {
                    // Quality selection exists only in the single layout; grid taps on these
                    // buttons do nothing.
                    popup.showPopupWindow(v, level, object :
                        VideoLevelPopupWindow.OnItemSelectListener {
                        override fun onItemSelect(position: Int) {
                            // Here position is the popup's selected index, which shadows the page
                            // index field of the same name.
                            level = position
                            player_level.setImageLevel(position)
                            fullscreen_level.setImageLevel(position)
                            popup.dismiss()
                            mPlayer.setVideoLevel(position)
                        }
                    })
                }
            }
            R.id.fullscreen_play -> {
                // Toggles mPlayer.setPlayFull and keeps isPlay in step, so the next tap does the
                // opposite.
                if (isPlay) {
                    mPlayer.setPlayFull(false)
                    isPlay = false
                }else {
                    mPlayer.setPlayFull(true)
                    isPlay = true
                }
            }
            R.id.fullscreen_back -> {
                changeScreen()
            }
            R.id.player_full -> {
                // Entering full screen is only allowed from the single layout, while
                // fullscreen_back toggles unconditionally.
                if (screenType == 1) {
                    changeScreen()
                }
            }
            R.id.fullscreen_videotape, R.id.player_ctr_center -> {
                // Recording toggles in the single layout or in full screen; in a grid outside full
                // screen it calls setVideoInfo2 instead.
                if (!isFullScreen && screenType != 1) {
                    viewModel.setVideoInfo2()
                }else {
                    initRecord()
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Both player_sound and fullscreen_sound route here, and each one sets sound on the single
        // player only.
        mPlayer.setSound(isChecked)
    }

    private fun initAlbum() {
        // Keeps files whose name contains jpg anywhere; a missing directory gives null, which is
        // replaced by an empty array.
        val files = File(url).listFiles { _, name ->
            name.contains("jpg")
        } ?: arrayOf()
        // Sorts newest first by comparing o2 before o1, so files modified at 100 and 200 end up as
        // 200 then 100.
        if (files.size > 1) {
            files.sortWith { o1, o2 -> compareValues(o2.lastModified(), o1.lastModified()) }
        }
        // With no images, getOrNull returns null and Glide shows the white placeholder.
        Glide.with(this)
            .load(files.getOrNull(0))
            .placeholder(R.color.white)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(player_album)
    }

    private fun initRecord() {
        // The views and saveRealVideo receive !isRecord before the flag flips, so they all take
        // the new state.
        player_ctr_center.setSelected(!isRecord)
        fullscreen_videotape.setSelected(!isRecord)
        mPlayer.saveRealVideo(!isRecord)
        isRecord = !isRecord
        if (isFullScreen) {
            record_time_full.visibility = View.VISIBLE
        }else {
            record_time.visibility = View.VISIBLE
        }
        //录像计时
        if (isRecord) {
            // intervalRange(0, 61, 0, 1, SECONDS) emits 0 to 60 once a second, starting at once,
            // then completes after the value 60.
            timeDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .doOnNext { //每次发送更新View
                    record_time.text = it.toString()
                    record_time_full.text = it.toString()
                    // Progress is seconds as a percentage of a minute, so tick 30 gives 50 and
                    // tick 60 gives 100.
                    player_progress.setProgress((it / 60.0 * 100).toInt(), 1000L)
                }.doOnComplete {
                    // On completion, isRecord flips back to false and saving stops.
                    player_ctr_center.setSelected(!isRecord)
                    fullscreen_videotape.setSelected(!isRecord)
                    isRecord = !isRecord
                    record_time.visibility = View.GONE
                    record_time_full.visibility = View.GONE
                    player_progress.setProgress(0, 1000L)
                    mPlayer.saveRealVideo(false)
                }.subscribe()
        }else {
            // Disposing the timer stops the ticks and keeps doOnComplete from running after a
            // manual stop.
            record_time.visibility = View.GONE
            record_time_full.visibility = View.GONE
            timeDisposable?.let {
                it.dispose()
            }
            player_progress.setProgress(0, 1000L)
        }
    }

    private fun changeScreen() {
        // The player is paused before the layout and orientation change and resumed afterwards.
        mPlayer.setPlay(false)
        (activity as VideoPlay2Activity).setSystemUi(!isFullScreen)
        (activity as VideoPlay2Activity).setViewPagerSlide(isFullScreen)
        if (isFullScreen) {
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            screen_group.visibility = View.VISIBLE
            control_group.visibility = View.VISIBLE
            fullscreen_group.visibility = View.GONE
            fullscreen_content.setContentId(View.NO_ID)
        }else {
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            screen_group.visibility = View.GONE
            control_group.visibility = View.GONE
            fullscreen_group.visibility = View.VISIBLE
            fullscreen_content.setContentId(R.id.player_ui)
        }
        mPlayer.setPlay(true)
        // The flag flips last, so every earlier line in this method reads the old state.
        isFullScreen = !isFullScreen
    }

    //分屏切换
    private fun onCheckedListener() = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            when (buttonView.id) {
                R.id.player_one -> {
                    viewModel.setVideoInfo2()
                }
                R.id.player_four -> {
                    viewModel.setVideoInfo24()
                }
                R.id.player_nine -> {
                    viewModel.setVideoInfo29()
                }
            }
        }
    }

    //初始化播放窗口 单屏
    private fun initPlay(videoInfo: EZCameraInfo) {
        title_video.text = videoInfo.cameraName
        fullscreen_title.text = videoInfo.cameraName
        // Each new single camera starts at quality 1, and both level icons are reset to match.
        level = 1
        player_level.setImageLevel(level)
        fullscreen_level.setImageLevel(level)
        val videoPassword = viewModel.videoPassword
        mPlayer.initPlayer(
            videoInfo,
            videoPassword,
            viewModel.viewModelScope
        )
        test = videoInfo
        // Both switches are checked before the listeners are attached, so this initial check does
        // not call setSound.
        player_sound.isChecked = true
        fullscreen_sound.isChecked = true
        player_sound.setOnCheckedChangeListener(this)
        fullscreen_sound.setOnCheckedChangeListener(this)
    }

    //初始化播放窗口 多窗口
    private fun initPlay4(info: ArrayList<EZCameraInfo>) {
        // Runs once per camera, so info must hold at most four entries to stay inside mPlayerFour.
        for (i in 0 until info.size) {
            val videoPassword = viewModel.videoPassword
            mPlayerFour[i].initPlayer(
                info[i],
                videoPassword,
                viewModel.viewModelScope
            )
            mPlayerFour[i].setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    clearPlay4()
                    // Converts the tile to an overall camera index: page 2, tile 3 gives 2 * 4 + 3
                    // = 11.
                    viewModel.index = position * 4 + i
                    v.isSelected = true
                    // A second tap within the system double-tap timeout calls setVideoInfo;
                    // otherwise the tap time is stored for the next check.
                    if ((System.currentTimeMillis() - doubleTime) < ViewConfiguration.getDoubleTapTimeout()) {
                        viewModel.setVideoInfo()//进入单屏模式
                    }else {
                        doubleTime = System.currentTimeMillis()
                    }
                }
            })
        }
    }

    //初始化播放窗口 多窗口
    private fun initPlay9(info: ArrayList<EZCameraInfo>) {
        for (i in 0 until info.size) {
            val videoPassword = viewModel.videoPassword
            mPlayerNine[i].initPlayer(
                info[i],
                videoPassword,
                viewModel.viewModelScope
            )
            mPlayerNine[i].setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    clearPlay9()
                    // Same as the four-tile version with nine per page: page 1, tile 5 gives 1 * 9
                    // + 5 = 14.
                    viewModel.index = position * 9 + i
                    v.isSelected = true
                    if ((System.currentTimeMillis() - doubleTime) < ViewConfiguration.getDoubleTapTimeout()) {
                        viewModel.setVideoInfo()//进入单屏模式
                    }else {
                        doubleTime = System.currentTimeMillis()
                    }
                }
            })
        }
    }

    //清除选中状态
    private fun clearPlay4() {
        for (player in mPlayerFour) {
            player.isSelected = false
        }
    }

    private fun clearPlay9() {
        for (player in mPlayerNine) {
            player.isSelected = false
        }
    }

    override fun onResume() {
        super.onResume()
        //重新进入刷新相册封面
        initAlbum()
        // Players are created only on the first resume. Later resumes just restart the players
        // already created.
        if (firstLoad) {//首次进入播放 后续都只需要重启
            when (screenType) {
                1 -> initPlay(viewModel.getVideoInfo2(position))
                4 -> {
                    initPlay4(viewModel.getVideoInfo24(position))
                    // currentPosition must be a valid tile index for this grid, from 0 to 3 here
                    // and from 0 to 8 in the nine-tile branch.
                    mPlayerFour[viewModel.currentPosition].isSelected = true
                }
                9 -> {
                    initPlay9(viewModel.getVideoInfo29(position))
                    mPlayerNine[viewModel.currentPosition].isSelected = true
                }
            }
            //分屏切换事件
            player_one.setOnCheckedChangeListener(onCheckedListener())
            player_four.setOnCheckedChangeListener(onCheckedListener())
            player_nine.setOnCheckedChangeListener(onCheckedListener())

            firstLoad = false
        }else {
            // Later resumes restart playback on mPlayer and on the current grid without
            // initialising anything again.
            mPlayer.setPlay(true)
            setGridPlay(true)
        }
        // test is set only by initPlay, so grid pages log with a null camera name.
        LogUtils.e("${test?.cameraName}onResume")
    }

    override fun onStop() {
        super.onStop()
        // Pauses exactly as onPause does, so playback stops even if only one of the two callbacks
        // runs.
        mPlayer.setPlay(false)
        setGridPlay(false)
        LogUtils.e("${test?.cameraName}onStop")
    }

    /**
     * Acts only on the grid matching screenType; for the single layout it does nothing.
     */
    private fun setGridPlay(play: Boolean) {
        when (screenType) {
            4 -> mPlayerFour.forEach { it.setPlay(play) }
            9 -> mPlayerNine.forEach { it.setPlay(play) }
        }
    }

    override fun onPause() {
        super.onPause()
        mPlayer.setPlay(false)
        setGridPlay(false)
        LogUtils.e("${test?.cameraName}onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running recording timer so its callbacks no longer touch the views.
        timeDisposable?.let {
            it.dispose()
        }
        // Releases every player, including grid players that were never initialised in this
        // layout.
        mPlayer.release()
        for (player in mPlayerFour) {
            player.release()
        }
        for (player in mPlayerNine) {
            player.release()
        }
        LogUtils.e("${test?.cameraName}onDestroy")
    }

    companion object{
        private const val ARG_POSITION = "position"

        private const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(position: Int, state: Int): VideoPlayFragment2 {
            return VideoPlayFragment2().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putInt(ARG_TYPE, state)
                }
            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_video_play2
    }

    /**
     * Tells the base fragment to inflate through data binding, which is what lets initBinding cast
     * to FragmentVideoPlay2Binding.
     */
    override fun isDataBinding(): Boolean = true

}
