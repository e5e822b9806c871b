/*
 * Bottom dialog with two share targets, built from view_share_dialog. Clicking the first target
 * passes 0 to the listener and the second passes 1. Clicking does not dismiss the dialog in this
 * class.
 */
package com.welvato.peoplesafe.widget.dialog

import android.content.Context
import android.widget.TextView
import com.welvato.peoplesafe.R

class ShareDialog(context: Context) : BaseBottomDialog(context) {

    private var onShareClickListener: ((Int) -> Unit)? = null

    override fun init() {
        findViewById<TextView>(R.id.weChat).setOnClickListener {
            onShareClickListener?.invoke(0)
        }

        findViewById<TextView>(R.id.moments).setOnClickListener {
            onShareClickListener?.invoke(1)
        }
    }

    /**
     * Stores the callback and returns the dialog for chaining.
     */
    fun onShareClickListener(onShareClickListener: (Int) -> Unit): ShareDialog {
        this.onShareClickListener = onShareClickListener
        return this
    }

    override fun bindLayout(): Int {
        return R.layout.view_share_dialog
    }
}
