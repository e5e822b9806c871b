package com.welvato.peoplesafe.utils

import com.welvato.peoplesafe.utils.clear.DataCleanManager
import java.io.File

/**
 * 文件操作
 */
object FileUtils {

    /**
     * 删除文件或整个目录，路径为空或文件不存在时返回 false
     */
    fun delete(filePath: String?): Boolean = if (filePath.isNullOrEmpty()) false else delete(File(filePath))

    fun delete(file: File?): Boolean = file != null && file.exists() && file.deleteRecursively()

    /**
     * 文件名去掉目录和扩展名，如 "/a/b/temp.png" 得 "temp"
     */
    fun getFileNameNoExtension(filePath: String?): String {
        if (filePath.isNullOrEmpty()) return ""
        return File(filePath).nameWithoutExtension
    }

    /**
     * 复制文件，目标所在目录不存在时创建，已存在的目标被覆盖
     */
    fun copyFile(srcPath: String?, destPath: String?): Boolean =
        !srcPath.isNullOrEmpty() && !destPath.isNullOrEmpty() && copyFile(File(srcPath), File(destPath))

    fun copyFile(srcFile: File?, destFile: File?): Boolean {
        if (srcFile == null || destFile == null || !srcFile.isFile) return false
        return try {
            srcFile.copyTo(destFile, true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 目录不存在时创建，返回目录是否存在
     */
    fun createOrExistsDir(dir: File?): Boolean = dir != null && (if (dir.exists()) dir.isDirectory else dir.mkdirs())

    /**
     * 目录下所有文件的总字节数，目录为 null 或不存在时为 0
     */
    fun getDirLength(dir: File?): Long = DataCleanManager.getFolderSize(dir)

    /**
     * 在原目录下把文件改名为 newName
     */
    fun rename(filePath: String?, newName: String): Boolean {
        if (filePath.isNullOrEmpty()) return false
        val file = File(filePath)
        return file.exists() && file.renameTo(File(file.parentFile, newName))
    }
}
