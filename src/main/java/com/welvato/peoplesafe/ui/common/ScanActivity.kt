/*
 * Shows a live camera barcode scanner under a custom framing overlay and returns what it reads to
 * the calling screen through setResult. Camera reads reach handleResult through the result handler
 * registered in onResume. A picture from the album takes the path getImage, onActivityResult,
 * decode and then the same handleResult. The camera is started in onResume and stopped in onPause,
 * and the flash state kept in isLight is applied again each time the camera restarts. Callers tell
 * the outcomes apart by the extras: "result" holds the decoded text or an empty string, while
 * "input" set to true means the user chose manual entry.
 */
package com.welvato.peoplesafe.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ImageUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.SizeUtils

import java.io.File
import java.util.EnumMap

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanActivity : BaseActivity(), ZXingScannerView.ResultHandler {

    private val TAG = "ScanActivity"
    /**
     * Ties the album picker launched in getImage to the check in onActivityResult, so both places
     * must keep using this same value.
     */
    private val requestCodeAlbum = 533
    /**
     * Flash state is kept here rather than read back from the view, so it survives a pause and
     * resume and can be reapplied once the camera restarts.
     */
    private var isLight = false
    private var tempFile: File? = null

    private lateinit var mScannerView: ZXingScannerView

    override fun isLightMode() = false

    /**
     * findViewById only works after setContentView has inflated the layout. The app bar gets a top
     * margin equal to the status bar height so the toolbar is not drawn under the transparent
     * status bar.
     */
    override fun bindLayout() {
        setContentView(R.layout.activity_scan)
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColorRes(this, R.color.transparent)
        // ==== 设置状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<AppBarLayout>(R.id.appbar_layout))
    }

    override fun init() {
        // ==== 设置 Toolbar ====
        findViewById<TextView>(R.id.toolbar_title).text = "扫一扫"
        findViewById<TextView>(R.id.toolbar_right).text = "相册"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // 相册
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { getImage() }

        // ====== 设置扫描窗口
        mScannerView = object : ZXingScannerView(this) {
            // The scanner view is subclassed only to swap in CustomViewFinderView, which is styled
            // here before the view uses it.
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(this@ScanActivity, context).apply {
                    setBorderColor(ContextCompat.getColor(context, R.color.colorAccent))
                    setMaskColor(Color.parseColor("#80000000"))
                    setBorderStrokeWidth(SizeUtils.dp2px(2f))
                    setBorderLineLength(SizeUtils.dp2px(20f))
                    setSquareViewFinder(true)
                    setLaserEnabled(true)
                    setLaserColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
            }
        }
        // mScannerView is lateinit and is used in onResume and onPause, so it must be assigned
        // here before the first onResume or that access throws.
        findViewById<FrameLayout>(R.id.content_frame).addView(mScannerView)
        // 无闪光灯就隐藏该按钮
        if (!hasFlash()) findViewById<TextView>(R.id.bn_light).visibility = View.GONE

        // 闪光灯
        findViewById<TextView>(R.id.bn_light).setOnClickListener { switchFlashlight() }

        // 输入
        findViewById<TextView>(R.id.bn_input).setOnClickListener {
            // Manual entry also returns RESULT_OK, but with "input" set to true and no "result"
            // extra.
            setResult(RESULT_OK, Intent().putExtra("input", true))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // These calls are made on every resume because onPause stops the camera. flash is set
        // after startCamera so that the saved isLight state reaches the reopened camera.
        mScannerView.setResultHandler(this)
        mScannerView.setAspectTolerance(0.2f)
        mScannerView.startCamera()
        mScannerView.flash = isLight
    }

    override fun onPause() {
        super.onPause()
        mScannerView.stopCamera()
    }

    // ================== 处理结果 ==============
    override fun handleResult(rawResult: Result?) {
        // decode returns null when the album image is unreadable or holds no code. That case still
        // returns RESULT_OK with an empty string, so callers must test the text, not the result
        // code.
        if (rawResult == null) {
            setResult(RESULT_OK, Intent().putExtra("result", ""))
        } else {
            setResult(RESULT_OK, Intent().putExtra("result", rawResult.text))
        }

        finish()
    }

    // ============== 闪光灯功能

    private fun hasFlash(): Boolean {
        // init hides the light button when this returns false, so switchFlashlight cannot be
        // reached on devices without a flash.
        return applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun switchFlashlight() {

        isLight = !isLight
        mScannerView.flash = isLight
    }

    // ===================自定义扫描窗口
    class CustomViewFinderView : ViewFinderView {
        /**
         * The laser is redrawn every 80 ms, and each redraw covers the framing rect grown by size
         * pixels on every side.
         */
        private val delay = 80L
        private val size = 10
        /**
         * Eight alpha steps rise to fully opaque and fall back, giving the laser its pulse.
         */
        private val alpha = intArrayOf(0, 64, 128, 192, 255, 192, 128, 64)
        private var scannerAlpha = 0
        private val activity: ScanActivity

        constructor(activity: ScanActivity, context: Context) : super(context) {
            this.activity = activity
        }

        constructor(activity: ScanActivity, context: Context, attrs: AttributeSet) : super(context, attrs) {
            this.activity = activity
        }

        /**
         * Draws a bar 3 pixels high across the vertical centre of the framing rect, shaded with an
         * accent gradient that is transparent at both ends. For example, with top 100 and height
         * 400, centerY is 200 + 100 = 300, so the bar spans y 299 to 302.
         */
        override fun drawLaser(canvas: Canvas) {
            val framingRect = framingRect
            val centerY = framingRect.height() / 2 + framingRect.top
            mLaserPaint.shader = LinearGradient(
                    (framingRect.left + 2).toFloat(), (centerY - 1).toFloat(),
                    (framingRect.right - 1).toFloat(), (centerY + 2).toFloat(),
                    intArrayOf(Color.TRANSPARENT, ContextCompat.getColor(context, R.color.colorAccent), Color.TRANSPARENT),
                    null, Shader.TileMode.MIRROR)

            mLaserPaint.alpha = alpha[scannerAlpha]
            // The index wraps modulo 8, so after step 7 (alpha 64) it returns to 0. One full pulse
            // takes 8 frames, about 640 ms.
            scannerAlpha = (scannerAlpha + 1) % alpha.size

            canvas.drawRect((framingRect.left + 2).toFloat(), (centerY - 1).toFloat(),
                    (framingRect.right - 1).toFloat(), (centerY + 2).toFloat(), mLaserPaint)

            // Each draw schedules the next one, which keeps the laser animating without a separate
            // timer.
            postInvalidateDelayed(delay, (framingRect.left - size), (framingRect.top - size), (framingRect.right + size), (framingRect.bottom + size))
        }
    }

    // 开启相册扫描
    private fun getImage() {
        // The picked image comes back through onActivityResult under requestCodeAlbum.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, requestCodeAlbum)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK && data != null) {
            // If the pick is cancelled, the scanner stays open. Any returned data, however, ends
            // in handleResult and finish, even when no code is found.
            val bitmap = ImageUtils.decodeUri(this@ScanActivity, data.data, 500, 500)

            val resultCode = decode(bitmap)
            handleResult(resultCode)
        }
    }

    // 处理图片扫描结果
    private fun decode(bitmap: Bitmap?): Result? {
        // ====RGBLuminanceSource 这个里面处理了图片的解码
        bitmap ?: return null

        var source: RGBLuminanceSource? = null
        // The same hints, with every listed format allowed, are used for both decode attempts
        // below.
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        val formats = ArrayList<BarcodeFormat>()
        formats.add(BarcodeFormat.AZTEC)
        formats.add(BarcodeFormat.CODABAR)
        formats.add(BarcodeFormat.CODE_39)
        formats.add(BarcodeFormat.CODE_93)
        formats.add(BarcodeFormat.CODE_128)
        formats.add(BarcodeFormat.DATA_MATRIX)
        formats.add(BarcodeFormat.EAN_8)
        formats.add(BarcodeFormat.EAN_13)
        formats.add(BarcodeFormat.ITF)
        formats.add(BarcodeFormat.MAXICODE)
        formats.add(BarcodeFormat.PDF_417)
        formats.add(BarcodeFormat.QR_CODE)
        formats.add(BarcodeFormat.RSS_14)
        formats.add(BarcodeFormat.RSS_EXPANDED)
        formats.add(BarcodeFormat.UPC_A)
        formats.add(BarcodeFormat.UPC_E)
        formats.add(BarcodeFormat.UPC_EAN_EXTENSION)
        hints[DecodeHintType.TRY_HARDER] = BarcodeFormat.QR_CODE
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"
        try {
            val width = bitmap.width
            val height = bitmap.height
            // getPixels fills the array row by row with stride width. A 500 by 400 bitmap gives
            // 200000 ints.
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            source = RGBLuminanceSource(width, height, pixels)

            // HybridBinarizer is tried first, and GlobalHistogramBinarizer only if this attempt
            // throws.
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            val reader = MultiFormatReader()
            val result = reader.decode(binaryBitmap, hints)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常，再试一次
            if (source != null) {
                return try {
                    val newBitmap = BinaryBitmap(GlobalHistogramBinarizer(source))
                    val reader = MultiFormatReader()
                    reader.decode(newBitmap, hints)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
        // Reached when the failure came before source was built, so no retry was possible.
        return null
    }
}
