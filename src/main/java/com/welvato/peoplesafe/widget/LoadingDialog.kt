/*
 * Shows a progress dialog with a tinted wave spinner and a message, which uses a built-in default
 * when none is given.
 */
package com.welvato.peoplesafe.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.ybq.android.spinkit.style.Wave
import com.welvato.peoplesafe.R

class LoadingDialog @JvmOverloads constructor(context: Context, private var message: String = "请稍候") : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_loading_dialog)
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)

        // The constructor message is applied here, so it appears when the dialog is first shown.
        findViewById<TextView>(R.id.progress_message).text = message

        val wave = Wave()
        wave.setColor(ContextCompat.getColor(context, R.color.colorAccent))

        findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable = wave
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
    }

    /**
     * The message view exists only after onCreate has set the content, so call this once the
     * dialog has been shown.
     */
    fun setMessage(msg: String) {
        findViewById<TextView>(R.id.progress_message).text = msg
    }

}
