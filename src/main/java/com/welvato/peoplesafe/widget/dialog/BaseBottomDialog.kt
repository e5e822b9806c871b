/*
 * Builds a bottom-anchored, full-width dialog whose content comes from a subclass layout, either
 * wrapped in a shared frame with a cancel button or used on its own. onCreate picks the layout by
 * isCustomView, inflates it and styles the window, and only then calls init so subclasses can look
 * up their views.
 */
package com.welvato.peoplesafe.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welvato.peoplesafe.R

abstract class BaseBottomDialog(context: Context) : Dialog(context) {

    /**
     * When null, the frame's cancel button just dismisses; when set, only the listener runs and
     * the dialog stays open unless it dismisses.
     */
    var cancelClickListener: ((dialog: Dialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isCustomView()) {
            setContentView(R.layout.view_base_bottom_dialog)
            val viewStub = findViewById<ViewStub>(R.id.viewStub)
            viewStub.setLayoutResource(bindLayout())
            // Must follow setLayoutResource, since inflating swaps the stub for that layout.
            findViewById<ViewStub>(R.id.viewStub).inflate()
            findViewById<TextView>(R.id.cancel).setOnClickListener {
                if (cancelClickListener == null) {
                    dismiss()
                } else {
                    cancelClickListener?.invoke(this)
                }
            }
        } else {
            setContentView(bindLayout())
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.attributes?.gravity = Gravity.BOTTOM
        init()
        setCanceledOnTouchOutside(true)
    }

    fun setOnCancelClickListener(cancelClickListener: (dialog: Dialog) -> Unit): BaseBottomDialog {
        this.cancelClickListener = cancelClickListener
        return this
    }

    @LayoutRes
    protected abstract fun bindLayout(): Int
    abstract fun init()
    open fun isCustomView(): Boolean {
        return false
    }
}
