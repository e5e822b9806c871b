/*
 * Shows a fire inspection list for a chosen date, held in a shared BusinessViewModel. init sets
 * today's date, fetches the list and observes requestStatus. A Success status rebuilds the adapter
 * and the save-button visibility from viewModel.fireInspection, and a SuccessMulti status fetches
 * the list again. Picking a date in CalenderDialog or pulling to refresh also refetches, and the
 * save button calls putFireInspectionCheck.
 */
package com.welvato.peoplesafe.ui.businessManage.fire

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemFireInspectionBinding
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.businessManage.inspection.InspectionActivity
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.widget.dialog.CalenderDialog
import kotlinx.android.synthetic.main.activity_fire_inspection.*

class FireInspectionActivity : BaseActivity() {

    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_inspection)
    }

    override fun init() {
        toolbar_title.text = "防火巡查"

        //通过权限配置显示日历选择
        val operate = AuthorityObject.getOperate("6-2-4")
        // Only the icon image depends on the calendar flag; the click listener set below is
        // attached either way.
        if (operate?.calendar == true) toolbar_right_icon.setImageResource(R.mipmap.icon_shifts_date)

        toolbar.setNavigationOnClickListener { finish() }

        swipe.setColorSchemeResources(R.color.colorAccent)
        // Posted to the view's queue so the spinner is turned on after init has set up the view.
        swipe.post { swipe.isRefreshing = true }
        swipe.setOnRefreshListener { viewModel.getFireInspectionList() }

        // The date is set before the first fetch, which runs here once without waiting for a pull.
        viewModel.date.value = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        viewModel.getFireInspectionList()
        viewModel.requestStatus.observe(this, Observer<RequestStatus> {
            // Cleared for every status, so a load that ends in neither branch also stops the
            // spinner.
            swipe.isRefreshing = false
            when (it) {
                is RequestStatus.Success -> {
                    val bean = viewModel.fireInspection
                    // A new adapter is built on each success, so the click listener is attached
                    // again each time; a null list gives an empty adapter.
                    val adapter = Adapter(bean?.fireCheckModelListen ?: ArrayList())
                    list_view.adapter = adapter

                    bg_button.visibility = if (bean!!.isButton) View.VISIBLE else View.GONE

                    adapter.setOnItemClickListener { item, _ ->
                        startActivity(Intent(this, InspectionActivity::class.java).apply {
                            // Opens InspectionActivity for the tapped row, keyed by its checkGuid,
                            // with admin set to true.
                            putExtra("guid", item.checkGuid)
                            putExtra("admin", true)
                        })
                    }
                }
                is RequestStatus.SuccessMulti -> {
                    // This branch changes no views itself; the refetch later emits a status that
                    // updates the list.
                    viewModel.getFireInspectionList()
                }
            }
        })

        toolbar_right_icon.setOnClickListener { showDatePickerOrAdd() }

        bn_save.setOnClickListener {
            viewModel.putFireInspectionCheck()
        }

    }

    private fun showDatePickerOrAdd() {
        CalenderDialog(this).setOnConfirmListener {
            // The picked value replaces the date before the refetch, so the list is loaded for
            // that date.
            viewModel.date.value = it
            swipe.post { swipe.isRefreshing = true }
            viewModel.getFireInspectionList()
        }.show()
    }

    inner class Adapter(items: MutableList<FireInspection.FireCheckModel>) :
            BaseRecyclerAdapter<FireInspection.FireCheckModel,
            ItemFireInspectionBinding>(items, R.layout.item_fire_inspection) {

        override fun bindItem(binding: ItemFireInspectionBinding, item: FireInspection.FireCheckModel, position: Int) {
            // Rows are rendered only through the binding's bean variable.
            binding.bean = item
        }

    }
}
