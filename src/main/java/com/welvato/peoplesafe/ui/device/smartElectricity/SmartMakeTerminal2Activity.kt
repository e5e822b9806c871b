/*
 * Lets the user pick one or more lines of a device, an action and an alarm flag, then hands the
 * choice back to the calling screen as an activity result. The device guid from the intent loads
 * the switch list through the view model. Each list emission rebuilds a DataAdapter, whose clicks
 * flip the select flag on the list items. Save reads those same items back from the view model,
 * builds a SmartMakeDetail.IWLControl and finishes with RESULT_OK.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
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

class SmartMakeTerminal2Activity : BaseActivity() {

    /**
     * The view model is built lazily by the factory from Injection on first use.
     */
    private val viewModel by viewModels<SmartElectricityViewModel> {
        Injection.provideViewModelFactory(this)
    }
    /**
     * Set from the "guid" extra in init before the switch list is requested.
     */
    private lateinit var deviceGuid: String
    override fun bindLayout() {
        setContentView(R.layout.activity_smart_make_terminal2)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "智能终端"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        deviceGuid = intent.getStringExtra("guid")
        viewModel.getOneSwitch(deviceGuid)
        // toMutableList makes a shallow copy, so the items in the adapter are the same objects
        // held by oneSwitchList. A click toggles select on a shared item, and save sees that
        // change when it reads viewModel.oneSwitchList.value.
        viewModel.oneSwitchList.observe(this) {
            val listAdapter: DataAdapter =
                DataAdapter(it.toMutableList())
            val qualityList: RecyclerView = findViewById(R.id.line_list)
            qualityList.adapter = listAdapter
            listAdapter.setOnItemClickListener { item, i ->
                item.select = !item.select
                listAdapter.notifyItemChanged(i)
            }
        }
        // The options carry positions 0, 1 and 2, and confirming one stores its position in
        // selectInt. The first option starts selected, matching the default selectInt of 0.
        val actionItems = arrayListOf<DialogSelect>()
        actionItems.add(DialogSelect(true, 0, "分闸"))
        actionItems.add(DialogSelect(false, 1, "合闸"))
        actionItems.add(DialogSelect(false, 2, "无动作"))
        findViewById<TextView>(R.id.value_action).setOnClickListener {
            ItemSelectDialog(this@SmartMakeTerminal2Activity, actionItems).setOnConfirmListener { dialog, selectItem ->
                selectInt = selectItem.position
                findViewById<TextView>(R.id.value_action).text = selectItem.name
                dialog.dismiss()
            }.show()
        }

        findViewById<Button>(R.id.cancel).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.save).setOnClickListener {
            // For each selected item, its index in the list and its lineGuid go into lineGuidList,
            // and its name goes into lineNameList.
            val lineGuidList = arrayListOf<SmartMakeDetail.LineGuidBean>()
            val lineNameList = arrayListOf<String>()
            viewModel.oneSwitchList.value?.forEach {
                if (it.select) {

                    val position = viewModel.oneSwitchList.value!!.indexOf(it)
                    lineGuidList.add(
                        SmartMakeDetail.LineGuidBean(
                            position,
                            it.lineGuid
                        )
                    )
                    lineNameList.add(it.lineName)
                }
            }
            // If no line is selected, a toast is shown and the screen stays open without setting a
            // result.
            if (lineGuidList.size == 0) {
                ToastUtils.showShort(this, "请选择线路")
                return@setOnClickListener
            }

            // The alarm checkbox maps to 1 or 0. Names are joined with single spaces, so selecting
            // lines "A" and "C" gives "A C".
            val iwlControl = SmartMakeDetail.IWLControl(
                selectInt,
                0,
                if (findViewById<CheckBox>(R.id.value_alarm).isChecked) 1 else 0,
                lineGuidList,
                lineNameList.joinToString(" ")
            )
            // The caller reads the result from the "data" extra.
            val intent = Intent()
            intent.putExtra("data", iwlControl)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Stays 0 if the user saves without opening the action dialog.
     */
    var selectInt: Int = 0

    /**
     * As an inner class, the adapter holds a reference to the activity. bindItem only sets the row
     * binding's bean to the item.
     */
    inner class DataAdapter(items: MutableList<IntellectOneSwitch>) :
        BaseRecyclerAdapter<IntellectOneSwitch, ItemIntellectOneSwitch2Binding>(
            items, R.layout.item_intellect_one_switch2
        ) {
        override fun bindItem(
            binding: ItemIntellectOneSwitch2Binding,
            item: IntellectOneSwitch,
            position: Int
        ) {
            binding.bean = item
        }
    }
}
