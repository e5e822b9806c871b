/*
 * A screen that lists the sound-light devices linked to the device whose guid arrives in the
 * launching intent. AloneDeviceViewModel loads the list with getSoundLight. Each soundLights
 * emission builds a fresh adapter, whose rows let the user delete a device. Any requestStatus
 * emission stops the refresh spinner. A SuccessMulti status shows a deletion toast and reloads.
 * The list also reloads on swipe, on a non-first resume and after deletion. The toolbar's right
 * button opens SoundLightLinkActivity with the same guid.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceSoundBinding
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class SoundLightActivity : BaseActivity() {

    private val viewModel by viewModels<AloneDeviceViewModel> {
        Injection.provideViewModelFactory(this)
    }

    /**
     * Set once in init from the intent. Every load uses it, and it is forwarded to the link
     * screen.
     */
    private var guid = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_sound_light)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "关联设备"
        findViewById<TextView>(R.id.toolbar_right).text = "关联"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        guid = intent.getStringExtra("guid")

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner is shown at once because the first load starts just below. Only a
        // requestStatus emission turns it off again.
        findViewById<SwipeRefreshLayout>(R.id.swipe).run {
            isRefreshing = true
            setOnRefreshListener { viewModel.getSoundLight(guid) }
        }

        viewModel.getSoundLight(guid)

        // Every new list replaces the whole adapter instead of updating the existing one.
        viewModel.soundLights.observe(this, Observer {
            findViewById<RecyclerView>(R.id.device_list).adapter = Adapter(it)
        })

        viewModel.requestStatus.observe(this, Observer {
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false

            // Only SuccessMulti is acted on, as a finished deletion: toast, then reload. Other
            // statuses just clear the spinner.
            when (it) {
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "删除成功")
                    viewModel.getSoundLight(guid)
                }
                else -> {
                    //do nothing
                }
            }
        })

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SoundLightLinkActivity::class.java
                ).putExtra("guid", guid)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // When isFirst() is false, resuming reloads the list. One such case is coming back from
        // SoundLightLinkActivity after linking devices.
        if (!isFirst()) {
            viewModel.getSoundLight(guid)
        }
    }

    /**
     * An inner class, so that each row's delete button can reach the activity's viewModel.
     */
    inner class Adapter(items: List<SoundLightDevice>) :
        BaseRecyclerAdapter<SoundLightDevice, ItemDeviceSoundBinding>(
            items,
            R.layout.item_device_sound
        ) {
        override fun bindItem(
            binding: ItemDeviceSoundBinding,
            item: SoundLightDevice,
            position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemDeviceSoundBinding,
            item: SoundLightDevice,
            position: Int
        ) {
            binding.deviceName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.typeImg, 0, 0, 0)
            binding.deviceAlarm.setBackgroundResource(item.levelBackGround)
            if (item.currentValue == null) {
                binding.deviceValueGroup.visibility = View.GONE
            } else {
                binding.deviceValueGroup.visibility = View.VISIBLE
            }
            binding.delete.setOnClickListener {
                // Deletes by the row device's own guid, not the screen's guid. The outcome comes
                // back through requestStatus.
                viewModel.deleteSoundLight(item.guid)
            }
        }
    }

}
