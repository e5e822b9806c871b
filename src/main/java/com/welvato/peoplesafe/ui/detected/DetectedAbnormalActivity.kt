/*
 * Shows detected devices grouped into tabs by kind, lets the user check devices, and passes the
 * checked ones with the current kind to IndividualTaskAddActivity. Init asks the view model for
 * the tabs of the parent guid taken from the intent. The tab observer adds one tab per kind,
 * tagged with its kind code. Selecting a tab stores kindCode and requests that kind's devices. The
 * requestStatus observer then redraws the adapter built on viewModel.deviceList, or shows the
 * error, and stops the spinner in both cases. kindCode is shared state, read by pull to refresh,
 * by row binding and by the publish action.
 */
package com.welvato.peoplesafe.ui.detected

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDetectedDeviceBinding
import com.welvato.peoplesafe.model.bean.detected.DetectedDevice
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskAddActivity
import com.welvato.peoplesafe.utils.ToastUtils

class DetectedAbnormalActivity : BaseActivity() {

    /**
     * Stays 0 until a tab is selected, so a pull to refresh before any selection requests kind 0,
     * and rows bound with 0 fall to the else branch, which hides every field group.
     */
    private var kindCode: Int = 0
    /**
     * Created lazily through the factory from Injection and scoped to this activity, so the same
     * instance serves the observers and listeners registered in init.
     */
    private val viewModel by viewModels<DetectedViewModel>() {
        Injection.provideViewModelFactory(this)
    }


    override fun bindLayout() {
        setContentView(R.layout.activity_detected_abnormal)
    }

    override fun init() {
        // This right-hand toolbar text also acts as the publish button wired at the end of init.
        findViewById<TextView>(R.id.toolbar_right).text = "发布独立任务"
        val title = intent.getStringExtra("title")
        val parentGuid = intent.getStringExtra("guid")
        // The extra defaults to true, so only an explicit false hides the tab bar; tabs are still
        // added and selection still works while it is hidden.
        if (!intent.getBooleanExtra("visible", true)) findViewById<TabLayout>(R.id.tab).visibility = View.GONE
        findViewById<TextView>(R.id.toolbar_title).text = title
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            viewModel.getDetectedDevice(kindCode)
        }
        // parentGuid is passed unchecked and is null when the intent lacks the "guid" extra.
        viewModel.getDeviceTab(parentGuid)
            viewModel.tabList.observe(this, Observer { list ->
                list.forEach {
                    // The kind code goes into the tab tag because onTabSelected reads it back with
                    // an Int cast. TabLayout auto-selects the first tab added to an empty bar, and
                    // that selection reaches the listener registered below only if the listener is
                    // attached by then.
                    val tab = findViewById<TabLayout>(R.id.tab)
                        .newTab().setText(it.kindName).setTag(it.kindCode)
                    findViewById<TabLayout>(R.id.tab).addTab(tab)
                }
            })
        // The adapter is handed the view model's device list, and the requestStatus observer is
        // what tells it to redraw after a load.
        val adapter = DataAdapter(viewModel.deviceList)
        findViewById<RecyclerView>(R.id.device_list).adapter = adapter
        // Every status other than Error triggers a full redraw. The spinner is cleared in all
        // cases, which ends both swipe refreshes and the manual spinner set on tab selection.
        viewModel.requestStatus.observe(this, Observer { status ->
            if (status is RequestStatus.Error) {
                ToastUtils.showShort(this, status.error)
            } else {
                adapter.notifyDataSetChanged()
            }
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        })
        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tags set by the tab observer are all Int, so the cast holds for every tab
                // built there.
                kindCode = tab.tag as Int
                viewModel.getDetectedDevice(kindCode)
                // The spinner is turned on by hand because this load starts from a tab tap, not a
                // swipe gesture; the requestStatus observer turns it off.
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        // Toggling the flag on the item object marks it for the publish action, and only this row
        // is rebound to show the new state.
        adapter.setOnItemClickListener { item, position ->
            item.checked = !item.checked
            adapter.notifyItemChanged(position)
        }
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            // Checked devices are collected in list order. If none are checked, an empty list is
            // still sent; this relies on DetectedDevice being Parcelable for the extra.
            val list = ArrayList<DetectedDevice>()
            viewModel.deviceList.forEach { if (it.checked) list.add(it) }
            startActivity(Intent(this, IndividualTaskAddActivity::class.java).putExtra("kind", kindCode).putParcelableArrayListExtra("list", list))
        }
    }

    /**
     * Inner, so row binding reads the activity's current kindCode each time a row is bound rather
     * than a value fixed at construction.
     */
    inner class DataAdapter(items: MutableList<DetectedDevice>) : BaseRecyclerAdapter<DetectedDevice, ItemDetectedDeviceBinding>(items, R.layout.item_detected_device) {

        override fun bindItem(binding: ItemDetectedDeviceBinding, item: DetectedDevice, adapterPosition: Int) {
            // Hands the whole device to the layout's data binding; the per-kind labels and
            // visibility are set in bindAfterExecute.
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemDetectedDeviceBinding, item: DetectedDevice, position: Int) {
            // The location label and both time views are reset on every bind because some branches
            // below overwrite them, and a recycled row would otherwise keep another kind's text.
            binding.deviceLocal.text = "设备位置："
            binding.deviceTime.setText(R.string.text_detected_device_time)
            binding.deviceTimeValue.text = item.lastUpdatedTime
            // The field groups shown for a row depend on the selected kind code
            when (kindCode) {
                // Kind 11 shows only source, location, status and time.
                11 -> {
                    binding.groupSource.visibility = View.VISIBLE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.GONE
                    binding.groupImei.visibility = View.GONE
                    binding.groupName.visibility = View.GONE
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                    binding.groupTime.visibility = View.VISIBLE
                    binding.groupAbc.visibility = View.GONE
                }
                // These kinds add the host number and host groups and rename the location label to
                // the host's location.
                21, 41, 51 -> {
                    binding.groupSource.visibility = View.VISIBLE
                    binding.groupHostNum.visibility = View.VISIBLE
                    binding.groupHost.visibility = View.VISIBLE
                    binding.groupMac.visibility = View.GONE
                    binding.groupImei.visibility = View.GONE
                    binding.groupName.visibility = View.GONE
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.deviceLocal.text = "主机位置："
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                    binding.groupTime.visibility = View.VISIBLE
                    binding.groupAbc.visibility = View.GONE
                }
                // These kinds show the MAC and name groups alongside source, location, status and
                // time.
                22, 52 -> {
                    binding.groupSource.visibility = View.VISIBLE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.VISIBLE
                    binding.groupImei.visibility = View.GONE
                    binding.groupName.visibility = View.VISIBLE
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                    binding.groupTime.visibility = View.VISIBLE
                    binding.groupAbc.visibility = View.GONE
                }
                // Here the current group depends on the unit. For example, a unit of null or ""
                // hides it, while any non-empty unit shows it.
                23, 43,32 -> {
                    binding.groupSource.visibility = View.GONE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.GONE
                    binding.groupImei.visibility = View.VISIBLE
                    binding.groupName.visibility = View.VISIBLE
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.groupStatus.visibility = View.VISIBLE
                    if (item.unit.isNullOrEmpty()) binding.groupCurrent.visibility = View.GONE
                    else binding.groupCurrent.visibility = View.VISIBLE
                    binding.groupLine.visibility = View.GONE
                    binding.groupTime.visibility = View.VISIBLE
                    binding.groupAbc.visibility = View.GONE
                }
                // Kind 24 swaps the time label resource and shows effectiveDate in place of
                // lastUpdatedTime.
                24 -> {
                    binding.groupSource.visibility = View.GONE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.GONE
                    binding.groupImei.visibility = View.GONE
                    binding.groupName.visibility = View.VISIBLE
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                    binding.deviceTime.setText(R.string.text_detected_device_time2)
                    binding.deviceTimeValue.text = item.effectiveDate
                    binding.groupTime.visibility = View.VISIBLE
                    binding.groupAbc.visibility = View.GONE
                }
                // Kind 31 is the only branch that relabels the name, location and status captions.
                31 -> {
                    binding.groupSource.visibility = View.GONE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.GONE
                    binding.groupImei.visibility = View.GONE
                    binding.deviceName.text = "监控名称："
                    binding.groupName.visibility = View.VISIBLE
                    binding.deviceLocal.text = "监控位置："
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.deviceStatus.text = "监控状态："
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                    binding.groupTime.visibility = View.VISIBLE
                    binding.groupAbc.visibility = View.GONE
                }
                42 -> {
                    binding.groupSource.visibility = View.VISIBLE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.VISIBLE
                    binding.groupImei.visibility = View.GONE
                    binding.groupName.visibility = View.VISIBLE
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.groupLine.visibility = View.GONE
                    // Kind 42 is the one branch that hides the time group while showing status.
                    binding.groupTime.visibility = View.GONE
                    // A three-way choice follows. With no unit, both current groups are hidden.
                    // With a unit and all three phase currents non-zero, the ABC group shows. With
                    // a unit and any phase at exactly 0.0, the single current group shows: for
                    // example, A=1.2, B=0.0 and C=3.1 leads to groupCurrent.
                    if (item.unit.isNullOrEmpty()) {
                        binding.groupCurrent.visibility = View.GONE
                        binding.groupAbc.visibility = View.GONE
                    } else if (!item.unit.isNullOrEmpty() && item.currentA != 0.0 && item.currentB != 0.0 && item.currentC != 0.0) {
                        binding.groupCurrent.visibility = View.GONE
                        binding.groupAbc.visibility = View.VISIBLE
                    } else {
                        binding.groupCurrent.visibility = View.VISIBLE
                        binding.groupAbc.visibility = View.GONE
                    }
                }
                // Kind 53 is the only kind that shows the line group, together with IMEI, name,
                // location, status and time.
                53 -> {
                    binding.groupSource.visibility = View.GONE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.GONE
                    binding.groupImei.visibility = View.VISIBLE
                    binding.groupName.visibility = View.VISIBLE
                    binding.groupLocal.visibility = View.VISIBLE
                    binding.groupStatus.visibility = View.VISIBLE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.VISIBLE
                    binding.groupTime.visibility = View.VISIBLE
                    binding.groupAbc.visibility = View.GONE
                }
                else -> {
                    // Covers every unlisted kind code, including the initial 0, by hiding all
                    // twelve groups so only the fixed labels remain.
                    binding.groupSource.visibility = View.GONE
                    binding.groupHostNum.visibility = View.GONE
                    binding.groupHost.visibility = View.GONE
                    binding.groupMac.visibility = View.GONE
                    binding.groupImei.visibility = View.GONE
                    binding.groupName.visibility = View.GONE
                    binding.groupLocal.visibility = View.GONE
                    binding.groupStatus.visibility = View.GONE
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupLine.visibility = View.GONE
                    binding.groupTime.visibility = View.GONE
                    binding.groupAbc.visibility = View.GONE
                }
            }
        }
    }


}
