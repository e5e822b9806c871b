/*
 * Lists sound-and-light devices for the device guid passed in the intent, lets the user tick any
 * number of them, and posts the ticked ones as one link request. The view model feeds pages into
 * soundList, and every list that arrives clears the selected guids held in list. A tap flips the
 * item's checked flag and adds or removes its deviceGuid in list. The toolbar's right button turns
 * list into a JSON body and posts it, and a Success request status closes the screen.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceSound2Binding
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

import java.util.ArrayList

class SoundLightLinkActivity : BaseActivity() {
    override fun bindLayout() {
        setContentView(R.layout.activity_sound_light_link)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "声光设备"
        findViewById<TextView>(R.id.toolbar_right).text = "确定"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The intent must carry a "guid" string extra, otherwise the double-bang throws and the
        // screen never opens.
        val guid = intent.getStringExtra("guid")!!
        viewModel.guid = guid

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is turned on before the first load, and only InitializeSuccess, Empty or
        // InitializeError turn it off again.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.initSoundList() }

        val adapter = Adapter()
        findViewById<RecyclerView>(R.id.device_list).adapter = adapter
        viewModel.getSoundList()

        viewModel.soundList.observe(this, Observer {
            // Selections are reset on each new list, including after pull-to-refresh, so list
            // never keeps guids from an earlier load.
            list.clear()
            adapter.submitList(it)
        })
        viewModel.listStatus.observe(this, Observer {
            when {
                it is ListStatus.InitializeSuccess -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                it is ListStatus.Empty -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
                it is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
            }
        })
        viewModel.requestStatus.observe(this, Observer {
            // Only Success is handled here, so any other status leaves the screen open without a
            // message.
            when (it) {
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this, "关联成功")
                    finish()
                }
            }
        })
        // Toggle selection and track the selected device guids
        adapter.setOnItemClickListener { item, _ ->
            if (!item.checked) {
                item.checked = true
                list.add(item.deviceGuid)
            } else {
                item.checked = false
                list.remove(item.deviceGuid)
            }
            // The item is changed in place and no new list is submitted, so a full rebind is the
            // only way the row shows the new checked state.
            adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { saveSoundLight(guid) }
    }

    private fun saveSoundLight(guid: String) {
        // With nothing selected, a message is shown and no request is sent.
        if (list.isEmpty()) {
            ToastUtils.showShort(this, "请选择设备")
            return
        }
        val jsonArray = JsonArray()
        list.forEach { jsonArray.add(it) }
        val jsonObject = JsonObject()
        jsonObject.addProperty("DeviceGuid", guid)
        // With "a" and then "b" selected, the body is {"DeviceGuid": guid, "SGSBGuid": ["a",
        // "b"]}, in the order they were ticked.
        jsonObject.add("SGSBGuid", jsonArray)
        viewModel.postSoundLight(jsonObject)
    }

    /**
     * The view model is created lazily on first access, which happens in init.
     */
    private val viewModel by viewModels<AloneDeviceViewModel> {
        Injection.provideViewModelFactory(this)
    }

    /**
     * A guid is added only when its item goes from unchecked to checked, so a guid appears at most
     * once while the checked flags stay in step with list.
     */
    val list: ArrayList<String> = ArrayList()

    class Adapter :
        BasePageListAdapter<SoundLightDevice, ItemDeviceSound2Binding>(R.layout.item_device_sound2, POST_COMPARATOR) {
        override fun bindItem(binding: ItemDeviceSound2Binding, item: SoundLightDevice) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemDeviceSound2Binding,
            item: SoundLightDevice,
            position: Int,
        ) {
            binding.deviceName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.typeImg, 0, 0, 0)
            binding.deviceAlarm.setBackgroundResource(item.levelBackGround)
            // The value group is shown only for devices that have a currentValue.
            if (item.currentValue == null) {
                binding.deviceValueGroup.visibility = View.GONE
            } else {
                binding.deviceValueGroup.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SoundLightDevice>() {
            // Rows are matched by guid, while the selection tracks deviceGuid.
            override fun areItemsTheSame(oldItem: SoundLightDevice, newItem: SoundLightDevice): Boolean =
                oldItem.guid == newItem.guid

            override fun areContentsTheSame(oldItem: SoundLightDevice, newItem: SoundLightDevice): Boolean =
                oldItem == newItem
        }
    }
}
