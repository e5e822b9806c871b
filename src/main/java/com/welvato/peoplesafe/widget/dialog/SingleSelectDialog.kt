/*
 * Bottom sheet that lists the given DialogSelect items in a RecyclerView and keeps at most one of
 * them marked as selected. On a row click it clears the select flag on every item and marks the
 * clicked one. It then redraws the whole list and passes both the dialog and the item to the
 * listener. Picking an item does not close the sheet, so the listener decides whether to dismiss.
 * Cancel and taps outside close it.
 */
package com.welvato.peoplesafe.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSingleSelectBinding
import com.welvato.peoplesafe.model.bean.basic.DialogSelect

/**
 * The select flags are written directly on the caller's DialogSelect objects, so the caller's list
 * reflects the choice after the dialog closes.
 */
class SingleSelectDialog(context: Context,val items:List<DialogSelect>): Dialog(context) {

    private var onSingleSelectListener: ((Dialog,DialogSelect)->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_single_select_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val attr = window?.attributes
        attr?.gravity = Gravity.BOTTOM
        setCanceledOnTouchOutside(true)

        val dataAdapter = DataAdapter(items)
        findViewById<RecyclerView>(R.id.select_list).adapter = dataAdapter

        dataAdapter.setOnItemClickListener { item, _ ->
            items.forEach { it.select = false }
            item.select = true
            // A full refresh is used because both the newly selected row and the previously
            // selected row change.
            dataAdapter.notifyDataSetChanged()

            // The listener receives the dialog so it can call dismiss itself.
            onSingleSelectListener?.let { l -> l(this,item) }
        }

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnSingleSelectListener(onSingleSelectListener:(Dialog,DialogSelect)->Unit): SingleSelectDialog {
        this.onSingleSelectListener = onSingleSelectListener
        return this
    }

    inner class DataAdapter(items:List<DialogSelect>): BaseRecyclerAdapter<DialogSelect,ItemSingleSelectBinding>(items,R.layout.item_single_select){

        override fun bindItem(binding: ItemSingleSelectBinding, item: DialogSelect, position: Int) {
            // Only the bean is bound here, so how each row shows its select state comes from the
            // item_single_select layout.
            binding.bean = item
        }
    }
}
