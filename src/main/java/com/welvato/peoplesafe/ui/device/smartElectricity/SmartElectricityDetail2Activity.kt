/*
 * Shows the lines of one smart electricity device and lets each line be switched on or off. The
 * device guid from the intent is passed to getFireLineDetail, and fireLineDetail supplies the line
 * list for DataAdapter. Each row's toggle posts a setting through postAloneDeviceLineSet, and any
 * emission of requestStatus then shows a toast.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSmartElectricityDetailLineBinding
import com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class SmartElectricityDetail2Activity : BaseActivity() {

    private val viewModel by viewModels<SmartElectricityViewModel> {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_electricity_detail2)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "设备详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // A missing guid extra is sent as an empty string rather than null.
        viewModel.getFireLineDetail(intent.getStringExtra("guid") ?: "")

        viewModel.fireLineDetail.observe(this) {
            // A new DataAdapter is built on every emission and replaces the old one with the new
            // line list.
            findViewById<RecyclerView>(R.id.line_list).adapter = DataAdapter(it.electricFireLineList)
        }

        viewModel.requestStatus.observe(this) {
            // The observer ignores the emitted value, so the same success toast appears for every
            // requestStatus update.
            ToastUtils.showShort(this, "修改成功")
        }
    }

    inner class DataAdapter(items: List<SmartElectricityDetail.ElectricFireLine>)
        : BaseRecyclerAdapter<SmartElectricityDetail.ElectricFireLine, ItemSmartElectricityDetailLineBinding>(items, R.layout.item_smart_electricity_detail_line) {

        override fun bindItem(binding: ItemSmartElectricityDetailLineBinding, item: SmartElectricityDetail.ElectricFireLine, position: Int) {
            binding.bean = item
        }

        /**
         * The listener is attached each time a row is bound and captures that row's item, so a
         * toggle posts the guid of the line it shows.
         */
        override fun bindAfterExecute(binding: ItemSmartElectricityDetailLineBinding, item: SmartElectricityDetail.ElectricFireLine, position: Int) {
            binding.t4.setOnCheckedChangeListener { _, isChecked ->
                val json = JsonObject()
                // Switching a line on sends Type 1, LineGuid set to the line's guid and IsSwitch
                // 1; switching it off sends the same with IsSwitch 0.
                json.addProperty("Type", 1)
                json.addProperty("LineGuid", item.guid)
                json.addProperty("IsSwitch", if (isChecked) 1 else 0)
                viewModel.postAloneDeviceLineSet(json)
            }
        }

    }
}
