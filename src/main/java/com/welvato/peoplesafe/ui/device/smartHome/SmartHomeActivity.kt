/*
 * Shows a device screen whose list switches between door and window control, lighting, standalone
 * devices and event history, with the available tabs decided by authority checks. Each tab
 * selection sets viewModel.type, swaps a new adapter into device_list, starts the matching load on
 * SmartHomeViewModel and observes the matching LiveData. Pull-to-refresh, search, later resumes
 * and requestStatus all reload through initSmartHomeList, while listStatus hides the refresh
 * spinner. Scan results return through onActivityResult and either open an add screen or bind the
 * device directly. SmartHomeAdapter rows can each open a live camera, and oldPosition and
 * oldPlayer, shared across rows, keep only one playing and are released in onDestroy.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.tabs.TabLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemSmartHomeBinding
import com.welvato.peoplesafe.databinding.ItemSmartHomeEventBinding
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.bean.device.SmartHome
import com.welvato.peoplesafe.model.bean.device.SmartHomeEvent
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.AloneDeviceAdapter
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceAddActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity2
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceInputActivity
import com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityDetailActivity
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.CameraLiveView
import kotlinx.android.synthetic.main.activity_smart_home.*

class SmartHomeActivity : BaseActivity() {


    // The view model is created lazily on first access with the factory from Injection and is
    // scoped to this activity.
    private val viewModel: SmartHomeViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_home)
    }

    override fun init() {
        // Person accounts get the title "智能设备"; all other accounts get "智能家居".
        if (UserSP(this).isPerson) {
            toolbar_title.text = "智能设备"
        } else {
            toolbar_title.text = "智能家居"
        }
        toolbar_right.text = "扫码"
        toolbar_right.setOnClickListener {
            // Results that come back with MediaUtils.REQUEST_CODE_SCAN are handled in
            // onActivityResult.
            MediaUtils.toScanQRCode(this)
        }
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Each tab is added only when its authority is granted. onTabSelected branches on the tag,
        // not the position, so a missing tab does not shift the mapping. For example, if only
        // 1-6-3 and 1-6-4 are granted, position 0 carries tag 2.
        if (AuthorityObject.hasAuthority("1-6-1")) {
            tab.addTab(tab.newTab().setText("门窗控制").setTag(0))
        }
        if (AuthorityObject.hasAuthority("1-6-2")) {
            tab.addTab(tab.newTab().setText("灯光调控").setTag(1))
        }
        if (AuthorityObject.hasAuthority("1-6-3")) {
            tab.addTab(tab.newTab().setText("独立设备").setTag(2))
        }
        if (AuthorityObject.hasAuthority("1-6-4")) {
            tab.addTab(tab.newTab().setText("事件查询").setTag(3))
        }
        // The listener is registered after the tabs are added. The automatic selection of the
        // first added tab therefore fires no callback here, and the when block further down
        // performs the initial load instead.
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.tag == 0) {
                    swipe.isRefreshing = true
                    // type is also read in onActivityResult, where a value of 1 sends short scan
                    // codes to SmartDeviceAddActivity instead of AloneDeviceAddActivity.
                    viewModel.type.value = 1
                    val smartHomeAdapter = SmartHomeAdapter()
                    device_list.adapter = smartHomeAdapter
                    viewModel.getSmartHomeList()
                    // observe immediately delivers the current value, if there is one, and later
                    // updates to the adapter just created for this selection.
                    viewModel.list.observe(this@SmartHomeActivity, {
                        smartHomeAdapter.submitList(it)
                    })
                } else  if (tab.tag == 1) {
                    swipe.isRefreshing = true
                    viewModel.type.value = 2
                    val smartHomeAdapter = SmartHomeAdapter()
                    device_list.adapter = smartHomeAdapter
                    viewModel.getSmartHomeList()
                    viewModel.list.observe(this@SmartHomeActivity, {
                        smartHomeAdapter.submitList(it)
                    })
                } else if (tab.tag == 2) {
                    swipe.isRefreshing = true
                    viewModel.type.value = 3
                    val aloneDeviceAdapter = AloneDeviceAdapter()
                    device_list.adapter = aloneDeviceAdapter
                    // eventSourceCode is set before getDeviceAlone so that the request is made
                    // with it.
                    viewModel.eventSourceCode = 5
                    viewModel.getDeviceAlone()
                    viewModel.aloneList.observe(this@SmartHomeActivity, {
                        aloneDeviceAdapter.submitList(it)
                    })
                    // Each new standalone adapter needs its own click listener, because the
                    // previous adapter is discarded.
                    setAloneListener(aloneDeviceAdapter)
                } else {
                    // Besides tag 3, this branch catches any tag not handled above.
                    swipe.isRefreshing = true
                    viewModel.type.value = 4
                    val eventAdapter = EventAdapter()
                    device_list.adapter = eventAdapter
                    viewModel.getEventList()
                    viewModel.homeEventList.observe(this@SmartHomeActivity, {
                        eventAdapter.submitList(it)
                    })
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again does not reload
            // the list.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        swipe.setColorSchemeResources(R.color.colorAccent)
        // The spinner is shown for the initial load, and the listStatus observer below hides it
        // again.
        swipe.isRefreshing = true
        // Pull-to-refresh always calls initSmartHomeList, whichever tab is showing.
        swipe.setOnRefreshListener {
            viewModel.initSmartHomeList()
        }

        when {
            // The checks follow the same order in which the tabs were added, so the list loaded
            // here matches the tab that TabLayout selected first. If no authority is granted, no
            // adapter is set and no load starts.
            AuthorityObject.hasAuthority("1-6-1") -> {
                viewModel.type.value = 1
                val smartHomeAdapter = SmartHomeAdapter()
                device_list.adapter = smartHomeAdapter
                viewModel.getSmartHomeList()
                viewModel.list.observe(this, {
                    smartHomeAdapter.submitList(it)
                })
            }
            AuthorityObject.hasAuthority("1-6-2") -> {
                viewModel.type.value = 2
                val smartHomeAdapter = SmartHomeAdapter()
                device_list.adapter = smartHomeAdapter
                viewModel.getSmartHomeList()
                viewModel.list.observe(this, {
                    smartHomeAdapter.submitList(it)
                })
            }
            AuthorityObject.hasAuthority("1-6-3") -> {
                viewModel.type.value = 3
                val aloneDeviceAdapter = AloneDeviceAdapter()
                device_list.adapter = aloneDeviceAdapter
                viewModel.eventSourceCode = 5
                viewModel.getDeviceAlone()
                viewModel.aloneList.observe(this, {
                    aloneDeviceAdapter.submitList(it)
                })
                setAloneListener(aloneDeviceAdapter)
            }
            AuthorityObject.hasAuthority("1-6-4") -> {
                viewModel.type.value = 4
                val eventAdapter = EventAdapter()
                device_list.adapter = eventAdapter
                viewModel.getEventList()
                viewModel.homeEventList.observe(this, {
                    eventAdapter.submitList(it)
                })
            }
        }


        // Only these three statuses hide the spinner, and InitializeError also shows its message
        // as a toast. Any other ListStatus leaves the spinner as it is.
        viewModel.listStatus.observe(this, {
            when (it) {
                is ListStatus.InitializeSuccess -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty -> {
                    swipe.isRefreshing = false
                }
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }
            }
        })

        // Every emission reloads the list with the spinner shown, whatever value it carries.
        viewModel.requestStatus.observe(this, {
            swipe.isRefreshing = true
            viewModel.initSmartHomeList()
        })

        // Returning false lets the keyboard's default handling continue after the search runs.
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
    }

    // Hides the keyboard through the decor view's window token, stores the trimmed query in
    // deviceName and reloads. peekDecorView returns null if the decor view has not been created
    // yet, so hiding is skipped in that case.
    private fun search() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            var view = window.peekDecorView()
            if (null != view) {
                hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
        }
        // Whitespace-only input becomes an empty string.
        viewModel.deviceName.value = search.text.toString().trim()
        // post defers showing the spinner until the SwipeRefreshLayout processes its message
        // queue.
        swipe.post {
            swipe.isRefreshing = true
        }
        viewModel.initSmartHomeList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_SCAN carries the scan result back here. When the scanner reports "input",
        // the manual input screen is opened with the same code, so its result also returns to this
        // branch.
        if (requestCode == MediaUtils.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // The "input" flag means the user asked for manual entry instead of a scanned code.
            if (data.getBooleanExtra("input", false)) {
                startActivityForResult(
                    Intent(this@SmartHomeActivity, AloneDeviceInputActivity::class.java),
                    MediaUtils.REQUEST_CODE_SCAN
                )
            } else {
                // Short scan codes open the add screen, longer ones are bound directly
                if (viewModel.type.value != 1) {
                    // Any type other than 1, including null, takes this branch. For example, a
                    // 12-character code opens AloneDeviceAddActivity, while a 24-character code
                    // goes straight to bindingDevice.
                    data.getStringExtra("result").let {
                        if (it.length < 20) {
                            startActivity(
                                Intent(this, AloneDeviceAddActivity::class.java)
                                    .putExtra("result", it)
                            )
                        } else {
                            viewModel.bindingDevice(it)
                        }
                    }
                } else {
                    // On the door and window tab (type 1), short codes open SmartDeviceAddActivity
                    // instead.
                    data.getStringExtra("result").let {
                        if (it.length < 20) {
                            startActivity(
                                Intent(this, SmartDeviceAddActivity::class.java)
                                    .putExtra("result", it)
                            )
                        } else {
                            viewModel.bindingDevice(it)
                        }
                    }
                }
            }
        }
    }

    // isFirst comes from BaseActivity. The first resume is skipped because init has already
    // started a load. Later resumes, such as returning from an add or detail screen, reload the
    // list.
    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            viewModel.initSmartHomeList()
        }
    }

    // Picks the detail screen from the device fields. Type 3 opens SmartElectricityDetailActivity
    // with electricityType, a remark of "4" opens AloneDeviceDetailActivity2, and every other item
    // opens AloneDeviceDetailActivity.
    private fun setAloneListener(aloneDeviceAdapter: AloneDeviceAdapter) {
        aloneDeviceAdapter.setOnItemClickListener { item: AloneDevice, _: Int ->
            if (item.type == 3) {
                startActivity(
                    Intent(
                        this@SmartHomeActivity,
                        SmartElectricityDetailActivity::class.java
                    )
                        .putExtra("guid", item.guid)
                        .putExtra("type", item.electricityType)
                        .putExtra("level", item.eventLevel)
                )
            } else {
                if (item.remark == "4") {
                    startActivity(
                        Intent(
                            this@SmartHomeActivity,
                            AloneDeviceDetailActivity2::class.java
                        )
                            .putExtra("type", item.type)
                            .putExtra("guid", item.guid)
                            .putExtra("remark", item.remark)
                            .putExtra("level", item.eventLevel)
                    )
                } else {
                    startActivity(
                        Intent(
                            this@SmartHomeActivity,
                            AloneDeviceDetailActivity::class.java
                        )
                            .putExtra("type", item.type)
                            .putExtra("guid", item.guid)
                            .putExtra("remark", item.remark)
                            .putExtra("level", item.eventLevel)
                    )
                }
            }
        }
    }

    // Shared by all SmartHomeAdapter rows, this holds the player most recently opened by a camera
    // toggle, so the next toggle or onDestroy can stop it.
    var oldPlayer: CameraLiveView? = null
    // Stops and releases the last opened player so playback does not outlive the screen.
    override fun onDestroy() {
        super.onDestroy()
        oldPlayer?.setPlay(false)
        oldPlayer?.release()
        oldPlayer = null
    }

    // Binds each event row through the layout's data binding variable and diffs pages with
    // POST_COMPARATOR2.
    inner class EventAdapter :
        BasePageListAdapter<SmartHomeEvent, ItemSmartHomeEventBinding>(
            R.layout.item_smart_home_event,
            POST_COMPARATOR2
        ) {

        override fun bindItem(binding: ItemSmartHomeEventBinding, item: SmartHomeEvent) {
            binding.bean = item
        }

    }

    // Binds device rows and wires their control buttons, their detail link and the inline camera
    // player.
    inner class SmartHomeAdapter : BasePageListAdapter<SmartHome, ItemSmartHomeBinding>(
        R.layout.item_smart_home,
        POST_COMPARATOR
    ) {

        override fun bindItem(binding: ItemSmartHomeBinding, item: SmartHome) {
            binding.item = item
        }

        /**
         * Runs on every bind, so it first resets views that a recycled row may still show from
         * another item: the player is hidden, the camera is unchecked and all three buttons are
         * hidden.
         */
        override fun bindAfterExecute(
            binding: ItemSmartHomeBinding,
            item: SmartHome,
            position: Int
        ) {

            binding.player.visibility = View.GONE
            // Unchecking happens before the new listener is attached below. If the recycled row
            // was checked, the previous item's listener runs its else branch and stops that
            // player.
            binding.camera.isChecked = false
            binding.alarm.setBackgroundResource(item.levelBackGround)

            binding.b1.visibility = View.GONE
            binding.b2.visibility = View.GONE
            binding.b3.visibility = View.GONE
            // A button becomes visible only when monitorSetList holds an entry with the matching
            // attrName, and its tag stores that entry's attrCommand1.
            item.monitorSetList.forEach {
                when (it.attrName) {
                    "开" -> {
                        binding.b1.visibility = View.VISIBLE
                        binding.b1.tag = it.attrCommand1
                    }
                    "停" -> {
                        binding.b2.visibility = View.VISIBLE
                        binding.b2.tag = it.attrCommand1
                    }
                    "关" -> {
                        binding.b3.visibility = View.VISIBLE
                        binding.b3.tag = it.attrCommand1
                    }
                }
            }
            // Each button disables itself until the postSmartDeviceSet callback runs, which blocks
            // repeat taps. b1, b2 and b3 post the fixed values 2, 1 and 0.
            binding.b1.setOnClickListener {
                binding.b1.isEnabled = false
                viewModel.postSmartDeviceSet(item.guid, 2) {
                    binding.b1.isEnabled = true
                }
            }
            binding.b2.setOnClickListener {
                binding.b2.isEnabled = false
                viewModel.postSmartDeviceSet(item.guid, 1) {
                    binding.b2.isEnabled = true
                }
            }
            binding.b3.setOnClickListener {
                binding.b3.isEnabled = false
                viewModel.postSmartDeviceSet(item.guid, 0) {
                    binding.b3.isEnabled = true
                }
            }
            // Opens the detail screen for this device by guid.
            binding.go.setOnClickListener {
                startActivity(
                    Intent(
                        this@SmartHomeActivity,
                        SmartHomeDetailActivity::class.java
                    ).putExtra("guid", item.guid)
                )
            }

            binding.camera.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Only one camera plays at a time: stop the previously opened one
                    if (oldPosition != -1 && oldPosition != position) {
                        // The old player is on a different row: it is released, and
                        // notifyItemChanged rebinds that row, whose bind unchecks its camera and
                        // hides its player.
                        oldPlayer?.setPlay(false)
                        oldPlayer?.release()
                        oldPlayer?.visibility = View.GONE
                        notifyItemChanged(oldPosition)
                    } else if (oldPlayer != null && oldPlayer != binding.player) {
                        // Same position but a different player view, as happens after the row is
                        // rebound to another holder. Only the old player is stopped.
                        oldPlayer?.setPlay(false)
                        oldPlayer?.release()
                        oldPlayer?.visibility = View.GONE
                    }
                    binding.player.visibility = View.VISIBLE
                    // A null camera guid is passed as an empty string. The player is initialized
                    // only if videoInfo is non-null when the callback runs, and it uses the view
                    // model's scope.
                    viewModel.getVideoInfo(item.realtCamerGuid ?: "") {
                        if (viewModel.videoInfo != null) {
                            binding.player.initPlayer(viewModel.videoInfo!!, viewModel.viewModelScope)
                        }
                    }
                    // Records this row so that the next camera opened can stop this one.
                    oldPosition = position
                    oldPlayer = binding.player
                } else {
                    // Unchecking stops only this row's player. oldPosition and oldPlayer still
                    // point at it.
                    binding.player.setPlay(false)
                    binding.player.release()
                    binding.player.visibility = View.GONE
                }
            }
        }


    }

    // -1 means no camera has been opened yet, so the first toggle skips the position-based stop.
    var oldPosition: Int = -1

    companion object {
        /**
         * Rows with the same guid count as the same item. Whether they are redrawn then depends on
         * equals.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SmartHome>() {
            override fun areItemsTheSame(oldItem: SmartHome, newItem: SmartHome) =
                oldItem.guid == newItem.guid

            override fun areContentsTheSame(oldItem: SmartHome, newItem: SmartHome) =
                oldItem == newItem
        }

        /**
         * Event rows are diffed the same way: by guid for identity and by equals for contents.
         */
        val POST_COMPARATOR2 = object : DiffUtil.ItemCallback<SmartHomeEvent>() {
            override fun areItemsTheSame(oldItem: SmartHomeEvent, newItem: SmartHomeEvent) =
                oldItem.guid == newItem.guid

            override fun areContentsTheSame(oldItem: SmartHomeEvent, newItem: SmartHomeEvent) =
                oldItem == newItem
        }
    }
}
