/*
 * Shows power-usage statistics for one device: init reads the "guid" extra, asks the view model to
 * load that device's data and observes its intellectPower LiveData. Each emission fills the
 * summary texts, rebuilds the line list and sets up navigation to the trend and chart screens.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.device.IntellectPower
import com.welvato.peoplesafe.ui.Injection

class IntellectPowerStatisticsActivity : BaseActivity() {

    private lateinit var guid: String

    private val viewModel : SmartElectricityViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_intellect_power_statistics)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "电量统计"
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                finish()
            }
        }
        // guid must be set here, before the load request and before any chart click reads it.
        guid = intent.getStringExtra("guid")
        viewModel.getIntellectPower(guid)

        viewModel.intellectPower.observe(this,{
            initData(it)
        })
    }

    private fun initData(info:IntellectPower){
        findViewById<TextView>(R.id.power_count).text = info.currentValue.toString()
        findViewById<TextView>(R.id.count1).text = "本月度数："+ info.intellectPwerSum.currentMonthVaule
        findViewById<TextView>(R.id.count2).text = "上月度数："+ info.intellectPwerSum.upMonthValue
        findViewById<TextView>(R.id.count3).text = "年度度数："+ info.intellectPwerSum.currentYearValue
       // A new adapter over a mutable copy of the line list replaces the old one on each emission.
       val adapter = IntellectCollapseAdapter(info.intellectLinePwerList.toMutableList())
        findViewById<RecyclerView>(R.id.list).apply {
            this.adapter = adapter
        }
        // This lambda's guid parameter shadows the field, so the trend screen gets the value the
        // adapter supplies.
        adapter.setOnTrendClickListener { lineGuid, guid, name ->
            startActivity(Intent(this,IntellectPowerTrendActivity::class.java)
                .putExtra("guid",guid)
                .putExtra("line",lineGuid)
                .putExtra("name",name))
        }

        // This uses the activity's guid field, not a per-line value.
        findViewById<TextView>(R.id.statistics).setOnClickListener {
            startActivity(Intent(this,IntellectPowerChartActivity::class.java)
                .putExtra("guid",guid))
        }
    }
}
