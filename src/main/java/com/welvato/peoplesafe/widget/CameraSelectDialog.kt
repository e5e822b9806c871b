/*
 * Shows a dialog at the bottom of the screen that offers camera, album or cancel. onCreate gives
 * it a transparent, full-width window with wrapped height, pinned to the bottom and using the
 * input-method animation, and lets a touch outside close it. Each choice runs its callback, if one
 * is set, and then dismisses the dialog.
 */
package com.welvato.peoplesafe.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.welvato.peoplesafe.R

class CameraSelectDialog(context: Context) : Dialog(context) {

    var cameraListener: (() -> Unit)? = null
    var albumListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_camera_select_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.to_camera).setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            cameraListener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.to_album).setOnClickListener {
            albumListener?.invoke()
            dismiss()
        }
    }


    /**
     * 相机注册事件
     */
    fun setOnCameraListener(cameraListener: () -> Unit): CameraSelectDialog {
        this.cameraListener = cameraListener
        return this
    }

    /**
     * 相册注册事件
     */
    fun setOnAlbumListener(albumListener: () -> Unit): CameraSelectDialog {
        this.albumListener = albumListener
        return this
    }

}
