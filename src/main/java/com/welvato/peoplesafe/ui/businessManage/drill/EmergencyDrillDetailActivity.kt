/*
 * Shows one fire drill, picked by the "guid" extra, together with its media list and an attachment
 * link. init requests the detail, and each value drillDetail emits rebinds the layout, rebuilds
 * the media adapter and re-attaches the click handlers.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityEmergencyDrillDetailBinding
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.UnitFileActivity
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import java.io.Serializable

class EmergencyDrillDetailActivity : BaseActivity() {

    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityEmergencyDrillDetailBinding

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_drill_detail)
        // Setting the lifecycleOwner lets LiveData used inside the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "消防演练"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // The guid is passed on as is, and it is null when the extra was not supplied.
        val guid = intent.getStringExtra("guid")
        viewModel.getEmergencyDrillDetail(guid)

        viewModel.drillDetail.observe(this, { drill ->
            binding.bean = drill
            // A new adapter is created on every emission, replacing the previous one.
            val adapter = MediaListAdapter(drill.media, true)
            findViewById<RecyclerView>(R.id.media_list).adapter = adapter
            // A media item with fileType 3 does nothing when tapped. Any other item opens
            // AlbumActivity in preview mode, starting at the tapped index and holding the whole
            // media list.
            adapter.setOnMediaClickListener { index, media ->
                if (media.fileType == 3) {
                    // video files are not opened in the album preview
                } else
                    startActivity(
                        Intent(
                            this,
                            AlbumActivity::class.java
                        ).putExtra("isPreview", true)
                            .putExtra("position", index)
                            .putExtra("data", drill.media as Serializable)
                            .putExtra("hasVideo", true)
                    )
            }

            // The listener is set inside the observer, so it always uses the latest drill. The
            // "img" extra is true only when fileType equals 1.
            findViewById<TextView>(R.id.value_file).setOnClickListener {
                startActivity(
                    Intent(this, UnitFileActivity::class.java)
                        .putExtra("name", "附件")
                        .putExtra("url", drill.FileUrl)
                        .putExtra("img", drill.fileType == 1)
                )
            }
        })
    }


}
