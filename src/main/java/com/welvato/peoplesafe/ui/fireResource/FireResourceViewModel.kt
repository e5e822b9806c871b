/*
 * Holds state for a fire-resource screen: a paged list built from FireResListDataSource.Factory
 * with the name filter, coordinates and inherited listStatus, plus one 50-item request through the
 * repository into list50. initFireResList only acts once getFireResList has set list.
 */
package com.welvato.peoplesafe.ui.fireResource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.fireRes.FireResource
import com.welvato.peoplesafe.model.repository.FireResourceRepository
import com.welvato.peoplesafe.utils.ToastUtils

import java.util.HashMap

class FireResourceViewModel(val repository: FireResourceRepository) : BaseViewModel() {
    val name = MutableLiveData("")
    /**
     * Must be set by getFireResList before any read, or access throws; initFireResList does nothing until then.
     */
    lateinit var list: LiveData<PagedList<FireResource>>

    // 地图页面只绘制50个
    var list50 = MutableLiveData<List<FireResource>>()

    fun initFireResList() {
        if (!::list.isInitialized) return
        // Invalidating the current data source makes the paged list reload; a null value means
        // there is nothing to invalidate yet.
        list.value?.dataSource?.invalidate()
    }

    fun getFireResList(longitude: Double, latitude: Double) {
        // Each call swaps in a new LiveData, so observers of the previous list must observe this
        // one.
        list = makePagedList(
            FireResListDataSource.Factory(
                viewModelScope,
                name,
                longitude,
                latitude,
                listStatus
            ), listStatus
        )
    }

    fun getFireResList50(longitude: Double, latitude: Double) {
        // First page only, 50 items, empty title, with every value sent as a string.
        val params = HashMap<String, String>().apply {
            put("title", "")
            put("longitude", longitude.toString())
            put("latitude", latitude.toString())
            put("pageIndex", "1")
            put("pageSize", "50")
        }
        launchOnMain({
            list50.value = repository.getFireResList50(params)?.list
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }
}
