/*
 * Hosts three fragments for one device in a ViewPager2 linked to a tab strip: one-key switch,
 * scene control and smart arrangement. The toolbar title follows the label of the selected page.
 * The device guid comes from the "guid" intent extra and is passed to each fragment's newInstance.
 * Page order is matched by index 0–2 in three places: the page callback, the mediator lambda and
 * createFragment.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity

class IntellectOneSwitchActivity: BaseActivity() {
    private lateinit var guid:String
    override fun bindLayout() {
        setContentView(R.layout.activity_intellect_one_switch)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "一键开关"
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // Throws if the extra is missing; it must be set before the pager creates fragments,
        // because createFragment reads guid.
        guid = intent.getStringExtra("guid")!!
        // TabLayoutMediator.attach removes all tabs and rebuilds them from the adapter, so these
        // three tabs and their tags are replaced.
        findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("一键开关").setTag(0))
        findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("场景控制").setTag(1))
        findViewById<TabLayout>(R.id.tab).addTab(findViewById<TabLayout>(R.id.tab).newTab().setText("智能编排").setTag(2))
        findViewById<ViewPager2>(R.id.pager).adapter = FragmentAdapter()
        findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                when(position){
                    0->{
                        findViewById<TextView>(R.id.toolbar_title).text = "一键开关"
                    }
                    1->{
                        findViewById<TextView>(R.id.toolbar_title).text = "场景控制"
                    }
                    2->{
                        findViewById<TextView>(R.id.toolbar_title).text = "智能编排"
                    }
                }
            }
        })
        // The true argument turns on auto-refresh, so the tabs are rebuilt when the adapter's data
        // changes; any index above 1 gets the smart arrangement label.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab),findViewById<ViewPager2>(R.id.pager),true){ tab, position->
            tab.text = when(position){
                0->"一键开关"
                1->"场景控制"
                else->"智能编排"
            }
        }.attach()
    }

    inner class FragmentAdapter: FragmentStateAdapter(this@IntellectOneSwitchActivity){
        override fun getItemCount(): Int {
            // Fixed at three pages to match the three tab labels and titles.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when(position){
                0->IntellectOneSwitchFragment.newInstance(guid)
                1->IntellectSceneControlFragment.newInstance(guid)
                else->IntellectSmartMakeFragment.newInstance(guid)
            }
        }
    }
}
