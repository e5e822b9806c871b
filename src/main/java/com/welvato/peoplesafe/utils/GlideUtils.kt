/*
 * Gives ready-made Glide request options that set a loading placeholder and an error image, in a
 * long and a short variant, plus a second short variant.
 */
package com.welvato.peoplesafe.utils

import com.bumptech.glide.request.RequestOptions
import com.welvato.peoplesafe.R

object GlideUtils {

    fun commonLongOptions(): RequestOptions {
        return RequestOptions
            .placeholderOf(R.mipmap.image_loading_long)
            .error(R.mipmap.image_error_long)
    }

    fun commonShortOptions(): RequestOptions {
        return RequestOptions
            .placeholderOf(R.mipmap.image_loading_short)
            .error(R.mipmap.image_error_short)
    }

    /**
     * Same placeholder as commonShortOptions, but with a different error image; each call returns
     * a new instance.
     */
    fun commonShortOptions2(): RequestOptions {
        return RequestOptions
            .placeholderOf(R.mipmap.image_loading_short)
            .error(R.mipmap.no_pictures)
    }
}
