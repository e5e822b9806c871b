/*
 * Holds the application-wide BoxStore; init must run before any boxStore read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.welvato.peoplesafe.model.local

import android.content.Context
import com.welvato.peoplesafe.model.bean.MyObjectBox
import io.objectbox.BoxStore

object ObjectBox {

    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }
}
