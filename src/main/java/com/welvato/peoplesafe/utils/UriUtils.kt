/*
 * Resolves a Uri to a File through the application's ContentResolver, returning a copy when no
 * readable path exists.
 */
package com.welvato.peoplesafe.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.welvato.peoplesafe.config.MyApplication
import java.io.File

/**
 * Uri 转文件
 */
object UriUtils {

    /**
     * file:// 直接取路径；content:// 先查媒体库的文件路径，查不到（如文档选择器返回的 uri）时
     * 把内容复制到外部缓存的 Common 目录，用原文件名；失败返回 null
     */
    fun uri2File(uri: Uri?): File? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path?.let { File(it) }
        val resolver = MyApplication.instance.contentResolver
        return try {
            // A null cursor makes the result null; return inside the inline use block exits
            // uri2File and still closes the cursor, so an empty cursor also gives null.
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                val path = if (dataIndex >= 0) cursor.getString(dataIndex) else null
                if (path != null && File(path).canRead()) return File(path)
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val name = if (nameIndex >= 0) cursor.getString(nameIndex) else null
                // Taking File(...).name drops any directory part, so a name like a/b/c.pdf becomes
                // c.pdf and the copy stays inside Common.
                val fileName = File(name ?: uri.lastPathSegment.toString()).name
                if (fileName.isEmpty() || fileName == "." || fileName == "..") return null
                val file = File(MyApplication.instance.externalCacheDir, "Common" + File.separator + fileName)
                file.parentFile?.mkdirs()
                // Overwrites any earlier copy with the same name; a null stream from the resolver
                // returns null.
                resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
                file
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
