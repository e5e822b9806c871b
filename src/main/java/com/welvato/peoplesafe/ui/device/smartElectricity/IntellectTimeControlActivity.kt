/*
 * Shows a device's timed-control entries and lets the user add, edit or delete them. The device
 * guid from the launching intent is sent with every request and passed on to
 * TimeControlAddActivity. onResume reloads the list, and each new timeList value rebuilds the
 * adapter and rebinds the toolbar toggle. The isDelete flag is read by the toggle, the item click
 * handler and the adapter's binding. A Success request status shows a toast and triggers a reload.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemIntellectTimeControlBinding
import com.welvato.peoplesafe.model.bean.device.TimeControl
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class IntellectTimeControlActivity : BaseActivity() {

    private val viewModel by viewModels<SmartElectricityViewModel> {
        Injection.provideViewModelFactory(this)
    }

    private lateinit var guid : String
    private var isDelete = false
    
    override fun bindLayout() {
        setContentView(R.layout.activity_intellect_time_control)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "定时控制"
        findViewById<TextView>(R.id.toolbar_right).text = "删除"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        
        // The guid extra is required: `!!` throws at startup if the launching intent did not
        // supply it.
        guid = intent.getStringExtra("guid")!!
        
        viewModel.timeList.observe(this){
            // toMutableList copies only the list, so the adapter holds the same TimeControl
            // objects as timeList.value. This lets resetDelete and the delete button see checked
            // flags set here.
            val adapter = DataAdapter(it.toMutableList())
            findViewById<RecyclerView>(R.id.time_list).adapter = adapter
            // Taps only change selection while in delete mode; outside it, a tap does nothing and
            // editing goes through the edit button instead.
            adapter.setOnItemClickListener { bean, position ->
                if (isDelete){
                    bean.checked = !bean.checked
                    adapter.notifyItemChanged(position)
                    // Recounts after every toggle so the selected count in value_delete stays in
                    // step with the checks.
                    resetDelete()
                }
            }
            
            // Rebound on each emission so the click handler captures the adapter that is currently
            // shown, not an older one.
            findViewById<TextView>(R.id.toolbar_right).setOnClickListener { 
                isDelete = !isDelete
                findViewById<TextView>(R.id.toolbar_right).text = if (isDelete) "取消" else "删除"
                findViewById<Group>(R.id.group_delete).visibility = if (isDelete) View.VISIBLE else View.GONE
                findViewById<Group>(R.id.group_add).visibility = if (isDelete) View.GONE else View.VISIBLE
                // A full refresh is needed because bindItem switches every row between the check
                // box and the edit button from isDelete.
                adapter.notifyDataSetChanged()
            }
        }
        
        viewModel.requestStatus.observe(this){
            if (it is RequestStatus.Success){
                ToastUtils.showShort(this, "删除成功")
                // Reloads after a success so deleted entries disappear; the new emission builds a
                // fresh adapter.
                viewModel.getTimeControl(guid)
            }
        }
        
        findViewById<TextView>(R.id.bg_add).setOnClickListener { 
            startActivity(Intent(this,TimeControlAddActivity::class.java).putExtra("guid",guid))
        }
        
        findViewById<TextView>(R.id.bg_delete).setOnClickListener { 
            val array = JsonArray()
            // A null list sends an empty GroupCodeList rather than failing.
            for (time in viewModel.timeList.value ?: mutableListOf()){
                if (time.checked) array.add(time.groupCode)
            }
            viewModel.deleteTimeControl(JsonObject().apply { 
                addProperty("DeviceGuid",guid)
                add("GroupCodeList",array)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getTimeControl(guid)
    }

    /**
     * Counts checked entries to label the delete button: two checked gives "(2)", none clears the
     * label.
     */
    private fun resetDelete(){
        var number = 0
        for (time in viewModel.timeList.value ?: mutableListOf()){
            if (time.checked) number+=1
        }
        
        if (number == 0) 
            findViewById<TextView>(R.id.value_delete).text = ""
        else 
            findViewById<TextView>(R.id.value_delete).text = "($number)"
    }
    
    inner class DataAdapter(items: MutableList<TimeControl>) : BaseRecyclerAdapter<TimeControl, ItemIntellectTimeControlBinding>(items,R.layout.item_intellect_time_control){
        override fun bindItem(binding: ItemIntellectTimeControlBinding, item: TimeControl, position: Int) {
            binding.bean = item
            
            if (isDelete){
                binding.check.visibility = View.VISIBLE
                binding.edit.visibility = View.GONE
            }else {
                binding.check.visibility = View.GONE
                binding.edit.visibility = View.VISIBLE
                
            }
            // Passes type 1 and the entry's groupCode, while the add button passes only the guid.
            binding.edit.setOnClickListener { 
                startActivity(Intent(this@IntellectTimeControlActivity,TimeControlAddActivity::class.java)
                    .putExtra("guid",guid)
                    .putExtra("type",1)
                    .putExtra("code",item.groupCode))
            }
        }
    }
}
