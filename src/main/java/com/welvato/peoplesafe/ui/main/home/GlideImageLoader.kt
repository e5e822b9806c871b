/*
 * Loads banner images: each slide gets a plain ImageView, which Glide fills from the BannerBean's
 * photoUrl, center-cropped and given 20 dp rounded corners converted to pixels.
 */
package com.welvato.peoplesafe.ui.main.home

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.model.bean.main.BannerBean
import com.youth.banner.loader.ImageLoader

class GlideImageLoader:ImageLoader() {
    override fun createImageView(context: Context?): ImageView {
        return ImageView(context)
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // path must be a BannerBean; a null context or imageView makes the !! throw.
        Glide.with(context!!)
            .load((path as BannerBean).photoUrl)
            .transform(CenterCrop(),RoundedCorners(dip2px(context, 20f)))
            .into(imageView!!)
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 20 dp at density 2.625 gives 52.5
     * + 0.5 = 53.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


}
