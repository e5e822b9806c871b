/*
 * Shows the operation log for one device. The "guid" extra is passed to the view model's
 * getDeviceSetList, and each list that setList emits is shown in the RecyclerView through an
 * adapter that binds each DeviceSetInfo row with data binding.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceSetInfoBinding
import com.welvato.peoplesafe.model.bean.device.DeviceSetInfo
import com.welvato.peoplesafe.ui.Injection

class DeviceSetInfoActivity:BaseActivity() {

    /**
     * The view model is created lazily, on first access, by the factory from Injection.
     */
    private val viewModel by viewModels<AloneDeviceViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_alone_device_set_info)
    }

    override fun init() {
        find<TextView>(R.id.toolbar_title).text = "操作日志"
        find<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Without a guid extra the screen shows only its toolbar; no request is made and no
        // observer is added.
        val guid = intent.getStringExtra("guid") ?: return
        viewModel.getDeviceSetList(guid)
        // Each emission builds a new adapter instead of updating the old one, so the whole list is
        // redrawn.
        viewModel.setList.observe(this){
            find<RecyclerView>(R.id.list).adapter = Adapter(it)
        }
    }

    inner class Adapter(list: List<DeviceSetInfo>): BaseRecyclerAdapter<DeviceSetInfo,ItemDeviceSetInfoBinding>(list,R.layout.item_device_set_info){

        override fun bindItem(binding: ItemDeviceSetInfoBinding, item: DeviceSetInfo, position: Int) {
            // The row layout reads all its fields from the bean variable.
            binding.bean = item
        }
    }

}
