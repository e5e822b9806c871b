/*
 * Pages full-screen through a list of media items passed in the intent, lets the user delete the
 * current one, and hands the possibly shortened list back to the caller. position follows the
 * visible page and picks the item to delete. Deleting removes the item from data, deletes its
 * remote copy through OSSUtils, clears hasVideo for a fileType 2 item and refreshes the pager. A
 * result is set only by the navigation button or when the list becomes empty, and isPreview hides
 * the delete button.
 */
package com.welvato.peoplesafe.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ScreenUtils

class AlbumActivity : BaseActivity() {

    /**
     * Starts from the intent and is kept in step by onPageSelected, so the delete button acts on
     * the page being shown.
     */
    private var position : Int = 0
    /**
     * The list both shown and returned; deletion changes it in place.
     */
    private lateinit var data: ArrayList<Parcelable>
    /**
     * Returned to the caller; cleared only when a fileType 2 item is deleted.
     */
    private var hasVideo = false


    @SuppressLint("SetTextI18n")
    override fun init() {
        ScreenUtils.isFullScreen(this)
        BarUtils.setStatusBarVisibility(this, false)
        position = intent.getIntExtra("position", 0)
        data = intent.getParcelableArrayListExtra<Parcelable>("data")
        hasVideo = intent.getBooleanExtra("hasVideo", false)
        val isPreview = intent.getBooleanExtra("isPreview", false)

        if (isPreview){
            findViewById<ImageView>(R.id.toolbar_right).visibility = View.GONE
        }

        // The title counts from 1: position 0 of 3 items shows "1/3".
        findViewById<TextView>(R.id.toolbar_title).text = "${position + 1}/${data.size}"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("data", data).putExtra("hasVideo", hasVideo))
            finish()
        }
        val adapter = ImagePager(supportFragmentManager)
        findViewById<ViewPager>(R.id.image_pager).adapter = adapter
        findViewById<ViewPager>(R.id.image_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                this@AlbumActivity.position = position
                findViewById<TextView>(R.id.toolbar_title).text = "${position + 1}/${data.size}"
            }
        })
        // Opens the pager at the index passed in.
        findViewById<ViewPager>(R.id.image_pager).currentItem = position
        findViewById<ImageView>(R.id.toolbar_right).setOnClickListener {
            // The cast expects every element to be a MediaFile.
            val item = data[position] as MediaFile
            if (item.fileType == 2){
                hasVideo = false
            }
            data.removeAt(position)
            val oss = OSSUtils(MyApplication.instance)
            // Also deletes the uploaded copy addressed by the item's routeUrl.
            oss.deleteData(item.routeUrl, null, null)
            // Once the last item is gone, the empty list is returned at once and the screen
            // closes.
            if (data.size == 0){
                setResult(Activity.RESULT_OK, Intent().putExtra("data", data).putExtra("hasVideo", hasVideo))
                finish()
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_album)
    }

    private inner class ImagePager(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Each page gets a new AlbumFragment for the item at that index.
         */
        override fun getItem(position: Int): Fragment {
            return AlbumFragment.newInstance(data[position])
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so pages after
         * a removed item show their shifted items.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
