/*
 * Lists the smart scenes of one device and lets the user open, add, switch or delete them. The
 * device GUID comes from the fragment arguments. Each resume asks the view model to load scenes,
 * and each sceneList update builds a new adapter whose rows call back into that same view model. A
 * Success on requestStatus shows a toast and reloads the list for the same device.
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
import com.welvato.peoplesafe.databinding.ItemIntellectSceneControlBinding
import com.welvato.peoplesafe.model.bean.device.SceneControl
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.ConfirmDialog

/**
 * 智能情景
 */
class IntellectSceneControlFragment : BaseFragment() {

    /**
     * Set only from the arguments in init. It stays null when the fragment was not built through
     * newInstance, and then onResume loads nothing.
     */
    private var deviceGuid: String? = null

    val viewModel: SmartElectricityViewModel by viewModels {
        Injection.provideViewModelFactory(requireContext())
    }


    override fun bindLayout(): Int {
        return R.layout.fragment_intellect_scene_control
    }

    override fun init() {
        deviceGuid = arguments?.getString(ARG_PARAM1)

        // Each emission builds a new adapter over a mutable copy of the list, so the RecyclerView
        // is rebound from scratch instead of being updated in place.
        viewModel.sceneList.observe(this) {
            val adapter = DataAdapter(it.toMutableList())
            requireView().findViewById<RecyclerView>(R.id.scene_list).adapter = adapter
            adapter.setOnItemClickListener { item, _ ->
                startActivity(
                    Intent(requireContext(), SceneControlDetailActivity::class.java)
                        .putExtra("guid", item.sceneGuid)
                )
            }
        }

        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(requireContext(),"删除成功")
                // The non-null assertion throws if no device GUID argument was supplied.
                viewModel.getSceneControl(deviceGuid!!)
            }
        }


        // The add screen gets the device GUID under "guid", while a row click passes the scene
        // GUID under the same key.
        requireView().findViewById<TextView>(R.id.bg_add).setOnClickListener {
            startActivity(
                Intent(requireContext(), SceneControlAddActivity::class.java)
                    .putExtra("guid", deviceGuid)
            )
        }


    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the list reloads after the add or detail screens
        // close.
        deviceGuid?.let {
            viewModel.getSceneControl(it)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "deviceGuid"

        /**
         * @param deviceGuid 设备GUID
         */
        @JvmStatic
        fun newInstance(deviceGuid: String) =
            IntellectSceneControlFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, deviceGuid)
                }
            }
    }

    /**
     * Inner, so that row handlers can reach the fragment's viewModel and requireContext.
     */
    inner class DataAdapter(items: MutableList<SceneControl>) :
        BaseRecyclerAdapter<SceneControl, ItemIntellectSceneControlBinding>(
            items,
            R.layout.item_intellect_scene_control
        ) {

        override fun bindItem(
            binding: ItemIntellectSceneControlBinding,
            item: SceneControl,
            position: Int
        ) {
            binding.bean = item
            // Switching is confirmed in a dialog first, and the dialog closes after the request is
            // sent.
            binding.detail.setOnClickListener {
                ConfirmDialog(requireContext())
                    .setTitle("提示")
                    .setContent("您确定执行开关操作吗？")
                    .setOnConfirmListener {
                        viewModel.putSceneControlSwitch(item.sceneGuid)
                        it.dismiss()
                    }.show()

            }

            // Deletion starts at once with no confirmation, and the list refreshes through the
            // requestStatus observer.
            binding.delete.setOnClickListener {
                viewModel.deleteSceneControl(item.sceneGuid)
            }
        }
    }
}
