/*
 * Builds a permission-filtered grid menu of alarm inquiry categories and opens the matching list
 * screen when an entry is tapped. init fills the shared data list from AuthorityObject checks and
 * hands it to FunctionAdapter on a four-column GridLayoutManager. It then maps tapped numbers to a
 * list activity and a type code. It also asks the view model for statistics, and each time
 * statistic emits it writes counts into the matching entries of data in place and refreshes the
 * adapter. The numbers given to FunctionItem, the click branches and the observer branches must
 * stay in step.
 */
package com.welvato.peoplesafe.ui.policeInquire

import android.content.Intent
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.basic.FunctionItem
import com.welvato.peoplesafe.model.bean.police.PoliceInquireStatistic
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.FunctionAdapter
import com.welvato.peoplesafe.ui.policeInquire.home.PoliceInquireList2Activity

class PoliceInquireMainActivity : BaseActivity() {

    /**
     * Created lazily through the factory from Injection on first access, which here is the
     * getStatisticDot call at the end of init.
     */
    private val viewModel: PoliceInquireViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    /**
     * Menu entries in display order. init fills the list, and the statistic observer later changes
     * these same item objects in place.
     */
    private val data = mutableListOf<FunctionItem>()

    override fun bindLayout() {
        setContentView(R.layout.activity_police_inquire_main)
    }

    override fun init() {
        this.findViewById<TextView>(R.id.toolbar_title).text = "警情查询"
        this.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                finish()
            }

        // A group adds its entry (true flag, no icon) only when its parent code such as 4-1 is
        // granted, and a child entry needs both the parent code and its own. With only 4-2 and
        // 4-2-2 granted, data ends as entries 2 and 4.
        if (AuthorityObject.hasAuthority("4-1")) {
            data.add(FunctionItem(0, true, "联网设备"))
            if (AuthorityObject.hasAuthority("4-1-1")) {
                data.add(FunctionItem(1, false, "传输装置", R.mipmap.police_inquiry_first_01))
            }
        }

        if (AuthorityObject.hasAuthority("4-2")) {
            data.add(FunctionItem(2, true, "消防设施"))
            if (AuthorityObject.hasAuthority("4-2-1")) {
                data.add(FunctionItem(3, false, "报警主机", R.mipmap.police_inquiry_second_01))
            }
            if (AuthorityObject.hasAuthority("4-2-2")) {
                data.add(FunctionItem(4, false, "消防设备", R.mipmap.police_inquiry_second_02))
            }
            if (AuthorityObject.hasAuthority("4-2-3")) {
                data.add(FunctionItem(5, false, "独立设备", R.mipmap.police_inquiry_third_01))
            }
        }

        if (AuthorityObject.hasAuthority("4-3")) {
            data.add(FunctionItem(6, true, "智慧用水"))
            if (AuthorityObject.hasAuthority("4-3-1")) {
                data.add(FunctionItem(7, false, "信息采集装置", R.mipmap.police_inquiry_fourth_01))
            }
            if (AuthorityObject.hasAuthority("4-3-2")) {
                data.add(FunctionItem(8, false, "传感器部位", R.mipmap.police_inquiry_fourth_02))
            }
            if (AuthorityObject.hasAuthority("4-3-3")) {
                data.add(FunctionItem(9, false, "独立传感器", R.mipmap.police_inquiry_fourth_03))
            }
        }

        if (AuthorityObject.hasAuthority("4-4")) {
            data.add(FunctionItem(10, true, "智慧用电"))
            if (AuthorityObject.hasAuthority("4-4-1")) {
                data.add(FunctionItem(11, false, "集成控制器", R.mipmap.police_inquiry_fifth_01))
            }
            if (AuthorityObject.hasAuthority("4-4-2")) {
                data.add(FunctionItem(12, false, "集成探测器", R.mipmap.police_inquiry_fifth_02))
            }
            if (AuthorityObject.hasAuthority("4-4-3")) {
                data.add(FunctionItem(13, false, "独立传感器", R.mipmap.police_inquiry_fifth_03))
            }
        }

        if (AuthorityObject.hasAuthority("4-5")) {
            data.add(FunctionItem(14, true, "安防设备"))
            if (AuthorityObject.hasAuthority("4-5-1")) {
                data.add(FunctionItem(15, false, "视频监控", R.mipmap.police_inquiry_sixth_01))
            }
            if (AuthorityObject.hasAuthority("4-5-2")) {
                data.add(FunctionItem(16, false, "独立设备", R.mipmap.police_inquiry_sixth_02))
            }
        }

        if (AuthorityObject.hasAuthority("4-6")) {
            data.add(FunctionItem(17, true, "智能家居"))
            if (AuthorityObject.hasAuthority("4-6-1")) {
                data.add(FunctionItem(18, false, "门窗管理", R.mipmap.police_inquiry_seventh_01))
            }
            if (AuthorityObject.hasAuthority("4-6-2")) {
                data.add(FunctionItem(19, false, "灯光调控", R.mipmap.police_inquiry_seventh_02))
            }
        }

        // SpanSizeLookup gets both the adapter and this manager; how many of the 4 columns each
        // entry takes is decided there.
        val adapter = FunctionAdapter(data)
        val gridLayoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = FunctionAdapter.SpanSizeLookup(adapter, this)
        }

        this.findViewById<RecyclerView>(R.id.police_list).layoutManager = gridLayoutManager
        this.findViewById<RecyclerView>(R.id.police_list).adapter = adapter

        // The number received is compared with the first FunctionItem argument used in init. Group
        // numbers 0, 2, 6, 10, 14 and 17 have no branch, so tapping them does nothing. Type codes
        // follow group digit then child digit, e.g. 4 maps to 22, except entry 1, which sends 0.
        adapter.setOnItemClickListener {
            when (it) {
                1 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 0))
                3 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 21))
                4 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 22))
                5 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 23))
                7 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 31))
                8 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 32))
                9 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 33))
                11 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 41))
                12 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 42))
                13 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 43))
                15 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 51))
                16 -> startActivity(Intent(this, PoliceInquireListActivity::class.java).putExtra("type", 52))
                // The last group's two entries open PoliceInquireList2Activity instead of
                // PoliceInquireListActivity, still passing the code under the type key.
                18 -> startActivity(Intent(this, PoliceInquireList2Activity::class.java).putExtra("type", 61))
                19 -> startActivity(Intent(this, PoliceInquireList2Activity::class.java).putExtra("type", 62))
            }
        }

        // Requests the statistics, which arrive through statistic below. LiveData hands a newly
        // active observer its latest value, so a result set before observe still arrives.
        viewModel.getStatisticDot()
        viewModel.statistic.observe(this, Observer<PoliceInquireStatistic> {
            for (item in data) {
                // Only child entries present in data are updated. Entries 18 and 19 get no count,
                // and group entries keep whatever count they had. In the example above, only entry
                // 4 takes XFSS_XFSB.
                when (item.position) {
                    1 -> item.count = it.LWSB_CSZZ
                    3 -> item.count = it.XFSS_BJZJ
                    4 -> item.count = it.XFSS_XFSB
                    5 -> item.count = it.XFSS_DLSB
                    7 -> item.count = it.ZHYS_WCLDY
                    8 -> item.count = it.ZHYS_JCSB
                    9 -> item.count = it.ZHYS_DLSB
                    11 -> item.count = it.ZHYD_JCZJ
                    12 -> item.count = it.ZHYD_JCSB
                    13 -> item.count = it.ZHYD_DLSB
                    15 -> item.count = it.AFSB_SPJK
                    16 -> item.count = it.AFSB_DLSB
                }
            }
            // Counts change on existing objects without inserting or removing any, so a full
            // refresh is used to redraw them.
            adapter.notifyDataSetChanged()
        })
    }

}
