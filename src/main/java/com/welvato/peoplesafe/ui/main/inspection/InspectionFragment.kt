/*
 * Shows the inspection menu as a list of cards, one per section the user holds an authority code
 * for, and opens that section's activity on tap. Each card title drives both click routing and
 * count updates. The card list is built once in init and shared by the adapter and the statistics
 * observer. Each onResume asks the view model for fresh statistics, and the observer writes the
 * counts into the cards in place before redrawing the list.
 */
package com.welvato.peoplesafe.ui.main.inspection

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemInspectionBinding
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.inspection.abnormalPoint.AbnormalPointActivity
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskActivity
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskActivity
import com.welvato.peoplesafe.ui.inspection.pointManage.PointManageActivity
import com.welvato.peoplesafe.ui.main.MainViewModel

class InspectionFragment : BaseFragment() {
    override fun bindLayout(): Int = R.layout.fragment_inspection
    private val viewModel: MainViewModel by viewModels { Injection.provideViewModelFactory(requireContext()) }

    override fun init() {
        val title = requireView().findViewById<TextView>(R.id.toolbar_title)
        title.text = "巡检"
        // This same list instance is shared by the adapter and the observer, so in-place edits to
        // its items show up on the next redraw.
        val list: MutableList<Inspection> = ArrayList()

        // The order of these checks sets the display order; if no code is held, the list stays
        // empty.
        if (AuthorityObject.hasAuthority("3-1")) {
            list.add(Inspection(
                R.mipmap.inspection_background_icon_01,
                "点位管理",
                "精确排查安全隐患",
                "",
                ""
            ))
        }

        if (AuthorityObject.hasAuthority("3-2")) {
            list.add(Inspection(
                R.mipmap.inspection_background_icon_02,
                "异常点位",
                "发现异常,立即处理",
                "异常",
                "0"
            ))
        }

        if (AuthorityObject.hasAuthority("3-3")) {
            list.add(Inspection(
                R.mipmap.inspection_background_icon_03,
                "巡检任务",
                "定时定量科学巡检",
                "待巡检",
                "0"
            ))
        }

        if (AuthorityObject.hasAuthority("3-4")) {
            // The badge label depends on the admin flag, while the count starts at "0" until
            // statistics arrive.
            list.add(Inspection(
                R.mipmap.inspection_background_icon_05,
                "独立任务",
                "随时处理突发事务",
                if (UserSP(requireContext()).isAdmin) "待完成" else "待执行",
                "0"
            ))
        }

        if (AuthorityObject.hasAuthority("3-5")) {
            list.add(Inspection(
                R.mipmap.inspection_background_icon_04,
                "巡检统计",
                "统计分析着重排查",
                "异常",
                "0"
            ))
        }


        val adp = Adapter(list)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.list)
        recyclerView.setAdapter(adp)
        // Routing matches on the title string, so these literals must equal the titles used when
        // building the cards; a title not listed here does nothing on tap.
        adp.setOnItemClickListener { item, _ ->
            when (item.title) {
                "点位管理" -> startActivity(PointManageActivity::class.java)
                "异常点位" -> startActivity(AbnormalPointActivity::class.java)
                "巡检任务" -> startActivity(PatrolTaskActivity::class.java)
                "独立任务" -> startActivity(IndividualTaskActivity::class.java)
            }
        }

        viewModel.inspectionStatistics.observe(this, Observer {
            // Only the three matching titles get a count; other cards keep their initial
            // extraValue.
            list.forEach { x: Inspection ->
                if (x.title == "异常点位") {
                    x.extraValue = it.abnormalCheckPointNum.toString()
                }
                if (x.title == "巡检任务") {
                    x.extraValue = it.checkTaskNum.toString()
                }
                if (x.title == "独立任务") {
                    x.extraValue = it.aloneTaskNum.toString()
                }
            }
            // A full redraw is needed because items were mutated in place rather than replaced.
            adp.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the counts after returning from any launched
        // activity.
        viewModel.getInspectionStatistics()
    }


    inner class Adapter(items: List<Inspection>) :
        BaseRecyclerAdapter<Inspection, ItemInspectionBinding>(items, R.layout.item_inspection) {

        override fun bindItem(binding: ItemInspectionBinding, item: Inspection, position: Int) {
            binding.item = item
        }

        /**
         * The image is set from the card's drawable resource id after the data binding has been
         * applied.
         */
        override fun bindAfterExecute(binding: ItemInspectionBinding, item: Inspection, position: Int) {
            binding.img.setImageResource(item.img)
        }
    }

    /**
     * Fields are var so the observer can overwrite extraValue in place.
     */
    data class Inspection(var img: Int, var title: String, var description: String, var extra: String, var extraValue: String)
}
