/*
 * Shows one hazard-rectification record, identified by the "guid" intent extra, and lets the user
 * confirm it. init asks BusinessViewModel to load the record and binds each emitted detail to the
 * layout. Once a confirm request is sent, the next requestStatus emission closes the screen with a
 * toast.
 */
package com.welvato.peoplesafe.ui.businessManage.rectify

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityRiskRectifyDetailBinding
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class RiskRectifyDetailActivity : BaseActivity() {
    lateinit var binding: ActivityRiskRectifyDetailBinding
    /**
     * viewModels creates the ViewModel lazily with the factory from Injection, scoping it to this
     * activity across configuration changes.
     */
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_rectify_detail)
        binding.lifecycleOwner = this
    }

    override fun init() {
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = "隐患整改"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // The !! makes startup throw if the caller omits the "guid" extra.
        val guid = intent.getStringExtra("guid")!!
        // Without a true "confirm" extra, bg_button keeps the visibility set in the layout.
        if (intent.getBooleanExtra("confirm", false))
            findViewById<TextView>(R.id.bg_button).visibility = View.VISIBLE
        viewModel.getRiskRectifyDetail(guid)

        viewModel.riskRectifyDetail.observe(this, Observer {
            binding.bean = it
        })

        // Any emission on requestStatus is treated as success, whatever value it carries.
        viewModel.requestStatus.observe(this, Observer {
            ToastUtils.showShort(this, "确认成功")
            finish()
        })

        findViewById<Button>(R.id.bn_save).setOnClickListener {
            viewModel.putRiskRectifyConfirm(guid)
        }
    }
}
