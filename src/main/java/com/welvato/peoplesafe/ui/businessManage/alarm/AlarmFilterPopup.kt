/*
 * Shows a drop-down filter panel for alarm lists with three grids of chips (disposal state, event
 * type, result type) and two date fields filled from a picker. onViewCreated builds the fixed
 * disposal grid and wires the date fields and the confirm button. initStatus then fills the other
 * two grids and presets the dates. Each grid keeps a single selection by flipping the select flag
 * on shared bean objects and remembering the last index. On confirm, the chosen values go to the
 * registered callback as five strings and the popup is dismissed.
 */
package com.welvato.peoplesafe.ui.businessManage.alarm

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemPoliceFilterBinding
import com.welvato.peoplesafe.model.bean.device.FilterBean
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.ResultStatus
import com.welvato.peoplesafe.utils.DateUtils
import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n")
class AlarmFilterPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Receives, in order, the disposal code, event type code, result guid, start date text and end
     * date text; while it is null, confirming only dismisses the popup.
     */
    private var onFilterClickListener: ((String, String, String, String, String) -> Unit)? = null

    private lateinit var data1 : MutableList<FilterBean>
    private lateinit var adapter1: GridAdapter
    /**
     * Index of the selected disposal chip; it starts at 0 to match the preselected first chip, and
     * the confirm button maps it to a code.
     */
    private var oldPosition1 = 0
    init {
        background = null
        isClipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_police_filter)
    }

    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        data1 = arrayListOf<FilterBean>().apply {
            add(FilterBean("全部", true))
            add(FilterBean("未处理"))
            add(FilterBean("已处理"))
        }
        // The copied list holds the same FilterBean objects as data1, so clearing select through
        // data1 changes what this adapter draws.
        adapter1 = GridAdapter(data1.toMutableList())
        // Tapping the chip that is already selected changes nothing, so one chip always stays
        // selected. Example: with chip 0 selected, tapping chip 2 selects it, clears chip 0 and
        // stores 2.
        adapter1.setOnItemClickListener { item, position ->
            if (position != oldPosition1) {
                (item as FilterBean).select = true
                data1[oldPosition1].select  = false
                oldPosition1 = position
                adapter1.notifyDataSetChanged()
            }
        }
        contentView.findViewById<RecyclerView>(R.id.filter_list).apply{
            adapter = adapter1
        }

        startTime = contentView.findViewById(R.id.start_time)
        endTime = contentView.findViewById(R.id.end_time)
        startTime.setOnClickListener {
            showTime(startTime)
        }
        endTime.setOnClickListener {
            showTime(endTime)
        }

        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            // Maps the chip index to the code sent on: 0 (all) gives an empty string, 1
            // (unprocessed) gives "0" and 2 (processed) gives "1".
            val isDispose = when (oldPosition1) {
                0 -> ""
                1 -> "0"
                else -> "1"
            }
            // The dates are sent as whatever text the fields show, which is empty after the
            // picker's clear button.
            onFilterClickListener?.invoke(isDispose, eventTypeCode, resultGuid ,startTime.text.toString(), endTime.text.toString())
            dismiss()
        }
    }

    /**
     * Builds a new picker on each tap. setType keeps only year, month and day, and a chosen date
     * is written to txt in DateUtils.FORMAT_YMD. The cancel button, labelled clear, empties txt
     * instead.
     */
    private fun showTime(txt: TextView) {
        val pvTime = TimePickerBuilder(context
        ) { date, v ->
            //选中事件回调
            txt.text = DateUtils.date2Str(date, DateUtils.FORMAT_YMD)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("清除")
            .setSubmitColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(context, R.color.colorAccent))
            .isDialog(true)
            .addOnCancelClickListener {
                txt.text =""
            }
            .build()
        pvTime.show()
    }

    /**
     * Both stay empty until a chip in the matching grid is tapped, and are sent empty on confirm
     * in that case.
     */
    private var eventTypeCode: String = ""
    private var resultGuid: String = ""
    /**
     * Both start at 0, so the first tap in a grid clears the select flag of item 0, even if this
     * code never selected it.
     */
    private var oldPosition2 = 0
    private var oldPosition3 = 0
    private lateinit var listView2 : RecyclerView
    private lateinit var startTime: TextView
    private lateinit var endTime : TextView

    /**
     * Must run after onViewCreated, because it uses contentView and the lateinit startTime and
     * endTime fields; time1 and time2 preset the date fields.
     */
    fun initStatus(event : List<EventStatus>, result: List<ResultStatus>, time1: String, time2: String) {
        val adapter2 = GridAdapter(event.toMutableList())
        adapter2.setOnItemClickListener { item, position ->
            val status = item as EventStatus
            status.select = true
            // Unlike the disposal grid, tapping the selected item again keeps it selected and
            // re-stores its code. The event list and adapter2's copy share the same objects, so
            // clearing through event updates the drawn row.
            if (position != oldPosition2) {
                event[oldPosition2].select = false
            }
            oldPosition2 = position
            eventTypeCode = status.eventTypeCode
            adapter2.notifyDataSetChanged()
        }
        listView2 = contentView.findViewById<RecyclerView>(R.id.filter_list2).apply{
            adapter = adapter2
        }

        val adapter3 = GridAdapter(result.toMutableList())
        adapter3.setOnItemClickListener { item, position ->
            val status = item as ResultStatus
            status.select = true
            if (position != oldPosition3) {
                // Same single-selection rule as the event grid, here storing the result type guid.
                result[oldPosition3].select = false
            }
            oldPosition3 = position
            resultGuid = status.resultTypeGuid
            adapter3.notifyDataSetChanged()
        }
        contentView.findViewById<RecyclerView>(R.id.filter_list3).apply{
            adapter = adapter3
        }
        startTime.text = time1
        endTime.text = time2
    }


    /**
     * Registering again replaces the previous callback.
     */
    fun onFilterClickListener(onFilterClickListener: (String, String, String, String, String) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }
    /**
     * Shows any of the three bean types as a text chip whose text comes from that type's own label
     * field; any other item type is left unbound.
     */
    inner class  GridAdapter(item: MutableList<Any>) :
        BaseRecyclerAdapter<Any, ItemPoliceFilterBinding>(
            item,
            R.layout.item_police_filter
        ){

        @SuppressLint("SetTextI18n")
        override fun bindItem(binding: ItemPoliceFilterBinding, item: Any, position: Int) {
           // Selected and unselected items differ only in background image and text color, and all
           // three types use the same styling.
           when(item) {
               is FilterBean -> {
                   if (item.select) {
                       binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                       binding.text.setTextColor(Color.parseColor("#05CCAB"))
                   } else {
                       binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                       binding.text.setTextColor(Color.parseColor("#666666"))
                   }
                   binding.text.text = item.text
               }
               is ResultStatus -> {
                   if (item.select) {
                       binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                       binding.text.setTextColor(Color.parseColor("#05CCAB"))
                   } else {
                       binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                       binding.text.setTextColor(Color.parseColor("#666666"))
                   }
                   binding.text.text = item.resultType
               }
               is EventStatus -> {
                   if (item.select) {
                       binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                       binding.text.setTextColor(Color.parseColor("#05CCAB"))
                   } else {
                       binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                       binding.text.setTextColor(Color.parseColor("#666666"))
                   }
                   binding.text.text = item.eventTypeText
               }
            }
        }
    }
}
