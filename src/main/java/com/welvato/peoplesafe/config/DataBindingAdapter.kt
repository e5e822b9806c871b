/*
 * Handles int values bound to android:background and android:src by loading the drawable with that
 * id onto the view; @JvmStatic exposes these as the static methods data binding calls.
 */
package com.welvato.peoplesafe.config

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for layout attributes that take a resource id.
 */
object DataBindingAdapter {

    @JvmStatic
    @BindingAdapter("android:background")
    fun setBackground(view: View, resId: Int) {
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
