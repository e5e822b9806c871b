/*
 * Shows a full-width sheet pinned to the bottom of the screen with three option rows and a cancel
 * row. Callers register optional callbacks through the chaining setters. Each option click runs
 * its callback if one is set and then always dismisses, so a row with no callback just closes the
 * sheet. Cancel and taps outside close the sheet without running any callback.
 */
package com.welvato.peoplesafe.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.welvato.peoplesafe.R

class LBSSelectDialog(context: Context) : Dialog(context) {

    var aListener: (() -> Unit)? = null
    var bListener: (() -> Unit)? = null
    var cListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_lbs_select_dialog)
        // The transparent window background leaves the edges of the sheet to the layout's own
        // drawables.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        // Width must be MATCH_PARENT so the sheet spans the screen, and WRAP_CONTENT keeps its
        // height to the rows.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val attr = window?.attributes
        attr?.gravity = Gravity.BOTTOM
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.to_a).setOnClickListener {
            aListener?.let { l -> l() }
            dismiss()
        }

        findViewById<TextView>(R.id.to_b).setOnClickListener {
            bListener?.let { l -> l() }
            dismiss()
        }

        findViewById<TextView>(R.id.to_c).setOnClickListener {
            cListener?.let { l -> l() }
            dismiss()
        }
    }

    /**
     * Returns the dialog so setters can be chained before show().
     */
    fun setOnAListener(aListener: () -> Unit): LBSSelectDialog {
        this.aListener = aListener
        return this
    }

    fun setOnBListener(bListener: () -> Unit): LBSSelectDialog {
        this.bListener = bListener
        return this
    }

    fun setOnCListener(cListener: () -> Unit): LBSSelectDialog {
        this.cListener = cListener
        return this
    }
}
