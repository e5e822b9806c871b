/*
 * Shows the risk-report types loaded by RiskReportViewModel and opens RiskReportLocationActivity
 * with the type the user taps. init sets the toolbar, asks the view model for the types, and on
 * each emission of its list builds a new ReportAdapter, attaches it to the RecyclerView and hooks
 * up the click handler. The adapter puts each ReportType into its item binding and then sets the
 * item background from imageResource.
 */
package com.welvato.peoplesafe.ui.riskReport

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemRiskReportTypeBinding
import com.welvato.peoplesafe.model.bean.riskReport.ReportType
import com.welvato.peoplesafe.ui.Injection

class RiskReportTypeActivity : BaseActivity() {

    /**
     * Created lazily on first access through the factory from Injection and kept for this
     * activity's lifetime.
     */
    private val viewModel by viewModels<RiskReportViewModel> {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_report_type)

    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "我要提报"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        viewModel.getReportType()
        // Every emission builds a new adapter, so a later list replaces the whole display rather
        // than updating rows in place.
        viewModel.list.observe(this) {
            val adapter = ReportAdapter(it)
            val list = findViewById<RecyclerView>(R.id.report_list)
            list.adapter = adapter
            // The tapped ReportType goes out under the key "type", and this putExtra overload
            // needs ReportType to be Serializable or Parcelable.
            adapter.setOnItemClickListener { item, _ ->
                startActivity(
                    Intent(this, RiskReportLocationActivity::class.java)
                        .putExtra("type", item)
                )
            }
        }
    }

    inner class ReportAdapter(item: List<ReportType>) :
        BaseRecyclerAdapter<ReportType, ItemRiskReportTypeBinding>(
            item,
            R.layout.item_risk_report_type
        ) {
        override fun bindItem(binding: ItemRiskReportTypeBinding, item: ReportType, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemRiskReportTypeBinding,
            item: ReportType,
            position: Int
        ) {
            // The background comes from a resource id on the item, set in code instead of through
            // the binding's bean.
            binding.content.setBackgroundResource(item.imageResource)
        }

    }

}
