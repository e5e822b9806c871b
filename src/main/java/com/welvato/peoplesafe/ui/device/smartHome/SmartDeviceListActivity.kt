/*
 * Shows the smart device list so the user can link at most one device to the live video device
 * whose code arrives as the "guid" extra. The view model loads the list, and each time it emits,
 * matching entries are pre-checked and a new adapter is built. The click handler keeps single
 * selection through the shared bean and oldPosition fields. The toolbar's right button returns the
 * chosen bean, possibly null, with RESULT_OK.
 */
package com.welvato.peoplesafe.ui.device.smartHome

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSmartHomeDeviceBinding
import com.welvato.peoplesafe.model.bean.device.SmartDevice
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoAddActivity

class SmartDeviceListActivity : BaseActivity() {

    private val viewModel by viewModels<SmartHomeViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_device_list)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "关联监控视频"
        findViewById<TextView>(R.id.toolbar_right).text = "确定"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        //正处于修改的实时视频设备编码
        val guid = intent.getStringExtra("guid") ?: ""

        viewModel.getSmartDevice()

        // Each emission replaces the adapter, but bean and oldPosition carry over, so a reload
        // from onResume keeps the current choice.
        viewModel.deviceList.observe(this) { list ->

            list.forEachIndexed { i, bean ->
                if (bean.realtCamerGuid == guid) {
                    bean.checked = true
                    this.bean = bean
                    oldPosition = i
                }

            }

            val toAdapter = Adapter(list)

            val listView = findViewById<RecyclerView>(R.id.device_list)

            listView.adapter = toAdapter

            // Example: with oldPosition 2, clicking row 5 checks it, unchecks row 2 and sets
            // oldPosition to 5. Clicking row 5 again unchecks it and clears bean, while
            // oldPosition stays 5, so a third click re-checks it.
            toAdapter.setOnItemClickListener { bean, position ->
                if (position != oldPosition) {
                    //新位置和旧位置不相同，限定单选
                    bean.checked = true
                    this.bean = bean

                    if (oldPosition != -1) {
                        // The adapter holds the list this LiveData emitted, so indexing its
                        // current value unchecks the same object the adapter shows.
                        viewModel.deviceList.value!![oldPosition].checked = false
                    }

                    oldPosition = position
                    toAdapter.notifyDataSetChanged()
                } else {
                    // 新位置和旧位置相同
                    if (bean.checked) {
                        bean.checked = false
                        this.bean = null
                    } else {
                        bean.checked = true
                        this.bean = bean
                    }

                    toAdapter.notifyDataSetChanged()
                }

            }
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("bean", bean))
            finish()
        }

        findViewById<Button>(R.id.bn_save).setOnClickListener {
            startActivity(VideoAddActivity::class.java)
        }
    }

    var bean: SmartDevice? = null

    /**
     * -1 means no row is selected yet, which tells the click handler there is no earlier row to
     * uncheck.
     */
    private var oldPosition = -1

    inner class Adapter(items: List<SmartDevice>) :
        BaseRecyclerAdapter<SmartDevice, ItemSmartHomeDeviceBinding>(
            items,
            R.layout.item_smart_home_device
        ) {
        override fun bindItem(
            binding: ItemSmartHomeDeviceBinding,
            item: SmartDevice,
            position: Int
        ) {
            binding.item = item
        }

        override fun bindAfterExecute(
            binding: ItemSmartHomeDeviceBinding,
            item: SmartDevice,
            position: Int
        ) {
            // Runs after bindItem and sets the alarm view's background from the item's level
            // resource.
            binding.alarm.setBackgroundResource(item.levelBackGround)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because init already requested the list. Later resumes
        // reload it, for example after returning from VideoAddActivity.
        if (!isFirst()) {
            viewModel.getSmartDevice()
        }
    }
}
