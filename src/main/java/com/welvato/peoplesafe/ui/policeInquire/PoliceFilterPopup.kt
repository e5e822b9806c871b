/*
 * Shows a filter popup that slides in from the top, with three single-choice grids (handling
 * status, event type, result type) and two date fields, and hands the choices to a caller-supplied
 * callback. onViewCreated builds the fixed status grid and wires the date fields. initStatus must
 * run after that, because it reads contentView and writes the startTime and endTime views; it
 * fills the event and result grids from the caller's lists. Each grid tracks its selection through
 * the items' select flags plus one remembered position, and every tap updates both before
 * redrawing. Confirm turns the status position into a code, passes it on with the event code,
 * result guid and both date texts, then dismisses.
 */
package com.welvato.peoplesafe.ui.policeInquire

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemPoliceFilterBinding
import com.welvato.peoplesafe.model.bean.device.FilterBean
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.ResultStatus
import com.welvato.peoplesafe.utils.DateUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 筛选条件 弹窗
 */
class PoliceFilterPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Status options. The adapter holds a copy of this list but the same FilterBean objects, so
     * clearing select here shows in the grid.
     */
    private lateinit var data1: MutableList<FilterBean>
    private lateinit var adapter1: GridAdapter
    private lateinit var startTime: TextView
    private lateinit var endTime: TextView
    private lateinit var listView2: RecyclerView
    /**
     * Remembered selected index per grid. They start at 0, matching the preselected first status
     * item, and each click handler clears the item at this index before moving it.
     */
    private var oldPosition1 = 0
    private var oldPosition2 = 0
    private var oldPosition3 = 0
    /**
     * Codes sent on confirm. They stay empty until a different event or result item is tapped.
     */
    private var eventTypeCode = ""
    private var resultGuid = ""
    /**
     * Receives, in order, the status code, event type code, result guid, start date text and end
     * date text.
     */
    private var onFilterClickListener: ((String, String, String, String, String) -> Unit)? = null

    /**
     * No background drawable is set behind the content, and children are clipped to the popup's
     * bounds.
     */
    init {
        setBackground(null)
        setClipChildren(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_police_filter)
    }

    /**
     * Moves vertically from offset -1 to 0 over 500 ms; the dismiss animation runs the reverse.
     */
    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        data1 = ArrayList()
        data1.add(FilterBean("全部", true))
        data1.add(FilterBean("未处理"))
        data1.add(FilterBean("已处理"))
        adapter1 = GridAdapter(data1.toMutableList())
        // Tapping the item that is already selected does nothing. Otherwise the new item is
        // flagged, the old index is unflagged and the whole grid is redrawn.
        adapter1.setOnItemClickListener { item, position ->
            if (position != oldPosition1) {
                (item as FilterBean).select = true
                data1[oldPosition1].select = false
                oldPosition1 = position
                adapter1.notifyDataSetChanged()
            }
        }
        val listView1: RecyclerView = contentView.findViewById(R.id.filter_list)
        listView1.adapter = adapter1
        startTime = contentView.findViewById(R.id.start_time)
        endTime = contentView.findViewById(R.id.end_time)
        startTime.setOnClickListener { showTime(startTime) }
        endTime.setOnClickListener { showTime(endTime) }
        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            // Example: "未处理" at index 1 sends "0", "已处理" at index 2 sends "1", and "全部" at index 0
            // sends an empty string.
            val s = when(oldPosition1){
                0->""//全部
                1->"0"//未处理
                else->"1"//已处理
            }
            onFilterClickListener?.invoke(s,eventTypeCode,resultGuid,startTime.text.toString(), endTime.text.toString())
            dismiss()
        }
    }

    /**
     *选择时间
     */
    private fun showTime(txt: TextView) {
        // The picker shows only year, month and day and writes the pick into the tapped field in
        // DateUtils.FORMAT_YMD. Its cancel button is relabeled "清除" and empties the field instead
        // of just closing.
        val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            txt.text = DateUtils.date2Str(date,DateUtils.FORMAT_YMD)
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("清除")
            .setSubmitColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(context, R.color.colorAccent))
            .isDialog(true)
            .addOnCancelClickListener {
                txt.text=""
            }
            .build()
        pvTime.show()
    }

    /**
     * Call only after the content view exists. The adapters copy the lists, but clicks clear
     * select on the caller's own objects, which are the same items the adapters show. The given
     * date texts overwrite both fields.
     */
    fun initStatus(
        event: MutableList<EventStatus>,
        result: MutableList<ResultStatus>,
        time1: String,
        time2: String
    ) {
        var adapter2 = GridAdapter(event.toMutableList())
        adapter2.setOnItemClickListener { item, position ->
            if (position != oldPosition2) {
                (item as EventStatus).select = true
                event[oldPosition2].select = false
                oldPosition2 = position
                // The code is taken only when the selection actually changes, so tapping the item
                // already at the remembered index never sets it.
                eventTypeCode = item.eventTypeCode
                adapter2.notifyDataSetChanged()
            }
        }
        listView2 = contentView.findViewById(R.id.filter_list2)
        listView2.adapter = adapter2

        val adapter3 = GridAdapter(result.toMutableList())
        adapter3.setOnItemClickListener { item, position ->
            if (position != oldPosition3) {
                (item as ResultStatus).select = true
                result[oldPosition3].select = false
                oldPosition3 = position
                resultGuid = item.resultTypeGuid
                adapter3.notifyDataSetChanged()
            }
        }
        val listView3: RecyclerView = contentView.findViewById(R.id.filter_list3)
        listView3.adapter = adapter3
        startTime.text=time1
        endTime.text=time2
    }

    /**
     * Renders status, event and result items with the same selected or unselected background and
     * text color. Only the label field differs by type.
     */
    inner class GridAdapter(item: MutableList<Any>) :
        BaseRecyclerAdapter<Any, ItemPoliceFilterBinding>(item, R.layout.item_police_filter) {
        override fun bindItem(binding: ItemPoliceFilterBinding, item: Any, position: Int) {
            when (item) {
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

    /**
     * Replaces any earlier callback; with none set, confirm just dismisses.
     */
    fun onFilterClickListener(onFilterClickListener: (String, String, String, String, String) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }
}
