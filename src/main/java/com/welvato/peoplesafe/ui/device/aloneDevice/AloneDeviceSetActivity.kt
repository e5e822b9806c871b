/*
 * Shows the parameter settings of one device, read from the guid and type extras. Each time the
 * settings list arrives, a new adapter is built over it and the save button is rebound to send
 * that same list. Edits made in rows write straight into the list's items, so they are what save
 * submits. Switch rows differ: toggling one sends just that item at once.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemAloneDeviceSetBinding
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSet
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSetPut
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

/**
 * 设备参数设置: "guid" 设备, "type" 设备类别(随保存一起提交)
 * AttrType 1 数值上下限, 2 下拉选择, 其他为开关命令(切换即下发)
 */
class AloneDeviceSetActivity : BaseActivity() {

    private val viewModel by viewModels<AloneDeviceViewModel> { Injection.provideViewModelFactory(this) }
    private var guid = ""
    private var type = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_alone_device_set)
    }

    override fun init() {
        find<TextView>(R.id.toolbar_title).text = "设备设置"
        find<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        guid = intent.getStringExtra("guid") ?: ""
        type = intent.getIntExtra("type", 0)
        find<TextView>(R.id.toolbar_right).setOnClickListener {
            startActivity(Intent(this, DeviceSetInfoActivity::class.java).putExtra("guid", guid))
        }
        viewModel.getAloneDeviceSet(guid)
        viewModel.set.observe(this) { list ->
            find<RecyclerView>(R.id.list).adapter = Adapter(list)
            find<Button>(R.id.bn_save).setOnClickListener {
                viewModel.putAloneDeviceSet(AloneDeviceSetPut(guid, list, type))
            }
        }
    }

    inner class Adapter(items: List<AloneDeviceSet>) :
        BaseRecyclerAdapter<AloneDeviceSet, ItemAloneDeviceSetBinding>(items, R.layout.item_alone_device_set) {

        /**
         * Tracks the TextWatcher attached to each value field, because doAfterTextChanged adds a
         * new watcher on every bind and recycled rows would otherwise pile them up.
         */
        private val watchers = HashMap<TextView, TextWatcher>()

        override fun bindItem(binding: ItemAloneDeviceSetBinding, item: AloneDeviceSet, position: Int) {
            // Old watchers come off before the new bean is bound, so a reused row never keeps a
            // watcher that writes into the item it showed before.
            watchers.remove(binding.param1Value1)?.let { binding.param1Value1.removeTextChangedListener(it) }
            watchers.remove(binding.param1Value2)?.let { binding.param1Value2.removeTextChangedListener(it) }
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemAloneDeviceSetBinding, item: AloneDeviceSet, position: Int) {
            // attrType 1 shows the two number fields and param1Strike, 2 shows the select text,
            // and any other value, such as 3, shows the switch.
            val value = if (item.attrType == 1) View.VISIBLE else View.GONE
            binding.param1Value1.visibility = value
            binding.param1Strike.visibility = value
            binding.param1Value2.visibility = value
            binding.paramSelect.visibility = if (item.attrType == 2) View.VISIBLE else View.GONE
            binding.paramSwitch.visibility = if (item.attrType != 1 && item.attrType != 2) View.VISIBLE else View.GONE
            // Text that does not parse becomes 0.0: "12.5" stores 12.5, while "" or "-" stores
            // 0.0.
            watchers[binding.param1Value1] = binding.param1Value1.doAfterTextChanged { item.attrValue1 = it.toString().toDoubleOrNull() ?: 0.0 }
            watchers[binding.param1Value2] = binding.param1Value2.doAfterTextChanged { item.attrValue2 = it.toString().toDoubleOrNull() ?: 0.0 }
            // A choice only updates the item and its label; it is sent with the rest when save is
            // pressed.
            binding.paramSelect.setOnClickListener {
                SingleSelectDialog(this@AloneDeviceSetActivity, item.getList()).setOnSingleSelectListener { dialog, select ->
                    item.defaultValue = select.name
                    binding.paramSelect.text = select.name
                    dialog.dismiss()
                }.show()
            }
            binding.paramSwitch.setOnClickListener {
                // Checked sends attrCommand1 and unchecked sends attrCommand2, as a one-item list.
                item.defaultValue = if (binding.paramSwitch.isChecked) item.attrCommand1 else item.attrCommand2
                viewModel.putAloneDeviceSet(AloneDeviceSetPut(guid, listOf(item), type), true)
            }
        }
    }
}
