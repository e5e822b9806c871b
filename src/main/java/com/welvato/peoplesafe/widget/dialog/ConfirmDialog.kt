/*
 * Modal dialog with a title, a message, and confirm and cancel buttons, set up by chained setters
 * before it is shown. onCreate copies the stored title and content into the views, so setters
 * called after the dialog is first created do not change the text on screen.
 */
package com.welvato.peoplesafe.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.welvato.peoplesafe.R

class ConfirmDialog(context: Context):Dialog(context) {

    private var title = ""
    private var content = ""
    private var onConfirmListener:((dialog: Dialog)->Unit)?=null
    private var onCancelListener:((dialog: Dialog)->Unit)?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)
        // Touching outside does not close it.
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.view_confirm_dialog)
        findViewById<TextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.dialog_content).text = content
        // Confirm does not dismiss by itself; the listener gets the dialog and must close it.
        findViewById<TextView>(R.id.confirm).setOnClickListener { onConfirmListener?.invoke(this) }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            // Without a cancel listener, cancel just dismisses; with one, closing is left to the
            // listener.
            if (onCancelListener == null) {
                dismiss()
            } else {
                onCancelListener?.invoke(this)
            }
        }
    }

    fun setTitle(title:String):ConfirmDialog{
        this.title = title
        return this
    }

    fun setContent(content:String):ConfirmDialog{
        this.content = content
        return this
    }

    fun setOnConfirmListener(onConfirmListener: (dialog: Dialog) -> Unit): ConfirmDialog {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun setOnCancelListener(onCancelListener: (dialog: Dialog) -> Unit): ConfirmDialog {
        this.onCancelListener = onCancelListener
        return this
    }
}
