/*
 * Shows the detail screen for one device identified by the "guid" intent extra, styled by the
 * "level" extra and laid out by the "loop" extra. init reads the extras and sets the header image
 * and control groups from level. It then asks the view model for the detail and renders each
 * emitted WisdomWaterDetail through initData. initData shows one value group chosen by loop, fills
 * it and wires the history link. setSystemUi lets the layout reach under the status bar and pushes
 * the toolbar title down by the status bar height.
 */
package com.welvato.peoplesafe.ui.device.wisdomWater

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityWisdomWaterDetailBinding
import com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireListActivity
import com.welvato.peoplesafe.utils.MathUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.ThermometerView
import kotlin.math.roundToInt

class WisdomWaterDetailActivity : BaseActivity() {

    /**
     * Set in bindLayout; because the property is lateinit, any read before that throws.
     */
    private lateinit var binding: ActivityWisdomWaterDetailBinding
    /**
     * Created lazily through the factory from Injection; the binding receives this same instance,
     * so layout expressions and the detail observer share one view model.
     */
    private val viewModel: WisdomWaterViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }
    /**
     * Device id from the intent; init finishes the activity when it is absent, so later code
     * treats it as present.
     */
    private var guid: String? = null
    /**
     * Alarm level from the intent, defaulting to 0; it is never null after init, so the null
     * checks below only satisfy the declared type.
     */
    private var level: Int? = null
    /**
     * Selects which value group initData shows, defaulting to 12, the liquid layout, when the
     * extra is missing.
     */
    private var loop: Int? = null


    /**
     * Inflates the layout through data binding and sets the lifecycle owner so bound LiveData
     * updates reach the views; the findViewById calls in init depend on this content view already
     * being set.
     */
    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wisdom_water_detail)
        binding.apply {
            viewModel = this@WisdomWaterDetailActivity.viewModel
            lifecycleOwner = this@WisdomWaterDetailActivity
        }
    }

    override fun init() {
        setSystemUi()
        findViewById<TextView>(R.id.toolbar_title).text = "设备详情"
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        // getIntExtra returns its default when the extra is missing, so loop and level always hold
        // a value here, unlike guid.
        guid = intent.getStringExtra("guid")
        loop = intent.getIntExtra("loop", 12)
        level = intent.getIntExtra("level", 0)
        // Without a device id no detail can be loaded, so the screen shows a short notice and
        // closes; return keeps the rest of setup from running after finish.
        if (guid == null) {
            ToastUtils.showShort(this, "参数不全")
            finish()
            return
        }

        // Runs before any detail arrives; for loop 3 or 7, initData later replaces the header
        // image chosen here.
        initBackground()
        initButton()

        guid.let { viewModel.getDetail(it!!) }
        // Each emission of detail renders again through initData; groups are only ever made
        // visible, never hidden again.
        viewModel.detail.observe(this, {
            initData(it)
        })
    }

    /**
     * Level 0 shows the alarm_02 header and leaves the content background as laid out; 1 gives
     * alarm_01; 2, 3 and 4 share alarm_03; any other value gives alarm_04; every nonzero level
     * also turns the content background white.
     */
    private fun initBackground() {
        if (level == null || level != 0) {
            if (level != null && level == 1) {
                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_01)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            } else if (level != null && level == 2) {
                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_03)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            } else if (level != null && level == 3) {
                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_03)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            } else if (level != null && level == 4) {
                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_03)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            } else {
                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_04)
                findViewById<TextView>(R.id.bg_content).setBackgroundResource(R.color.white)
            }
        } else {
            findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_02)
        }
    }

    /**
     * Level 0 hides both control groups, level 1 shows only control_group, and any other level
     * shows only control_group2.
     */
    private fun initButton() {
        if (level == null || level != 0) {
            if (level != null && level == 1) {
                findViewById<Group>(R.id.control_group).visibility = View.VISIBLE
                findViewById<Group>(R.id.control_group2).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.control_group).visibility = View.GONE
                findViewById<Group>(R.id.control_group2).visibility = View.VISIBLE
            }
        } else {
            findViewById<Group>(R.id.control_group).visibility = View.GONE
            findViewById<Group>(R.id.control_group2).visibility = View.GONE
        }
    }

    /**
     * Chooses the layout by loop: 12 the liquid gauge, 10 and 11 the tension scale, 1 the
     * electrical group, 3 and 7 the switch state; any other loop shows no value group but still
     * wires the history link. For the switch layouts a status of "正常" or "自动" shows "自动" with the
     * alarm_02 header, and any other status shows "非自动" with alarm_01.
     */
    @SuppressLint("SetTextI18n")
    private fun initData(bean: WisdomWaterDetail) {
        if (loop == null || loop != 12) {
            if (loop == null || loop != 10) {
                if (loop == null || loop != 11) {
                    if (loop == null || loop != 1) {
                        if (loop == null || loop != 3) {
                            if (loop != null && loop == 7) {
                                findViewById<Group>(R.id.switch_group).visibility = View.VISIBLE
                                if (bean.deviceStatusName == "正常" || bean.deviceStatusName == "自动") {
                                    findViewById<TextView>(R.id.switch_value).text = "自动"
                                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_02)
                                } else {
                                    findViewById<TextView>(R.id.switch_value).text = "非自动"
                                    findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_01)
                                }
                            }
                        } else {
                            findViewById<Group>(R.id.switch_group).visibility = View.VISIBLE
                            if (bean.deviceStatusName == "正常" || bean.deviceStatusName == "自动") {
                                findViewById<TextView>(R.id.switch_value).text = "自动"
                                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_02)
                            } else {
                                findViewById<TextView>(R.id.switch_value).text = "非自动"
                                findViewById<ImageView>(R.id.bg_top).setImageResource(R.mipmap.background_independent_alarm_01)
                            }
                        }
                    } else {
                        findViewById<Group>(R.id.electrical_group).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<Group>(R.id.tension_group).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tension_value).text = bean.currentValue.toString()
                    findViewById<TextView>(R.id.tension_status).text = bean.deviceStatusName
                    // The five tension labels mark the lower limit, the quarter, middle and
                    // three-quarter points, and the upper limit: tempLimit is the midpoint, and
                    // tempLimit1 and tempLimit2 are the midpoints of the lower and upper halves.
                    // With limits 0 and 10 the labels hold 0, 2.5, 5, 7.5 and 10.
                    val tempLimit = MathUtils.sum(bean.lowerLimit, MathUtils.div(MathUtils.sub(bean.upperLimit, bean.lowerLimit), 2.0, 1))
                    val tempLimit1 = MathUtils.sum(bean.lowerLimit, MathUtils.div(MathUtils.sub(tempLimit, bean.lowerLimit), 2.0, 1))
                    val tempLimit2 = MathUtils.sum(tempLimit, MathUtils.div(MathUtils.sub(bean.upperLimit, tempLimit), 2.0, 1))
                    findViewById<TextView>(R.id.tension_limit1).text = bean.lowerLimit.toString()
                    findViewById<TextView>(R.id.tension_limit2).text = tempLimit1.toString()
                    findViewById<TextView>(R.id.tension_limit3).text = tempLimit.toString()
                    findViewById<TextView>(R.id.tension_limit4).text = tempLimit2.toString()
                    findViewById<TextView>(R.id.tension_limit5).text = bean.upperLimit.toString()
                }
            } else {
                // Loop 10 shows the same tension scale as loop 11.
                findViewById<Group>(R.id.tension_group).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tension_value).text = bean.currentValue.toString()
                findViewById<TextView>(R.id.tension_status).text = bean.deviceStatusName
                val tempLimit = MathUtils.sum(bean.lowerLimit, MathUtils.div(MathUtils.sub(bean.upperLimit, bean.lowerLimit), 2.0, 1))
                val tempLimit1 = MathUtils.sum(bean.lowerLimit, MathUtils.div(MathUtils.sub(tempLimit, bean.lowerLimit), 2.0, 1))
                val tempLimit2 = MathUtils.sum(tempLimit, MathUtils.div(MathUtils.sub(bean.upperLimit, tempLimit), 2.0, 1))
                findViewById<TextView>(R.id.tension_limit1).text = bean.lowerLimit.toString()
                findViewById<TextView>(R.id.tension_limit2).text = tempLimit1.toString()
                findViewById<TextView>(R.id.tension_limit3).text = tempLimit.toString()
                findViewById<TextView>(R.id.tension_limit4).text = tempLimit2.toString()
                findViewById<TextView>(R.id.tension_limit5).text = bean.upperLimit.toString()
            }
        } else {
            findViewById<Group>(R.id.liquid_group).visibility = View.VISIBLE
            var temp: Double
            // A reading above zero, or one below the lower limit, is turned into its fraction of
            // the lower-to-upper range. With limits 2 and 10, a reading of 6 gives (6 - 2) / 8 =
            // 0.5 and shows 50%.
            if (bean.currentValue > 0 || bean.currentValue < bean.lowerLimit) {
                temp =
                    (bean.currentValue - bean.lowerLimit) / (bean.upperLimit - bean.lowerLimit)
                when {
                    // At or above the upper limit the high warning shows and the fraction is
                    // clamped to 1 so the thermometer stays within its scale; a reading of 12 with
                    // limits 2 and 10 gives 1.25, which is clamped to 1.
                    temp >= 1 -> {
                        findViewById<TextView>(R.id.liquid_value).setText(R.string.text_device_value_upper)
                        findViewById<TextView>(R.id.liquid_label).text =
                            String.format("当前液位值为%s%s,液位高报预警", bean.currentValue, bean.unit)
                        temp = 1.0
                    }
                    // At or below the lower limit the low warning shows and the fraction is
                    // clamped to 0; a reading of -1 with a lower limit of 0 lands here.
                    temp <= 0 -> {
                        findViewById<TextView>(R.id.liquid_value).setText(R.string.text_device_value_lower)
                        findViewById<TextView>(R.id.liquid_label).text =
                            String.format("当前液位值为%s%s,液位超低预警", bean.currentValue, bean.unit)
                        temp = 0.0
                    }
                    else -> {
                        // roundToInt rounds halves upward, so a fraction of 0.125 shows 13%; the
                        // doubled percent sign in the format prints a literal percent sign.
                        findViewById<TextView>(R.id.liquid_value).text =
                            String.format("%s%%", (temp * 100).roundToInt())
                        findViewById<TextView>(R.id.liquid_label).text =
                            String.format("当前液位值为%s%s,处于良好状态", bean.currentValue, bean.unit)
                    }
                }
            } else {
                // A reading of zero or below that is not under the lower limit skips the range check
                // and shows 0% in the good state.
                temp = 0.0
                findViewById<TextView>(R.id.liquid_value).text =
                    String.format("%s%%", (temp * 100).roundToInt())
                findViewById<TextView>(R.id.liquid_label).text =
                    String.format("当前液位值为%s%s,处于良好状态", bean.currentValue, bean.unit)
            }
            // The thermometer receives both limits and the fraction, which after the clamping
            // above is always between 0 and 1.
            findViewById<ThermometerView>(R.id.thermometer).setTemperature(
                bean.lowerLimit,
                bean.upperLimit,
                temp.toDouble()
            )
        }

        // The listener is set again on every render, so it always carries the latest detail's
        // guid; the list screen receives type 32 and the history flag.
        findViewById<TextView>(R.id.device_history).setOnClickListener {
            startActivity(
                Intent(this, PoliceInquireListActivity::class.java)
                    .putExtra("type", 32)
                    .putExtra("guid", bean.guid)
                    .putExtra("history", true)
            )
        }
    }

    /**
     * On API 23 and up the layout extends under the status bar with dark status icons; below that
     * the status bar is hidden instead. Either way the toolbar title gets a top margin equal to
     * the platform status bar height so it sits below that bar.
     */
    private fun setSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) //23
        {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        //获取status_bar_height资源的ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        //根据资源ID获取响应的尺寸值
        val statusBarHeight = resources.getDimensionPixelSize(resourceId)
        //获取到状态栏高度并赋值
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        // The cast throws ClassCastException if the title's parent does not supply margin layout
        // params.
        val statusLayoutParams: ViewGroup.MarginLayoutParams =
            toolbarTitle.layoutParams as ViewGroup.MarginLayoutParams
        statusLayoutParams.setMargins(
            0, statusBarHeight, 0,
            0
        )
        // requestLayout makes the new top margin take effect on the next layout pass.
        findViewById<TextView>(R.id.toolbar_title).requestLayout()
    }
}
