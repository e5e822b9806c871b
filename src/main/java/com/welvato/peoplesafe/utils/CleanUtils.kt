package com.welvato.peoplesafe.utils

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.clear.DataCleanManager
import java.io.File

/**
 * 清理缓存：删除目录中的内容，目录本身保留
 */
object CleanUtils {

    /** 内部缓存 /data/data/包名/cache */
    fun cleanInternalCache() = DataCleanManager.cleanInternalCache(MyApplication.instance)

    /** 外部缓存 Android/data/包名/cache */
    fun cleanExternalCache() = DataCleanManager.delDirectory(MyApplication.instance.externalCacheDir)

    fun cleanCustomDir(dir: File?) = DataCleanManager.delDirectory(dir)
}
