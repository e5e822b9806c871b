/*
 * Charts one device line's electricity use for a day, a month or a year, and lets the user switch
 * between these views and step the shown date back or forward. The type and calendar fields are
 * the shared state: the radio group and arrow handlers change them first, then call getData, which
 * sends a request through the view model. When the view model's requestStatus emits, initChartData
 * reads the point list and x-axis labels back from the view model. It builds the chart the first
 * time and updates its existing data set after that.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.graphics.Color
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.LogUtils
import java.util.Calendar
import java.util.HashMap

class IntellectPowerTrendActivity: BaseActivity(){
    private val   viewModel:SmartElectricityViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var guid:String
    private lateinit var lineGuid:String
    /**
     * View granularity, sent as the "type" request parameter: 1 is a single day, 2 is a month, and
     * any other value is treated as a year; it also picks the date label format and the step used
     * by the arrows.
     */
    private var type = 1
    /**
     * The date being viewed, starting at the current time; the arrow handlers change it in place
     * and getData reads it, so it persists across granularity switches.
     */
    private val calendar = Calendar.getInstance()

    override fun bindLayout(){
        setContentView(R.layout.activity_intellect_power_trend)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "用电趋势"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            finish()
        }
        // Both extras are required; a missing "guid" or "line" throws here and the activity fails
        // to start.
        guid = intent.getStringExtra("guid")!!
        lineGuid = intent.getStringExtra("line")!!
        val name = intent.getStringExtra("name")
        findViewById<TextView>(R.id.trend_title).text = "$name" + "用电趋势"
        initChart()
        // The emitted value is ignored; each emission only triggers a redraw from whatever lists
        // the view model currently holds.
        viewModel.requestStatus.observe(this,{
            initChartData()
        })
    }

    /**
     * Sends only as much of the date as the granularity needs: a day view sends year, month and
     * day, a month view sends year and month, a year view sends only the year.
     */
    private fun getData(){
        val param = HashMap<String, String>()
        param["deviceGuid"] = guid
        param["lineGuid"] = lineGuid
        param["type"] = type.toString()
        when(type){
            1 ->{
                param["year"] = calendar.get(Calendar.YEAR).toString()
                // Calendar.MONTH is zero-based, so March (2) is sent as "3".
                param["month"] = (calendar.get(Calendar.MONTH) + 1).toString()
                param["day"] = calendar.get(Calendar.DAY_OF_MONTH).toString()
            }
            2 ->{
                param["year"] = calendar.get(Calendar.YEAR).toString()
                param["month"] = (calendar.get(Calendar.MONTH) + 1).toString()
            }
            else ->{
                param["year"] = calendar.get(Calendar.YEAR).toString()
            }
        }
        viewModel.getIntellectPowerTrend(param)
    }
    private fun initChart(){
        findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy.MM.dd")
        // Switching granularity keeps the calendar unchanged; only the label format and the
        // request precision change.
        findViewById<RadioGroup>(R.id.group_date).setOnCheckedChangeListener{_,i ->
            when(i){
                R.id.radio_hour -> {
                    type = 1
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy.MM.dd")
                }
                R.id.radio_day -> {
                    type = 2
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy.MM")
                }
                else -> {
                    type = 3
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy")
                }
            }
            getData()
        }
        findViewById<ImageView>(R.id.back_left).setOnClickListener{
            when(type){
                2 -> {
                    // Adding -1 month to January rolls over to December of the previous year, and
                    // the day is clamped to the length of the new month.
                    calendar.add(Calendar.MONTH, -1)
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy.MM")
                }
                1 -> {
                    // Relies on Calendar's lenient normalisation: on day 1 this sets day 0, which
                    // resolves to the last day of the previous month.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy.MM.dd")
                }
                else -> {
                    // Only the year changes; the month and day stay as they were.
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1)
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy")
                }
            }
            getData()

        }

        findViewById<ImageView>(R.id.back_right).setOnClickListener{
            when(type){
                2 -> {
                    calendar.add(Calendar.MONTH, 1)
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy.MM")

                }
                1 -> {
                    // Past the month's end the day rolls over, e.g. day 31 becomes 32 and resolves
                    // to the 1st of the next month.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy.MM.dd")

                }
                else -> {
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
                    findViewById<TextView>(R.id.date).text = DateUtils.date2Str(calendar,"yyyy")

                }
            }
            getData()
        }

        findViewById<LineChart>(R.id.lineChart).description.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).extraBottomOffset = 30f
        findViewById<LineChart>(R.id.lineChart).extraLeftOffset = 30f
        findViewById<LineChart>(R.id.lineChart).extraRightOffset = 30f
        findViewById<LineChart>(R.id.lineChart).animateXY(2000, 2000)
        // 添加点击事件
        val listener = object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                LogUtils.e("Entry selected", e.toString())
                // Entry x values are used as indices into the label list, so the view model's
                // labels must have an entry for every x it produces.
                findViewById<TextView>(R.id.date_label).text = viewModel.getXAxisLabel()[e.x.toInt()]
                findViewById<TextView>(R.id.date_value).text = "用电量:${e.y}度"
            }

            override fun onNothingSelected() {  }
        }
        findViewById<LineChart>(R.id.lineChart).setOnChartValueSelectedListener(listener)
        //设置y轴和图例
        findViewById<LineChart>(R.id.lineChart).axisLeft.apply {
            gridColor = Color.parseColor("#DDDDDD")
            enableGridDashedLine(2F,2F,0F)
            setGridLineWidth(0.5F)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            // Y-axis values are hidden; the selected point's value is shown in date_value instead.
            setDrawLabels(false)
            axisMinimum = 0F
        }
        findViewById<LineChart>(R.id.lineChart).axisRight.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).legend.isEnabled = false
        // First request for the current day at the default hourly granularity; its result reaches
        // the chart through the requestStatus observer.
        getData()
    }

    /**
     * The first call creates and styles the single data set. Later calls only swap the values of
     * data set 0 and rebuild the label formatter. notifyDataChanged recomputes the data's min and
     * max, and notifyDataSetChanged recomputes the axes. Without them the chart would keep the old
     * ranges after a granularity change alters the point count.
     */
    private fun initChartData(){
        if (findViewById<LineChart>(R.id.lineChart).data != null) {
            (findViewById<LineChart>(R.id.lineChart).data.getDataSetByIndex(0) as LineDataSet).values = viewModel.getLineList1()
            findViewById<LineChart>(R.id.lineChart).xAxis.valueFormatter = IndexAxisValueFormatter(viewModel.getXAxisLabel())
            findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
            findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
            findViewById<LineChart>(R.id.lineChart).invalidate()
        }else{
            // Filled line with no circles or value text; only a vertical highlight line marks the
            // selected point.
            val lineDataSet1 = LineDataSet(viewModel.getLineList1(), "").apply {
                color = Color.parseColor("#05CCAB")
                fillColor = Color.parseColor("#05CCAB")
                setDrawFilled(true)
                setDrawVerticalHighlightIndicator(true)
                setDrawHorizontalHighlightIndicator(false)
                // Fill alpha is on a 0–255 scale, so 25 gives a faint tint under the line.
                fillAlpha = 25
                lineWidth = 2f
                highlightLineWidth = 0.5f
                highLightColor = Color.parseColor("#999999")

                setDrawCircles(false)
                setDrawValues(false)
            }
            val lineData = LineData(lineDataSet1)
            findViewById<LineChart>(R.id.lineChart).data = lineData
            findViewById<LineChart>(R.id.lineChart).invalidate()
            //定义x轴上的数据对应显示在哪些坐标点位上
            findViewById<LineChart>(R.id.lineChart).xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisLineWidth = 1F
                axisLineColor = Color.parseColor("#DDDDDD")
                // Starts the x-axis at index 0, matching the first label.
                mAxisMinimum = 0F
                // Keeps labels on whole indices so IndexAxisValueFormatter does not repeat a label
                // for fractional positions between points.
                setGranularityEnabled(true)
                textSize = 12f
                valueFormatter = IndexAxisValueFormatter(viewModel.getXAxisLabel())
                textColor = Color.parseColor("#666666")
            }
        }
    }
}
