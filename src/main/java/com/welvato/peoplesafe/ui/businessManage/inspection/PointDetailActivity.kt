/*
 * Shows the result record for one point. init asks BusinessViewModel for it using the guid passed
 * in the intent, and each value the pointResult LiveData emits fills the data-bound layout, a
 * content list and a media list. Tapping a media item opens AlbumActivity in preview mode, and the
 * call button opens the dialer. VoiceUtils is set up when the layout is bound and is paused,
 * stopped and released as the activity's lifecycle runs.
 */
package com.welvato.peoplesafe.ui.businessManage.inspection

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityBusinessPointDetailBinding
import com.welvato.peoplesafe.databinding.ItemTaskPointDetailContentBinding
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult
import com.welvato.peoplesafe.model.bean.inspection.ResultContent
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.VoiceUtils
import kotlinx.android.synthetic.main.activity_business_point_detail.*

class PointDetailActivity :BaseActivity(){

    // Assigned in bindLayout and written by initData, so reading it before bindLayout has run
    // throws UninitializedPropertyAccessException.
    private lateinit var binding :ActivityBusinessPointDetailBinding

    // Created lazily through the injected factory on first access and kept across configuration
    // changes, so the request and the observer in init use the same instance.
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_business_point_detail)
        // VoiceUtils is set up here, and onPause, onStop and onDestroy wind it down in stages.
        VoiceUtils.init()
    }

    override fun init() {

        toolbar_title.text = "点位详情"
        toolbar.setNavigationOnClickListener { finish() }

        // getStringExtra returns null when the extra is absent, and the !! then throws
        // NullPointerException, so callers must always pass guid.
        val guid = intent.getStringExtra("guid")!!
        viewModel.getPointResult(guid)

        // The observer runs for each value pointResult emits while the activity is at least
        // started, and each run rebuilds both adapters from that value.
        viewModel.pointResult.observe(this, Observer {
            initData(it)
        })

    }

    private fun initData(detail:BusinessPointResult){
        binding.bean = detail
        result_list.adapter = ContentAdapter(detail.content)
        // The list displays detail.media, but the preview screen below receives detail.media2,
        // with the tapped index i as its start position.
        val adapter = MediaListAdapter(detail.media,true)
        media_list.adapter = adapter
        adapter.setOnMediaClickListener { i, media ->
            // file type 3 is not opened in the album preview
            if (media.fileType != 3){
                startActivity(
                    Intent(this,AlbumActivity::class.java)
                        .putExtra("isPreview",true)
                        .putExtra("position",i)
                        .putExtra("data",detail.media2)
                        .putExtra("hasVideo",true)
                )
            }
        }

        call.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${detail.empPhone}")
            startActivity(intent)
        }
    }

    // Binds each ResultContent to its row by setting it as the row's bean; the list is fixed when
    // the adapter is constructed.
    inner class ContentAdapter(list :List<ResultContent>) : BaseRecyclerAdapter<ResultContent, ItemTaskPointDetailContentBinding>(list,R.layout.item_task_point_detail_content){
        override fun bindItem(binding: ItemTaskPointDetailContentBinding, item: ResultContent, position: Int) {
            binding.bean = item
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
        VoiceUtils.release()
    }

}
