/*
 * Shows a list of shift records for one chosen date, with pull-to-refresh and a calendar picker to
 * change the date. On start the activity puts today's date into the view model, begins loading,
 * and feeds the view model's record LiveData into a paging adapter. Each listStatus update stops
 * the refresh spinner, and an initialize error also shows a toast. Picking a date writes it into
 * the same date LiveData and restarts the list. Each row shows three counts, each a colored
 * number, and tapping one opens the alarm record screen on a matching tab.
 */
package com.welvato.peoplesafe.ui.businessManage.shifts

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemShifts2Binding
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsRecord
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmRecordActivity
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.CalenderDialog
import kotlinx.android.synthetic.main.activity_shifts.*

class Shifts2Activity : BaseActivity() {

    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_shifts)
    }

    override fun init() {
        toolbar_title.text = "值班记录"
        toolbar.setNavigationOnClickListener { finish() }
        // Seeded before the first load below in year-month-day format. The date picker later
        // overwrites this same value.
        viewModel.date.value = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        toolbar_right_icon.setImageResource(R.mipmap.icon_shifts_date)
        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posted to the view's queue, so the indicator is switched on after the view has been laid
        // out rather than during init.
        swipe.post {
            swipe.isRefreshing = true
        }
        // Pull-to-refresh restarts the list with initShiftsList2, while the first load below goes
        // through getShiftsList2.
        swipe.setOnRefreshListener { viewModel.initShiftsList2() }
        viewModel.getShiftsList2()
        val adapter = ShiftsAdapter()
        shifts_list.adapter = adapter
        viewModel.shiftsRecord.observe(this, adapter::submitList)
        // Every status handled here turns the spinner off, whether it succeeds, fails, ends or
        // comes back empty. Only InitializeError also shows its message to the user.
        viewModel.listStatus.observe(this) {
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this@Shifts2Activity, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
            }
        }
        toolbar_right_icon.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        CalenderDialog(this).setOnConfirmListener {
            swipe.post { swipe.isRefreshing = true }
            // The new date is stored before initShiftsList2 is called, and the spinner is shown
            // first so the reload is visible.
            viewModel.date.value = it
            viewModel.initShiftsList2()
        }.show()
    }

    private fun putShifts() {
        val json = JsonObject()
        json.addProperty("DateTime", viewModel.date.value)
        viewModel.putShifts(json)
    }

    // Declared inner so the row click listeners can start activities with the enclosing activity
    // as context.
    inner class ShiftsAdapter : BasePageListAdapter<ShiftsRecord, ItemShifts2Binding>(
        R.layout.item_shifts2,
        POST_COMPARATOR
    ) {
        override fun bindItem(binding: ItemShifts2Binding, item: ShiftsRecord) {
            binding.bean = item
        }

        /**
         * Each count is built as a span: the number in color followed by an uncolored 条. For
         * example, a controllerCheckNum of 5 renders as "5条" with only the 5 colored.
         */
        override fun bindAfterExecute(
            binding: ItemShifts2Binding,
            item: ShiftsRecord,
            position: Int
        ) {
            SpanUtils.with(binding.valueCount1)
                .append(item.controllerCheckNum.toString())
                .setForegroundColor(Color.parseColor("#05CCAB")).append("条")
                .create()
            SpanUtils.with(binding.valueCount2)
                .append(item.controllerRecordNum.toString())
                .setForegroundColor(Color.parseColor("#05CCAB")).append("条")
                .create()
            SpanUtils.with(binding.valueCount3)
                .append(item.missingReportNum.toString())
                .setForegroundColor(Color.parseColor("#05CCAB")).append("条")
                .create()
            // The "select" extra follows the row's three counts: valueCount1 sends 0, valueCount2
            // sends 1 and valueCount3 sends 2.
            binding.valueCount1.setOnClickListener {
                startActivity(
                    Intent(
                        this@Shifts2Activity,
                        AlarmRecordActivity::class.java
                    ).putExtra("select", 0)
                )
            }
            binding.valueCount2.setOnClickListener {
                startActivity(
                    Intent(
                        this@Shifts2Activity,
                        AlarmRecordActivity::class.java
                    ).putExtra("select", 1)
                )
            }
            binding.valueCount3.setOnClickListener {
                startActivity(
                    Intent(
                        this@Shifts2Activity,
                        AlarmRecordActivity::class.java
                    ).putExtra("select", 2)
                )
            }
        }
    }

    companion object {
        /**
         * Items count as the same only when the records are equal as whole objects. Their contents
         * count as the same when their handoverGuid values match.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ShiftsRecord>() {
            override fun areItemsTheSame(oldItem: ShiftsRecord, newItem: ShiftsRecord): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ShiftsRecord, newItem: ShiftsRecord): Boolean =
                oldItem.handoverGuid == newItem.handoverGuid
        }
    }
}
