/*
 * Shows fire-facility devices in up to three tabs, one for each permission the user holds, all
 * sharing one list view, one ViewModel and the `type` field. Selecting a tab swaps in that tab's
 * adapter, sets the ViewModel's event source code and starts a load. At start, the same setup runs
 * once for the first permitted tab. Pull-to-refresh, search, filter, resume and a 30-second timer
 * (tab 2 only) all reload through `viewModel.getData(type)`, and the ViewModel's status observers
 * stop the spinner. On tab 2, the scan button's result comes back through `onActivityResult` and
 * leads to manual input, the add screen or a direct bind.
 */
package com.welvato.peoplesafe.ui.device.fireFacilities

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemFireFacilitiesBinding
import com.welvato.peoplesafe.model.bean.device.FireFacilities
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.AloneDeviceAdapter
import com.welvato.peoplesafe.ui.device.FilterPopup
import com.welvato.peoplesafe.ui.device.SearchPopup
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceAddActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity2
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceInputActivity
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_fire_facilities.*
import java.util.Timer
import java.util.TimerTask

class FireFacilitiesActivity : BaseActivity() {
    /**
     * Built through the shared injection factory, so every tab and callback here talks to the same
     * ViewModel instance.
     */
    private val viewModel: FireFacilitiesViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Created on the first filter click and then kept, so its click listener is registered only
     * once.
     */
    private var filterDialog: FilterPopup? = null
    /**
     * Every reload path passes this value to getData, so it must be updated whenever the adapter
     * on device_list is swapped.
     */
    var type = 0 // 0: 报警主机 , 1: 灭火设备 , 2: 独立设备

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_facilities)
    }

    override fun init() {
        toolbar_title.text = "消防设施"
        toolbar_right.text = "扫码"
        // The scan button starts hidden and is shown only on tab 2, and only when the user's
        // operate rights for "1-2-3" allow adding.
        toolbar_right.visibility = View.GONE
        toolbar.setNavigationOnClickListener { finish() }
        toolbar_right.setOnClickListener { MediaUtils.toScanQRCode(this) }

        // Each tab's tag, not its position, decides which branch of onTabSelected runs. A user
        // missing "1-2-1" gets the extinguishing tab first, at position 0 but with tag 1.
        if (AuthorityObject.hasAuthority("1-2-1")) tab.addTab(
            tab.newTab().setText("报警主机").setTag(0)
        )
        if (AuthorityObject.hasAuthority("1-2-2")) tab.addTab(
            tab.newTab().setText("灭火设备").setTag(1)
        )
        if (AuthorityObject.hasAuthority("1-2-3")) tab.addTab(
            tab.newTab().setText("独立设备").setTag(2)
        )

        // This listener is attached only after the tabs are added, so it does not set up the first
        // tab. The permission chain further down does that work once at start.
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.tag == 1) {
                    // Leaving tab 2 stops its 30-second auto refresh. `timer` always holds a Timer
                    // object, so calling cancel is fine even if the timer was never started.
                    timer.cancel()
                    toolbar_right.visibility = View.GONE
                    type = 1
                    swipe.isRefreshing = true

                    val adapter = NormalDeviceAdapter()
                    device_list.adapter = adapter
                    // get event source
                    viewModel.eventSourceCode = 4
                    viewModel.getEventSource()
                    viewModel.getFireFacilitiesNormal()
                    viewModel.normalList.observe(this@FireFacilitiesActivity, androidx.lifecycle.Observer { adapter.submitList(it) })
                    // A tapped row opens its detail screen with the item's guid and status name.
                    adapter.setOnItemClickListener { item, _ ->
                        startActivity(
                            Intent(this@FireFacilitiesActivity, FireFacilitiesNormalDetailActivity::class.java)
                                .putExtra("guid", item.guid)
                                .putExtra("status", item.deviceStatusName)
                        )
                    }
                } else if (tab.tag == 2) {
                    val operate = AuthorityObject.getOperate("1-2-3")
                    if (operate?.add == true) {
                        toolbar_right.visibility = View.VISIBLE
                    }
                    type = 2
                    swipe.isRefreshing = true
                    val adapter =
                        AloneDeviceAdapter()
                    device_list.adapter = adapter
                    // Code 5 selects the standalone-device event source, which is loaded right
                    // after.
                    viewModel.eventSourceCode = 5
                    viewModel.getEventSource()
                    viewModel.getDeviceAlone()
                    viewModel.aloneList.observe(
                        this@FireFacilitiesActivity,
                        androidx.lifecycle.Observer { adapter.submitList(it) })
                    setAloneListener(adapter)
                    // Starts polling only on this tab. The other branches cancel it.
                    timerStart()
                } else {
                    timer.cancel()
                    toolbar_right.visibility = View.GONE
                    swipe.isRefreshing = true
                    // Code 1 is the alarm-host event source.
                    viewModel.eventSourceCode = 1
                    viewModel.getEventSource()
                    type = 0
                    device_list.removeAllViews()
                    // This adapter is built on `viewModel.data` itself rather than fed through
                    // submitList. The requestStatus observer below therefore redraws it with
                    // notifyDataSetChanged.
                    val adapter =
                        FireFacilitiesAdapter(viewModel.data)
                    device_list.adapter = adapter
                    viewModel.getFireFacilitiesHost()
                    setListener(adapter)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        swipe.setColorSchemeResources(R.color.colorAccent)
        // Shows the spinner for the first load. One of the status observers below clears it.
        swipe.isRefreshing = true
        swipe.setOnRefreshListener {
            // Reloads whichever tab is current, as chosen by `type`.
            viewModel.getData(type)
        }

        // Sets up the first permitted tab, checked in the same order the tabs were added, because
        // the tab listener does not fire for it. If the user holds none of the three rights, no
        // adapter is set.
        if (AuthorityObject.hasAuthority("1-2-1")) {
            val adapter =
                FireFacilitiesAdapter(viewModel.data)
            device_list.adapter = adapter
            viewModel.getFireFacilitiesHost()
            setListener(adapter)
        } else if (AuthorityObject.hasAuthority("1-2-2")) {
            type = 1

            val adapter = NormalDeviceAdapter()
            device_list.adapter = adapter
            // event source code; the event source is loaded below
            viewModel.eventSourceCode = 4
            // This branch and the next set only the code. The single getEventSource call after the
            // chain loads the event source for whichever branch ran.
            viewModel.getFireFacilitiesNormal()
            viewModel.normalList.observe(this, androidx.lifecycle.Observer { adapter.submitList(it) })
            adapter.setOnItemClickListener { item, _ ->
                startActivity(
                    Intent(this, FireFacilitiesNormalDetailActivity::class.java)
                        .putExtra("guid", item.guid)
                        .putExtra("status", item.deviceStatusName)
                )
            }
        } else if (AuthorityObject.hasAuthority("1-2-3")) {
            val operate = AuthorityObject.getOperate("1-2-3")
            if (operate?.add == true) {
                toolbar_right.visibility = View.VISIBLE
            }
            type = 2
            val adapter =
                AloneDeviceAdapter()
            device_list.adapter = adapter
            viewModel.eventSourceCode = 5
            viewModel.getDeviceAlone()
            viewModel.aloneList.observe(this, androidx.lifecycle.Observer { adapter.submitList(it) })
            setAloneListener(adapter)
            timerStart()
        }
        // Runs after the branches so it uses the event source code chosen for the starting tab.
        viewModel.getEventSource()

        // Each request completion stops the spinner. Only the host adapter needs a manual redraw,
        // since the other adapters receive new lists through submitList.
        viewModel.requestStatus.observe(this, androidx.lifecycle.Observer {
            swipe.isRefreshing = false
            val view = device_list
            if (view.adapter is FireFacilitiesAdapter) {
                (view.adapter as FireFacilitiesAdapter).notifyDataSetChanged()
            }
        })

        viewModel.listStatus.observe(this, androidx.lifecycle.Observer {
            // Only these four list states stop the spinner. Any other state leaves it as it is.
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }

                is ListStatus.End -> {
                    swipe.isRefreshing = false
                }

                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
            }
        })

        select.setOnClickListener {
            showFilter()
        }

        // The popup is created once per init. Each search stores the entered name in
        // `viewModel.deviceName`, then reloads the current tab with that name.
        val dialog = SearchPopup(this)
        dialog.onSearchClickListener {
            viewModel.deviceName.value = it
            swipe.isRefreshing = true
            viewModel.getData(type)
        }

        search.setOnClickListener {
            dialog.showPopupWindow(tab)
        }
    }

    /**
     * Replaced on every timerStart. A java.util.Timer cannot schedule again after cancel, so a
     * fresh one is needed each time.
     */
    var timer = Timer()
    fun timerStart() {
        timer = Timer()
        // Starts 30000 ms after scheduling and repeats every 30000 ms. The task runs on the
        // timer's background thread, so it switches to the UI thread before touching the spinner.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    swipe.isRefreshing = true
                    viewModel.getData(type)
                }
            }

        }, 30000, 30000)
    }

    /**
     * On later opens, the statuses are loaded again from the current eventList, because switching
     * tabs reloads the event source for another code.
     */
    private fun showFilter() {
        if (filterDialog == null) {
            filterDialog = FilterPopup(this)
            filterDialog?.let {
                it.initStatus(viewModel.eventList)
                it.onFilterClickListener {
                    // The chosen event code is stored in the ViewModel, and the current tab is
                    // reloaded with it.
                    viewModel.eventCode.value = it
                    swipe.isRefreshing = true
                    viewModel.getData(type)
                }
                it.showPopupWindow(tab)
            }
        } else {
            filterDialog?.let {
                it.initStatus(viewModel.eventList)
                it.showPopupWindow(tab)
            }
        }
    }

    /**
     * Shows alarm-host cards. The activity supplies the two count-click callbacks through
     * setListener.
     */
    inner class FireFacilitiesAdapter(items: List<FireFacilities>) :
        BaseRecyclerAdapter<FireFacilities, ItemFireFacilitiesBinding>(items, R.layout.item_fire_facilities) {
        /**
         * Cards cycle through three backgrounds by position. For example, position 4 gives 4 % 3 =
         * 1, the second image.
         */
        private val bg = arrayOf(
            R.mipmap.equipment_fire_facilities_bg_main_engine_01,
            R.mipmap.equipment_fire_facilities_bg_main_engine_02,
            R.mipmap.equipment_fire_facilities_bg_main_engine_03
        )

        var pointListener: ((FireFacilities) -> Unit)? = null
        var pointAbnormalListener: ((FireFacilities) -> Unit)? = null

        fun setOnPointClickListener(listener: (FireFacilities) -> Unit) {
            this.pointListener = listener
        }

        fun setOnPointAbnormalClickListener(listener: (FireFacilities) -> Unit) {
            this.pointAbnormalListener = listener
        }

        override fun bindItem(
            binding: ItemFireFacilitiesBinding,
            item: FireFacilities,
            position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemFireFacilitiesBinding,
            item: FireFacilities,
            position: Int
        ) {
            // This is set on every bind, because recycled views keep the previous row's
            // background.
            binding.bgHost.setImageResource(bg[position % 3])

            binding.hostCountMonitor.paint.run {
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
            binding.hostCountMonitor.text = item.monitorCount.toString()
            binding.hostCountMonitor.run {
                setOnClickListener {
                    // A count of zero does nothing when tapped, so no empty list screen is opened.
                    if (item.monitorCount > 0) {
                        pointListener?.invoke(item)
                    }
                }
            }

            binding.hostCountException.paint.run {
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
            binding.hostCountException.text = item.malfunctionCount.toString()
            binding.hostCountException.run {
                setOnClickListener {
                    // The same rule applies here: the malfunction list opens only when the count
                    // is above zero.
                    if (item.malfunctionCount > 0) {
                        pointAbnormalListener?.invoke(item)
                    }
                }
            }

            //提示信息设置，总共分3组，以下分别是第 n组的内容。
            binding.exGroup1.visibility = View.GONE
            // All groups are hidden first, so a recycled card does not show groups left over from
            // another item.
            binding.exGroup2.visibility = View.GONE
            binding.exGroup3.visibility = View.GONE
            // Index 0 fills group 1 and index 1 fills group 2. Every index from 2 up writes group
            // 3, so with five entries group 3 ends up showing index 4.
            item.fireAlarmDeviceModel.forEachIndexed { index, _ ->
                when (index) {
                    0 -> {
                        binding.exMac1.text = item.fireAlarmDeviceModel[index].macAddress
                        binding.exTime1.text = item.fireAlarmDeviceModel[index].chanageTime
                        binding.exLocal1.text = item.fireAlarmDeviceModel[index].devicePosition
                        binding.exLevel1.text = item.fireAlarmDeviceModel[index].deviceStatusName
                        binding.exLevel1.setBackgroundResource(item.fireAlarmDeviceModel[index].levelBackGround)
                        binding.exLevel1.setTextColor(item.fireAlarmDeviceModel[index].levelColor)
                        binding.exGroup1.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.exMac2.text = item.fireAlarmDeviceModel[index].macAddress
                        binding.exTime2.text = item.fireAlarmDeviceModel[index].chanageTime
                        binding.exLocal2.text = item.fireAlarmDeviceModel[index].devicePosition
                        binding.exLevel2.text = item.fireAlarmDeviceModel[index].deviceStatusName
                        binding.exLevel2.setBackgroundResource(item.fireAlarmDeviceModel[index].levelBackGround)
                        binding.exLevel2.setTextColor(item.fireAlarmDeviceModel[index].levelColor)
                        binding.exGroup2.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.exMac3.text = item.fireAlarmDeviceModel[index].macAddress
                        binding.exTime3.text = item.fireAlarmDeviceModel[index].chanageTime
                        binding.exLocal3.text = item.fireAlarmDeviceModel[index].devicePosition
                        binding.exLevel3.text = item.fireAlarmDeviceModel[index].deviceStatusName
                        binding.exLevel3.setBackgroundResource(item.fireAlarmDeviceModel[index].levelBackGround)
                        binding.exLevel3.setTextColor(item.fireAlarmDeviceModel[index].levelColor)
                        binding.exGroup3.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current tab on every resume except when isFirst() is true.
        if (!isFirst()) viewModel.getData(type)
    }

    /**
     * Both counts open the same list screen with type 1. deviceType 1 is sent for the monitor
     * count and 2 for the malfunction count.
     */
    fun setListener(adapter: FireFacilitiesAdapter) {
        adapter.setOnPointClickListener {
            startActivity(
                Intent(this, FireFacilitiesAllActivity::class.java)
                    .putExtra("guid", it.guid)
                    .putExtra("type", 1)
                    .putExtra("deviceType", 1)
            )
        }
        adapter.setOnPointAbnormalClickListener {
            startActivity(
                Intent(this, FireFacilitiesAllActivity::class.java)
                    .putExtra("guid", it.guid)
                    .putExtra("type", 1)
                    .putExtra("deviceType", 2)
            )
        }
    }

    fun setAloneListener(adapter: AloneDeviceAdapter) {
        // A remark of exactly "4" opens the second detail screen, and every other remark opens the
        // first. Both receive the same extras.
        adapter.setOnItemClickListener { item, _ ->
            if (item.remark == "4") {
                startActivity(
                    Intent(this, AloneDeviceDetailActivity2::class.java)
                        .putExtra("guid", item.guid)
                        .putExtra("remark", item.remark)
                        .putExtra("level", item.eventLevel)
                )
            } else {
                startActivity(
                    Intent(this, AloneDeviceDetailActivity::class.java)
                        .putExtra("guid", item.guid)
                        .putExtra("remark", item.remark)
                        .putExtra("level", item.eventLevel)
                )
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // REQUEST_CODE_SCAN is the code for both the scan result and the manual input screen, so
        // results from either come back here.
        if (requestCode == MediaUtils.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // Without data the scan or input result is ignored.
            if (data == null) return
            val input = data.getBooleanExtra("input", false)
            // The user asked to type the code instead. The input screen is started with the same
            // request code, so its result comes back to this method.
            if (input) {
                startActivityForResult(
                    Intent(
                        this,
                        AloneDeviceInputActivity::class.java
                    ), MediaUtils.REQUEST_CODE_SCAN
                )
            } else {
                val result = data.getStringExtra("result")
                // The code's length picks the path. A 12-character result opens the add screen
                // with it, while a 25-character one is bound straight away through the ViewModel.
                if (result.length < 20) {
                    startActivity(Intent(this, AloneDeviceAddActivity::class.java).putExtra("result", result))
                } else {
                    viewModel.bindingDevice(result)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops polling so the task cannot touch the views after the activity is destroyed.
            // purge then drops the cancelled tasks from the timer's queue.
            timer.cancel()
            timer.purge()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
