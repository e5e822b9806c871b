/*
 * Lists device attribute values passed in the intent and can show an icon beside each name. init
 * reads the "show" flag before it creates the adapter, so bindAfterExecute sees the final value.
 * Each row is first bound through data binding and then given its icon.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceStatusBinding
import com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail

class DeviceStatusActivity : BaseActivity() {

    /**
     * Starts as true, the same default used when the intent has no "show" extra.
     */
    private var showIcon = true

    override fun bindLayout() {
        setContentView(R.layout.activity_device_status)
    }

    override fun init() {
        find<TextView>(R.id.toolbar_title).text = "设备状态"
        find<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        showIcon = intent.getBooleanExtra("show", true)
        val list = intent.getParcelableArrayListExtra<AloneDeviceDetail.AttrValue>("list")
        // The caller must supply the "list" extra; the !! throws if it is missing.
        find<RecyclerView>(R.id.list_view).adapter = DataAdapter(list!!)
    }

    inner class DataAdapter(list:List<AloneDeviceDetail.AttrValue>):
            BaseRecyclerAdapter<AloneDeviceDetail.AttrValue, ItemDeviceStatusBinding>(list, R.layout.item_device_status) {
        override fun bindItem(
            binding: ItemDeviceStatusBinding,
            item: AloneDeviceDetail.AttrValue,
            position: Int
        ) {
            binding.item = item

        }

        override fun bindAfterExecute(
            binding: ItemDeviceStatusBinding,
            item: AloneDeviceDetail.AttrValue,
            position: Int
        ) {
            // The icon goes only at the start edge; a zero resource id for the top, end and bottom
            // positions means no drawable there.
            if(showIcon) binding.itemName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon2(),0,0,0)
        }

    }

}
