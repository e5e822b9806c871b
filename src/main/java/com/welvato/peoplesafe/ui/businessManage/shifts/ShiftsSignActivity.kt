/*
 * Shows one duty shift's name and working hours and lets the user sign in to it or pick a
 * replacement executor. init reads the ids from the launching intent, asks the shared view model
 * for the duty by hGuid and caches the observed DutyInfo in dutyInfo. signIn and onActivityResult
 * both build their JSON bodies from that cache, so a tap before the duty arrives sends empty duty
 * fields. Both posts report through requestStatus: Success opens Controller2Activity with the duty
 * times and closes this screen, while SuccessMulti returns to MainActivity.
 */
package com.welvato.peoplesafe.ui.businessManage.shifts

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.businessManage.DutyInfo
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.controller.Controller2Activity
import com.welvato.peoplesafe.ui.main.MainActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.ToastUtils

class ShiftsSignActivity : BaseActivity() {
   
    /**
     * Handover id from the intent; it loads the duty and is sent in the sign-in body and to the
     * next screen.
     */
    private var hGuid: String = ""
    private var formerGuid: String = ""

    /**
     * Last duty delivered by the view model; null until the observer first fires, so request
     * fields fall back to empty strings.
     */
    private var dutyInfo : DutyInfo? = null

    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_shifts_sign)

        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.toolbar_back))
    }

    override fun init() {

        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            finish()
        }

        val dutyGuid = intent.getStringExtra("guid")
        val empGuid = intent.getStringExtra("empGuid")
        hGuid = intent.getStringExtra("hGuid")
        formerGuid = intent.getStringExtra("formerGuid")

        // Loads by the handover id, not by the duty guid from the intent; the result arrives
        // through the dutyInfo observer below.
        viewModel.getDutyInfo(hGuid)

            viewModel.dutyInfo.observe(this, Observer {
                 dutyInfo = it
                with(findViewById<TextView>(R.id.sign_type)){
                    text = "班次名称：${it.dutyName}"
                }
                with(findViewById<TextView>(R.id.sign_time)){
                    text = "工作时间：${it.onWorkTime} — ${it.offWorkTime}"
                }
            })

        // One status stream serves both posts; Success is handled as a completed sign-in and
        // SuccessMulti as a saved replacement executor.
        viewModel.requestStatus.observe(this, Observer {
            when(it){
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this, "打卡成功")
                    // Sends the intent's dutyGuid as guid, with the on and off times taken from
                    // the cached duty.
                    startActivity(
                        Intent(
                            this,
                            Controller2Activity::class.java
                        ).putExtra("guid", dutyGuid)
                            .putExtra("on", dutyInfo?.onWorkTime ?: "")
                            .putExtra("off", dutyInfo?.offWorkTime ?: "")
                            .putExtra("hGuid", hGuid)
                    )
                    finish()
                }
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "替班人保存成功")
                    // Unlike the Success branch, this one leaves the current activity open.
                    startActivity(MainActivity::class.java)
                }
            }
        })

        findViewById<ImageView>(R.id.bn_sign).setOnClickListener { signIn() }

        // Request code 1092 starts the executor picker; the chosen executor comes back through
        // onActivityResult.
        findViewById<TextView>(R.id.bn_shifts).setOnClickListener {
            //班次执行人
            startActivityForResult(Intent(this, ShiftsExecutorActivity::class.java).putExtra("guid",
                dutyGuid), 1092)
        }

    }

    /**
     * Combines the cached duty with the handover and former-employee ids from the intent; the
     * outcome is observed through requestStatus in init.
     */
    private fun signIn(){
        val jsonObject = JsonObject().apply {
            addProperty("DutyGuid", dutyInfo?.dutyGuid ?: "")
            addProperty("OnWorkTime", dutyInfo?.onWorkTime ?: "")
            addProperty("HandoverGuid", hGuid)
            addProperty("FormerEmpGuid", formerGuid)
        }
        viewModel.postSignIn(jsonObject)
    }

    /**
     * Acts on any result with non-null data, whatever the request or result code: reads the chosen
     * executor under "bean" and posts it against the cached duty guid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null){
            val executor = data.getParcelableExtra<ShiftsExecutor>("bean")
            val jsonObject = JsonObject().apply {
                addProperty("DutyGuid", dutyInfo?.dutyGuid ?: "")
                addProperty("EmpGuid", executor.empGuid)
            }
            viewModel.postShiftsExecutor(jsonObject)
        }
    }

}
