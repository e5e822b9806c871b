/*
 * Shows the safety-management menu as a four-column grid of function entries and opens a screen
 * for the entry the user taps. The entries are chosen in init from the user's authority codes and
 * put into one list, which is handed to FunctionAdapter. Clicks are dispatched by the adapter
 * position, not by the item's id.
 */
package com.welvato.peoplesafe.ui.safeManage

import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.basic.FunctionItem
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.common.FunctionAdapter
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ElectronicSupervisionSheetActivity
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ManualSupervisionSheetActivity
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolRectifyActivity
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskReportMainActivity

class SafeManageActivity : BaseActivity() {


    /**
     * Entries for the grid, filled once in init before the adapter is built; the adapter is given
     * this same list instance.
     */
    private val data = mutableListOf<FunctionItem>()

    override fun bindLayout() {
        setContentView(R.layout.activity_safe_manage)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "安全管理"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The outer "5-1" code gates every entry, so without it the list stays empty and the grid
        // shows nothing, even if the user has "5-1-x" codes.
        if (AuthorityObject.hasAuthority("5-1")) {
            // This id-0 entry with the true flag is added first, so whenever the list is not empty
            // it is at position 0.
            data.add(FunctionItem(0, true, "隐患处理"))
            if (AuthorityObject.hasAuthority("5-1-1")) {
                data.add(
                    FunctionItem(
                        1,
                        false,
                        img = R.mipmap.safety_management_06_01,
                        label = "隐患提报"
                    )
                )
            }
            if ((AuthorityObject.hasAuthority("5-1-2"))) {
                data.add(
                    FunctionItem(
                        2,
                        false,
                        img = R.mipmap.safety_management_06_02,
                        label = "巡查整改"
                    )
                )
            }
            if ((AuthorityObject.hasAuthority("5-1-3"))) {
                data.add(
                    FunctionItem(
                        3,
                        false,
                        img = R.mipmap.safety_management_06_03,
                        label = "电子督查单"
                    )
                )
            }
            if ((AuthorityObject.hasAuthority("5-1-4"))) {
                data.add(
                    FunctionItem(
                        4,
                        false,
                        img = R.mipmap.safety_management_06_04,
                        label = "人工督查单"
                    )
                )
            }
        }

        val adapter = FunctionAdapter(data)
        // Four columns; how many columns each item spans comes from the adapter's SpanSizeLookup,
        // not from this manager.
        val manager = GridLayoutManager(this, 4)
        manager.spanSizeLookup = FunctionAdapter.SpanSizeLookup(adapter, manager)
        findViewById<RecyclerView>(R.id.safe_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.safe_list).adapter = adapter
        // The branches match list positions. Position 0 and any position with no branch start
        // nothing. For example, with all four sub-codes granted, position 2 is the patrol rectify
        // entry and opens PatrolRectifyActivity.
        adapter.setOnItemClickListener { position ->
            when (position) {
                1 -> {
                    startActivity(RiskReportMainActivity::class.java)
                }
                2 -> {
                    startActivity(PatrolRectifyActivity::class.java)
                }
                3 -> {
                    startActivity(ElectronicSupervisionSheetActivity::class.java)
                }
                4 -> {
                    startActivity(ManualSupervisionSheetActivity::class.java)
                }
            }
        }
    }

}
