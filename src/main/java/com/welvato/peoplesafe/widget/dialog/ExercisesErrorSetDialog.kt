/*
 * Bottom dialog with three radio options mapped to a flag of 0, 1 or 2, and its own cancel and
 * confirm buttons. Checking a radio updates the flag, and confirm passes the dialog and the
 * current flag to the listener without dismissing, so closing is left to it.
 */
package com.welvato.peoplesafe.widget.dialog

import android.app.Dialog
import android.content.Context
import android.widget.RadioGroup
import android.widget.TextView
import com.welvato.peoplesafe.R

class ExercisesErrorSetDialog(context: Context) : BaseBottomDialog(context) {

    private var flag: Int = 0
    private var confirmClickListener: ((dialog: Dialog, flag: Int) -> Unit)? = null

    override fun init() {
        findViewById<RadioGroup>(R.id.errorRadio).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio1 -> flag = 0
                R.id.radio2 -> flag = 1
                R.id.radio3 -> flag = 2
            }
        }
        // Uses the base class cancel listener because this layout has no shared cancel button;
        // without one, cancel just dismisses.
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            if (cancelClickListener == null) {
                dismiss()
            } else {
                cancelClickListener?.invoke(this)
            }
        }
        findViewById<TextView>(R.id.dialog_confirm).setOnClickListener { if (confirmClickListener != null) confirmClickListener!!.invoke(this, flag) }
    }

    /**
     * Stores the flag and checks the matching radio. The radio lookup needs the content view, so
     * call it after the dialog is created; values outside 0 to 2 are stored but check no radio.
     */
    fun setFlag(flag: Int) {
        this.flag = flag
        when (this.flag) {
            0 -> {
                findViewById<RadioGroup>(R.id.errorRadio).check(R.id.radio1)
            }
            1 -> {
                findViewById<RadioGroup>(R.id.errorRadio).check(R.id.radio2)
            }
            2 -> {
                findViewById<RadioGroup>(R.id.errorRadio).check(R.id.radio3)
            }
        }
    }

    fun setOnConfirmClickListener(confirmClickListener: (dialog: Dialog, flag: Int) -> Unit): ExercisesErrorSetDialog {
        this.confirmClickListener = confirmClickListener
        return this
    }

    override fun bindLayout(): Int {
        return R.layout.view_exercises_error_set_dialog
    }

    override fun isCustomView(): Boolean {
        return true
    }
}
