/*
 * Shows supervision figures for one unit: a donut chart of fault, exception and normal device
 * totals, a bar chart of one status per system type, a trend line chart, and a collapsible info
 * list. All data comes from a `SuperviseViewModel` shared at activity scope, whose LiveData
 * observers redraw the charts. `initChart` only sets up chart styles, so it runs before any
 * observer can deliver data. The radio groups keep their choice in `tabType2` and `dataType`: the
 * status tabs redraw from values the ViewModel already holds, while the date tabs request a new
 * trend.
 */
package com.welvato.peoplesafe.ui.supervise

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.model.bean.supervise.SuperviseStatistics
import com.welvato.peoplesafe.model.bean.supervise.SuperviseTrend
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.SizeUtils
import kotlinx.android.synthetic.main.fragment_supervise_chart.*

class SuperviseChartFragment : BaseFragment() {

    override fun bindLayout() = R.layout.fragment_supervise_chart

    // The argument key "unitGuid" must match the key `init` reads back, or `guid` falls back to an
    // empty string.
    companion object {
        @JvmStatic
        fun newInstance(guid: String) =
            SuperviseChartFragment().apply {
                arguments = Bundle().apply {
                    putString("unitGuid", guid)
                }
            }
    }

    // Stays empty when the fragment was created without the "unitGuid" argument, and the empty
    // value is still sent with every request.
    private var guid = ""
    // Read by `initLineChartData` to pick both the plotted count and the line colour, so listeners
    // assign it before calling that method.
    private var tabType2 = 0// 0-故障 1-异常 2-正常
    // Sent as-is to `getSuperviseTrend`; the date radio group sets it to 1, 2 or 4, and the
    // starting value 1 matches the first request in `init`.
    private var dataType = 1

    // Assigned first thing in `init`, before `initChart` or any observer uses it.
    private lateinit var viewModel: SuperviseViewModel

    override fun init() {
        // Scoped to the activity, so the ViewModel and its LiveData outlive this fragment's view,
        // and `!!` throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!).get(SuperviseViewModel::class.java)

        guid = arguments?.getString("unitGuid") ?: ""

        initChart()

        // Requesting before observing is fine, because LiveData hands the latest value to an
        // observer as soon as it registers.
        viewModel.getSuperviseStatics(guid)
        viewModel.statistics.observe(this@SuperviseChartFragment, Observer {
            // Null statistics are skipped, and each non-null emission redraws the donut, resets
            // the bar chart to fault counts and re-installs the status listener.
            it?.run {
                initData(it)
            }
        })
        viewModel.getSuperviseTrend(guid, dataType)
        viewModel.trend.observe(this@SuperviseChartFragment, Observer {
            // Each trend emission is plotted using whatever status tab `tabType2` currently holds,
            // so a date change keeps the selected status.
            initLineChartData(it)
        })

        viewModel.getSuperviseInfo(guid)
        viewModel.info.observe(this@SuperviseChartFragment, Observer {
            // A new adapter is built for every emission, replacing the previous list contents
            // entirely.
            val adapter = SuperviseCollapseAdapter(it.toMutableList())
            list.adapter = adapter
        })

        // The status tabs do not fetch again; they set `tabType2` and redraw from the cached
        // `trend` value, using an empty list if nothing has loaded yet.
        group_trend.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.radio21 -> {
                    tabType2 = 0
                    device_trend_text.text = "故障设备"
                    device_trend_text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_supervise_status_red, 0, 0, 0)

                    initLineChartData(viewModel.trend.value ?: listOf())
                }
                R.id.radio22 -> {
                    tabType2 = 1
                    device_trend_text.text = "异常设备"
                    device_trend_text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_supervise_status_yellow, 0, 0, 0)

                    initLineChartData(viewModel.trend.value ?: listOf())
                }
                else -> {
                    tabType2 = 2
                    device_trend_text.text = "正常设备"
                    device_trend_text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_supervise_status_green, 0, 0, 0)

                    initLineChartData(viewModel.trend.value ?: listOf())
                }
            }
        }

        // Each date tab only issues a new request, and the `trend` observer does the redraw when
        // the result arrives.
        group_date.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.radio31 -> {
                    dataType = 1
                    viewModel.getSuperviseTrend(guid, dataType)
                }
                R.id.radio32 -> {
                    dataType = 2
                    viewModel.getSuperviseTrend(guid, dataType)
                }
                else -> {
                    dataType = 4
                    viewModel.getSuperviseTrend(guid, dataType)
                }
            }
        }
    }

    // Sets appearance, axes and interaction for all three charts without giving them any data,
    // which `initData` and `initLineChartData` supply later.
    private fun initChart() {
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.dragDecelerationFrictionCoef = 0.95f
        pieChart.setExtraOffsets(20f, 0f, 20f, 0f)
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        // The hole radius of 58 inside a transparent circle of 61 leaves a thin translucent ring,
        // 3 percent of the radius wide, around the centre text.
        pieChart.holeRadius = 58f
        pieChart.transparentCircleRadius = 61f
        pieChart.setDrawCenterText(true)
        pieChart.rotationAngle = 0f
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = true
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        pieChart.legend.isEnabled = false

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false
        // The chart draws value labels only while fewer than this many entries are visible.
        barChart.maxVisibleValueCount = 60
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            labelRotationAngle = -45f
            axisLineWidth = 1f
            axisLineColor = Color.parseColor("#DDDDDD")
            textSize = 14f
            textColor = Color.parseColor("#666666")
            setDrawGridLines(false)
            // A granularity of 1 keeps the x labels on whole indexes, which is how
            // `IndexAxisValueFormatter` maps an index to a system type name.
            granularity = 1f
            labelCount = 7
        }
        barChart.axisLeft.apply {
            gridColor = Color.parseColor("#DDDDDD")
            enableGridDashedLine(2f, 2f, 0f)
            gridLineWidth = 0.5f
            setDrawAxisLine(false)
            setDrawGridLines(true)
            // Left axis labels are hidden because each bar shows its own value above it.
            setDrawLabels(false)

            axisMinimum = 0f
        }
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false

        lineChart.description.isEnabled = false
        lineChart.setExtraBottomOffset(30f)
        lineChart.setExtraLeftOffset(30f)
        lineChart.setExtraRightOffset(30f)
        lineChart.animateXY(2000, 2000)
        // Tapping a point shows the entry's `data`, which `initLineChartData` sets to the trend's
        // `updateDate`, plus its y value.
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {

            }

            override fun onValueSelected(e: Entry, h: Highlight) {
                LogUtils.e("Entry selected", e.toString())
                date_label.text = e.data.toString()
                date_value.text = "异常设备：${e.y}"
            }
        })
        lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            axisLineWidth = 1f
            axisLineColor = Color.parseColor("#DDDDDD")
            mAxisMinimum = 0f
            setGranularityEnabled(true)
            textSize = 12f
            textColor = Color.parseColor("#666666")
            // Forcing exactly two labels puts one at the first x position and one at the last,
            // instead of crowding every date onto the axis.
            setLabelCount(2, true)
        }
        lineChart.axisLeft.apply {
            gridColor = Color.parseColor("#DDDDDD")
            enableGridDashedLine(2f, 2f, 0f)
            gridLineWidth = 0.5f
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawLabels(false)

            axisMinimum = 0f
        }
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
    }

    // Fills the counters and donut from one statistics bean, then builds the bar chart from the
    // same data held in the ViewModel.
    private fun initData(bean: SuperviseStatistics) {
        update_time.text = "数据更新于${bean.updateDate}"
        count1.text = bean.faultDeviceCount.toString()
        count2.text = bean.exceptionDeviceCount.toString()
        count3.text = bean.normalDeviceCount.toString()
        // For a total of 125 the text is "125\n总设备": indexes 0 to 3 get the 28dp dark span, the
        // last three characters get the 14dp grey span, and the newline at index 3 has no style.
        val spannable = SpannableString(bean.totalDeviceCount.toString() + "\n总设备")
        spannable.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(28f)), 0, bean.totalDeviceCount.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, bean.totalDeviceCount.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The 3 is the length of the "总设备" suffix and must change if that label changes.
        spannable.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(14f)), spannable.length - 3, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), spannable.length - 3, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        pieChart.centerText = spannable

        // Slice order here (fault, exception, normal) must stay the same as the colour order
        // below, since colours are applied by position.
        val entries = ArrayList<PieEntry>().apply {
            add(PieEntry(bean.faultDeviceCount.toFloat(), "故障"))
            add(PieEntry(bean.exceptionDeviceCount.toFloat(), "异常"))
            add(PieEntry(bean.normalDeviceCount.toFloat(), "正常"))
        }

        // The data set label is never shown because the pie legend is disabled in `initChart`.
        val dataSet = PieDataSet(entries, "Election Results").apply {
            sliceSpace = 3f
            selectionShift = 5f
        }

        val colors = ArrayList<Int>().apply {
            add(Color.parseColor("#FD6485"))
            add(Color.parseColor("#F8CA51"))
            add(Color.parseColor("#05CCAB"))
        }
        dataSet.colors = colors

        // These settings position the value lines that join each slice to its label, which sits
        // outside the slice.
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        val data = PieData(dataSet)
        data.apply {
            // Together with `setUsePercentValues(true)` this shows each slice as a share of the
            // total; counts of 2, 3 and 5 appear as 20 %, 30 % and 50 %.
            setValueFormatter(PercentFormatter())
            setValueTextSize(11f)
            setValueTextColor(Color.BLACK)
        }

        pieChart.data = data
        // undo all highlights
        pieChart.highlightValues(null)
        pieChart.invalidate()

        // The bar chart always starts on fault counts here, whatever the status radio group
        // currently shows.
        initBarChartData(0)

        // This listener is only installed once statistics arrive, so the status tabs do nothing
        // before the first load, and each emission replaces it.
        group_status.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.radio1 -> {
                    device_state_text.text = "故障设备"
                    device_state_text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_supervise_status_red, 0, 0, 0)

                    initBarChartData(0)
                }
                R.id.radio2 -> {
                    device_state_text.text = "异常设备"
                    device_state_text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_supervise_status_yellow, 0, 0, 0)

                    initBarChartData(1)
                }
                else -> {
                    device_state_text.text = "正常设备"
                    device_state_text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_supervise_status_green, 0, 0, 0)

                    initBarChartData(2)
                }
            }
        }
    }

    // Reads the statistics held in the ViewModel rather than a parameter, so a null value or a
    // missing device state list gives an empty chart.
    private fun initBarChartData(type: Int) {
        val values = ArrayList<BarEntry>()

        val xVals = ArrayList<String>()

        // Each device state's list index becomes its x value, and `xVals` is filled in the same
        // order so each label lines up with its bar.
        viewModel.statistics.value?.deviceStateList?.forEachIndexed { index, deviceState ->
            xVals.add(deviceState.systemTypeText)
            when(type) {
                0 -> values.add(BarEntry(index.toFloat(), deviceState.faultDeviceNum.toFloat()))
                1 -> values.add(BarEntry(index.toFloat(), deviceState.exceptionDeviceNum.toFloat()))
                else -> values.add(BarEntry(index.toFloat(), deviceState.normalDeviceNum.toFloat()))
            }
        }

        // Once a data set exists it is updated in place with new values and colour;
        // `notifyDataChanged` recomputes the data bounds and `notifyDataSetChanged` lets the chart
        // rescale before `invalidate` redraws.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            // The cast holds because the else branch is the only place the data set is created,
            // and it is always a `BarDataSet`.
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            set1.color = when(type) {
                0 -> Color.parseColor("#FD6485")
                1 -> Color.parseColor("#F8CA51")
                else -> Color.parseColor("#05CCAB")
            }
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
            barChart.invalidate()
        } else {
            // The x label formatter is installed only on this first build.
            barChart.xAxis.valueFormatter = IndexAxisValueFormatter(xVals)

            val set1 = BarDataSet(values, "").apply {
                setDrawIcons(false)
                color = when(type) {
                    0 -> Color.parseColor("#FD6485")
                    1 -> Color.parseColor("#F8CA51")
                    else -> Color.parseColor("#05CCAB")
                }
            }

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets).apply {
                setValueTextSize(15f)
                setValueTextColor(Color.parseColor("#333333"))
                // Each bar takes 0.4 of one x unit, leaving gaps between neighbouring system
                // types.
                setBarWidth(0.4f)
            }
            barChart.data = data
            barChart.invalidate()
        }
    }

    // Plots one count per trend entry. Each point is a `BarEntry`, which is also an `Entry`, and
    // carries its date as `data` so the selection listener can display it.
    private fun initLineChartData(list: List<SuperviseTrend>) {
        val values = java.util.ArrayList<Entry>()

        val xVals = java.util.ArrayList<String>()

        list.forEachIndexed { index, trend ->
            xVals.add(trend.updateDate)

            when(tabType2) {
                0 -> values.add(BarEntry(index.toFloat(), trend.faultDeviceCount.toFloat(), trend.updateDate))
                1 -> values.add(BarEntry(index.toFloat(), trend.exceptionDeviceCount.toFloat(), trend.updateDate))
                else -> values.add(BarEntry(index.toFloat(), trend.normalDeviceCount.toFloat(), trend.updateDate))
            }
        }

        // Data is null only before the first call, and later calls reuse the single data set so
        // styles and highlight settings are kept.
        if (lineChart.data != null) {
            val set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            when(tabType2) {
                0 -> {
                    set1.color = Color.parseColor("#FD6485")
                    set1.fillColor = Color.parseColor("#FD6485")
                }
                1 -> {
                    set1.color = Color.parseColor("#F8CA51")
                    set1.fillColor = Color.parseColor("#F8CA51")
                }
                else -> {
                    set1.color = Color.parseColor("#05CCAB")
                    set1.fillColor = Color.parseColor("#05CCAB")
                }
            }
            set1.values = values
            // The formatter is replaced on every update because the set of dates changes when a
            // new date range is loaded.
            lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(xVals)

            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
        } else {
            // create a dataset
            val set1 = LineDataSet(values, "").apply {
                when(tabType2) {
                    0 -> {
                        color = Color.parseColor("#FD6485")
                        fillColor = Color.parseColor("#FD6485")
                    }
                    1 -> {
                        color = Color.parseColor("#F8CA51")
                        fillColor = Color.parseColor("#F8CA51")
                    }
                    else -> {
                        color = Color.parseColor("#05CCAB")
                        fillColor = Color.parseColor("#05CCAB")
                    }
                }

                setDrawFilled(true)
                setDrawVerticalHighlightIndicator(true)
                setDrawHorizontalHighlightIndicator(false)
                // The fill alpha is on a 0 to 255 scale, so 25 gives a faint tint under the line.
                fillAlpha = 25
                lineWidth = 2f
                highlightLineWidth = 0.5f
                highLightColor = Color.parseColor("#999999")// 高亮的线的颜色
                // Circles and value labels are hidden, so individual values appear only through
                // the selection listener's text.
                setDrawCircles(false)
                setDrawValues(false)
            }

            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            lineChart.data = data
            lineChart.invalidate()
        }
    }
}
