/*
 * Lists DialogSelect items and, on a tap, marks only that item as selected, redraws the list and
 * reports the item to the confirm listener. setOnConfirmListener returns the dialog so it can be
 * chained. Selection changes the caller's list in place. Without a listener, a tap only moves the
 * selection.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDialogSelectBinding
import com.welvato.peoplesafe.model.bean.basic.DialogSelect

class ItemSelectDialog(context: Context, val items: MutableList<DialogSelect>) :
    Dialog(context) {

    private var onConfirmListener : ((dialog : Dialog, bean : DialogSelect) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_line_connect_dialog)
        this@ItemSelectDialog.window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)
        // Touching outside does not close the dialog; the listener receives the dialog so it can
        // dismiss it.
        setCanceledOnTouchOutside(false)
        
        val adapter = DataAdapter(items)
        findViewById<RecyclerView>(R.id.check_list).adapter = adapter
        adapter.setOnItemClickListener { bean, _ ->
            items.forEach { it.select = false }
            bean.select = true
            adapter.notifyDataSetChanged()
            onConfirmListener?.invoke(this@ItemSelectDialog,bean)
        }
    }

    fun setOnConfirmListener(onConfirmListener:(dialog : Dialog, bean : DialogSelect) -> Unit):ItemSelectDialog{
        this.onConfirmListener = onConfirmListener
        return this@ItemSelectDialog
    }
    
    inner class DataAdapter(items: MutableList<DialogSelect>) : BaseRecyclerAdapter<DialogSelect, ItemDialogSelectBinding>(items,R.layout.item_dialog_select){
        override fun bindItem(binding: ItemDialogSelectBinding, item: DialogSelect, position: Int) {
            binding.bean = item
        }
    }
}
