/*
 * Shows one safety training record: the guid from the launching intent is passed to the
 * BusinessViewModel, and each safetyDetail emission is bound into the layout and drives the media
 * list. Tapping a media item opens AlbumActivity in preview mode with the whole list, and tapping
 * the file field opens UnitFileActivity with the record's file URL. init needs bindLayout to have
 * run first, because it uses the binding that bindLayout sets.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivitySafetyTrainingDetailBinding
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.UnitFileActivity
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import java.io.Serializable

class SafetyTrainingDetailActivity : BaseActivity() {

    private lateinit var binding: ActivitySafetyTrainingDetailBinding

    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_safety_training_detail)
        // Setting the lifecycle owner lets LiveData used in layout expressions refresh while the
        // activity is active.
        binding.lifecycleOwner = this
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text ="安全培训"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // The !! throws if the activity was started without a "guid" extra.
        val guid = intent.getStringExtra("guid")!!
        // Fetching before observing is fine because LiveData hands its latest value to an observer
        // when it attaches.
        viewModel.getSafetyTrainingDetail(guid)

        viewModel.safetyDetail.observe(this, Observer {
            binding.bean = it

            // Each emission builds a new adapter, replacing the old one.
            val adapter = MediaListAdapter(it.media, true)
            findViewById<RecyclerView>(R.id.media_list).adapter = adapter

            adapter.setOnMediaClickListener { position,bean: MediaFile ->
                // Items of file type 3 are not opened in the album preview
                if (bean.fileType != 3) {
                    // Passing the position and the full list lets the album open at the tapped
                    // item.
                    startActivity(
                        Intent(this, AlbumActivity::class.java)
                            .putExtra("isPreview", true)
                            .putExtra("position", position)
                            .putExtra("data", it.media as Serializable)
                            .putExtra("hasVideo", true)
                    )
                }
            }
            // Re-set on every emission, so the click always uses the latest record; "img" is true
            // only for fileType 1.
            findViewById<TextView>(R.id.value_file).setOnClickListener { _->
                startActivity(Intent(this, UnitFileActivity::class.java)
                    .putExtra("name", "附件")
                    .putExtra("url",it.fileUrl)
                    .putExtra("img",it.fileType == 1))
            }
        })
    }
}
