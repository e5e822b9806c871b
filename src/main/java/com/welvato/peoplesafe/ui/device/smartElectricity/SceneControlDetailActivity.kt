/*
 * Shows one scene's name and its terminal lines, loaded through the view model by the guid from
 * the launching intent. init sets up the toolbar and an adapter over the data list, asks for the
 * scene detail, then observes sceneDetail. Each emission goes to initData, which refills the list
 * and rebinds the execute and edit buttons to that detail. Execute asks for confirmation before it
 * sends the switch request, and edit opens SceneControlAddActivity carrying the scene's values.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSceneControlGroupBinding
import com.welvato.peoplesafe.model.bean.device.SceneControlDetail
import com.welvato.peoplesafe.model.bean.device.SceneControlTerminal
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.widget.dialog.ConfirmDialog

class SceneControlDetailActivity : BaseActivity() {

    /**
     * Backing list shared with the adapter; it is changed in place, so the adapter built in init
     * keeps showing the current rows.
     */
    private val data = ArrayList<SceneControlTerminal>()
    private val viewModel: SmartElectricityViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    private lateinit var guid: String
    private lateinit var adapter: DataAdapter

    override fun bindLayout() {
        setContentView(R.layout.activity_scene_control_detail)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "场景控制"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        adapter = DataAdapter(data)
        findViewById<RecyclerView>(R.id.scene_list).adapter = adapter
        // guid has to be set before the load request below and before the execute confirm handler
        // runs, since that handler reuses it.
        guid = intent.getStringExtra("guid")
        viewModel.getSceneControlDetail(guid)
        // The observer is registered after the request, and LiveData hands over its latest value
        // when the observer becomes active, so a result that arrives early is still shown.
        viewModel.sceneDetail.observe(this, Observer {
            initData(it)
        })
    }

    private fun initData(detail: SceneControlDetail) {
        findViewById<TextView>(R.id.value_name).text = detail.sceneName
        // Clearing first makes each emission replace the rows rather than add duplicates.
        data.clear()
        data.addAll(detail.sceneLineList)
        adapter.notifyDataSetChanged()
        // Both listeners are set again on every emission, so their actions always use the latest
        // detail.
        findViewById<Button>(R.id.execute).setOnClickListener {
            ConfirmDialog(this).setTitle("提示")
                .setContent("您确定执行开关操作吗？")
                .setOnConfirmListener {
                    // Sends the guid from the intent, not detail.sceneGuid.
                    viewModel.putSceneControlSwitch(guid)
                    it.dismiss()
                }.show()
        }
        findViewById<Button>(R.id.edit).setOnClickListener {
            // Passes type 1 with the device guid, scene guid, name and current line list under the
            // keys the add screen reads.
            startActivity(Intent(this, SceneControlAddActivity::class.java)
                .putExtra("type", 1)
                .putExtra("guid", detail.deviceGuid)
                .putExtra("sceneGuid", detail.sceneGuid)
                .putExtra("name", detail.sceneName)
                .putParcelableArrayListExtra("list", detail.sceneLineList))
        }
    }

    internal inner class DataAdapter(items: List<SceneControlTerminal>):
        BaseRecyclerAdapter<SceneControlTerminal, ItemSceneControlGroupBinding>(
            items, R.layout.item_scene_control_group) {

        override fun bindItem(
            binding: ItemSceneControlGroupBinding,
            item: SceneControlTerminal,
            position: Int
        ) {
            binding.bean = item
            // The shared row layout has a delete control, which is hidden here so the rows cannot
            // be changed.
            binding.delete.visibility = View.GONE
        }
    }
}
