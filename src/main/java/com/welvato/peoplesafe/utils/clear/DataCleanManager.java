/*
 * Recursive size counting and deletion over files, plus byte-count formatting for showing the
 * totals.
 */
package com.welvato.peoplesafe.utils.clear;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 统计和清理缓存目录
 */
public class DataCleanManager {

    /**
     * 目录（或文件）的总字节数，不存在或为 null 时为 0
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles gives null on an I/O error or an unreadable directory, which counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    /**
     * 删除目录下的全部内容，目录本身保留
     */
    public static void delDirectory(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first since File.delete fails on a non-empty directory; a
            // failed delete is ignored.
            if (child.isDirectory()) delDirectory(child);
            child.delete();
        }
    }

    /**
     * 清除本应用内部缓存（/data/data/包名/cache）
     */
    public static void cleanInternalCache(Context context) {
        delDirectory(context.getCacheDir());
    }

    /**
     * 字节数格式化为 B、KB、MB、GB、TB，保留两位小数，如 1536 → "1.50KB"
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Units stop at TB: 1073741824 divides three times to "1.00GB", and anything past 1024 TB
        // stays in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return BigDecimal.valueOf(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
