/*
 * Shows one page of a video-monitoring pager, either a single live channel or a set of four or
 * nine channels chosen by the "type" argument, and wires its controls to the CameraLiveView
 * players and to a VideoViewModel shared with the host activity. init reads the arguments, sets up
 * the toolbar, the layout and the listeners, but no stream starts there: the first onResume builds
 * the players from the view model's VideoInfo data, and later resumes only restart playback.
 * onPause and onStop pause every player, and onDestroy stops the recording timer and releases them
 * all. The single-channel player also handles pan-tilt control by touch, screenshots, recording,
 * definition, sound and fullscreen; in grid mode most of these controls call
 * viewModel.setVideoInfo() instead.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.databinding.FragmentVideoPlayBinding
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.widget.CameraLiveView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_video_play.*

import razerdp.basepopup.BasePopupWindow

/**
 * Casts activity to VideoPlayActivity in several places, so it must only be hosted by that
 * activity.
 */
class VideoPlayFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: FragmentVideoPlayBinding

    private lateinit var mPlayer: CameraLiveView
    /**
     * Timer for the current recording; it is kept so that stopping a recording or destroying the
     * fragment can dispose it.
     */
    private var timeDisposable: Disposable? = null
    private lateinit var popup: VideoLevelPopupWindow
    /**
     * Toggled only by changeScreen; it decides whether the recording label and the popup's dismiss
     * handler use the fullscreen variant.
     */
    private var isFullScreen = false
    private var isRecord = false
    /**
     * Time of the last counted tap on a grid tile, shared by all tiles, used to spot a double tap.
     */
    private var doubleTime: Long = 0
    private var test: VideoInfo? = null
    /**
     * Direction started by the last ACTION_DOWN on the single player, kept so the matching STOP
     * can be sent on release.
     */
    private var ptzCommand: CameraLiveView.SPTZCommand? = null

    //取VideoPlayActivity里的ViewModel
    private lateinit var viewModel: VideoViewModel

    private var position: Int = 0//当前Fragment位置
    /**
     * Either 1, 4 or 9; any other value shows the default layout and builds no player in onResume.
     */
    private var screenType: Int = 1//屏幕类型

    private var level: Int = 1 //清晰度
    private var isPlay: Boolean = true
    private var firstLoad: Boolean = true

    /**
     * Filled in init in fixed order, so list index i is tile i of the grid and matches the index
     * of its VideoInfo.
     */
    private val mPlayerFour: ArrayList<CameraLiveView> = ArrayList()
    private val mPlayerNine: ArrayList<CameraLiveView> = ArrayList()

    // 本地截图保存目录
    private val url = "${Environment.getExternalStorageDirectory().path}/PeopleSafe/VideoMonitor/"

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(position: Int, state: Int) =
            VideoPlayFragment().apply {
                // The literal keys match ARG_POSITION and ARG_TYPE, which init uses to read them
                // back.
                arguments = Bundle().apply {
                    putInt("position", position)
                    putInt("type", state)
                }
            }
    }

    override fun bindLayout(): Int = R.layout.fragment_video_play

    override fun isDataBinding(): Boolean = true

    override fun initBinding(binding: ViewDataBinding) {
        this.binding = binding as FragmentVideoPlayBinding
        this.binding.lifecycleOwner = this
    }

    override fun init() {
        //取VideoPlayActivity里的ViewModel
        viewModel = ViewModelProviders.of(activity!!).get(VideoViewModel::class.java)
        // Both arguments must be set, as newInstance does; if one is missing, the cast of null to
        // Int throws.
        position = arguments?.get(ARG_POSITION) as Int
        screenType = arguments?.get(ARG_TYPE) as Int
        // Page counter, one-based; for example position 0 with a pageSize of 5 reads "1/5".
        toolbar_title.text = "${position + 1}/${viewModel.pageSize.value}"
        toolbar_right.text = "切换通道"
        toolbar_right.visibility =
            if (viewModel.getVideoInfo(position).videoConnectType == 1) View.VISIBLE else View.GONE
        toolbar.setNavigationOnClickListener { activity?.finish() }

        // Type 1 keeps the layout's defaults; 4 and 9 check the matching button and show that grid
        // instead of the single screen.
        when (screenType) {
            4 -> {
                player_one.isChecked = false
                player_four.isChecked = true
                player_nine.isChecked = false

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
        //初始化
        popup = VideoLevelPopupWindow(requireContext())
        popup.setPopupGravity(Gravity.TOP)
        // After the popup closes while in fullscreen, the fullscreen system UI setting is applied
        // again.
        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (isFullScreen) (activity as VideoPlayActivity).setSystemUi(true)
            }
        })
        mPlayer = binding.playerUi
        //四分屏
        mPlayerFour.add(binding.playerFour1)
        mPlayerFour.add(binding.playerFour2)
        mPlayerFour.add(binding.playerFour3)
        mPlayerFour.add(binding.playerFour4)
        //九分屏
        mPlayerNine.add(binding.playerNine1)
        mPlayerNine.add(binding.playerNine2)
        mPlayerNine.add(binding.playerNine3)
        mPlayerNine.add(binding.playerNine4)
        mPlayerNine.add(binding.playerNine5)
        mPlayerNine.add(binding.playerNine6)
        mPlayerNine.add(binding.playerNine7)
        mPlayerNine.add(binding.playerNine8)
        mPlayerNine.add(binding.playerNine9)
        //播放器点击回调
        player_ctr_button.setOnTouchListener { v, event ->
            v.performClick()
            if (screenType == 1) {//单屏可以这样
                // The touch area is split into quarters by integer division: with a height of 400,
                // y below 100 is TOP and y above 300 is BOTTOM. The vertical checks run first, so
                // a corner counts as up or down, and the centre sends nothing.
                val width = (v.right - v.left)
                val height = (v.bottom - v.top)
                if (event.action == MotionEvent.ACTION_DOWN) {
                    ptzCommand = when {
                        event.y < height / 4 -> CameraLiveView.SPTZCommand.TOP
                        event.y > height / 4 * 3 -> CameraLiveView.SPTZCommand.BOTTOM
                        event.x < width / 4 -> CameraLiveView.SPTZCommand.LEFT
                        event.x > width / 4 * 3 -> CameraLiveView.SPTZCommand.RIGHT
                        else -> null
                    }
                    ptzCommand?.let { mPlayer.ptzControl(it, CameraLiveView.SPTZState.START) }
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // The STOP direction is the one started by the press, wherever the finger
                    // lifts or the touch is cancelled. Other actions, such as move, send nothing.
                    ptzCommand?.let { mPlayer.ptzControl(it, CameraLiveView.SPTZState.STOP) }
                    ptzCommand = null
                }
            } else {//多屏可以这样
                viewModel.setVideoInfo()
            }
            // Returning true consumes the event, so the button receives every later event of the
            // gesture.
            true
        }
        //辅助控件
        player_album.setOnClickListener(this)
        player_capture.setOnClickListener(this)
        player_level.setOnClickListener(this)
        player_full.setOnClickListener(this)

        fullscreen_back.setOnClickListener(this)
        fullscreen_capture.setOnClickListener(this)
        fullscreen_level.setOnClickListener(this)
        fullscreen_play.setOnClickListener(this)
        fullscreen_videotape.setOnClickListener(this)

        player_ctr_center.setOnClickListener(this)//录像

        //播放结果回调
        mPlayer.setOnLiveListener(object : CameraLiveView.OnLiveListener {
            override fun onPlaySuccess() {
            }

            override fun onCaptureSuccess() {
                initAlbum()
            }

            // Stores the URL reported by the player as the channel's last frame; the channel's
            // guid must not be null or the !! throws.
            override fun onFirstUrl(url: String) {
                val guid = viewModel.getVideoInfo(position).guid!!
                viewModel.setLastFrameUrl(url, guid)
            }
        })

        //切换通道
        toolbar_right.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    VideoPlay2Activity::class.java
                ).putExtra("info", viewModel.getVideoInfo(position) as Parcelable)
            )
        }
    }

    /**
     * Builds a new listener on each call and reacts only when a button becomes checked, so
     * unchecking the previous choice sends nothing. Each layout button maps to one view model
     * call.
     */
    private fun onCheckedListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                when (buttonView.id) {
                    R.id.player_one -> {
                        viewModel.setVideoInfo()
                    }
                    R.id.player_four -> {
                        viewModel.setVideoInfo4()
                    }
                    R.id.player_nine -> {
                        viewModel.setVideoInfo9()
                    }
                }
            }
        }
    }

    /**
     * 单通道播放
     */
    private fun initPlay(videoInfo: VideoInfo) {
        title_video.text = videoInfo.channelName
        fullscreen_title.text = videoInfo.channelName
        level = videoInfo.definition
        player_level.setImageLevel(level)
        fullscreen_level.setImageLevel(level)
        mPlayer.initPlayer(videoInfo, viewModel.viewModelScope)
        test = videoInfo
        player_sound.isChecked = videoInfo.isVoice
        fullscreen_sound.isChecked = videoInfo.isVoice
        player_sound.setOnCheckedChangeListener(this)
        fullscreen_sound.setOnCheckedChangeListener(this)
    }

    /**
     * 四通路播放
     */
    private fun initPlay4(info: ArrayList<VideoInfo>) {
        info.forEachIndexed { index, it ->
            mPlayerFour[index].initPlayer(it, viewModel.viewModelScope)
            mPlayerFour[index].setOnClickListener {
                clearPlay4()
                // Global channel index in the view model: on page 2, tile 3 is 2 * 4 + 3 = 11.
                viewModel.index = position * 4 + index
                it.isSelected = true
                // Two taps within the double-tap timeout, even on different tiles, call
                // setVideoInfo. The second tap does not update doubleTime, so the window keeps
                // counting from the first tap.
                if (System.currentTimeMillis() - doubleTime < ViewConfiguration.getDoubleTapTimeout()) {
                    viewModel.setVideoInfo()
                } else {
                    doubleTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * 九通道播放
     */
    private fun initPlay9(info: ArrayList<VideoInfo>) {
        info.forEachIndexed { index, it ->
            mPlayerNine[index].initPlayer(it, viewModel.viewModelScope)
            mPlayerNine[index].setOnClickListener {
                clearPlay9()
                viewModel.index = position * 9 + index
                it.isSelected = true
                if (System.currentTimeMillis() - doubleTime < ViewConfiguration.getDoubleTapTimeout()) {
                    viewModel.setVideoInfo()
                } else {
                    doubleTime = System.currentTimeMillis()
                }
            }
        }
    }

    private fun clearPlay4() {
        for (i in 0 until mPlayerFour.size) mPlayerFour[i].isSelected = false
    }

    private fun clearPlay9() {
        for (i in 0 until mPlayerNine.size) mPlayerNine[i].isSelected = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.player_capture, R.id.fullscreen_capture -> {
                if (screenType == 1)
                    mPlayer.capturePicture()
                else {
                    viewModel.setVideoInfo()
                }
            }
            R.id.player_level, R.id.fullscreen_level -> {
                if (screenType == 1) {
                    // A channel whose statusCode is "01" gets no definition popup.
                    if (viewModel.getVideoInfo(position).statusCode == "01") return
                    popup.showPopupWindow(
                        v,
                        level,
                        object : VideoLevelPopupWindow.OnItemSelectListener {
                            // This position is the chosen definition and hides the fragment's own
                            // field, which is why the guid lookup and the level use
                            // this@VideoPlayFragment.
                            override fun onItemSelect(position: Int) {
                                level = position
                                player_level.setImageLevel(position)
                                fullscreen_level.setImageLevel(position)
                                popup.dismiss()
                                mPlayer.setVideoLevel(position)
                                val guid = viewModel.getVideoInfo(this@VideoPlayFragment.position).guid!!
                                viewModel.setVideoDefinition(
                                    guid,
                                    this@VideoPlayFragment.level
                                )
                            }
                        })
                }
            }
            R.id.player_full -> {
                if (screenType == 1)
                    changeScreen()
            }
            R.id.fullscreen_back -> {
                changeScreen()
            }
            // Switches between setPlayFull(false) and setPlayFull(true) on each press, with isPlay
            // holding the current state.
            R.id.fullscreen_play -> {
                if (isPlay) {
                    mPlayer.setPlayFull(false)
                    isPlay = false
                } else {
                    mPlayer.setPlayFull(true)
                    isPlay = true
                }
            }
            R.id.player_ctr_center, R.id.fullscreen_videotape -> {
                // Recording works in fullscreen or on the single screen; only the grid outside
                // fullscreen hands the press to setVideoInfo.
                if (!isFullScreen && screenType != 1) { //多画面
                    viewModel.setVideoInfo()
                } else
                    initRecord()
            }
            R.id.player_album -> {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_GALLERY)
                startActivity(intent)
            }
        }
    }

    /**
     * Shared by both sound switches; checked sends voice 1 and unchecked sends 0 for the page's
     * channel.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mPlayer.setSound(isChecked)
        val guid = viewModel.getVideoInfo(position).guid!!
        viewModel.setVideoVoice(guid, if (isChecked) 1 else 0)
    }

    /**
     * 显示最新截图
     */
    private fun initAlbum() {
        // listFiles returns null when the folder is missing, so that case becomes an empty array.
        // A file counts when its name contains "jpg" anywhere.
        val listFiles: Array<File> = File(url).listFiles {
                _, name -> name.contains("jpg")
        } ?: emptyArray()
        // Newest first, so element 0 is the latest screenshot. With no file, getOrNull gives null
        // and the placeholder stays in the thumbnail.
        if (listFiles.size > 1)
            listFiles.sortByDescending { file -> file.lastModified() }
        Glide.with(this)
            .load(listFiles.getOrNull(0))
            .placeholder(R.color.white)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(player_album)
    }

    /**
     * 录像
     */
    private fun initRecord() {
        // Every step flips the state in one press: the buttons' selection, the player's saving,
        // then the flag, so both buttons always show the same state.
        player_ctr_center.isSelected = !isRecord
        fullscreen_videotape.isSelected = !isRecord
        mPlayer.saveRealVideo(!isRecord)
        isRecord = !isRecord
        if (isFullScreen)
            record_time_full.visibility = View.VISIBLE
        else
            record_time.visibility = View.VISIBLE
        if (isRecord) {
            // Emits 0 to 60, one per second, starting at once; the progress is that count as a
            // percentage of a minute, so 30 gives 50.
            timeDisposable = Flowable
                .intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    record_time.text = "$it"
                    record_time_full.text = "$it"
                    player_progress.setProgress((it / 60.0 * 100.0).toInt(), 1000)
                }
                .doOnComplete {
                    player_ctr_center.isSelected = !isRecord
                    fullscreen_videotape.isSelected = !isRecord
                    isRecord = !isRecord
                    record_time.visibility = View.GONE
                    record_time_full.visibility = View.GONE
                    player_progress.setProgress(0, 1000)
                    mPlayer.saveRealVideo(false)
                }
                .subscribe()
        } else {
            record_time.visibility = View.GONE
            record_time_full.visibility = View.GONE
            // A manual stop disposes the timer, so doOnComplete does not run and
            // saveRealVideo(false) was already sent above.
            timeDisposable?.dispose()
            player_progress.setProgress(0, 1000)
        }
    }

    /**
     * 全屏切换
     */
    private fun changeScreen() {
        // Playback pauses while the layout switches and resumes at the end. isFullScreen flips
        // last, so every check below reads the state before the switch.
        mPlayer.setPlay(false)
        (activity as VideoPlayActivity).setSystemUi(!isFullScreen)
        (activity as VideoPlayActivity).setViewPagerSlide(isFullScreen)
        if (isFullScreen) {
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            screen_group.visibility = View.VISIBLE
            control_group.visibility = View.VISIBLE
            fullscreen_group.visibility = View.GONE
            // Leaving fullscreen gives fullscreen_content the id -1; entering gives it
            // R.id.player_ui.
            fullscreen_content.setContentId(-1)
        } else {
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            screen_group.visibility = View.GONE
            control_group.visibility = View.GONE
            fullscreen_group.visibility = View.VISIBLE
            fullscreen_content.setContentId(R.id.player_ui)
        }
        mPlayer.setPlay(true)
        isFullScreen = !isFullScreen
    }

    override fun onResume() {
        super.onResume()
        initAlbum()
        // Players are built only on the first resume. Later resumes just restart playback on the
        // players already built.
        if (firstLoad) {
            when (screenType) {
                1 -> initPlay(viewModel.getVideoInfo(position))
                4 -> {
                    initPlay4(viewModel.getVideoInfo4(position))
                    // currentPosition indexes the tile list directly, so it must lie within 0..3
                    // here and 0..8 for the nine grid.
                    mPlayerFour[viewModel.currentPosition].isSelected = true
                }
                9 -> {
                    initPlay9(viewModel.getVideoInfo9(position))
                    mPlayerNine[viewModel.currentPosition].isSelected = true
                }
            }
            // Attached only after players are built and after init has set the checked buttons, so
            // that setup calls no view model method.
            player_one.setOnCheckedChangeListener(onCheckedListener())
            player_four.setOnCheckedChangeListener(onCheckedListener())
            player_nine.setOnCheckedChangeListener(onCheckedListener())
            firstLoad = false
        } else {
            mPlayer.setPlay(true)
            // Also resumes the tiles of the active grid; for type 1 setGridPlay does nothing.
            setGridPlay(true)
        }
        LogUtils.e("${test?.channelName}onResume")
    }

    override fun onStop() {
        super.onStop()
        mPlayer.setPlay(false)
        // onPause already paused the same players; pausing again here does no harm.
        setGridPlay(false)
        LogUtils.e("${test?.channelName}onStop")
    }

    /**
     * Acts only on the list matching screenType; the other list's players are left as they are.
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
        LogUtils.e("${test?.channelName}onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        timeDisposable?.dispose()
        // Both grid lists are always filled in init, so all thirteen grid players are released
        // even when a different layout was shown.
        mPlayer.release()
        for (i in 0 until mPlayerFour.size) mPlayerFour[i].release()
        for (i in 0 until mPlayerNine.size) mPlayerNine[i].release()
        LogUtils.e("${test?.channelName}onDestroy")
    }
}
