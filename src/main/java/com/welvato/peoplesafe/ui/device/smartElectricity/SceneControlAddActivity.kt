/*
 * Screen for building a scene for one device as a list of control groups and saving it. The intent
 * extra "type" picks the mode: 1 preloads the groups, the name and the scene id for editing, and
 * any other value starts empty. Groups arrive one at a time from SceneControlTerminalActivity and
 * can be deleted from their rows. Save validates the form, builds a JSON body and sends it through
 * the view model, and a Success status closes the screen.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSceneControlGroupBinding
import com.welvato.peoplesafe.model.bean.device.SceneControlTerminal
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class SceneControlAddActivity : BaseActivity() {

    private val viewModel by viewModels<SmartElectricityViewModel> {
        Injection.provideViewModelFactory(this)
    }

    /**
     * 1 means edit mode. Any other value, including the default 0, means create.
     */
    private var type = 0
    private lateinit var deviceGuid: String
    val data: MutableList<SceneControlTerminal> = mutableListOf()
    private lateinit var adapter: DataAdapter
    private val requestItemCode = 801
    /**
     * Assigned only when type is 1, and save reads it only in that case.
     */
    private lateinit var sceneGuid: String

    override fun bindLayout() {
        setContentView(R.layout.activity_scene_control_add)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "创建"
        findViewById<TextView>(R.id.toolbar_right).text = "保存"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        type = intent.getIntExtra("type", 0)
        deviceGuid = intent.getStringExtra("guid")!!

        if (type == 1) {
            //编辑
            val bean =
                intent.getParcelableArrayListExtra<SceneControlTerminal>("list")
            bean?.let { data.addAll(it) }
            intent.getStringExtra("name")?.let { findViewById<EditText>(R.id.value_name).setText(it) }
            sceneGuid = intent.getStringExtra("sceneGuid")!!
        }
        adapter = DataAdapter(data)
        findViewById<RecyclerView>(R.id.scene_list).run {
            adapter = this@SceneControlAddActivity.adapter
        }

        // Only Success is handled here: it shows a toast and closes the screen, so after a failed
        // save the form stays open.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        }

        findViewById<TextView>(R.id.bg_add).setOnClickListener {
            startActivityForResult(
                Intent(this, SceneControlTerminalActivity::class.java).putExtra("guid", deviceGuid),
                requestItemCode
            )
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            save()
        }
    }

    fun save() {
        var name = findViewById<EditText>(R.id.value_name).text.toString()
        name = name.trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(this, "场景名称不能为空")
            return
        }
        // The length is counted in UTF-8 bytes. A CJK character takes 3 bytes, so 7 of them reach
        // the 21 limit, while up to 21 ASCII characters pass.
        if (name.toByteArray().size > 21) {
            ToastUtils.showShort(
                this, "场景名称" +
                        "不能大于7个中文字符或者21个中文字符"
            )
            return
        }

        if (data.size == 0) {
            ToastUtils.showShort(this, "请添加场景")
            return
        }

        // Each group becomes an object holding its command, a GroupCode and the guids of its
        // lines.
        val ISCLineControlList = JsonArray()
        // The loop variable shadows the field, so inside the loop the group list is reached as
        // this.data.
        for (data in data) {
            val item = JsonObject()
            item.addProperty("ControlCommand", data.controlCommand)
            // indexOf returns the position of the first equal entry. For three distinct groups the
            // codes are 0, 1 and 2.
            item.addProperty("GroupCode", this.data.indexOf(data))
            val Line = JsonArray()
            data.iscLineControlList.forEach { line ->
                Line.add(line.lineGuid)
            }
            item.add("LineGuid", Line)
            ISCLineControlList.add(item)
        }

        // This local shadows the field again: from here on, data is the request body, not the
        // group list.
        val data = JsonObject()
        data.addProperty("SceneName", name)
        data.addProperty("DeviceGuid", deviceGuid)
        data.add("AddISCLineControlList", ISCLineControlList)
        // Editing adds SceneGuid and uses the put call. Creating uses the post call without it.
        if (type == 1) {
            data.addProperty("SceneGuid", sceneGuid)
            viewModel.putSceneControl(data)
        } else {
            viewModel.postSceneControl(data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, datas: Intent?) {
        super.onActivityResult(requestCode, resultCode, datas)
        // Other request codes and a cancelled picker are ignored. A result without a "data" extra
        // adds nothing but still refreshes the list.
        if (requestCode == requestItemCode && resultCode == RESULT_OK) {
            val result = datas?.getParcelableExtra<SceneControlTerminal>("data")
            result?.let { data.add(it) }
            adapter.notifyDataSetChanged()
        }
    }


    inner class DataAdapter(items: List<SceneControlTerminal>) :
        BaseRecyclerAdapter<SceneControlTerminal, ItemSceneControlGroupBinding>(
            items,
            R.layout.item_scene_control_group
        ) {

        override fun bindItem(
            binding: ItemSceneControlGroupBinding,
            item: SceneControlTerminal,
            position: Int
        ) {
            binding.bean = item
            // Removes the item from the activity's own list, so a later save no longer sends that
            // group.
            binding.delete.setOnClickListener {
                data.remove(item)
                notifyDataSetChanged()
            }
        }

    }

}
