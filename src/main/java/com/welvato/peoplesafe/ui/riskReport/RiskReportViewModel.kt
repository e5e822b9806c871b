/*
 * Holds the state for the risk-report screens: report types, two paged report lists, one report
 * detail, and the outcome of posting and revoking. One-shot requests go through ReportRepository
 * with an HttpSubscriber whose callbacks write LiveData. Failures either show a toast or post
 * RequestStatus.Error. The paged lists are built once in init. The refresh methods only invalidate
 * the current data source, so they do nothing until a PagedList has been emitted.
 */
package com.welvato.peoplesafe.ui.riskReport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.riskReport.PostRiskReport
import com.welvato.peoplesafe.model.bean.riskReport.ReportType
import com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.ReportRepository
import com.welvato.peoplesafe.utils.ToastUtils

class RiskReportViewModel(
    private val repository: ReportRepository
) : BaseViewModel() {

    /**
     * Observers attach to the current instance, so reassigning this var would leave them on the
     * old LiveData.
     */
    var list = MutableLiveData<List<ReportType>>()
    val listReport:LiveData<PagedList<Any>>
    val listReport2:LiveData<PagedList<Any>>
    /**
     * Each paged list gets its own status from listStatus, shared by its factory and its
     * paged list, so the two lists report loading separately.
     */
    init {
        listReport = listStatus.let {
            makePagedList(
                RiskReportListDataSource.Factory(it),
                it
            )
        }
        listReport2 = listStatus.let {
            makePagedList(
                RiskReportListDataSource2.Factory(it),
                it
            )
        }
    }
    /**
     * Shared by the processed and unprocessed detail requests, so whichever succeeds last sets the
     * value.
     */
    var detail = MutableLiveData<RiskReportDetail>()

    fun getReportType() = repository.getReportType(
        object : HttpSubscriber<List<ReportType>>() {
            override fun onSuccess(data: List<ReportType>) {
                // Set to true on both success and failure, so it marks a finished request, not a
                // successful one.
                requestState.value = true
                // setValue must run on the main thread, unlike the postValue used elsewhere, so
                // this relies on the subscriber calling back there.
                list.value = data
            }

            override fun onFailed(errorMsg: String) {
                requestState.value = true
                ToastUtils.showShort(MyApplication.getInstance(), errorMsg)
            }
        }
    )

    fun postReport(bean: PostRiskReport) = repository.postReport(
        bean,
        object : HttpSubscriber<String>() {
            override fun onSuccess(data: String) {
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errorMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errorMsg))
            }
        }
    )

    fun getUnprocessedReport() {
        // Invalidating makes the factory create a fresh data source and emit a new PagedList. A
        // null value means nothing has loaded yet.
        listReport.value?.dataSource?.invalidate()
    }

    fun getProcessedReport() {
        listReport2.value?.dataSource?.invalidate()
    }

    fun getProcessedReportDetail(guid: String) = repository.getProcessedReportDetail(
        guid,
        object : HttpSubscriber<RiskReportDetail>() {
            override fun onSuccess(data: RiskReportDetail) {
                // postValue is delivered later on the main loop, so detail observers see the new
                // value before this status arrives.
                requestStatus.postValue(RequestStatus.Success)
                detail.value = data
            }

            override fun onFailed(errorMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errorMsg))
            }

        }
    )

    fun getUnprocessedReportDetail(guid: String) = repository.getUnprocessedReportDetail(
        guid,
        object : HttpSubscriber<RiskReportDetail>() {
            override fun onSuccess(data: RiskReportDetail) {
                requestStatus.postValue(RequestStatus.Success)
                detail.value = data
            }

            override fun onFailed(errorMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errorMsg))
            }

        }
    )

    fun putRevoke(guid: String) {
        launchOnMain({
            // The toast and status run only if this call returns without throwing. Otherwise only
            // the error toast shows and requestStatus stays unchanged.
            repository.putRevoke(guid)
            ToastUtils.showShort(MyApplication.getInstance(), "撤销成功")
            // SuccessMulti(1) is a different value from the plain Success that the other requests
            // post.
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, { msg -> ToastUtils.showShort(MyApplication.getInstance(), msg) })
    }
}
