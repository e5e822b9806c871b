/*
 * Lists the switch lines of one device, lets the user toggle each line's selection, and sends an
 * open or close command for the selected lines. The device guid comes from the fragment arguments
 * and drives the first fetch. Each new oneSwitchList value rebuilds the adapter, and selection is
 * stored on the item objects that the list shares with the adapter. A successful command triggers
 * a new fetch, which replaces the list.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemIntellectOneSwitchBinding
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * A simple [Fragment] subclass.
 * Use the [IntellectOneSwitchFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class IntellectOneSwitchFragment : BaseFragment() {
    /**
     * Stays null when no arguments are supplied, and then no fetch is started.
     */
    private var deviceGuid: String? = null
    private val viewModel: SmartElectricityViewModel by viewModels {
        Injection.provideViewModelFactory(requireContext())
    }

    companion object {
        private const val ARG_PARAM1 = "deviceGuid"

        @JvmStatic
        fun newInstance(deviceGuid: String) = IntellectOneSwitchFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, deviceGuid)
            }
        }
    }

    override fun init() {
        arguments?.let {
            deviceGuid = it.getString(ARG_PARAM1)
        }
        // The list is requested only when a guid was found.
        deviceGuid?.let { viewModel.getOneSwitch(it) }
        viewModel.oneSwitchList.observe(this, Observer {
            // toMutableList copies the list but keeps the same item objects, so select flags
            // toggled in the adapter are the ones postSwitch later reads from oneSwitchList.value.
            val adapter = DataAdapter(it.toMutableList())
            requireView().findViewById<RecyclerView>(R.id.line_list).adapter = adapter
            adapter.setOnItemClickListener { item, pos ->
                item.select = !item.select
                adapter.notifyItemChanged(pos)
            }
        })
        viewModel.requestStatus.observe(this, Observer {
            when(it) {
                is RequestStatus.Success -> {
                    // Refetching after a command emits a new list, which rebuilds the adapter from
                    // the returned items.
                    viewModel.getOneSwitch(deviceGuid!!)
                    ToastUtils.showShort(requireContext(), "下发指令成功")
                }
                is RequestStatus.Error -> {
                    ToastUtils.showShort(requireContext(), it.error)
                }
            }
        })
        requireView().findViewById<Button>(R.id.switch_open).setOnClickListener {
            postSwitch(1)
        }
        requireView().findViewById<Button>(R.id.switch_close).setOnClickListener {
            postSwitch(0)
        }
    }

    // Sends the switch command (1 = open, 0 = close) for all selected lines
    private fun postSwitch(type: Int) {
        val lines = JsonArray()
        // A null list value leaves lines empty, so the empty check below shows a toast and
        // returns.
        viewModel.oneSwitchList.value?.forEach {
            if (it.select) {
                lines.add(it.lineGuid)
            }
        }
        if (lines.size() == 0) {
            ToastUtils.showShort(requireContext(), "请选择线路")
            return
        }
        // For example, type 1 with two selected lines gives IsSwitch 1, the device guid, and Lines
        // as a two-element array.
        val obj = JsonObject()
        obj.addProperty("IsSwitch", type)
        obj.addProperty("DeviceGuid", deviceGuid)
        obj.add("Lines", lines)
        viewModel.postOneSwitch(obj)
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_intellect_one_switch
    }

    inner class DataAdapter(items: MutableList<IntellectOneSwitch>):
            BaseRecyclerAdapter<IntellectOneSwitch, ItemIntellectOneSwitchBinding>(items,
                R.layout.item_intellect_one_switch) {
        override fun bindItem(
            binding: ItemIntellectOneSwitchBinding,
            item: IntellectOneSwitch,
            position: Int
        ) {
            // Each row is rendered through the layout's bean binding variable.
            binding.bean = item
        }

    }
}
