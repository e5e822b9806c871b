/*
 * A modal dialog that shows four tappable rows and reports the tapped row as a number from 1 to 4
 * to one callback. The callback is stored through setOnConfirmListener, which returns the dialog
 * so calls can be chained. A tap does not close the dialog by itself.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvato.peoplesafe.R

class SmartControlDialog(context: Context) : Dialog(context) {
    private var onConfirmListener: ((dialog: Dialog, type: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_smart_control_dialog)
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)
        setCanceledOnTouchOutside(false)
        // Each row passes the dialog to the callback so the caller can dismiss it. With no
        // listener set, taps do nothing.
        findViewById<ConstraintLayout>(R.id.l1).setOnClickListener {
            onConfirmListener?.invoke(this, 1)
        }
        findViewById<ConstraintLayout>(R.id.l2).setOnClickListener {
            onConfirmListener?.invoke(this, 2)
        }
        findViewById<ConstraintLayout>(R.id.l3).setOnClickListener {
            onConfirmListener?.invoke(this, 3)
        }
        findViewById<ConstraintLayout>(R.id.l4).setOnClickListener {
            onConfirmListener?.invoke(this, 4)
        }
    }

    /**
     * This can be called before or after show(), because the click lambdas read the field only
     * when a row is tapped.
     */
    fun setOnConfirmListener(onConfirmListener: (dialog: Dialog, type: Int) -> Unit): SmartControlDialog {
        this.onConfirmListener = onConfirmListener
        return this
    }
}
