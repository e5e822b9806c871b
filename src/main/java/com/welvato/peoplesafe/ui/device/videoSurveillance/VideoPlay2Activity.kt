/*
 * Plays a device's video channels as swipeable pages. init reads the start position and a
 * VideoInfo from the intent and passes the password and serial number to VideoViewModel. Each
 * pageSize value then rebuilds the pager with that many VideoPlayFragment2 pages. setSystemUi and
 * setViewPagerSlide are public hooks that switch between fullscreen and normal UI and turn pager
 * swiping on or off.
 */
package com.welvato.peoplesafe.ui.device.videoSurveillance

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityVideoPlayBinding
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.ui.Injection
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlay2Activity : BaseActivity() {

    private lateinit var binding: ActivityVideoPlayBinding

    val viewModel by viewModels<VideoViewModel> { Injection.provideViewModelFactory(this) }

    // This is true until the first pageSize value, which opens the page from the intent. Later
    // values restore viewModel.currentPage instead.
    var firstIn = true

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        binding.lifecycleOwner = this
    }

    override fun init() {
        val position = intent.getIntExtra("position", 0)
        val info = intent.getParcelableExtra<VideoInfo>("info")
        // 设置参数
        viewModel.videoPassword = info.videoPassword ?: ""
        viewModel.getChannel(info.videoSerialNum ?: "")
        // 成功获取通道之后设置页面数量
        viewModel.pageSize.observe(this) {
            // The adapter captures videoState at this moment, so every page is created with that
            // value.
            video_pager.adapter = PagerAdapter(supportFragmentManager, it, viewModel.videoState)
            video_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Swiping records the selected page in viewModel.index only while videoState
                    // is 1.
                    if (viewModel.videoState == 1) {
                        viewModel.index = position
                    }
                }
            })
            if(firstIn){
                video_pager.currentItem = position
                firstIn = false
            }else{
                video_pager.currentItem = viewModel.currentPage
            }
        }
    }

    // Assigning systemUiVisibility replaces all the flags, so the non-fullscreen branch also
    // clears the fullscreen flags set here.
    fun setSystemUi(isFullScreen: Boolean) {
        if (isFullScreen) {
            // 全屏 修改对应界面的状态栏 和虚拟按键
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            // 非全屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the light status bar flag gives dark status bar icons. Older
                // versions just reset the flags to visible.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
            }
        }
    }

    fun setViewPagerSlide(isSlide: Boolean) {
        video_pager.setSlide(isSlide)
    }

    override fun isLightMode(): Boolean = false

    // Each page is a VideoPlayFragment2 built from its index and the shared state. Only the
    // visible page's fragment is resumed, and the neighbours the pager keeps stay at most started.
    inner class PagerAdapter(
        fm: FragmentManager,
        private val size: Int,
        private val state: Int
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment =
            VideoPlayFragment2.newInstance(position, state)

        override fun getCount(): Int = size
    }
}
