/*
 * Shows two pages of MistakesAndCollectionsFragment, created with arguments 0 and 1, in a
 * ViewPager with matching tabs. It opens on the page given by the "type" intent extra, or on page
 * 0 if the extra is absent.
 */
package com.welvato.peoplesafe.ui.helpBook

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity

class MistakesAndCollectionsActivity : BaseActivity() {

    /**
     * Built once with the activity, and getItem returns these same instances. Index 0 pairs with
     * the first title and index 1 with the second.
     */
    private val fragments = arrayOf(
        MistakesAndCollectionsFragment.newInstance(0),
        MistakesAndCollectionsFragment.newInstance(1)
    )

    private val titles = arrayOf("错题", "收藏")

    override fun bindLayout() {
        setContentView(R.layout.activity_mistakes_and_collections)
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<ViewPager>(R.id.pager).adapter = PagerAdapter()
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.pager))
        findViewById<ViewPager>(R.id.pager).currentItem =
            intent.getIntExtra("type", 0)
    }

    /**
     * Only the visible page is moved to the resumed state.
     */
    inner class PagerAdapter : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): MistakesAndCollectionsFragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
