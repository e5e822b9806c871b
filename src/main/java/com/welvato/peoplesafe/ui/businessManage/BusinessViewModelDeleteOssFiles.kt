/*
 * Deletes stored files by passing each given path to OSSObject.deleteData, one call after another
 * in the calling coroutine.
 */
package com.welvato.peoplesafe.ui.businessManage

import com.welvato.peoplesafe.model.remote.OSSObject

/**
 * 删除 OSS 上的文件
 */
internal suspend fun deleteOssFiles(urls: List<String>) {
    // 逐一删除
    for (path in urls) {
        // Empty paths are skipped; the rest are deleted one by one, in list order.
        if (path.isNotEmpty()) {
            OSSObject.deleteData(path)
        }
    }
}
