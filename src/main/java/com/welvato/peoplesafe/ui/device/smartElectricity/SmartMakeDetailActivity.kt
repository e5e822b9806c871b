/*
 * Shows one smart arrangement as a read-only detail screen, loaded by the guid in the launching
 * intent. init sets up the toolbar and two lists, asks the view model to load the record and
 * observes markDetail. Each emission goes to initData, which fills the header texts and refills
 * both backing lists in place before notifying their adapters. Because the adapters hold those
 * same list objects, the lists are cleared and refilled rather than replaced.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSmartMakeGroup2Binding
import com.welvato.peoplesafe.databinding.ItemSmartMakeGroupBinding
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail
import com.welvato.peoplesafe.ui.Injection

class SmartMakeDetailActivity : BaseActivity() {

    private val viewModel: SmartElectricityViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }
    private lateinit var adapter: DataAdapter

    /**
     * Backing list shared with adapter; holds the condition lines of the most recently loaded
     * detail.
     */
    private val data = ArrayList<SmartMakeDetail.IWLLineParam>()
    private lateinit var adapter2: DataAdapter2

    /**
     * Backing list shared with adapter2; holds the control entries of the most recently loaded
     * detail.
     */
    private val data2 = ArrayList<SmartMakeDetail.IWLControl>()
    private lateinit var guid: String


    override fun bindLayout() = setContentView(R.layout.activity_smart_make_detail)

    @SuppressLint("SetTextI18n")
    override fun init() {

        findViewById<TextView>(R.id.toolbar_title).text = "智能编排"
        findViewById<TextView>(R.id.toolbar_right).text = "编辑"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Both adapters are created before the observer is registered, because initData notifies
        // them as soon as data arrives.
        adapter = DataAdapter(data)
        findViewById<RecyclerView>(R.id.scene_list).setAdapter(adapter)

        adapter2 = DataAdapter2(data2)
        findViewById<RecyclerView>(R.id.scene_list2).setAdapter(adapter2)

        guid = intent.getStringExtra("guid")
        viewModel.getSmartMakeDetail(guid)

        viewModel.markDetail.observe(this) {
            initData(it)
        }
    }

    private fun initData(detail: SmartMakeDetail) {

        findViewById<TextView>(R.id.value_name).text = detail.layoutName
        // Zero selects the all-conditions header; any other value selects the any-condition
        // header.
        findViewById<TextView>(R.id.bg_center).text = if (detail.isFullMeet == 0) {
            "如果满足全部条件"
        } else {
            "如果满足任意条件"
        }

        data.clear()
        data.addAll(detail.iwlLineParamList)

        adapter.notifyDataSetChanged()

        data2.clear()
        data2.addAll(detail.iwlControlList)
        adapter2.notifyDataSetChanged()

        // repeatType is a comma-separated list of day codes. Exactly seven parts gives the
        // every-day label. Otherwise each code becomes a weekday label and the labels are joined
        // with ", ", so "1,3" gives two labels. Codes outside "1" to "6" get the Sunday label. An
        // empty repeatType splits into one empty part, so it shows Sunday.
        val time = detail.iwlValidTime.repeatType.split(",")
        val time2 = if (time.size == 7) {
            "每天"
        } else {
            time.joinToString(transform = {
                when (it) {
                    "1" -> "周一"
                    "2" -> "周二"
                    "3" -> "周三"
                    "4" -> "周四"
                    "5" -> "周五"
                    "6" -> "周六"
                    else -> "周日"
                }
            })
        }

        findViewById<TextView>(R.id.time).text =
            "${detail.iwlValidTime.validStartTime}至${detail.iwlValidTime.validEndTime}"
        findViewById<TextView>(R.id.time2).text = time2

        // The listener is set here rather than in init because it needs the loaded detail. Each
        // later emission replaces it, so the edit screen always receives the latest detail
        // together with type 1.
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SmartMakeAddActivity::class.java
                ).putExtra("type", 1).putExtra("data", detail)
            )
        }
    }

    inner class DataAdapter(data: List<SmartMakeDetail.IWLLineParam>) :
        BaseRecyclerAdapter<SmartMakeDetail.IWLLineParam, ItemSmartMakeGroupBinding>(
            data,
            R.layout.item_smart_make_group
        ) {

        override fun bindItem(
            binding: ItemSmartMakeGroupBinding,
            item: SmartMakeDetail.IWLLineParam,
            position: Int
        ) {
            binding.bean = item
            binding.img.setImageResource(item.imageResource)
            // The delete control is hidden on both item types because this screen only displays
            // entries.
            binding.delete.visibility = View.GONE
        }
    }

    inner class DataAdapter2(data: List<SmartMakeDetail.IWLControl>) :
        BaseRecyclerAdapter<SmartMakeDetail.IWLControl, ItemSmartMakeGroup2Binding>(
            data,
            R.layout.item_smart_make_group2
        ) {

        override fun bindItem(
            binding: ItemSmartMakeGroup2Binding,
            item: SmartMakeDetail.IWLControl,
            position: Int
        ) {
            binding.bean = item
            binding.delete.visibility = View.GONE
        }
    }


}
