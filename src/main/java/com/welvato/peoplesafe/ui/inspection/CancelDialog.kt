/*
 * Dialog that asks for a text reason; the confirm button hands the dialog and the typed remark to
 * the listener set through setOnConfirmListener, and cancel only dismisses.
 */
package com.welvato.peoplesafe.ui.inspection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.welvato.peoplesafe.R

class CancelDialog(context: Context):Dialog(context) {

    private var onConfirmListener: ((dialog: Dialog, reason: String) ->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_task_cancel_dialog)
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)
        setCanceledOnTouchOutside(false)
        findViewById<Button>(R.id.confirm).setOnClickListener {
            // Confirm does not dismiss; the listener gets the dialog to close it itself, and
            // without a listener the tap does nothing.
            onConfirmListener?.invoke(this, findViewById<EditText>(R.id.remark).text.toString())
        }
        findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
    }

    fun setOnConfirmListener(onConfirmListener: (dialog: Dialog, reason: String) ->Unit):CancelDialog{
        this.onConfirmListener = onConfirmListener
        return this
    }
}
