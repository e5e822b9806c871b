/*
 * Shows the details of one patrol task point, loaded either from the local ObjectBox store or
 * through the view model, depending on the "local" intent extra. Both paths end in initData, which
 * binds the point to the layout, fills the result list and the media list, and wires up media
 * preview and the dial button. VoiceUtils is initialized when the layout is bound, then paused,
 * stopped and released along with the activity's lifecycle.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityTaskPointDetailBinding
import com.welvato.peoplesafe.databinding.ItemTaskPointDetailContentBinding
import com.welvato.peoplesafe.model.bean.inspection.ResultContent
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint_
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.VoiceUtils
import io.objectbox.kotlin.boxFor
import java.io.Serializable

class TaskPointDetailActivity : BaseActivity() {

    /**
     * Created lazily on first access through the factory from Injection, so only the remote path
     * in init actually builds it.
     */
    private val viewModel: PatrolTaskViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityTaskPointDetailBinding

    override fun bindLayout() {
        // binding is lateinit, so initData must not run before this assignment or it throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_point_detail)
        VoiceUtils.init()
    }

    override fun init() {
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = "点位详情"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // A missing "local" extra defaults to false and takes the remote path.
        val guid = intent.getStringExtra("guid")
        val local = intent.getBooleanExtra("local", false)
        if (local) {
            val box = ObjectBox.boxStore.boxFor<TaskPoint>()
            // Looks up the stored point whose Task_PointGuid matches the extra; if several match,
            // findFirst returns just one of them.
            val pointDetail = box.query()
                .equal(TaskPoint_.Task_PointGuid, guid)
                .build()
                .findFirst()
            // With no stored match the activity closes rather than showing an empty screen.
            if (pointDetail == null) {
                finish()
            } else initData(pointDetail)
        } else {
            viewModel.getPointDetail(guid!!)
            // The observer is tied to this activity's lifecycle, and each emission of pointDetail
            // runs initData again, replacing both adapters and click listeners.
            viewModel.pointDetail.observe(this, Observer {
                initData(it)
            })
        }

    }

    private fun initData(detail: TaskPoint) {
        binding.bean = detail
        binding.resultList.adapter = ContentAdapter(detail.getContent())
        val adapter = MediaListAdapter(detail.getMedia(), true).also {
            binding.mediaList.adapter = it
        }
        // Items whose fileType is 3 open nothing; any other item opens AlbumActivity in preview
        // mode at the tapped position, with the list from getMedia2 passed as a Serializable
        // extra.
        adapter.setOnMediaClickListener { position, item ->
            if (item.fileType != 3)
                startActivity(
                    Intent(this, AlbumActivity::class.java)
                        .putExtra("isPreview", true)
                        .putExtra("position", position)
                        .putExtra("data", detail.getMedia2() as Serializable)
                        .putExtra("hasVideo", true)
                )
        }
        binding.call.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${detail.EmpPhone}")
            startActivity(intent)
        }
    }

    /**
     * These three overrides pair with VoiceUtils.init in bindLayout, so it is paused, stopped and
     * released as the activity leaves the foreground and is destroyed.
     */
    override fun onPause() {
        super.onPause()
        VoiceUtils.pause()
    }

    override fun onStop() {
        super.onStop()
        VoiceUtils.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        VoiceUtils.release()
    }

    /**
     * Inner class that fills each result row by setting its ResultContent as the item binding's
     * bean.
     */
    inner class ContentAdapter(list: List<ResultContent>) :
        BaseRecyclerAdapter<ResultContent, ItemTaskPointDetailContentBinding>
            (list, R.layout.item_task_point_detail_content) {
        override fun bindItem(
            binding: ItemTaskPointDetailContentBinding,
            item: ResultContent,
            position: Int
        ) {
            binding.bean = item
        }
    }
}
