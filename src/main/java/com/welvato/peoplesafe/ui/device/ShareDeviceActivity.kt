/*
 * Shows a device's name and IMEI taken from the launching intent, and draws the intent's "share"
 * extra as a QR code inside the image view. The bitmap is built in a posted runnable, so the
 * view's width is known and the code fills it.
 */
package com.welvato.peoplesafe.ui.device

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.utils.QRCodeUtils

class ShareDeviceActivity:BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_share_device)
    }

    override fun init() {
        find<TextView>(R.id.toolbar_title).text = "分享设备"
        find<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        val share = intent.getStringExtra("share")
        val name = intent.getStringExtra("name")
        val imei = intent.getStringExtra("imei")

        find<TextView>(R.id.device_name).text = name
        find<TextView>(R.id.device_imei).text = imei

        // Wait for layout so the image view has its final width
        find<ImageView>(R.id.device_img).post {
            // The view's width is passed as both width and height, so the QR bitmap is always
            // square; for example, a 600-pixel-wide view gets a 600 by 600 code.
            find<ImageView>(R.id.device_img).setImageBitmap(QRCodeUtils.createQRCodeBitmap(share, find<ImageView>(R.id.device_img).width, find<ImageView>(R.id.device_img).width))
        }
    }

}
