/*
 * Shows the detail screen for one supervised unit, identified by the `guid`, `lat` and `lng`
 * intent extras. `init` asks the view model to load the detail, and each value the `detail`
 * LiveData emits is drawn by `initData`. `initData` fills the header, logo, location line, up to
 * three score bars and contact lines, then sets up a tabbed pager. The pager's fragments receive
 * the `guid` stored in `init`, and a third tab appears only when the user holds a particular
 * authority.
 */
package com.welvato.peoplesafe.ui.supervise

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayoutMediator
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivitySuperviseDetailBinding
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.SpanUtils
import android.graphics.drawable.Drawable
import kotlinx.android.synthetic.main.activity_supervise_detail.*

/**
 * 监管详情
 */
class SuperviseDetailActivity : BaseActivity() {

    private lateinit var binding: ActivitySuperviseDetailBinding
    private val viewModel by viewModels<SuperviseViewModel> { Injection.provideViewModelFactory(this) }
    // Holds the intent's `guid` so the chart and manage fragments built by `FragmentAdapter` can
    // be given it.
    private var guid = ""

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supervise_detail)
        binding.lifecycleOwner = this
    }

    override fun init() {
        toolbar.setNavigationOnClickListener { finish() }

        // All three extras are required. The `!!` throws if any of them is missing from the
        // intent.
        guid = intent.getStringExtra("guid")!!
        val lat = intent.getStringExtra("lat")!!
        val lng = intent.getStringExtra("lng")!!
        viewModel.getSuperviseDetail(guid, lat, lng)
        // Every emission rebuilds the whole screen, including a new pager adapter and tab
        // mediator.
        viewModel.detail.observe(this, Observer { initData(it) })

    }

    private fun initData(detail: SuperviseDetail) {
        binding.bean = detail

        // If the logo fails to load, a gray rounded background is shown and the name text view is
        // revealed in its place. On success the name view is hidden.
        Glide.with(this).load(detail.unitLogoPath).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                detail_icon.setImageResource(R.drawable.bg_radius_gray_5)
                detail_icon_name.visibility = View.VISIBLE
                // Returning true tells Glide the failure is handled, so it does not apply its own
                // error drawable over the gray background.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                detail_icon_name.visibility = View.GONE
                // Returning false lets Glide put the loaded drawable into `detail_icon` as usual.
                return false
            }

        }).into(detail_icon)

        SpanUtils.with(detail_city)
            .append(detail.cityName).append("-")
            .append(detail.districtName).append(" | ")
            .setForegroundColor(Color.parseColor("#CCCCCC"))
            .append(detail.businessTypeName)
            .create()

        // Only the first three detection entries are shown, one per fixed slot, and any further
        // entries are ignored. A null list leaves all slots unchanged.
        detail.detectionList?.forEachIndexed { index, data ->
            when (index) {
                0 -> {
                    detail_count1.text = data.kindName
                    // The progress bar gets the truncated score, while the label shows the score
                    // times ten. For example, a score of 8.56 gives progress 8 and the text "85".
                    detail_count1_progress.progress = data.safeScore.toInt()
                    detail_count1_value.text = (data.safeScore * 10).toInt().toString()
                }
                1 -> {
                    detail_count2.text = data.kindName
                    detail_count2_progress.progress = data.safeScore.toInt()
                    detail_count2_value.text = (data.safeScore * 10).toInt().toString()
                }
                2 -> {
                    detail_count3.text = data.kindName
                    detail_count3_progress.progress = data.safeScore.toInt()
                    detail_count3_value.text = (data.safeScore * 10).toInt().toString()
                }
            }
        }

        SpanUtils.with(detail_admin_call)
            .append("电话联系").setForegroundColor(Color.parseColor("#05CCAB"))
            .append(" | ").append(detail.unitManagerName ?: "")
            .create()

        SpanUtils.with(detail_leader_call)
            .append("电话联系").setForegroundColor(Color.parseColor("#05CCAB"))
            .append(" | ").append(detail.unitReponsibleName ?: "")
            .create()

        // Called after `init` has set `guid`, so the fragments created here get the real id.
        pager.adapter = FragmentAdapter()
        // Tab titles follow the pager positions. The third title is used only when the adapter
        // reports three pages.
        TabLayoutMediator(tab, pager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.text_supervise_detail_tab_1)
                1 -> tab.setText(R.string.text_supervise_detail_tab_2)
                else -> tab.setText(R.string.text_supervise_detail_tab_3)
            }
        }.attach()
    }

    inner class FragmentAdapter : FragmentStateAdapter(this@SuperviseDetailActivity) {

        /**
         * The page count decides whether the manage page exists at all, so positions 0 and 1 are
         * always the detail and chart pages.
         */
        override fun getItemCount() = if (AuthorityObject.hasAuthority("6")) 3 else 2

        /**
         * Position 0 needs no id, while the chart and manage pages both load data for this `guid`.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SuperviseDetailFragment.newInstance()
                1 -> SuperviseChartFragment.newInstance(guid)
                else -> SuperviseManageFragment.newInstance(guid)
            }
        }
    }
}
