/*
 * Popup listing AMap PoiItem results: showPopupWindow shows it, then binds the given items to a
 * RecyclerView, and tapping a row passes that item to the listener and dismisses the popup.
 * listView is only set in onCreateContentView, so binding the adapter relies on that having run.
 */
package com.welvato.peoplesafe.ui.fireResource

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemPoiSearchBinding

import java.util.ArrayList

import razerdp.basepopup.BasePopupWindow

class POIPopupWindow(context: Context) :
    BasePopupWindow(context) {
    private lateinit var listView: RecyclerView

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.view_poi_popup)
        listView = view.findViewById(R.id.list)
        return view
    }

    private var listener: OnItemSelectListener? = null

    fun showPopupWindow(
        anchorView: View?,
        poi: ArrayList<PoiItem>,
        listener: OnItemSelectListener,
    ) {
        super.showPopupWindow(anchorView)
        this.listener = listener
        val adapter = Adapter(poi)
        listView.adapter = adapter
        // Reports the tapped item to the listener argument and closes the popup; the position is
        // not used.
        adapter.setOnItemClickListener { item, i ->
            listener.onItemSelect(item)
            dismiss()
        }
    }

    inner class Adapter(items: ArrayList<PoiItem>) :
        BaseRecyclerAdapter<PoiItem, ItemPoiSearchBinding>(items, R.layout.item_poi_search) {
        override fun bindItem(binding: ItemPoiSearchBinding, item: PoiItem, position: Int) {
            // The row layout reads the PoiItem through its bean variable.
            binding.bean = item
        }
    }

    interface OnItemSelectListener {
        fun onItemSelect(poi: PoiItem)
    }
}
