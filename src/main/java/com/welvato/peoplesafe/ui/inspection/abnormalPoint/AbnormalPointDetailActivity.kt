/*
 * Shows one abnormal inspection point, which it fetches by its guid. The activity asks the shared
 * view model for the detail, and binds each value the LiveData emits to the layout, a list of
 * content rows and a media grid. Tapping a media item opens a full-screen album preview, and the
 * call button opens the phone dialer with the employee's number. The voice helper is set up
 * together with the layout, then paused, stopped and released as the activity moves through its
 * lifecycle.
 */
package com.welvato.peoplesafe.ui.inspection.abnormalPoint

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityAbnormalPointDetailBinding
import com.welvato.peoplesafe.databinding.ItemAbnormalDetailContentBinding
import com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel
import com.welvato.peoplesafe.utils.VoiceUtils
import java.io.Serializable

class AbnormalPointDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityAbnormalPointDetailBinding

    private val viewModel: PointManageViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        // DataBindingUtil is used here so that initData can assign the bean variable on the
        // generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abnormal_point_detail)
        VoiceUtils.init()
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "异常点位"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The guid extra is required: launching without it throws on the non-null assertion before
        // any request is made.
        val guid = intent.getStringExtra("guid")!!
        viewModel.getAbnormalDetail(guid)
        // The observer runs again for every new detail value, rebuilding both adapters and the
        // click listeners from that value.
        viewModel.abnormalDetail.observe(this) { initData(it) }
    }

    private fun initData(bean: AbnormalDetail) {
        binding.bean = bean
        findViewById<RecyclerView>(R.id.result_list).adapter = ContentAdapter(bean.getContent())
        val mediaAdapter = MediaListAdapter(bean.getMedia(), true)
        findViewById<RecyclerView>(R.id.media_list).adapter = mediaAdapter
        mediaAdapter.setOnMediaClickListener { position, item ->
            // media of file type 3 is not opened in the album preview
            if (item.fileType != 3) {
                // AlbumActivity reads preview mode, the start index and the media list from these
                // extras, and the list is cast to Serializable so it can be carried in the Intent.
                startActivity(
                    Intent(this, AlbumActivity::class.java)
                        .putExtra("isPreview", true)
                        .putExtra("position", position)
                        .putExtra("data", bean.getMedia2() as Serializable)
                        .putExtra("hasVideo", true)
                )
            }
        }
        findViewById<TextView>(R.id.call).setOnClickListener {
            // ACTION_DIAL only fills the number into the dialer, so no call permission is needed
            // and the user still has to press call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + bean.empPhone)
            startActivity(intent)
        }
    }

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
        // The helper set up in bindLayout is released here, after the base class has torn down.
        VoiceUtils.release()
    }

    inner class ContentAdapter(items: List<AbnormalDetail.Content>) :
        BaseRecyclerAdapter<AbnormalDetail.Content, ItemAbnormalDetailContentBinding>(
            items, R.layout.item_abnormal_detail_content
        ) {
        /**
         * Each row binds its Content item directly, and the item layout reads its fields from
         * bean.
         */
        override fun bindItem(binding: ItemAbnormalDetailContentBinding, item: AbnormalDetail.Content, position: Int) {
            binding.bean = item
        }
    }

}
