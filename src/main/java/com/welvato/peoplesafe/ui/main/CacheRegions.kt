package com.welvato.peoplesafe.ui.main

import com.google.gson.Gson
import com.welvato.peoplesafe.model.bean.basic.Region
import com.welvato.peoplesafe.utils.CacheDiskUtils

/**
 * 缓存区域基础信息
 */
suspend fun cacheRegions(regions: MutableList<Region>) {
    val region2 = mutableListOf<List<Region>>()
    val region3 = mutableListOf<List<List<Region>>>()
    for (i in regions) {
        // Childless top-level regions are skipped, so region2/region3 indexes may not match
        // regions.
        if (i.regionList != null) {
            region2.add(i.regionList!!)
            val region3_2 = mutableListOf<List<Region>>()
            for (j in i.regionList!!) {
                if (j.regionList != null) {
                    // Null sublists are skipped, so positions here may not match i.regionList.
                    region3_2.add(j.regionList!!)
                }
            }
            region3.add(region3_2)
        }
    }
    CacheDiskUtils.getInstance().put("region1", Gson().toJson(regions))
    CacheDiskUtils.getInstance().put("region2", Gson().toJson(region2))
    CacheDiskUtils.getInstance().put("region3", Gson().toJson(region3))
}
