/*
 * Dialog showing one image that Glide loads from the URL given by setUrl; tapping the image or
 * touching outside it closes the dialog.
 */
package com.welvato.peoplesafe.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.welvato.peoplesafe.R

class ImageDialog(context: Context):Dialog(context) {

    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.view_image_dialog)
        findViewById<ImageView>(R.id.image).setOnClickListener {
            dismiss()
        }
        // The URL is read only here, so it must be set before the dialog is first shown.
        Glide.with(findViewById<ImageView>(R.id.image).context).load(url).into(findViewById<ImageView>(R.id.image))
    }

    fun setUrl(url:String):ImageDialog{
        this.url = url
        return this
    }
}
