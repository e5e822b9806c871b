/*
 * Lets the user build one line condition for a smart electricity device and hand it back to the
 * screen that opened it. The device guid from the launching intent drives a view-model load of
 * switch lines, which are shown in a list whose rows can be tapped to select them. Two
 * single-choice dialogs set a measured quantity type and a comparison mode, and an edit text
 * supplies the threshold. Save gathers the selected lines and these values into an IWLLineParam,
 * sets it as the RESULT_OK extra "data" and finishes. Cancel or the toolbar back arrow finishes
 * with no result set here.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemIntellectOneSwitch2Binding
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

class SmartMakeTerminalActivity : BaseActivity() {

    private val viewModel: SmartElectricityViewModel by viewModels { Injection.provideViewModelFactory(this@SmartMakeTerminalActivity) }
    private lateinit var deviceGuid: String
    /**
     * Both start at 0 to match the entries marked preselected (true) in their dialogs, and each
     * holds the position of the chosen DialogSelect.
     */
    private var conditionType: Int = 0
    private var conditionModel: Int = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_make_terminal)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "智能终端"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // The "guid" extra is required: a launching intent without it throws here before any load
        // starts.
        deviceGuid = intent.getStringExtra("guid")!!
        viewModel.getOneSwitch(deviceGuid)

        viewModel.oneSwitchList.observe(this) {
            // Each emission builds a new adapter. toMutableList copies the list but keeps the same
            // element objects, so the select flags set here are the ones save reads from the view
            // model's list.
            val adapter = DataAdapter(it.toMutableList())
            findViewById<RecyclerView>(R.id.line_list).adapter = adapter
            adapter.setOnItemClickListener { item, position ->
                item.select = !item.select
                adapter.notifyItemChanged(position)
            }
        }

        val singleSelectData = ArrayList<DialogSelect>()
        singleSelectData.add(DialogSelect(true, 0, "功率"))
        singleSelectData.add(DialogSelect(false, 1, "电流"))
        singleSelectData.add(DialogSelect(false, 2, "漏电流"))
        singleSelectData.add(DialogSelect(false, 3, "温度"))
        findViewById<TextView>(R.id.value_type).setOnClickListener {
            SingleSelectDialog(this, singleSelectData)
                .setOnSingleSelectListener { dialog, data ->
                    conditionType = data.position
                    findViewById<TextView>(R.id.value_type).text = data.name
                    // The unit follows the chosen position, e.g. position 1 gives A, and 3 or any
                    // other position gives ℃.
                    findViewById<TextView>(R.id.value_unit).text = when (conditionType) {
                        0 -> "W"
                        1 -> "A"
                        2 -> "mA"
                        else -> "℃"
                    }
                    dialog.dismiss()
                }.show()
        }

        //状态描述
        val singleSelectData2 = ArrayList<DialogSelect>()
        singleSelectData2.add(DialogSelect(true, 0, "大于"))
        singleSelectData2.add(DialogSelect(false, 1, "等于"))
        singleSelectData2.add(DialogSelect(false, 2, "小于"))
        findViewById<TextView>(R.id.value_status).setOnClickListener {
            SingleSelectDialog(this@SmartMakeTerminalActivity, singleSelectData2)
                .setOnSingleSelectListener { dialog, data ->
                    conditionModel = data.position
                    findViewById<TextView>(R.id.value_status).text = data.name
                    dialog.dismiss()
                }.show()
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.save).setOnClickListener {
            save()
        }
    }

    private fun save() {
        val lineGuidList = ArrayList<SmartMakeDetail.LineGuidBean>()
        val allLineNameArr = ArrayList<String>()
        viewModel.oneSwitchList.value?.forEach {
            if (it.select) {
                // The index sent is the line's position in the loaded list as found by indexOf,
                // that is, the first element equal to it.
                lineGuidList.add(SmartMakeDetail.LineGuidBean(viewModel.oneSwitchList.value!!.indexOf(it), it.lineGuid))
                allLineNameArr.add(it.lineName)
            }
        }
        // Stops with a toast and no result when no line is selected; the next check does the same
        // when the value box is blank.
        if (lineGuidList.size == 0) {
            ToastUtils.showShort(this@SmartMakeTerminalActivity, "请选择线路")
            return
        }
        val trim = findViewById<EditText>(R.id.value_current).text.toString().trim()
        if (trim.isEmpty()) {
            ToastUtils.showShort(this@SmartMakeTerminalActivity, "请输入数值")
            return
        }
        // The threshold text is parsed as an Int, and the selected line names are joined with "+",
        // e.g. lines A and B give "A+B".
        val iwlLineParam = SmartMakeDetail.IWLLineParam(
            conditionModel, conditionType, conditionType, trim.toInt(), 0,
            lineGuidList, allLineNameArr.joinToString("+")
        )
        val intent = Intent()
        // The caller reads the parameter under the "data" key of a RESULT_OK result.
        intent.putExtra("data", iwlLineParam)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Binds each IntellectOneSwitch to its row layout through data binding; selection state lives
     * on the item itself, not in the adapter.
     */
    inner class DataAdapter(items: MutableList<IntellectOneSwitch>) :
        BaseRecyclerAdapter<IntellectOneSwitch, ItemIntellectOneSwitch2Binding>(items, R.layout.item_intellect_one_switch2) {
        override fun bindItem(binding: ItemIntellectOneSwitch2Binding, item: IntellectOneSwitch, position: Int) {
            binding.bean = item
        }
    }

}
