/*
 * Form for recording a new controller check. It reads a required "hGuid" extra and an optional
 * parcelable ControllerBean2 from the intent, and shows the host's fields from them. It then loads
 * the check-item list with argument 1. Each item is rendered with one radio button per attribute
 * value, and choosing a button writes its text into that item's checked field. On save, every item
 * must have a choice. The choices, remark and sync flag are posted as JSON, and a Success request
 * status shows a toast and closes the screen.
 */
package com.welvato.peoplesafe.ui.businessManage.controller

import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemControllerAddCheckBinding
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2
import com.welvato.peoplesafe.model.bean.businessManage.ControllerCheckItem
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class ControllerHandleActivity : BaseActivity() {

    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(this)
    }
    /**
     * Filled in init from the required extra; sent as HandoverGuid.
     */
    private var hGuid = ""
    /**
     * Null when no "bean" extra was passed. The header then shows empty strings, and HostGuid is
     * added with a null value.
     */
    private var bean: ControllerBean2? = null
    override fun bindLayout() {
        setContentView(R.layout.activity_controller_handle)
    }

    override fun init() {
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        toolbar_title.text = "控制器检查"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        hGuid = intent.getStringExtra("hGuid")!!
        bean = intent.getParcelableExtra("bean")
        findViewById<TextView>(R.id.controller_host_value).text = bean?.hostName ?: ""
        findViewById<TextView>(R.id.controller_model_value).text = bean?.hostModel ?: ""
        findViewById<TextView>(R.id.controller_local_value).text = bean?.fireControlName ?: ""
        findViewById<TextView>(R.id.controller_status_value).text = bean?.hostStatusName ?: ""
        findViewById<TextView>(R.id.controller_time_value).text =
            bean?.statusLastUpdatedTime ?: ""



        viewModel.getCheckItemList(1)
        // The adapter holds the same item objects that checkItemList.value returns. This is how
        // the radio listeners' writes to item.checked reach save().
        viewModel.checkItemList.observe(this) { list ->
            findViewById<RecyclerView>(R.id.check_list).adapter = CheckAdapter(list)
        }

        // Only Success is handled here; any other status leaves the form open with no message.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        }

        findViewById<Button>(R.id.bn_save).setOnClickListener {
            save()
        }
    }

    private fun save() {
        val remark = findViewById<EditText>(R.id.controller_remark_value).text.toString().trim()
        val jaCheckItems = JsonArray()
        // If the list has not loaded yet, the array stays empty and the request is still posted
        // with no items.
        viewModel.checkItemList.value?.forEach {
            // The return leaves save() itself, not just this lambda, because forEach is inline.
            // For example, with three items where the second has no choice, the second item's name
            // is shown and nothing is posted.
            if (it.checked.isNullOrEmpty()) {
                ToastUtils.showShort(this, "请选择${it.name}")
                return
            } else {
                val joCheck = JsonObject()
                joCheck.addProperty("Name", it.name)
                joCheck.addProperty("Value", it.checked)
                jaCheckItems.add(joCheck)
            }
        }

        val jo = JsonObject()
        // This is the displayed text, so it is the bean's hostName or an empty string.
        jo.addProperty("ControllerName", findViewById<TextView>(R.id.controller_host_value).text.toString())
        jo.addProperty("HostGuid", bean?.hostGuid)
        jo.addProperty("HandoverGuid", hGuid)
        jo.add("CRJsonModelList", jaCheckItems)
        jo.addProperty("Remark", remark)
        // The sync checkbox is sent as 1 when checked and 0 otherwise.
        jo.addProperty("IsSync", if (findViewById<CheckBox>(R.id.controller_sync).isChecked) 1 else 0)

        viewModel.postController(jo)
    }

    inner class CheckAdapter(items: List<ControllerCheckItem>) :
        BaseRecyclerAdapter<ControllerCheckItem, ItemControllerAddCheckBinding>(
            items,
            R.layout.item_controller_add_check
        ) {

        override fun bindItem(
            binding: ItemControllerAddCheckBinding,
            item: ControllerCheckItem,
            position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemControllerAddCheckBinding,
            item: ControllerCheckItem,
            position: Int
        ) {
            // Recycled rows still hold the previous item's buttons, so they are cleared before new
            // ones are added. Setting a new listener also replaces one that would otherwise write
            // into the old item.
            binding.resultGroup.removeAllViews()
            binding.resultGroup.setOnCheckedChangeListener() { _, checkedId ->
                val choice = findViewById<RadioButton>(checkedId)
                item.checked = choice.text.toString()
            }
            item.attrValueList.forEach {
                // Inflating with attachToRoot set to false lets the group supply layout params;
                // addView then makes the button part of the radio group.
                val choice = LayoutInflater.from(this@ControllerHandleActivity).inflate(
                    R.layout.item_controller_result_select,
                    binding.resultGroup,
                    false
                ) as RadioButton
                choice.text = it.name
                binding.resultGroup.addView(choice)
            }
        }
    }
}
