/*
 * Modal dialog that shows upload progress and then a success state, which the user taps to
 * confirm. onCreate starts in the progress state. The caller then feeds setProgress with the
 * progress value, current index and total, and calls uploadComplete to swap in the success image.
 * Tapping that image dismisses the dialog and calls the listener given to setOnConfirmListener.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.widget.CircularProgressView

class UploadDialog(context: Context) : Dialog(context) {

    private var onConfirmListener: ((Dialog)->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_task_upload_dialog)
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_white_10)
        // Touches outside the dialog no longer close it, but the Dialog cancelable flag is left
        // unchanged.
        setCanceledOnTouchOutside(false)
        val group = findViewById<Group>(R.id.group_progress)
        group.visibility = View.VISIBLE
        val successImg = findViewById<ImageView>(R.id.success)
        successImg.visibility = View.GONE
        val progressState = findViewById<TextView>(R.id.progress_state)
        progressState.text = "上传中..."

        // The success image doubles as the confirm button. The dialog is dismissed first, then the
        // listener receives this dialog.
        findViewById<ImageView>(R.id.success).setOnClickListener {
            dismiss()
            onConfirmListener?.invoke(this)
        }
    }

    /**
     * Views are looked up on every call, so the content view set in onCreate must already exist.
     */
    fun setProgress(value: Int, index: Int, count: Int) {

        // Writes "index/count" into progress_value with only the index colored; index 3 and count
        // 10 show as "3/10".
        SpanUtils.with(findViewById<TextView>(R.id.progress_value))
            .append(index.toString())
            .setForegroundColor(Color.parseColor("#05CCAB"))
            .append("/$count")
            .create()

        val progressView = findViewById<CircularProgressView>(R.id.progress)
        progressView.setProgress(value, 1000)

    }

    /**
     * Hides the progress group and shows the tappable success image, so confirming is only
     * possible after this call.
     */
    fun uploadComplete() {
        val group = findViewById<Group>(R.id.group_progress)
        group.visibility = View.GONE
        val successImg = findViewById<ImageView>(R.id.success)
        successImg.visibility = View.VISIBLE
        val progressState = findViewById<TextView>(R.id.progress_state)
        progressState.text = "上传成功"
    }

    /**
     * Returns the dialog so the call can be chained after the constructor.
     */
    fun setOnConfirmListener(onConfirmListener: (Dialog) -> Unit) : UploadDialog{
        this.onConfirmListener = onConfirmListener
        return this
    }
}
