/*
 * Modal dialog that collects a typed remark and hands it, with the dialog itself, to a callback
 * set through the chainable setOnConfirmListener. Confirm does not close the dialog, so the
 * callback decides when to dismiss; cancel dismisses directly.
 */
package com.welvato.peoplesafe.ui.fireResource

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.welvato.peoplesafe.R
import kotlinx.android.synthetic.main.view_task_cancel_dialog.*

class FireResAddDialog(context: Context): Dialog(context) {
    private var onConfirmListener: ((Dialog, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_task_cancel_dialog)
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)
        // Touches outside the dialog do nothing, so it closes only through its buttons.
        setCanceledOnTouchOutside(false)
        confirm.setOnClickListener {
            onConfirmListener?.invoke(this, remark.text.toString())
        }
        cancel.setOnClickListener { dismiss() }
    }

    fun setOnConfirmListener(onConfirmListener: (Dialog, String) -> Unit): FireResAddDialog {
        this.onConfirmListener = onConfirmListener
        return this
    }
}
