package com.welvato.peoplesafe.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * 图片的保存与解码
 */
object ImageUtils {

    /**
     * 把图片按 format 保存到 file（目录不存在时创建），成功返回 true
     */
    fun save(bitmap: Bitmap?, file: File, format: Bitmap.CompressFormat): Boolean {
        if (bitmap == null) return false
        return try {
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(format, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 解码 uri 指向的图片，按 2 的幂缩小到不小于 maxWidth×maxHeight；失败返回 null
     */
    fun decodeUri(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
        if (uri == null) return null
        return try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            var sampleSize = 1
            while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
                sampleSize *= 2
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = sampleSize
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
