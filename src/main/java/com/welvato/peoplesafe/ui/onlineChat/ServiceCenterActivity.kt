/*
 * Shows a help-center screen: it asks BasicViewModel for question data, and when requestStatus
 * reports Success it fills two RecyclerViews from viewModel.question1 and viewModel.question2.
 * Tapping an item in the first list, or a document nested inside a row of the second list, opens
 * ServiceQuestionActivity with "name" and "url" extras taken from that entry's title and fileUrl.
 * Rows of the second list build their document child views by hand inside itemContent. A separate
 * button opens OnlineChatActivity.
 */
package com.welvato.peoplesafe.ui.onlineChat

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemServiceQuestion2Binding
import com.welvato.peoplesafe.databinding.ItemServiceQuestion3Binding
import com.welvato.peoplesafe.databinding.ItemServiceQuestionBinding
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion2
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils

/**
 * 客服中心
 */
class ServiceCenterActivity : BaseActivity() {

    val viewModel by viewModels<BasicViewModel> {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_service_center)
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColorRes(this, R.color.transparent)
        // The screen is made full screen with a transparent status bar, so the title needs a top
        // margin equal to the status bar height to stay below it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TextView>(R.id.toolbar_title))
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "客服中心"
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        viewModel.getQuestion1()
        // Only Success is handled; other statuses leave the lists as they are. Each Success builds
        // new adapters, which replace any attached earlier.
        viewModel.requestStatus.observe(this){
            if (it is RequestStatus.Success){
                val adapt1 = Adapter1(viewModel.question1)
                findViewById<RecyclerView>(R.id.q1_list).run {
                    adapter = adapt1
                    // The "name" and "url" extra keys must match the ones ServiceQuestionActivity
                    // reads in its init.
                    adapt1.setOnItemClickListener { item, _ ->
                        startActivity(
                            Intent(this@ServiceCenterActivity,ServiceQuestionActivity::class.java)
                                .putExtra("name",item.title)
                                .putExtra("url",item.fileUrl)
                        )
                    }
                }
                findViewById<RecyclerView>(R.id.q2_list).run {
                    adapter = Adapter2(viewModel.question2)
                }
            }
        }
        findViewById<TextView>(R.id.bn_chat).setOnClickListener { startActivity(OnlineChatActivity::class.java) }
    }

    /**
     * Binds each ServiceQuestion to item_service_question through the layout's bean variable;
     * click handling is attached from init.
     */
    inner class Adapter1(items: List<ServiceQuestion>)
        : BaseRecyclerAdapter<ServiceQuestion, ItemServiceQuestionBinding>(items,R.layout.item_service_question){

        override fun bindItem(binding: ItemServiceQuestionBinding, item: ServiceQuestion, position: Int) {
            binding.bean = item
        }

    }

    /**
     * Each row shows one ServiceQuestion2 group, and its helpDocList entries are inflated as child
     * views in bindAfterExecute.
     */
    inner class Adapter2(items: List<ServiceQuestion2>)
        : BaseRecyclerAdapter<ServiceQuestion2, ItemServiceQuestion2Binding>(items,R.layout.item_service_question2){

        override fun bindItem(binding: ItemServiceQuestion2Binding, item: ServiceQuestion2, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemServiceQuestion2Binding,
            item: ServiceQuestion2,
            position: Int
        ) {
            // Both branches are set because a recycled row keeps the visibility from its last
            // binding. Position 0 hides the top divider, so the list does not start with a line;
            // positions 1 and later show it.
            if (position == 0){
                binding.lineTop.visibility = View.GONE
            }else{
                binding.lineTop.visibility = View.VISIBLE
            }
            // Recycled rows still hold document views from an earlier binding, so they are cleared
            // before rebuilding. Without this, documents would pile up across scrolls.
            binding.itemContent.removeAllViews()
            val inflater = LayoutInflater.from(binding.itemContent.context)
            item.helpDocList.forEach { doc ->
                val itemBinding:ItemServiceQuestion3Binding = DataBindingUtil.inflate(inflater, R.layout.item_service_question3, binding.itemContent, false)
                // The first document in a group hides its divider, and the rest show one, as with
                // the group rows.
                if (item.helpDocList.indexOf(doc) == 0){
                    itemBinding.lineTop.visibility = View.GONE
                }else{
                    itemBinding.lineTop.visibility = View.VISIBLE
                }
                itemBinding.root.setOnClickListener {
                    this@ServiceCenterActivity.startActivity(
                        Intent(this@ServiceCenterActivity,ServiceQuestionActivity::class.java)
                            .putExtra("name",doc.title)
                            .putExtra("url",doc.fileUrl)
                    )
                }
                itemBinding.bean = doc
                binding.itemContent.addView(itemBinding.root)
            }
        }
    }

}
