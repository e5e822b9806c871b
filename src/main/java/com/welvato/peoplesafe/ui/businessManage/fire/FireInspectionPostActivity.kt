/*
 * Form for submitting the result of a fire inspection. init shows the start and end extras and
 * requests check items of type 2. When checkItemList arrives it builds CheckAdapter, which gives
 * each item a radio group of its allowed values. A user's choice is written into that item's
 * checked field. save reads the same item objects back through checkItemList.value, checks that
 * every item and the remark are filled in, and posts a JSON body. A Success on requestStatus shows
 * a toast and closes the screen.
 */
package com.welvato.peoplesafe.ui.businessManage.fire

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
import com.welvato.peoplesafe.databinding.ItemFireInspectionCheckBinding
import com.welvato.peoplesafe.model.bean.businessManage.ControllerCheckItem
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class FireInspectionPostActivity : BaseActivity() {

    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(
            this
        )
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_inspection_post)
    }

    override fun init() {
        val title =  findViewById<TextView>(R.id.toolbar_title)
        title.text = "防火巡查"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // orEmpty gives save a non-null String; a missing extra sends an empty FireCheckGuid.
        val guid = intent.getStringExtra("guid").orEmpty()
        val start = intent.getStringExtra("start")
        val end = intent.getStringExtra("end")
        val valueStart = findViewById<TextView>(R.id.value_start)
        valueStart.text = start
        val valueEnd = findViewById<TextView>(R.id.value_end)
        valueEnd.text = end

        //下发的检查内容
        viewModel.getCheckItemList(2)
        // This list is the same object save later reads as checkItemList.value, so the choices
        // stored on its items reach the request.
        viewModel.checkItemList.observe(this) {list ->
            val check = findViewById<RecyclerView>(R.id.check_list)
            check.adapter = CheckAdapter(list)
        }

        // Only Success is handled; every other status is ignored here.
        viewModel.requestStatus.observe(this) {
            when(it) {
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this,"保存成功")
                    finish()
                }

                else -> {}

            }
        }

        val bnSave = findViewById<Button>(R.id.bn_save)
        bnSave.setOnClickListener {
            save(guid)
        }

    }

    private fun save(guid: String) {
        val valueRemark = findViewById<EditText>(R.id.value_remark)
        val remark = valueRemark.text.toString().trim()
        val bodyArray = JsonArray()
        (viewModel.checkItemList.value ?: listOf<ControllerCheckItem>()).forEach {
            if (it.checked.isNullOrEmpty()) {
                ToastUtils.showShort(this,"请选择"+it.name)
                // Because forEach is inline, this return leaves save itself, not just the lambda.
                return
            }
            val item = JsonObject()
            item.addProperty("Name",it.name)
            item.addProperty("Value",it.checked)
            bodyArray.add(item)
        }
        // The remark is checked only after every item has an answer; trimming makes a
        // whitespace-only remark count as empty.
        if (remark.isEmpty()) {
            ToastUtils.showShort(this,"请输入异常处理情况")
            return
        }
        val requestBody = JsonObject()
        requestBody.addProperty("FireCheckGuid",guid)
        requestBody.add("CRJsonModelList",bodyArray)
        requestBody.addProperty("Remark",remark)
        val sync = findViewById<CheckBox>(R.id.controller_sync)
        // The checkbox state is sent as 1 or 0.
        requestBody.addProperty("IsSync",if (sync.isChecked) 1 else 0)
        viewModel.postFireInspection(requestBody)
    }

    inner class CheckAdapter(items: List<ControllerCheckItem>):
        BaseRecyclerAdapter<ControllerCheckItem,ItemFireInspectionCheckBinding>(items,R.layout.item_fire_inspection_check) {
        override fun bindItem(
            binding: ItemFireInspectionCheckBinding,
            item: ControllerCheckItem,
            position: Int,
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemFireInspectionCheckBinding,
            item: ControllerCheckItem,
            position: Int,
        ) {
            // A recycled row may still hold buttons from an earlier item, so they are removed
            // before new ones are added.
            binding.resultGroup.removeAllViews()
            // The listener stores the chosen button's text on the item. The activity-wide
            // findViewById resolves the id the group reports for that checked button.
            binding.resultGroup.setOnCheckedChangeListener { group, checkedId ->
                item.checked = findViewById<RadioButton>(checkedId).text.toString()
            }
            // One RadioButton per attrValueList entry. Its label is the entry's name, and that
            // text becomes the Value sent for this item.
            item.attrValueList.forEach {
                val rb = LayoutInflater.from(this@FireInspectionPostActivity)
                    .inflate(R.layout.item_point_submit_result_select,binding.resultGroup,false) as RadioButton
                rb.text = it.name
                binding.resultGroup.addView(rb)
            }
        }
    }
}
