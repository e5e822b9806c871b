/*
 * Shows a full-screen page explaining how to report hazards, with four styled texts and two
 * buttons that open the report-type screen and the user's own reports; init finds every view by
 * id, so it needs the layout that bindLayout sets.
 */
package com.welvato.peoplesafe.ui.riskReport

import android.graphics.Color
import android.widget.Button
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.SpanUtils

class RiskReportActivity : BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_report)
    }

    override fun init() {
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        // The window is full-screen under a transparent status bar, so the title gets a top margin
        // equal to the bar's height to stay clear of it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.toolbar_title))

        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }

        SpanUtils.with(findViewById(R.id.explain_text_1))
            .append("安全无小事，感谢您的提醒！所提报内容我们会进行核实处理。")
            .create()

        SpanUtils.with(findViewById(R.id.explain_text_2))
            .append("公众举报消防、安全隐患问题时，")
            .append("需要选择举报对象，提交现场拍照的隐患图片，并附文字说明，以便核查处理。")
            .setForegroundColor(Color.parseColor("#FF5F68"))
            .create()

        SpanUtils.with(findViewById(R.id.explain_text_3))
            .append("提报对象为发现隐患所在的位置或隐患所属的主体，")
            .append("例如：小区消防车道被占用或堵塞、小区住宅楼过道堆放物品等，则提报对象为小区名称。")
            .setForegroundColor(Color.parseColor("#FF5F68"))
            .create()

        // Here the colour call comes right after the first append rather than the second, unlike
        // the two texts above, so it is placed on a different segment.
        SpanUtils.with(findViewById(R.id.explain_text_4))
            .append("请使用文明用语举报，")
            .setForegroundColor(Color.parseColor("#FF5F68"))
            .append("对上传不良信息恶意举报的用户，将交当地公安机关依法处理；多次虚假举报的用户，将禁止使用此功能。")
            .create()
        // Neither button passes extras to the screen it opens.
        findViewById<Button>(R.id.report_submit).setOnClickListener {
            startActivity(RiskReportTypeActivity::class.java)
        }
        findViewById<Button>(R.id.report_mine).setOnClickListener {
            startActivity(RiskReportMineActivity::class.java)
        }
    }

    override fun isLightMode(): Boolean {
        return false
    }
}
