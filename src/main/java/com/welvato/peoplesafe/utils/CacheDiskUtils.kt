package com.welvato.peoplesafe.utils

import com.welvato.peoplesafe.config.MyApplication
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 磁盘缓存，每个 key 一个文件（缓存目录下 cacheDisk/ 中），可设有效期（秒），过期后读不到
 */
class CacheDiskUtils private constructor(private val dir: File) {

    companion object {
        private val INSTANCE by lazy { CacheDiskUtils(File(MyApplication.instance.cacheDir, "cacheDisk")) }

        fun getInstance(): CacheDiskUtils = INSTANCE
    }

    fun put(key: String, value: String) = put(key, value, -1)

    /**
     * saveTime 为有效期秒数，小于 0 表示不过期
     */
    fun put(key: String, value: Serializable, saveTime: Int) {
        dir.mkdirs()
        val deadline = if (saveTime < 0) -1L else System.currentTimeMillis() + saveTime * 1000L
        try {
            ObjectOutputStream(File(dir, key).outputStream()).use {
                it.writeLong(deadline)
                it.writeObject(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取缓存，没有、已过期或读取失败时返回 null（过期的同时删除）
     */
    fun getSerializable(key: String): Any? {
        val file = File(dir, key)
        if (!file.exists()) return null
        return try {
            ObjectInputStream(file.inputStream()).use {
                val deadline = it.readLong()
                if (deadline in 0 until System.currentTimeMillis()) null else it.readObject()
            }.also { if (it == null) file.delete() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getString(key: String): String? = getSerializable(key) as? String
}
