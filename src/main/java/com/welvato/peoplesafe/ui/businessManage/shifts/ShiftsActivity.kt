package com.welvato.peoplesafe.ui.businessManage.shifts

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemShiftsBinding
import com.welvato.peoplesafe.model.bean.businessManage.Shifts
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.widget.dialog.CalenderDialog
import kotlinx.android.synthetic.main.activity_shifts.*

class ShiftsActivity : BaseActivity() {
    // Shared view model that holds the selected date, the shift list, the confirm flag and the
    // request status that drive this screen.
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() = setContentView(R.layout.activity_shifts)

    override fun init() {
        toolbar_title.text = "值班记录"
        toolbar.setNavigationOnClickListener { finish() }

        // Set the date before the first getShiftsList call so the initial request and any later
        // save use today's date in FORMAT_YMD.
        viewModel.date.value = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        // The calendar icon image is only set when the operate entry for "6-2-1" has calendar
        // equal to true.
        val operate = AuthorityObject.getOperate("6-2-1")
        if (operate?.calendar == true) {
            toolbar_right_icon.setImageResource(R.mipmap.icon_shifts_date)
        }

        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posted so the refresh indicator is switched on after the layout pass rather than during
        // init.
        swipe.post {
            swipe.isRefreshing = true
        }
        swipe.setOnRefreshListener {
            viewModel.getShiftsList()
        }

        viewModel.getShiftsList()
        // The adapter is given the view model's own list object, so notifyDataSetChanged only
        // shows new data if the view model fills that same list instead of assigning a new one.
        val shiftsAdapter = ShiftsAdapter(viewModel.shiftsList)
        shifts_list.adapter = shiftsAdapter
        // Every status change stops the spinner and rebinds all rows; a SuccessMulti status also
        // starts another getShiftsList, whose next status refreshes the list again.
        viewModel.requestStatus.observe(this, {
            swipe.isRefreshing = false
            shiftsAdapter.notifyDataSetChanged()

            if (viewModel.shiftsConfirm) {
                bg_button.visibility = View.VISIBLE
            } else {
                bg_button.visibility = View.GONE
            }

            if (it is RequestStatus.SuccessMulti) {
                viewModel.getShiftsList()
            }
        })


        toolbar_right_icon.setOnClickListener {
            showDatePicker()
        }

        bn_save.setOnClickListener {
            putShifts()
        }
    }


    private fun showDatePicker() {
        CalenderDialog(this)
            .setOnConfirmListener {
                // The spinner is shown and the picked date stored before fetching, so the request
                // uses the newly chosen date.
                swipe.post {
                    swipe.isRefreshing = true
                }
                viewModel.date.value = it
                viewModel.getShiftsList()
            }
            .show()
    }

    inner class ShiftsAdapter(items: MutableList<Shifts.HandoverRecord>) :
        BaseRecyclerAdapter<Shifts.HandoverRecord, ItemShiftsBinding>(items, R.layout.item_shifts) {
        override fun bindItem(binding: ItemShiftsBinding, item: Shifts.HandoverRecord, position: Int) {
            binding.bean = item
        }


        /**
         * Each count is shown as the number followed by 条, for example 3 gives 3条, with the color
         * set right after the number is appended.
         */
        override fun bindAfterExecute(binding: ItemShiftsBinding, item: Shifts.HandoverRecord, position: Int) {

            SpanUtils.with(binding.valueCount1).append(item.controllerCheckNum.toString())
                .setForegroundColor(Color.parseColor("#05CCAB")).append("条")
                .create()
            SpanUtils.with(binding.valueCount2).append(item.controllerRecordNum.toString())
                .setForegroundColor(Color.parseColor("#05CCAB")).append("条")
                .create()
            SpanUtils.with(binding.valueCount3).append(item.missingReportNum.toString())
                .setForegroundColor(Color.parseColor("#05CCAB")).append("条")
                .create()
        }
    }

    // The request body carries only DateTime, taken from the currently selected date.
    private fun putShifts() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("DateTime", viewModel.date.value)
        viewModel.putShifts(jsonObject)
    }
}
