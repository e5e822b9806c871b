/*
 * Shows a device's electricity usage as a radar chart and a line chart, each with two series
 * labelled for the previous and the current month. init reads the "guid" extra, styles both
 * charts, then asks the shared view model to load data for that id. Each time the view model's
 * request status emits, initChartData rebuilds all four data sets from the view model's current
 * lists and labels. The styling in initChart is set once, and later data rebuilds do not repeat
 * it.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.graphics.Color
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection

class IntellectPowerChartActivity : BaseActivity() {

    /**
     * Created through the injected factory and scoped to this activity, so the loaded chart data
     * and the request status live in the view model, not in the activity.
     */
    private val viewModel by viewModels<SmartElectricityViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_intellect_power_chart)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "用电情况统计"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to the load request.
        val guid = intent.getStringExtra("guid")
        initChart()
        viewModel.getIntellectPowerChart(guid)

        // The emitted status value is ignored, so every emission, whatever its state, redraws both
        // charts from whatever lists the view model holds at that moment.
        viewModel.requestStatus.observe(this, Observer<RequestStatus> {
            initChartData()
        })
    }

    /**
     * Only appearance and interaction are set here, and no data is set, so the charts start out
     * empty until the first status emission.
     */
    private fun initChart() {
        findViewById<RadarChart>(R.id.radarChart).description.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).setTouchEnabled(false)
        findViewById<LineChart>(R.id.lineChart).isDragEnabled = false


        findViewById<RadarChart>(R.id.radarChart).apply {
            webLineWidth = 0.5f
            webColor = Color.parseColor("#CCCCCC")
            webLineWidthInner = 0.5f
            webColorInner = Color.parseColor("#CCCCCC")
            webAlpha = 100
            setExtraBottomOffset(27F)
            setExtraTopOffset(20F)
            // The wide side offsets leave room for the category labels drawn around the outside of
            // the radar web.
            setExtraLeftOffset(60F)
            setExtraRightOffset(60F)
        }

        findViewById<RadarChart>(R.id.radarChart).yAxis.apply {
            // The value labels are hidden below, so this count only sets how many inner web rings
            // are drawn between the centre and the edge.
            setLabelCount(5, false)
            textSize = 14F
            // Pinning the minimum at 0 and resetting the maximum lets the radar scale grow to fit
            // the largest value across both monthly series.
            axisMinimum = 0f
            resetAxisMaximum()
            setDrawLabels(false)
        }

        findViewById<RadarChart>(R.id.radarChart).legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 5f
            textSize = 14f
            textColor = Color.parseColor("#666666")
        }


        findViewById<LineChart>(R.id.lineChart).description.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).setTouchEnabled(false)
        findViewById<LineChart>(R.id.lineChart).isDragEnabled = false
        findViewById<LineChart>(R.id.lineChart).setExtraBottomOffset(30F)
        findViewById<LineChart>(R.id.lineChart).setExtraLeftOffset(30F)
        findViewById<LineChart>(R.id.lineChart).setExtraRightOffset(30F)
        findViewById<LineChart>(R.id.lineChart).axisLeft.apply {
            gridColor = Color.parseColor("#DDDDDD")//网格线颜色
            enableGridDashedLine(2F, 2F, 0F)//网格线为虚线
            gridLineWidth = 0.5F//网格线宽度
            setDrawAxisLine(false)//是否显示轴线
            setDrawGridLines(true)//显示网格线(正常是以生成左侧标签的条数来定划分区域的)
            setDrawLabels(false)//是否显示左侧标签(value)
            axisMinimum = 0f
        }

        findViewById<LineChart>(R.id.lineChart).axisRight.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).legend.isEnabled = false

    }

    /**
     * Builds fresh data sets on every call and replaces the charts' previous data rather than
     * appending to it.
     */
    private fun initChartData() {
        //雷达图
        val set1 = RadarDataSet(viewModel.getRadarList1(), "上月电量").apply {
            color = Color.parseColor("#F8CA51")
            fillColor = Color.parseColor("#F8CA51")
            setDrawFilled(true)
            fillAlpha = 25
            lineWidth = 1f
            isDrawHighlightCircleEnabled = true
            setDrawHighlightIndicators(false)
        }
        val set2 = RadarDataSet(viewModel.getRadarList2(), "本月电量").apply {
            color = Color.parseColor("#05CCAB")
            fillColor = Color.parseColor("#05CCAB")
            setDrawFilled(true)
            fillAlpha = 25
            lineWidth = 1f
            isDrawHighlightCircleEnabled = true
            setDrawHighlightIndicators(false)
        }

        val sets = arrayListOf<IRadarDataSet>()
        sets.add(set1)
        sets.add(set2)

        // Both radar sets are drawn on one shared web, so entry i in each list belongs to the same
        // category on the web.
        val data = RadarData(sets)
        data.setValueTextSize(14f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.parseColor("#666666"))

        findViewById<RadarChart>(R.id.radarChart).apply {
            setData(data)
            invalidate()
            // The animation is restarted on each rebuild, so every status emission replays the 1.4
            // second radar reveal.
            animateXY(1400, 1400, Easing.EaseInOutQuad)
        }

        findViewById<RadarChart>(R.id.radarChart).xAxis.apply {
            textSize = 14f
            yOffset = 0f
            xOffset = 0f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The index wraps by the label count, so with 12 labels a value of 13 shows
                    // label 1. The view model's label list is fetched twice for each label drawn.
                    return viewModel.getXAxisLabel()[value.toInt() % viewModel.getXAxisLabel().size]
                }
            }
            textColor = Color.parseColor("#666666")
        }

        //直线图
        val set3 = LineDataSet(viewModel.getLineList1(), "上月电量").apply {
            color = Color.parseColor("#F8CA51")
            fillColor = Color.parseColor("#F8CA51")
            setDrawFilled(true)
            fillAlpha = 25
            lineWidth = 2f
            setDrawHighlightIndicators(false)
            setDrawCircles(false)
            setDrawValues(false)
        }

        val set4 = LineDataSet(viewModel.getLineList2(), "本月电量").apply {
            color = Color.parseColor("#05CCAB")
            fillColor = Color.parseColor("#05CCAB")
            setDrawFilled(true)
            fillAlpha = 25
            lineWidth = 2f
            setDrawHighlightIndicators(false)
            setDrawCircles(false)
            setDrawValues(false)
        }

        // Both line series share the left axis, which is fixed at 0 at the bottom, so the two
        // months are compared on one scale.
        val lineData = LineData()
        lineData.addDataSet(set3)
        lineData.addDataSet(set4)

        findViewById<LineChart>(R.id.lineChart).apply {
            this.data = lineData
            invalidate()
            animateXY(2000, 2000)
        }

        findViewById<LineChart>(R.id.lineChart).xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM//x轴显示位置
            // Tilting the labels by -45 degrees lets long category labels sit closer together
            // along the bottom axis.
            labelRotationAngle = -45f//左右移动旋转角
            setDrawGridLines(false)//是否显示网格线
            axisLineWidth = 1f//轴线的宽度
            axisLineColor = Color.parseColor("#DDDDDD")
            mAxisMinimum = 0F
            // With granularity on at its default step of 1, axis labels fall only on whole
            // indices, and the formatter below maps each index to a label.
            isGranularityEnabled = true
            textSize = 12f//字体大小
            // An index past the end of the label list gets an empty label here, while the radar
            // formatter above wraps the index around instead.
            valueFormatter = IndexAxisValueFormatter(viewModel.getXAxisLabel())
            textColor = Color.parseColor("#666666")
        }
    }

}
