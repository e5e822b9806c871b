/*
 * Encodes text as a QR code with ZXing's QRCodeWriter and paints its bit matrix into a
 * black-and-white ARGB bitmap.
 */
package com.welvato.peoplesafe.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 生成二维码图片
 */
object QRCodeUtils {

    /**
     * 把 content 编码成 width×height（至少为二维码本身大小）的黑白二维码，留 1 格白边；content 为空或编码失败时返回 null
     */
    fun createQRCodeBitmap(content: String?, width: Int, height: Int): Bitmap? {
        return try {
            // UTF-8 is needed so non-ASCII content, such as Chinese, decodes back to the same
            // characters.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val w = matrix.width
            val h = matrix.height
            // Row-major fill: index it is x = it % w and y = it / w, so with w = 3 index 7 is
            // column 1, row 2.
            val pixels = IntArray(w * h) { if (matrix[it % w, it / w]) Color.BLACK else Color.WHITE }
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
