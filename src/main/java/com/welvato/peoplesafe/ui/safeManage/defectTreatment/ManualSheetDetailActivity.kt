/*
 * Shows one manually filed inspection sheet, identified by the "guid" intent extra, and lets a
 * permitted user go on to process it. init reads the guid and observes SheetViewModel, onResume
 * fetches the detail, and each result is bound to the layout and decides whether the action
 * buttons show. Because the fetch runs on every resume, coming back from ManualSheetPostActivity
 * reloads the sheet, so a sheet that is now processed loses its buttons.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityManualSheetDetailBinding
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.BarUtils
import android.widget.Button
import android.widget.TextView

class ManualSheetDetailActivity : BaseActivity() {
    private val viewModel: SheetViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityManualSheetDetailBinding
    /**
     * Set in init and read in onResume, so init must run first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guid: String

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_sheet_detail)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.background_gray))
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<AppBarLayout>(R.id.appbar))
    }

    override fun init() {
        val view = findViewById<TextView>(R.id.toolbar_title)
        view.text = "人工督查单"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // A missing extra makes the !! throw NullPointerException before any request is made.
        guid = intent.getStringExtra("guid")!!
        viewModel.manualDetail.observe(this) {
            binding.bean = it
            // Buttons only for unprocessed sheets when the user holds the "5-1-4" process permission
            findViewById<Group>(R.id.group_button).visibility =
                if (!it.isProcess && AuthorityObject.getOperate("5-1-4")?.process == true) View.VISIBLE else View.GONE
        }

        // Passes the same guid to the post screen; its result shows up here only through the
        // reload in onResume.
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ManualSheetPostActivity::class.java
                ).putExtra("guid", guid)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getManualDetail(guid)
    }
}
