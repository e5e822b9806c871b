/*
 * A popup that slides down from the top and holds two single-choice grids: a fixed content-type
 * list built in onViewCreated, and a status list the caller supplies through initStatus. Each grid
 * keeps its selection by flipping select flags and remembering the last chosen index. The confirm
 * button passes the chosen type index as text and the chosen status guid to the callback set
 * through onFilterClickListener, then dismisses. initStatus reads listView2, which is assigned
 * only in onViewCreated, so calling it earlier throws on the lateinit property.
 */
package com.welvato.peoplesafe.ui.main.home

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDeviceFilterBinding
import com.welvato.peoplesafe.model.bean.basic.DictBean
import com.welvato.peoplesafe.model.bean.device.FilterBean
import razerdp.basepopup.BasePopupWindow

/**
 * 文章分类筛选
 */
class ClassFilterPopup(context: Context): BasePopupWindow(context) {

    init {
        background = null
        clipChildren = true
    }
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_class_filter)
    }

    /**
     * Offsets run from -1 to 0 over 500 ms, so the content moves down into place; the dismiss
     * animation reverses this.
     */
    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    /**
     * 筛选当前类型
     */
    private var oldPosition1 = 0
    /**
     * 筛选状态类型
     */
    private var oldPosition2 = 0
    /** 获取到的事件类型guid*/
    private var eventTypeGuid = ""
    /**
     * Stays null until onFilterClickListener is called; confirm then only dismisses.
     */
    private var onFilterClickListener: ((typeStr: String, classStr: String) -> Unit)? = null
    private lateinit var listView2 : RecyclerView
    override fun onViewCreated(contentView: View) {
        val list1 = mutableListOf<Any>(FilterBean("全部",true), FilterBean("文章"), FilterBean("视频"))
        val adapter1 = GridAdapter(list1)
        // Selection swap: the tapped item is marked, the previous one is cleared and its index is
        // stored; tapping the item already selected changes nothing. Example: tapping "视频" at
        // index 2 while oldPosition1 is 0 sets item 2 on, item 0 off and oldPosition1 to 2.
        adapter1.setOnItemClickListener { item, position ->
            if(position != oldPosition1){
                (item as FilterBean).select = true
                (list1[oldPosition1] as FilterBean).select = false
                oldPosition1 = position
                adapter1.notifyDataSetChanged()
            }
        }
        val listView1 = contentView.findViewById<RecyclerView>(R.id.filter_list)
        listView1.adapter = adapter1

        listView2 = contentView.findViewById(R.id.filter_list2)
        val confirm = contentView.findViewById<Button>(R.id.filter_confirm)
        confirm.setOnClickListener {
            // The type goes out as its index: "0", "1" or "2". eventTypeGuid keeps its initial
            // value if no status item was tapped.
            onFilterClickListener?.invoke(oldPosition1.toString(), eventTypeGuid)
            dismiss()
        }
    }

    fun initStatus(event: List<DictBean>) {
        // toMutableList gives the adapter a new list, but the DictBean objects are shared, so
        // clearing event[oldPosition2] changes the same item the adapter draws.
        val adapter2 = GridAdapter(event.toMutableList())
        adapter2.setOnItemClickListener { item, position ->
            if(position != oldPosition2){
                (item as DictBean).select = true
                eventTypeGuid = item.dictGuid
                event[oldPosition2].select = false
                oldPosition2 = position
                adapter2.notifyDataSetChanged()
            }
        }
        listView2.adapter = adapter2

    }


    /**
     * Serves both grids; bindItem picks the label field by item type, and items of any other type
     * are left unstyled.
     */
    inner class GridAdapter(item: List<Any>) :
        BaseRecyclerAdapter<Any, ItemDeviceFilterBinding>(item, R.layout.item_device_filter) {
        override fun bindItem(binding: ItemDeviceFilterBinding, item: Any, position: Int) {
            if(item is FilterBean){
                if(item.select){
                    binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                    binding.text.setTextColor(Color.parseColor("#05CCAB"))
                }else{
                    binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                    binding.text.setTextColor(Color.parseColor("#666666"))
                }
                binding.text.text = item.text
            }else if (item is DictBean){
                if (item.select) {
                    binding.text.setBackgroundResource(R.mipmap.facilities_button_default)
                    binding.text.setTextColor(Color.parseColor("#05CCAB"))
                } else {
                    binding.text.setBackgroundResource(R.mipmap.facilities_button_disable)
                    binding.text.setTextColor(Color.parseColor("#666666"))
                }
                binding.text.text = item.statusText
            }

        }
    }



    /**
     * Stores the callback; a later call replaces the earlier one.
     */
    fun onFilterClickListener(function: (typeStr: String, classStr: String) -> Unit) {
        onFilterClickListener = function
    }
}
