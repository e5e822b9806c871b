/*
 * Fetches a fire device report and draws it as one donut chart of current device status and three
 * bar charts of task counts. onCreate binds the views, sets the title and back button, then issues
 * the request. Its success callback hands the JSON to parseData, which reads the now, week, month
 * and year sections in turn. setData builds the pie slices, and initBarChart sets up any one bar
 * chart with four bars, so all three bar charts go through the same method with different numbers.
 * If the request fails or IsSuccess is false, no chart is filled.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.equipment.FireReport;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class StatisticsActivity extends BaseActivity {
    private static final String tag = "StatisticsActivity";
    /**
     * Donut chart of current status; the three BarCharts below receive the week, month and year
     * figures in that order.
     */
    @BindView(R.id.pieChart)
    PieChart mChart;
    @BindView(R.id.barChart)
    BarChart mBarChart;
    @BindView(R.id.barChart2)
    BarChart mBarChart2;
    @BindView(R.id.barChart3)
    BarChart mBarChart3;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.statistics_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // The views are bound above before the request is issued because the success callback
        // draws straight into them.
        OkHttpImpl okHttp = OkHttpImpl.getInstance();
        okHttp.getFireDeviceReport(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(StatisticsActivity.this.mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseData(response);
            }


        });
    }

    /**
     * Parses the JSON into FireReport with Gson. When IsSuccess is false it returns without
     * touching any chart; otherwise it reads four ReturnObject sections, each a fixed set of
     * integer totals.
     */
    private void parseData(String response) {
        Gson gson = new Gson();
        FireReport fireReport = gson.fromJson(response, FireReport.class);
        if (fireReport.IsSuccess) {
            FireReport.ReturnObjectBean.NowDeviceReportBean nowDeviceReport = fireReport.ReturnObject.NowDeviceReport;
            //总数
            int fireDeviceTotal = nowDeviceReport.FireDeviceTotal;
            //正常
            int fireDeviceInNormalTotal = nowDeviceReport.FireDeviceInNormalTotal;
            //异常已处理
            int fireDeviceInHandledTotal = nowDeviceReport.FireDeviceInHandledTotal;
            //异常待处理
            int fireDeviceInWaitHandleTotal = nowDeviceReport.FireDeviceInWaitHandleTotal;
            // With touch off, the user cannot select or spin slices, even though rotation is
            // enabled below.
            mChart.setTouchEnabled(false);
            mChart.getDescription().setEnabled(false);

            //中间文字
            SpannableString s = new SpannableString("设备总数\n" + fireDeviceTotal);
            // Both spans run from 0 to the string's length, so the label and the total are both
            // scaled 2x and share one color. For a total of 42 the center shows the label with 42
            // on the next line.
            s.setSpan(new RelativeSizeSpan(2f), 0, s.length(), 0);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#005f73")), 0, s.length(), 0);
            mChart.setCenterText(s);

            mChart.setDrawHoleEnabled(true);
            mChart.setHoleColor(Color.WHITE);

            // Hole radius is a percent of the pie radius, so 70 leaves a ring 30 percent of the
            // radius thick.
            mChart.setHoleRadius(70f);

            mChart.setRotationEnabled(true);

            // Slices grow in over 1000 ms on an ease-in-out curve.
            mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);

            Legend l = mChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(0f);
            l.setYOffset(0f);

            // The counts are passed with normal first, but setData adds the slices in the order
            // wait, handled, normal.
            setData(fireDeviceInNormalTotal, fireDeviceInHandledTotal, fireDeviceInWaitHandleTotal);

            //周柱状图
            FireReport.ReturnObjectBean.WeekDeviceReportBean weekDeviceReport = fireReport.ReturnObject.WeekDeviceReport;
            //设备维修
            int equipemntMaintenanceTotal = weekDeviceReport.EquipemntMaintenanceTotal;
            //隐患整改
            int hiddenDangerRectificationTotal = weekDeviceReport.HiddenDangerRectificationTotal;
            //消防检测
            int fireDetectTotal = weekDeviceReport.FireDetectTotal;
            //消防维保
            int fireMaintenanceTotal = weekDeviceReport.FireMaintenanceTotal;
            // For each period the four totals are passed in one fixed order, which must match the
            // x positions 0 to 3 that initBarChart labels.
            initBarChart(mBarChart, equipemntMaintenanceTotal, hiddenDangerRectificationTotal, fireDetectTotal, fireMaintenanceTotal);

            FireReport.ReturnObjectBean.MonthDeviceReportBean monthDeviceReport = fireReport.ReturnObject.MonthDeviceReport;
            int equipemntMaintenanceTotal1 = monthDeviceReport.EquipemntMaintenanceTotal;
            int hiddenDangerRectificationTotal1 = monthDeviceReport.HiddenDangerRectificationTotal;
            int fireDetectTotal1 = monthDeviceReport.FireDetectTotal;
            int fireMaintenanceTotal1 = monthDeviceReport.FireMaintenanceTotal;
            initBarChart(mBarChart2, equipemntMaintenanceTotal1, hiddenDangerRectificationTotal1, fireDetectTotal1, fireMaintenanceTotal1);

            FireReport.ReturnObjectBean.YearDeviceReportBean yearDeviceReport = fireReport.ReturnObject.YearDeviceReport;
            int equipemntMaintenanceTotal2 = yearDeviceReport.EquipemntMaintenanceTotal;
            int hiddenDangerRectificationTotal2 = yearDeviceReport.HiddenDangerRectificationTotal;
            int fireDetectTotal2 = yearDeviceReport.FireDetectTotal;
            int fireMaintenanceTotal2 = yearDeviceReport.FireMaintenanceTotal;
            initBarChart(mBarChart3, equipemntMaintenanceTotal2, hiddenDangerRectificationTotal2, fireDetectTotal2, fireMaintenanceTotal2);

        }
    }

    private void setData(int normal, int handle, int wait) {

        // Flips the current entry-label setting rather than setting a fixed value.
        mChart.setDrawEntryLabels(!mChart.isDrawEntryLabelsEnabled());

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Colors below are matched to slices by index, so the first goes to wait, the second to
        // handled and the third to normal.
        entries.add(new PieEntry(wait, "异常待处理设备"));
        entries.add(new PieEntry(handle, "异常已处理设备"));
        entries.add(new PieEntry(normal, "正常设备"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 80f));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.rgb(227, 81, 118));
        colors.add(Color.rgb(235, 168, 35));
        colors.add(Color.rgb(33, 186, 140));
        colors.add(ColorTemplate.getHoloBlue());


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // LargeValueFormatter shortens big slice values; for example, 1500 is drawn as 1.5k.
        data.setValueFormatter(new LargeValueFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        mChart.invalidate();
    }

    /**
     * Sets up one bar chart and fills four bars at x 0 to 3 with the maintenance, rectification,
     * detection and fire maintenance counts. If the chart already holds a data set, its values are
     * replaced in place and the chart is notified; otherwise a new set is built. In both cases
     * each set's draw-values flag is flipped and the chart is redrawn.
     */
    private void initBarChart(BarChart barChart, int equipemntMaintenanceTotal, int hiddenDangerRectificationTotal, int fireDetectTotal, int fireMaintenanceTotal) {

        barChart.setTouchEnabled(false);
        barChart.getDescription().setEnabled(false);
        //标注
        Legend l = barChart.getLegend();
        l.setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        // Pinning the left axis at 0 makes every bar rise from zero rather than from the smallest
        // count.
        barChart.getAxisLeft().setAxisMinimum(0);
        //x轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Four labels, one for each bar's integer x position.
        xAxis.setLabelCount(4);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#21ba8c"));
        xAxis.setTextSize(10f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "Test";
                switch ((int) value) {
                    case 0:
                        str = "设备维修次数";
                        break;
                    case 1:
                        str = "隐患整改次数";
                        break;
                    case 2:
                        str = "消防检测次数";
                        break;
                    case 3:
                        str = "消防维保次数";
                        break;
                }
                return str;
            }
        });
        //y轴
        barChart.getAxisLeft().setDrawGridLines(false);


        barChart.animateY(1000);

        ArrayList<BarEntry> yList = new ArrayList<>();
        yList.add(new BarEntry(0, equipemntMaintenanceTotal));
        yList.add(new BarEntry(1, hiddenDangerRectificationTotal));
        yList.add(new BarEntry(2, fireDetectTotal));
        yList.add(new BarEntry(3, fireMaintenanceTotal));
        BarData barData;


        // When a data set already exists, it gets the new entries, and both the data and the chart
        // are notified so their ranges are recomputed before invalidate.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yList);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yList, "Data Set");

            set1.setColors(new int[]{Color.rgb(33, 186, 140)});
            // Values are switched off here and then flipped on by the loop below, so a newly built
            // chart does show its values.
            set1.setDrawValues(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            barData = new BarData(dataSets);
            barChart.setData(barData);
            // setFitBars widens the x range by half a bar width on each side so the first and last
            // bars are not clipped.
            barChart.setFitBars(true);
            barData.setValueFormatter(new LargeValueFormatter());
            barData.setValueTextSize(15f);
        }
        // Each flag is inverted rather than set, so the result depends on its prior state. After
        // the new-set branch it goes from false to true.
        for (IDataSet set : barChart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        barChart.invalidate();
    }


}
