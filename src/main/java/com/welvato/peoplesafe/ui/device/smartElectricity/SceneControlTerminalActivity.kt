/*
 * Lets the user pick lines of a device and a switching action, then returns them to the caller as
 * one SceneControlTerminal. The guid from the intent drives viewModel.getOneSwitch. Each
 * oneSwitchList emission rebuilds the adapter, and item clicks toggle each item's select flag. The
 * action dialog stores the chosen option's position in selectInt. Save walks the current list and
 * collects the selected lines with their indexes and names. It then shows a toast if none are
 * chosen, or sets RESULT_OK with the bean and finishes.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemIntellectOneSwitch2Binding
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch
import com.welvato.peoplesafe.model.bean.device.SceneControlTerminal
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class SceneControlTerminalActivity : BaseActivity() {

    private lateinit var deviceGuid: String
    private val viewModel: SmartElectricityViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }
    /**
     * Starts at 0, which matches the position value of the first option built below, so saving
     * without opening the dialog uses that option.
     */
    internal var selectInt: Int = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_scene_control_terminal)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "智能终端"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        deviceGuid = intent.getStringExtra("guid")
        viewModel.getOneSwitch(deviceGuid)
        viewModel.oneSwitchList.observe(this, Observer {
            // toMutableList copies the list but keeps the same item objects, so select flags
            // toggled here are seen by the save handler, which reads
            // viewModel.oneSwitchList.value.
            val adapter = DataAdapter(it.toMutableList())
            findViewById<RecyclerView>(R.id.line_list).adapter = adapter
            adapter.setOnItemClickListener { item, position ->
                item.select = !item.select
                adapter.notifyItemChanged(position)
            }
        })
        val list = ArrayList<DialogSelect>()
        list.add(DialogSelect(true, 0, "分闸"))
        list.add(DialogSelect(false, 1, "合闸"))
        findViewById<TextView>(R.id.action).setOnClickListener {
            ItemSelectDialog(this, list).setOnConfirmListener { dialog, it ->
                selectInt = it.position
                findViewById<TextView>(R.id.action).text = it.name
                dialog.dismiss()
            }.show()
        }
        findViewById<Button>(R.id.cancel).setOnClickListener { finish() }
        findViewById<Button>(R.id.save).setOnClickListener {
            val lineControl = ArrayList<SceneControlTerminal.ISCLineControl>()
            val lineNames = ArrayList<String>()
            // A list that has not loaded yet counts as empty, which leads to the no-selection
            // toast.
            for (item in viewModel.oneSwitchList.value?: emptyList()) {
                if (item.select) {
                    // indexOf returns the first equal element, so with distinct items, selecting
                    // the first and third rows yields indexes 0 and 2.
                    val index = viewModel.oneSwitchList.value!!.indexOf(item)
                    val lineGuid = item.lineGuid
                    lineControl.add(SceneControlTerminal.ISCLineControl(index, lineGuid))
                    lineNames.add(item.lineName)
                }
            }
            if (lineControl.size == 0) {
                ToastUtils.showShort(this, "请选择线路")
            } else {
                // The remaining fields are fixed at 0 and empty strings. Names are joined with a
                // space, so lines "A" and "B" give "A B".
                val bean = SceneControlTerminal(selectInt, 0, "", lineControl,
                    lineNames.joinToString(" "), "")
                val intent = Intent()
                intent.putExtra("data", bean)
                // The caller gets the bean under "data". Cancel and back finish without setting a
                // result.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    internal inner class DataAdapter(items: List<IntellectOneSwitch>):
        BaseRecyclerAdapter<IntellectOneSwitch, ItemIntellectOneSwitch2Binding>(items,
        R.layout.item_intellect_one_switch2) {
        override fun bindItem(
            binding: ItemIntellectOneSwitch2Binding,
            item: IntellectOneSwitch,
            position: Int
        ) {
            // Each row's content comes only from data binding on the item, and notifyItemChanged
            // in the click handler rebinds it after a toggle.
            binding.bean = item
        }

    }
}
