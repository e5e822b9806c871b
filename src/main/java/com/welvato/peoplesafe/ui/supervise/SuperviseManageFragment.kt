package com.welvato.peoplesafe.ui.supervise

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemBusinessDetailTodoBinding
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrill2Activity
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTraining2Activity
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspection2Activity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceListActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthAdmin2Activity
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.Shifts2Activity

class SuperviseManageFragment : BaseFragment() {

    /**
     * Unlike the detail screen, this view model is scoped to this fragment and built through the
     * Injection factory, so its lists are not shared with the activity.
     */
    private val viewModel: SuperviseViewModel by viewModels {
        Injection.provideViewModelFactory(requireContext())
    }

    override fun init() {
        // A missing guid argument is sent as an empty string; the request is still made.
        viewModel.getTodo(arguments?.getString("guid") ?: "")
        // The fragment is the lifecycle owner. Each Success rebuilds both adapters from the view
        // model's current lists, and any other status leaves the lists as they are.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                val adapter = TodoAdapter(viewModel.todo1)
                requireView().findViewById<RecyclerView>(R.id.todo_list).adapter = adapter
                val adapter2 = TodoAdapter(viewModel.todo2)
                requireView().findViewById<RecyclerView>(R.id.todo_list2).adapter = adapter2
                adapter2.setOnItemClickListener { item, position ->
                    goTodo(item)
                }
            }
        }
    }

    private fun goTodo(item: BusinessDetail.Schedule) {
        when (item.todoCode) {
            "TODO_1" -> startActivity(Shifts2Activity::class.java)
            "TODO_2" -> startActivity(FireInspection2Activity::class.java)
            "TODO_3" -> startActivity(
                Intent(
                    requireContext(),
                    MaintenanceListActivity::class.java
                ).putExtra("type", 1)
            )
            "TODO_4" -> startActivity(Intent(requireContext(), MonthAdmin2Activity::class.java))
            "TODO_5" -> startActivity(EmergencyDrill2Activity::class.java)
            "TODO_6" -> startActivity(SafetyTraining2Activity::class.java)
            "TODO_7" -> startActivity(
                Intent(
                    requireContext(),
                    MaintenanceListActivity::class.java
                ).putExtra("type", 2)
            )
            "TODO_8" -> startActivity(
                Intent(
                    requireContext(),
                    MaintenanceListActivity::class.java
                ).putExtra("type", 0)
            )
            "TODO_9" -> startActivity(RiskRectifyActivity::class.java)
        }
    }

    inner class TodoAdapter(items: List<BusinessDetail.Schedule>) :
        BaseRecyclerAdapter<BusinessDetail.Schedule, ItemBusinessDetailTodoBinding>(
            items,
            R.layout.item_business_detail_todo
        ) {
        override fun bindItem(
            binding: ItemBusinessDetailTodoBinding,
            item: BusinessDetail.Schedule,
            position: Int
        ) {
            // Each row's layout takes all its fields from the bound Schedule bean.
            binding.bean = item
        }
    }

    override fun bindLayout(): Int = R.layout.fragment_supervise_manage

    companion object {
        /**
         * The "guid" key must match the key that init reads with getString, or the request
         * receives an empty guid.
         */
        @JvmStatic
        fun newInstance(guid: String) =
            SuperviseManageFragment().apply {
                arguments = Bundle().apply {
                    putString("guid", guid)
                }
            }
    }
}
