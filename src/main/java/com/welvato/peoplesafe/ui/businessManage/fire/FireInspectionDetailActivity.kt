/*
 * Shows one fire inspection record as read-only detail. init sets the toolbar and reads the "guid"
 * extra. It asks BusinessViewModel to load that record and observes fireInspectionDetail, so each
 * value the LiveData emits runs initData. initData fills the text fields, shows or hides the sync
 * label and the confirmation group, and gives the record's check list to ContentAdapter.
 */
package com.welvato.peoplesafe.ui.businessManage.fire

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemFireInspectionDetailContentBinding
import com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel

class FireInspectionDetailActivity : BaseActivity() {


    /**
     * Built lazily with the factory from Injection, so the first access in init creates it.
     */
    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(
            this
        )

    }

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_inspection_detail)
    }

    override fun init() {

        val title =  findViewById<TextView>(R.id.toolbar_title)
        title.text = "防火巡查"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // If the extra is missing, guid is null and is passed on unchanged.
        val guid = intent.getStringExtra("guid")
        viewModel.getFireInspectionDetail(guid)

        // Every emission redraws the whole screen, and initData looks the views up again each
        // time.
        viewModel.fireInspectionDetail.observe(this) {
            initData(it)
        }
    }

    private fun initData(detail: FireInspectionDetail) {
        val sync = findViewById<TextView>(R.id.detail_sync)

        // The label shows only when isSync is exactly 1; 0 or any other value hides it.
        if (detail.isSync == 1) {
            sync.visibility = View.VISIBLE
        }else {
            sync.visibility = View.GONE
        }

        val time = findViewById<TextView>(R.id.value_time)
        time.text = detail.time

        val person = findViewById<TextView>(R.id.value_person)
        person.text = detail.checkUserName

        val list = findViewById<RecyclerView>(R.id.content_list)
        // Each emission builds a fresh adapter that replaces the previous list.
        list.adapter = ContentAdapter(detail.record)

        val group2 = findViewById<Group>(R.id.group_show)

        // Only the group's visibility depends on showConfirm; the confirmation texts below are
        // still set when the group is hidden.
        if (!detail.showConfirm()) {
            group2.visibility = View.GONE
        }else {
            group2.visibility = View.VISIBLE
        }

        val person2 = findViewById<TextView>(R.id.value_person2)
        person2.text = detail.confirmUserName

        val time2 = findViewById<TextView>(R.id.value_time2)
        time2.text = detail.confirmTime

        val remark = findViewById<TextView>(R.id.value_remark)
        remark.text = detail.remark
    }

    /**
     * Each row gets its CheckBean through the binding variable, and the row layout's binding
     * expressions do the display.
     */
    inner class ContentAdapter(items : List<FireInspectionDetail.CheckBean>):
        BaseRecyclerAdapter<FireInspectionDetail.CheckBean,ItemFireInspectionDetailContentBinding>(items,R.layout.item_fire_inspection_detail_content) {
        override fun bindItem(
            binding: ItemFireInspectionDetailContentBinding,
            item: FireInspectionDetail.CheckBean,
            position: Int,
        ) {
            binding.bean = item
        }

    }
}
