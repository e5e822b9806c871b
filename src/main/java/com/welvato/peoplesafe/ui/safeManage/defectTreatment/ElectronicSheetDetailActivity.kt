/*
 * Displays the details of one record, identified by the "guid" intent extra, and lets permitted
 * users act on it. Each onResume asks the view model to load the record. The electronicDetail
 * observer then binds it to the layout, fills the media list and decides whether the action
 * buttons show. The submit button opens ElectronicSheetPostActivity with the same guid, and the
 * record is reloaded when this screen returns to the foreground.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityElectronicSheetDetailBinding
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.BarUtils
import java.io.Serializable

class ElectronicSheetDetailActivity : BaseActivity() {

    private val viewModel by viewModels<SheetViewModel> { Injection.provideViewModelFactory(this) }
    /**
     * Read from the intent in init, then reused by onResume and the submit button.
     */
    private lateinit var guid: String
    private lateinit var binding: ActivityElectronicSheetDetailBinding

    override fun bindLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_electronic_sheet_detail)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.background_gray))
        BarUtils.addMarginTopEqualStatusBarHeight(this.findViewById<AppBarLayout>(R.id.appbar))
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "电子督查单"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        guid = intent.getStringExtra("guid")
        // Runs for each loaded value, so the adapter and its click listener are rebuilt on every
        // reload.
        viewModel.electronicDetail.observe(this) {
            binding.bean = it
            val adapter = MediaListAdapter(it.media, true)
            findViewById<RecyclerView>(R.id.media_list).adapter = adapter
            adapter.setOnMediaClickListener { position, item ->
                // files of type 3 are not opened in the album preview
                if (item.fileType != 3) {
                    startActivity(
                        Intent(
                            this,
                            AlbumActivity::class.java
                        ).putExtra("isPreview", true)
                            .putExtra("position", position)
                            .putExtra("data", it.media as Serializable)
                            .putExtra("hasVideo", false)
                    )
                }
            }
            // Visible only when the record is unprocessed and permission "5-1-3" grants process. A
            // missing entry makes ?.process null, so == true is false and the buttons are hidden.
            findViewById<Group>(R.id.group_button).visibility =
                if (!it.isProcess && AuthorityObject.getOperate("5-1-3")?.process == true) View.VISIBLE else View.GONE
        }
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ElectronicSheetPostActivity::class.java
                ).putExtra("guid", guid)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once means changes made on the post screen appear on return.
        viewModel.getElectronicDetail(guid)
    }
}
