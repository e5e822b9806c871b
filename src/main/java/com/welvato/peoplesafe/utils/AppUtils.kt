/*
 * Reads this app's own version name and code from the package manager. It also launches the system
 * installer for an APK kept in the external cache, and adds up the sizes of the app's internal and
 * external cache and files directories into a readable string. Every method goes through
 * MyApplication.getInstance(), so the application object must exist before any call. The private
 * formatter serves getCacheSize for both its log lines and its returned total.
 */
package com.welvato.peoplesafe.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.welvato.peoplesafe.config.MyApplication
import java.io.File
import java.util.Locale

object AppUtils {

    /**
     * 获取当前app version name
     *
     * @return 版本号
     */
    fun getAppVersionName(): String {
        val packageName = MyApplication.getInstance().packageName
        // An empty package name gives the same "" as a failed lookup, so callers cannot tell the
        // two cases apart.
        if (packageName.isNullOrEmpty()) return ""
        try {
            val pi = MyApplication.getInstance().packageManager.getPackageInfo(packageName, 0)
            return pi?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取当前app version code
     *
     * @return 版本号
     */
    fun getAppVersionCode(): Long {
        val packageName = MyApplication.getInstance().packageName
        if (packageName.isNullOrEmpty()) return -1
        try {
            val pi = MyApplication.getInstance().packageManager.getPackageInfo(packageName, 0)
            // From API 28, longVersionCode is read, which also holds the major version in its
            // upper 32 bits; older releases only have the int versionCode, widened here, and -1
            // means the lookup failed.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode
            else pi.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * 安装Apk
     */
    fun installApp() {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Expects the package already written to Common/app.apk under the external cache
        // directory; nothing here checks that it exists.
        val file = File(MyApplication.getInstance().externalCacheDir, "Common" + File.separator + "app.apk")
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(MyApplication.getInstance(), "com.welvato.peoplesafe.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the installer read the content URI; file URIs on older releases need no grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        MyApplication.getInstance().startActivity(intent)
    }

    /**
     * 获取缓存大小
     *
     * @return 缓存大小
     */
    fun getCacheSize(): String {
        var size = 0L
        val cacheDir = MyApplication.getInstance().cacheDir
        val cacheDir2 = MyApplication.getInstance().externalCacheDir
        val filesDir = MyApplication.getInstance().filesDir
        val filesDir2 = MyApplication.getInstance().getExternalFilesDir(null)
        val cache = FileUtils.getDirLength(cacheDir)
        val cache2 = FileUtils.getDirLength(cacheDir2)
        val files = FileUtils.getDirLength(filesDir)
        val files2 = FileUtils.getDirLength(filesDir2)
        LogUtils.e("cache1:", byte2FitMemorySize(cache))
        LogUtils.e("cache2:", byte2FitMemorySize(cache2))
        LogUtils.e("cache3:", byte2FitMemorySize(files))
        LogUtils.e("cache4:", byte2FitMemorySize(files2))
        // The total counts both files directories as well as both caches, so it is larger than the
        // cache alone.
        size += cache + cache2 + files + files2
        return byte2FitMemorySize(size)
    }

    /**
     * 字节转文件大小
     *
     * @param byteNum 字节数
     * @return B, KB, MB, GB
     */
    private fun byte2FitMemorySize(byteNum: Long): String {
        // Thresholds are 1024, 1024² and 1024³: 500 gives "500.0B" and 1536 gives 1536/1024 =
        // "1.5KB", while 1048575 stays in the KB branch and rounds to "1024.0KB"; the default
        // locale may print a comma as the decimal mark.
        return when {
            byteNum < 0 -> "0"
            byteNum < 1024 -> String.format(Locale.getDefault(), "%.1fB", byteNum.toDouble())
            byteNum < 1048576 -> String.format(Locale.getDefault(), "%.1fKB", byteNum.toDouble() / 1024)
            byteNum < 1073741824 -> String.format(Locale.getDefault(), "%.1fMB", byteNum.toDouble() / 1048576)
            else -> String.format(Locale.getDefault(), "%.1fGB", byteNum.toDouble() / 1073741824)
        }
    }
}
