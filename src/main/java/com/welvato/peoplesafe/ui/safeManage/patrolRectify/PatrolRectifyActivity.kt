/*
 * Shows a paged list of patrol rectification records whose data source, row layout and item type
 * depend on the signed-in user's role. init maps the role to a mode number, then wires the swipe
 * refresh, the matching view-model list and a paging adapter for that mode. Both adapters open the
 * same detail screen with the record's guid. The view model's shared list status ends the refresh
 * spinner. The search and filter popups write their value into view-model LiveData and then ask it
 * to reload the list for the current mode, so they depend on the mode field set earlier in init.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemPatrolRectify2Binding
import com.welvato.peoplesafe.databinding.ItemPatrolRectifyBinding
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.SearchPopup
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils
import com.welvato.peoplesafe.utils.ToastUtils

class PatrolRectifyActivity : BaseActivity() {
    
    companion object {
        /**
         * Diff rules for enterprise rows: areItemsTheSame compares whole objects with equals,
         * while areContentsTheSame compares only patrolGuid.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<PatrolRectify>() {
            
            override fun areItemsTheSame(
                    oldItem: PatrolRectify, newItem: PatrolRectify): Boolean {
                return oldItem == newItem
            }
            
            override fun areContentsTheSame(
                    oldItem: PatrolRectify, newItem: PatrolRectify): Boolean {
                return oldItem.patrolGuid == newItem.patrolGuid
            }
            
        }
        /**
         * The same pair of rules, applied to the PatrolRectify2 rows shown in the supervision
         * mode.
         */
        val POST_COMPARATOR2 = object : DiffUtil.ItemCallback<PatrolRectify2>() {
            
            override fun areItemsTheSame(
                    oldItem: PatrolRectify2, newItem: PatrolRectify2): Boolean {
                return oldItem == newItem
            }
            
            override fun areContentsTheSame(
                    oldItem: PatrolRectify2, newItem: PatrolRectify2): Boolean {
                return oldItem.patrolGuid == newItem.patrolGuid
            }
            
        }
    }
    
    /**
     * Created lazily through the factory from Injection and scoped to this activity, so it
     * outlives configuration changes and keeps the loaded pages.
     */
    private val viewModel: PatrolViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Mode chosen once in init: 1 for enterprise roles, 2 for supervision roles, 0 for any other
     * role; the popup callbacks read it later to pick which list to reload.
     */
    private var type = 0
    
    override fun bindLayout(){
        setContentView(R.layout.activity_patrol_rectify)
    }
    
    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "巡查整改"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        type = when (UserSP(this).role) {
            //企业账号
            UserSP.Role.EnterpriseAdmin, UserSP.Role.EnterpriseExecutive -> {
                1
            }
            //监管单位
            UserSP.Role.SuperviseAdmin, UserSP.Role.SuperviseSupervisor -> {
                2
            }
            else -> 0
        }
        
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The refresh flag is posted to the view's message queue so it is set after the view is
        // attached and laid out, showing the spinner while the first page loads.
        findViewById<SwipeRefreshLayout>(R.id.swipe).post {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
        
        // In mode 1, pull-to-refresh reloads through initPatrolList while the first load goes
        // through getPatrolList. Each paged list the LiveData emits is passed to submitList, which
        // diffs it against the shown one using POST_COMPARATOR.
        if (type == 1) {
            findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
                viewModel.initPatrolList()
            }
            viewModel.getPatrolList()
            val adapter = Adapter()
            findViewById<RecyclerView>(R.id.data_list).adapter = adapter
            viewModel.patrolList.observe(this, adapter::submitList)
    
            // A tap passes the row's patrolGuid to PatrolDetailActivity as the "guid" extra.
            adapter.setOnItemClickListener { item, _ ->
                startActivity(
                        Intent(this, PatrolDetailActivity::class.java).putExtra("guid",
                                                                                item.patrolGuid))
            }
        } else if (type == 2) {
            // In mode 2 the toolbar icon gets the adding image, and the list is wired the same way
            // against patrolList2 and Adapter2.
            findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(
                    R.mipmap.inspection_point_management_adding)
    
            findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
                viewModel.initPatrolList2()
            }
            viewModel.getPatrolList2_2()
            val adapter = Adapter2()
            findViewById<RecyclerView>(R.id.data_list).adapter = adapter
            viewModel.patrolList2.observe(this, adapter::submitList)
            adapter.setOnItemClickListener { item, _ ->
                startActivity(
                        Intent(this, PatrolDetailActivity::class.java).putExtra("guid",
                                                                                item.patrolGuid))
            }
        }
        
        // Status stream shared by both modes: success, error, empty and end each turn the spinner
        // off, and an error is also shown as a short toast. Any other state leaves the spinner as
        // it is.
        viewModel.listStatus.observe(this) {
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.InitializeError    -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.Empty              -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                is ListStatus.End              -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                else                             -> {}
            }
        }
        // A search stores the text in viewModel.search, shows the spinner and reloads from the
        // first page. In mode 0 only the stored value and the spinner change.
        val searchPopup = SearchPopup(this)
        searchPopup.onSearchClickListener { value ->
            viewModel.search.value = value
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            if (type == 1) {
                viewModel.initPatrolList()
            } else if (type == 2) {
                viewModel.initPatrolList2()
            }
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            searchPopup.showPopupWindow(findViewById(R.id.appbar))
        }
        // The filter works like the search, but it stores the chosen id in viewModel.checkStatus
        // before reloading the list for the current mode.
        val filterPopup = PatrolFilterPopup(this)
        filterPopup.onFilterClickListener { id ->
            viewModel.checkStatus.value = id
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            if (type == 1) {
                viewModel.initPatrolList()
            } else if (type == 2) {
                viewModel.initPatrolList2()
            }
        }
        findViewById<TextView>(R.id.filter).setOnClickListener {
            filterPopup.showPopupWindow(findViewById(R.id.appbar))
        }
        
        // The add screen opens on tap in every mode, though only mode 2 gives the icon an image.
        findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener {
            startActivity(PatrolRectifyAddActivity::class.java)
        }
    }
    
    /**
     * Binds each PatrolRectify to the item_patrol_rectify layout through data binding; the photo
     * is loaded separately in bindAfterExecute.
     */
    inner class Adapter : BasePageListAdapter<PatrolRectify, ItemPatrolRectifyBinding>(
            R.layout.item_patrol_rectify, POST_COMPARATOR) {
        
        override fun bindItem(binding: ItemPatrolRectifyBinding, item: PatrolRectify) {
            binding.bean = item
        }
        
        override fun bindAfterExecute(
                binding: ItemPatrolRectifyBinding, item: PatrolRectify, position: Int) {
            // Glide loads patrolPhotos with the shared short options, then center-crops the image
            // and rounds it with a 10dp radius converted to pixels. Passing the view's context
            // ties the request to that context's lifecycle.
            Glide.with(binding.valueImage.context).load(item.patrolPhotos).apply(
                    GlideUtils.commonShortOptions()).transform(CenterCrop(),
                                                               RoundedCorners(SizeUtils.dp2px(10f)))
                    .into(binding.valueImage)
        }
        
    }
    
    /**
     * Mirrors Adapter for PatrolRectify2 rows, using the item_patrol_rectify2 layout and
     * POST_COMPARATOR2.
     */
    inner class Adapter2 :
            BasePageListAdapter<PatrolRectify2, ItemPatrolRectify2Binding>(
                    R.layout.item_patrol_rectify2,
                    POST_COMPARATOR2) {
        
        override fun bindItem(binding: ItemPatrolRectify2Binding, item: PatrolRectify2) {
            binding.bean = item
        }
        
        override fun bindAfterExecute(
                binding: ItemPatrolRectify2Binding, item: PatrolRectify2, position: Int) {
            Glide.with(binding.valueImage.context).load(item.patrolPhotos).apply(
                    GlideUtils.commonShortOptions()).transform(CenterCrop(),
                                                               RoundedCorners(SizeUtils.dp2px(10f)))
                    .into(binding.valueImage)
        }
        
    }
    
}
