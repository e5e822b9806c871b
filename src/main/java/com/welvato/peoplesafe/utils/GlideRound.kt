/*
 * A Glide BitmapTransformation that clips an image to a rectangle whose four corners can each have
 * their own radius. The radii are given in dp and turned into pixels once at construction.
 * transform paints the source through a rounded path onto a pooled bitmap of the same size. The
 * raw dp values are also joined into an ID whose bytes become the disk-cache key, so images with
 * different radii are cached apart.
 */
package com.welvato.peoplesafe.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * @Description: 继承 BitmapTransformation 实现圆角
 */
class GlideRound(context: Context, leftTop: Float = 0f, rightTop: Float = 0f, rightBottom: Float = 0f, leftBottom: Float = 0f) : BitmapTransformation() {

    /**
     * Built from the dp arguments before the conversion below, so the key does not depend on
     * screen density.
     */
    private val ID: String = ("GlideRoundTransform" + leftTop + rightTop + leftBottom + rightBottom)

    private val leftTop: Float = dip2px(context, leftTop).toFloat()
    private val rightTop: Float = dip2px(context, rightTop).toFloat()
    private val leftBottom: Float = dip2px(context, leftBottom).toFloat()
    private val rightBottom: Float = dip2px(context, rightBottom).toFloat()

    private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)

    /**
     * dp to px
     */
    private fun dip2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 before truncating to round to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * scale + 0.5f).toInt()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Uses the source's own size, not outWidth/outHeight; pool.get (unlike getDirty) returns
        // cleared pixels, so the area outside the path stays transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP maps source pixels one-to-one, since the path matches the source bounds exactly.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        //自定义画角 从左上角开始顺时针添加
        val radii = arrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom).toFloatArray()
        val path = Path()
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
