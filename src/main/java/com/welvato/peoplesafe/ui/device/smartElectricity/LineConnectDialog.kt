/*
 * Shows a dialog that lists connectable lines and reports the one the user taps. A tap marks only
 * that item as checked, refreshes the rows, passes the dialog and the item to the confirm
 * listener, and then dismisses. The listener has to be registered with setOnConfirmListener before
 * the tap to receive the choice.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemLineConnectBinding
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet

class LineConnectDialog(context: Context, val items: List<SmartElectricityLineSet.GetJoinIntellectLine>) :
    Dialog(context) {

    /**
     * Null by default. With no listener, a tap still updates the checked flags and dismisses the
     * dialog.
     */
    private var onConfirmListener: ((Dialog, SmartElectricityLineSet.GetJoinIntellectLine) -> Unit)? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_line_connect_dialog)
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)
        setCanceledOnTouchOutside(false)
        val adapter = DataAdapter(items)
        val list = findViewById<RecyclerView>(R.id.check_list)
        list.adapter = adapter
        adapter.setOnItemClickListener { item, index ->
            items.forEach {
                it.checked = false
            }
            item.checked = true
            adapter.notifyDataSetChanged()
            onConfirmListener?.invoke(this,item)
            dismiss()
        }
    }

    /**
     * Returns the dialog itself, so the call can be chained onto the constructor.
     */
    fun setOnConfirmListener(block: (Dialog, SmartElectricityLineSet.GetJoinIntellectLine) -> Unit): LineConnectDialog {
        onConfirmListener = block
        return this
    }

    inner class DataAdapter(items: List<SmartElectricityLineSet.GetJoinIntellectLine>) :
        BaseRecyclerAdapter<SmartElectricityLineSet.GetJoinIntellectLine, ItemLineConnectBinding>(
            items,
            R.layout.item_line_connect
        ) {

        override fun bindItem(
            binding: ItemLineConnectBinding,
            item: SmartElectricityLineSet.GetJoinIntellectLine,
            position: Int
        ) {
            binding.bean = item
        }

    }
}
