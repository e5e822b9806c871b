/*
 * Shows the full list of safety trainings from BusinessViewModel without paging. The adapter is
 * built from viewModel.safetyList. Each requestStatus emission stops the spinner and redraws every
 * row. getSafetyTraining runs at start, on pull-to-refresh and on every resume after the first.
 * Rows open the detail screen by "guid", and the toolbar's right icon opens
 * SafetyTrainingAddActivity.
 */
package com.welvato.peoplesafe.ui.businessManage.drill

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSafetyTrainingBinding
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import kotlinx.android.synthetic.main.activity_safety_training.*

class SafetyTrainingActivity : BaseActivity() {
    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_safety_training)
    }

    override fun init() {
        toolbar_title.text = "安全培训"

        toolbar.setNavigationOnClickListener {
            finish()
        }

        // the add icon is shown only with the add permission
        if (AuthorityObject.getOperate("6-5-2")?.add == true) {
            // getOperate can return null; with the safe call, a null result counts as no
            // permission and the icon stays unset.
            toolbar_right_icon.setImageResource(R.mipmap.inspection_point_management_adding)
        }

        swipe.setColorSchemeResources(R.color.colorAccent)
        swipe.post {
            swipe.isRefreshing = true
        }
        swipe.setOnRefreshListener {
            viewModel.getSafetyTraining()
        }

        // The adapter receives viewModel.safetyList itself. The rows are redrawn only by the
        // notifyDataSetChanged call in the requestStatus observer.
        val adapter = Adapter(viewModel.safetyList)
        list_view.adapter = adapter

        viewModel.getSafetyTraining()


        // Every requestStatus value, whatever it holds, ends the refresh and rebinds all rows.
        viewModel.requestStatus.observe(this, Observer {
            swipe.isRefreshing = false
            adapter.notifyDataSetChanged()
        })

        adapter.setOnItemClickListener { item: SafetyTraining, _: Int ->
            startActivity(Intent(this, SafetyTrainingDetailActivity::class.java).putExtra(
                "guid", item.fireTrainGuid
            ))
        }

        // This listener is set whether or not the add icon image was assigned above.
        toolbar_right_icon.setOnClickListener {
            startActivity(SafetyTrainingAddActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // On resumes after the first, getSafetyTraining runs again, so returning from the add or
        // detail screen reloads the list.
        if (!isFirst()) {
            viewModel.getSafetyTraining()
        }
    }

    // bindItem ignores the position and only sets `bean` for the item's data-binding layout.
    inner class Adapter(items: List<SafetyTraining>) :
        BaseRecyclerAdapter<SafetyTraining, ItemSafetyTrainingBinding>(
            items, R.layout.item_safety_training
        ) {

        override fun bindItem(
            binding: ItemSafetyTrainingBinding,
            item: SafetyTraining,
            position: Int
        ) {
            binding.bean = item
        }
    }
}
