/*
 * Shows a full-screen share card with the stored user's round avatar, name and phone. It also
 * draws a QR code from the AES-encrypted appUserGuid, sized to fit its ImageView.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.EncryptUtils
import com.welvato.peoplesafe.utils.QRCodeUtils
import com.welvato.peoplesafe.utils.ScreenUtils

class UserShareActivity : BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_user_share)
    }

    override fun init() {
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        // With the screen full-screen and the status bar transparent, the back button gets a top
        // margin so it is not drawn under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ImageView>(R.id.toolbar_back))

        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }

        // The user info is read once from UserSP, and all the displayed fields and the QR content
        // come from it.
        val userInfo = UserSP(this).userInfo

        Glide.with(this).load(userInfo.avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findViewById<ImageView>(R.id.user_img))
        findViewById<TextView>(R.id.user_name).text = userInfo.userName
        findViewById<TextView>(R.id.user_phone).text = userInfo.phone

        // The work is posted so that it runs after layout, once the ImageView has real width and
        // height. Before layout both are 0, and the bitmap could not be sized to the view.
        findViewById<ImageView>(R.id.code).post {
            val code =
                QRCodeUtils.createQRCodeBitmap(
                    EncryptUtils.encryptAES(userInfo.appUserGuid),
                    findViewById<ImageView>(R.id.code).width,
                    findViewById<ImageView>(R.id.code).height
                )
            findViewById<ImageView>(R.id.code).setImageBitmap(code)
        }
    }
}
