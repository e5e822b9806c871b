/*
 * Shows the live state of one line of a smart-electricity device. init reads the "guid" extra,
 * asks the shared view model to load that line, and observes lineDetail. Each emitted detail is
 * bound to the page layout, and its intellectParamList is listed through DataAdapter, which binds
 * each parameter to an item layout. initData writes to the binding that bindLayout creates, so
 * bindLayout has to run first.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivitySmartElectricityLineDetailBinding
import com.welvato.peoplesafe.databinding.ItemSmartElectricityLineDetailBinding
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail
import com.welvato.peoplesafe.ui.Injection

class SmartElectricityLineDetailActivity : BaseActivity() {

    private lateinit var binding: ActivitySmartElectricityLineDetailBinding

    private val viewModel by viewModels<SmartElectricityViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView<ActivitySmartElectricityLineDetailBinding>(this, R.layout.activity_smart_electricity_line_detail)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "实时情况"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        val guid = intent.getStringExtra("guid")
        // The request starts before the observer is attached; LiveData hands its latest value to a
        // new observer, so an early result still reaches initData.
        viewModel.getLineDetail(guid)
        viewModel.lineDetail.observe(this, androidx.lifecycle.Observer { initData(it) })

    }

    private fun initData(item: SmartElectricityLineDetail) {
        binding.bean = item
        // Each emission builds a new adapter, which replaces the whole list rather than updating
        // it.
        findViewById<RecyclerView>(R.id.param_list).adapter = DataAdapter(item.intellectParamList)
    }


    inner class DataAdapter(items: List<SmartElectricityLineDetail.IntellectParam>)
        : BaseRecyclerAdapter<SmartElectricityLineDetail.IntellectParam, ItemSmartElectricityLineDetailBinding>(items, R.layout.item_smart_electricity_line_detail) {

        override fun bindItem(binding: ItemSmartElectricityLineDetailBinding, item: SmartElectricityLineDetail.IntellectParam, position: Int) {
            binding.bean = item
        }

    }

}
