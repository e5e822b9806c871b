/*
 * Shows one detection result: a score header, a list of models that need processing, a bar chart
 * of every model's score, and a detail preview that can be expanded. init sets up the toolbar,
 * styles the chart, asks DetectedViewModel to load, then observes its detail LiveData. Each
 * emitted value goes to initData, which splits detectionModelList into the two adapter lists and
 * passes the full list to initChartData. The adapters are inner classes because they need this
 * activity instance, which the exception adapter uses to launch DetectedAbnormalActivity.
 */
package com.welvato.peoplesafe.ui.detected

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDetectedDetailBinding
import com.welvato.peoplesafe.databinding.ItemDetectedDetailItemBinding
import com.welvato.peoplesafe.databinding.ItemDetectedExceptionBinding
import com.welvato.peoplesafe.model.bean.detected.DetectedDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection

class DetectedDetailActivity : BaseActivity() {

    /**
     * The ViewModel is created lazily by the Injection factory on first access in init and is
     * scoped to this activity.
     */
    private val viewModel: DetectedViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_detected_detail)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "检测详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        initChart()

        // The load is requested before observing, which is safe because LiveData still delivers
        // its latest value when the observer becomes active.
        viewModel.getDetectedDetail()

        // Each emission builds new adapters and new chart data, so later values replace what is
        // shown instead of adding to it.
        viewModel.detail.observe(this, Observer {
            initData(it)
        })
    }

    /**
     * This styling does not depend on data: no description, extra padding at the bottom, left and
     * right, vertical zoom off, a two-second animation on both axes, and the right axis and legend
     * hidden.
     */
    private fun initChart() {
        findViewById<BarChart>(R.id.barChart).description.isEnabled = false
        findViewById<BarChart>(R.id.barChart).extraBottomOffset = 10f
        findViewById<BarChart>(R.id.barChart).extraLeftOffset = 10f
        findViewById<BarChart>(R.id.barChart).extraRightOffset = 10f
        findViewById<BarChart>(R.id.barChart).setScaleYEnabled(false)
        findViewById<BarChart>(R.id.barChart).animateXY(2000, 2000)

        findViewById<BarChart>(R.id.barChart).axisLeft.run {
            this.gridColor = Color.parseColor("#DDDDDD")
            this.enableGridDashedLine(2f, 2f, 0f)
            gridLineWidth = 0.5f
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawLabels(false)
            // Starting the left axis at 0 keeps each bar's height proportional to its score.
            axisMinimum = 0f
        }

        findViewById<BarChart>(R.id.barChart).axisRight.run {
            isEnabled = false
        }

        findViewById<BarChart>(R.id.barChart).legend.run {
            isEnabled = false
        }
    }

    private fun initData(detectedDetailModel: DetectedDetail) {
        findViewById<ImageView>(R.id.scope_icon).setImageResource(detectedDetailModel.scoreIcon)
        findViewById<TextView>(R.id.scope_value).text =
            detectedDetailModel.safeScore.toString()
        findViewById<TextView>(R.id.scope_label).text = detectedDetailModel.scoreText

        val exceptionList = arrayListOf<DetectedDetail.DetectionModel>()
        val detailList = arrayListOf<DetectedDetail.DetectionModel>()
        // One pass fills both lists. Models whose isProcess is not 0 go to the exception list.
        // Models whose indexOf position is below 3 form the collapsed preview, so with five
        // models, positions 0, 1 and 2 show until "more" is tapped.
        detectedDetailModel.detectionModelList.forEach {
            if (it.isProcess != 0) exceptionList.add(it)
            if (detectedDetailModel.detectionModelList.indexOf(it) < 3)
                detailList.add(it)
        }

        val exceptionAdapter = DetectedExceptionAdapter(exceptionList)
        findViewById<RecyclerView>(R.id.exception_list).adapter = exceptionAdapter

        initChartData(detectedDetailModel.detectionModelList)

        val detailAdapter = DetectedDetailAdapter(detailList)
        findViewById<RecyclerView>(R.id.detail_list).adapter = detailAdapter
        // Tapping "more" hides the link, refills detailList with every model and tells the adapter
        // to redraw. Nothing collapses the list again.
        findViewById<TextView>(R.id.detail_more).setOnClickListener {
            findViewById<TextView>(R.id.detail_more).visibility = View.GONE
            detailList.clear()
            detailList.addAll(detectedDetailModel.detectionModelList)
            detailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Bars are placed by list position and sized by score, and labels use the same index. For A
     * scored 80 and B scored 60, the entries are (0, 80) and (1, 60), so A is printed under x=0
     * and B under x=1.
     */
    private fun initChartData(detectionModelList: List<DetectedDetail.DetectionModel>) {
        val values = arrayListOf<BarEntry>()
        val labels = arrayListOf<String>()
        detectionModelList.forEach {
            values.add(
                BarEntry(
                    detectionModelList.indexOf(it).toFloat(),
                    it.safeScore.toFloat()
                )
            )
            labels.add(it.kindName)
        }

        findViewById<BarChart>(R.id.barChart).xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false) // 去除 X 轴刻度竖线
            axisLineWidth = 1f // X 轴线宽
            axisLineColor = Color.parseColor("#DDDDDD")

            isGranularityEnabled = true
            textSize = 12f
            labelRotationAngle = -45f
            valueFormatter = IndexAxisValueFormatter(labels)
            textColor = Color.parseColor("#666666")

            setAvoidFirstLastClipping(true)
        }

        val data = BarDataSet(values, "").run {
            setDrawValues(true) // 显示柱子上的数字
            setGradientColor(Color.parseColor("#03C195"), Color.parseColor("#75E989"))
            BarData(this)
        }

        data.run {
            setValueTextSize(15f) // 设置柱状图上表示的数字字体的大小
            // Bar width is measured in x-axis units, so 0.5 leaves half a unit of space between
            // bars at positions 0, 1, 2.
            barWidth = 0.5f // 设置柱子宽度
        }

        findViewById<BarChart>(R.id.barChart).apply {
            this.data = data
            this.data.notifyDataChanged()
            this.notifyDataSetChanged()
            this.invalidate()
        }
    }

    // Exception List
    inner class DetectedExceptionAdapter(items: List<DetectedDetail.DetectionModel>) :
        BaseRecyclerAdapter<DetectedDetail.DetectionModel, ItemDetectedExceptionBinding>(
            items,
            R.layout.item_detected_exception
        ) {
        override fun bindItem(
            binding: ItemDetectedExceptionBinding,
            item: DetectedDetail.DetectionModel,
            position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemDetectedExceptionBinding,
            item: DetectedDetail.DetectionModel,
            position: Int
        ) {
            binding.itemIcon.setImageResource(item.iconRes)
            // The process button is visible only when the operate entry looked up with "2" exists
            // and its process flag is true. A null entry hides the button.
            if (AuthorityObject.getOperate("2")?.process == true) {
                binding.bnProcess.visibility = View.VISIBLE
            } else {
                binding.bnProcess.visibility = View.GONE
            }
            // The click passes kindName as title and parentGuid as guid. It sets visible to false
            // only when kindCode is 1.
            binding.bnProcess.setOnClickListener {
                startActivity(
                    Intent(this@DetectedDetailActivity, DetectedAbnormalActivity::class.java)
                        .putExtra("title", item.kindName)
                        .putExtra("guid", item.parentGuid)
                        .putExtra("visible", item.kindCode != 1)
                )
            }
        }

    }

    // Detail List
    inner class DetectedDetailAdapter(items: List<DetectedDetail.DetectionModel>) :
        BaseRecyclerAdapter<DetectedDetail.DetectionModel, ItemDetectedDetailBinding>(
            items,
            R.layout.item_detected_detail
        ) {
        override fun bindItem(
            binding: ItemDetectedDetailBinding, item: DetectedDetail.DetectionModel, position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemDetectedDetailBinding, item: DetectedDetail.DetectionModel, position: Int
        ) {
            binding.itemIcon.setImageResource(item.iconRes2)
            // Because rows are recycled, child views from the previously bound model are removed
            // first. Without this, child rows would pile up on every rebind.
            binding.itemContent.removeAllViews()
            item.childDetailList.forEach {
                // Each child row is inflated with the container as its parent for layout params
                // but not attached. It is added only after its bean and state icon are set.
                val itemBinding = DataBindingUtil.inflate<ItemDetectedDetailItemBinding>(
                    LayoutInflater.from(binding.itemContent.context),
                    R.layout.item_detected_detail_item,
                    binding.itemContent, false
                )
                itemBinding.bean = it
                itemBinding.itemState.setImageResource(it.icon)
                binding.itemContent.addView(itemBinding.root)
            }
        }

    }

}
