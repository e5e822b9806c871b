/*
 * Shows the seven weekdays as a toggle list and returns the ticked ones to the caller as an
 * integer list under "list". Days 1 to 6 stand for Monday to Saturday and 0 for Sunday, kept in
 * that order, and each tap flips that item's checked flag and redraws only its row. Confirm
 * collects the ticked numbers in list order and will not finish while none is ticked.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemTimeWeekBinding
import com.welvato.peoplesafe.model.bean.basic.TimeWeek
import com.welvato.peoplesafe.utils.ToastUtils

class TimeWeekActivity : BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_time_week)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "选择周期"

        findViewById<TextView>(R.id.toolbar_right).text = "确定"
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { finish() }

        // This screen reads no extras, so the list is built fresh each time and the caller's
        // earlier choice is not restored.
        val data = ArrayList<TimeWeek>()
        data.add(TimeWeek(1))
        data.add(TimeWeek(2))
        data.add(TimeWeek(3))
        data.add(TimeWeek(4))
        data.add(TimeWeek(5))
        data.add(TimeWeek(6))
        data.add(TimeWeek(0))

        val adapter = DataAdapter(data)
        findViewById<RecyclerView>(R.id.week_list).adapter = adapter
        // Toggling changes the TimeWeek objects held in data, which the confirm handler reads
        // later.
        adapter.setOnItemClickListener { data1, position ->
            data1.checked = !data1.checked
            adapter.notifyItemChanged(position)
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            // Collecting in list order keeps Sunday last, so ticking all seven yields
            // 1,2,3,4,5,6,0.
            val list = ArrayList<Int>()
            data.forEach {
                if (it.checked) {
                    list.add(it.position)
                }
            }

            // With nothing ticked, a toast is shown and the screen stays open instead of
            // returning.
            if (list.size == 0) {
                ToastUtils.showShort(this, "请选择周期")
                return@setOnClickListener
            }

            setResult(RESULT_OK, Intent().putIntegerArrayListExtra("list", list))
            finish()
        }
    }

    inner class DataAdapter(items: List<TimeWeek>) :
        BaseRecyclerAdapter<TimeWeek, ItemTimeWeekBinding>(
            items,
            R.layout.item_time_week
        ) {

        /**
         * Drawing is left to the item layout's data binding through its bean variable.
         */
        override fun bindItem(binding: ItemTimeWeekBinding, item: TimeWeek, position: Int) {
            binding.bean = item
        }
    }

}
