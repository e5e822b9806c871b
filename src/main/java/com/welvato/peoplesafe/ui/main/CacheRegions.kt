/*
 * Turns a region tree into three JSON lists that line up by position: the top level, the children
 * of each top-level region, and the grandchildren of each child. It writes them to the disk cache
 * under region1, region2 and region3.
 */
package com.welvato.peoplesafe.ui.main

import com.google.gson.Gson
import com.welvato.peoplesafe.model.bean.basic.Region
import com.welvato.peoplesafe.utils.CacheDiskUtils

/**
 * 缓存区域基础信息
 */
suspend fun cacheRegions(regions: MutableList<Region>) {
    val region2 = mutableListOf<List<Region>>()
    // Example: A has children a1 (children [x]) and a2 (none), and B has no children. This gives
    // region2 = [[a1,a2],[]] and region3 = [[[x],[]],[]].
    val region3 = mutableListOf<List<List<Region>>>()
    for (i in regions) {
        // Childless regions get an empty list, so region2/region3 indexes match regions, as the
        // pickers read them by index.
        if (i.regionList != null) {
            region2.add(i.regionList!!)
            val region3_2 = mutableListOf<List<Region>>()
            for (j in i.regionList!!) {
                if (j.regionList != null) {
                    region3_2.add(j.regionList!!)
                } else {
                    region3_2.add(listOf())
                }
            }
            region3.add(region3_2)
        } else {
            region2.add(listOf())
            region3.add(listOf())
        }
    }
    CacheDiskUtils.getInstance().put("region1", Gson().toJson(regions))
    CacheDiskUtils.getInstance().put("region2", Gson().toJson(region2))
    CacheDiskUtils.getInstance().put("region3", Gson().toJson(region3))
}
