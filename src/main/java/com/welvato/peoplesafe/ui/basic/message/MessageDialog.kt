/*
 * Shows a full-width sheet anchored to the bottom of the screen with read, delete and cancel
 * choices. The caller attaches actions through the chainable setters. Each button runs its action,
 * if one is set, and then closes the dialog. Tapping outside the sheet or pressing cancel only
 * closes it.
 */
package com.welvato.peoplesafe.ui.basic.message

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.welvato.peoplesafe.R

class MessageDialog(context: Context) : Dialog(context) {

    var readListener: (() -> Unit)? = null
    var deleteListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_message_select_dialog)
        // Clears the default window background and sizes the window to full width with wrapped
        // height, so the layout alone sets what the sheet looks like.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.attributes?.gravity = Gravity.BOTTOM
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.to_read).setOnClickListener {
            // The action is optional: if no listener is set, the button only dismisses the dialog.
            readListener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.to_delete).setOnClickListener {
            deleteListener?.invoke()
            dismiss()
        }
    }

    /**
     * Returns this so calls can be chained. The field is read when the button is clicked, so it
     * can be set before or after show.
     */
    fun setOnReadListener(readListener: () -> Unit): MessageDialog {
        this.readListener = readListener
        return this
    }

    fun setOnDeleteListener(deleteListener: () -> Unit): MessageDialog {
        this.deleteListener = deleteListener
        return this
    }
}
