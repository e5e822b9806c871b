/*
 * Shows the list of smart make entries for one device, whose guid is read from the fragment
 * arguments in init. Each makeList emission from the shared view model rebuilds the adapter.
 * Tapping a row opens its detail screen, and the add button opens the add screen. Deleting a row
 * goes through the view model, and a Success request status reloads the list.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemIntellectSmartMakeBinding
import com.welvato.peoplesafe.model.bean.device.SmartMake
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class IntellectSmartMakeFragment : BaseFragment() {
    private var deviceGuid: String? = null

    /**
     * Created through the injection factory with this fragment's context.
     */
    internal val viewModel by viewModels<SmartElectricityViewModel> {
        Injection.provideViewModelFactory(requireContext())
    }

    companion object {
        private const val ARG_PARAM1 = "deviceGuid"

        @JvmStatic
        fun newInstance(param1: String) = IntellectSmartMakeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
            }
        }
    }

    override fun bindLayout(): Int = R.layout.fragment_intellect_smart_make

    override fun init() {
        arguments?.let {
            deviceGuid = it.getString(ARG_PARAM1)
        }
        // Each emission replaces the whole adapter, so the click listener is attached again to the
        // new instance every time.
        viewModel.makeList.observe(this) {
            val adapter = DataAdapter(it)
            view!!.findViewById<RecyclerView>(R.id.scene_list).adapter = adapter
            adapter.setOnItemClickListener { s, _ ->
                startActivity(
                    Intent(requireContext(), SmartMakeDetailActivity::class.java)
                        .putExtra("guid", s.layoutGuid)
                )
            }
        }

        // Any Success status shows the toast and refetches. The deviceGuid!! throws if the
        // fragment was created without a guid argument.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(requireContext(),"删除成功")
                viewModel.getSmartMake(deviceGuid!!)
            }
        }

        view!!.findViewById<TextView>(R.id.bg_add).setOnClickListener {
            startActivity(
                Intent(requireContext(), SmartMakeAddActivity::class.java)
                    .putExtra("guid", deviceGuid)
            )
        }


    }

    /**
     * Refetching on every resume shows changes made in the add or detail screens after returning.
     * Nothing is fetched when the guid is null.
     */
    override fun onResume() {
        super.onResume()
        deviceGuid?.let {
            viewModel.getSmartMake(it)
        }
    }

    inner class DataAdapter(l: List<SmartMake>) :
        BaseRecyclerAdapter<SmartMake, ItemIntellectSmartMakeBinding>(
            l,
            R.layout.item_intellect_smart_make
        ) {
        override fun bindItem(
            binding: ItemIntellectSmartMakeBinding,
            item: SmartMake,
            position: Int
        ) {
            binding.bean = item
            // This only sends the delete request. The list is refreshed later by the requestStatus
            // observer.
            binding.delete.setOnClickListener {
                viewModel.deleteSmartMake(item.layoutGuid)
            }
        }
    }
}
