/*
 * Shows a swipeable run of video pages, one VideoPlayFragment per VideoInfo from the launching
 * intent. init copies the intent's "list" into VideoViewModel and publishes its size through
 * pageSize. Each pageSize emission rebuilds the ViewPager adapter, adds a page listener and
 * restores the shown page: the intent's "position" the first time, the view model's currentPage
 * afterwards. setSystemUi and setViewPagerSlide let callers switch full-screen mode and swiping on
 * or off.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityVideoPlayBinding
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.ui.Injection
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlayActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoPlayBinding
    // The view model is created on the first read of viewModel, with the injected factory, and
    // kept in this activity's viewModelStore.
    private val viewModelDelegate: Lazy<VideoViewModel> =
        ViewModelLazy(
            VideoViewModel::class,
            { viewModelStore },
            { Injection.provideViewModelFactory(this) }
        )


    // Picks between the intent position and currentPage when pageSize emits; it is cleared after
    // the first emission.
    var firstIn = true

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        binding.lifecycleOwner=this
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun init() {
        val position = intent.getIntExtra("position",0)
        // The launching intent must carry a "list" extra for this cast to succeed.
        viewModel.videoInfoList.addAll(intent.getParcelableArrayListExtra<VideoInfo>("list") as Collection<VideoInfo>)
        viewModel.pageSize.value=viewModel.videoInfoList.size
        // Each emission builds a new adapter with the current videoState and adds another page
        // listener, while listeners from earlier emissions stay registered.
        viewModel.pageSize.observe(this, {
            video_pager.adapter = PagerAdapter(supportFragmentManager, it, viewModel.videoState)
            video_pager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}
                override fun onPageSelected(position: Int) {
                    // index follows the selected page only while videoState is 1, so in any other
                    // state swiping leaves index unchanged.
                    if (viewModel.videoState == 1) {
                        viewModel.index = position
                    }
                }
            })
            // The first emission jumps to the intent position, which defaults to 0. Later
            // emissions restore currentPage because the new adapter starts the pager over.
            if (firstIn) {
                video_pager.setCurrentItem(position)
                firstIn = false
            } else {
                video_pager.setCurrentItem(viewModel.currentPage)
            }
        })
    }

    override fun isLightMode() = false

    // Full screen hides the status and navigation bars, and the immersive sticky flag lets a swipe
    // show them briefly. The normal branch replaces all flags: on API 23 and above only the light
    // status bar flag remains, and below 23 every flag is cleared.
    fun setSystemUi(isFullScreen: Boolean){
        if (isFullScreen) {//隐藏状态栏、导航栏，实现全屏
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        } else {//设置成普通模式，显示状态栏、导航栏，取消全屏

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR   //设置状态栏暗色图标和字体
            } else {
                window.decorView.systemUiVisibility = 0
            }

        }

    }

    fun setViewPagerSlide(isSlide:Boolean){
        video_pager.setSlide(isSlide)
    }

    private val viewModel: VideoViewModel
        get() = viewModelDelegate.value


    // The page count and state are fixed when the adapter is built, so a later videoState change
    // reaches only fragments made by a new adapter. Only the visible fragment is resumed, and the
    // others stop at STARTED.
    inner class PagerAdapter(fm: FragmentManager, private val size: Int,private val state :Int) :
        FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return VideoPlayFragment.newInstance(position,state)
        }

        override fun getCount(): Int {
            return size
        }
    }
}
