package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceDetail
import com.welvato.peoplesafe.model.bean.businessManage.MonthOrYearDetail
import com.welvato.peoplesafe.model.bean.businessManage.MonthOrYearReport
import com.welvato.peoplesafe.model.remote.OSSObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils

// Loads and posts maintenance records and monthly and yearly reports,
// and uploads or deletes files on OSS.
class BusinessViewModel : BaseViewModel() {

    private val repository = BusinessRepository()
    private var detail = MutableLiveData<BusinessDetail>(null)
    private var monthReport = MutableLiveData<MonthOrYearReport>(null)
    private var maintenanceDetail = MutableLiveData<MaintenanceDetail>(null)

    /**
     * 保养和巡查信息
     */
    fun getMaintenanceInfo() {
        launchOnMain(
            {
                getMaintenance().value = getRepository().getMaintenanceInfo()
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 保养和巡查详细
     * @param guid String
     */
    fun getMaintenanceDetail(guid: String) {
        launchOnMain(
            {
                getMaintenanceDetail().value = getRepository().getMaintenanceDetail(guid)
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 月度和年度报告详细
     * @param guid String
     * @param isMonth Boolean
     */
    fun getMonthOrYearDetail(guid: String, isMonth: Boolean) {
        launchOnMain(
            {
                // isMonth false loads the yearly detail, and true loads the monthly one.
                getMonthOrYearDetail().value =
                    if (!isMonth) {
                        getRepository().getYearDetail(guid)
                    } else {
                        getRepository().getMonthDetail(guid)
                    }
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 上传维护保养和巡查附件
     * @param path String
     */
    fun uploadMaintenanceFile(path: String) {
        launchOnMain(
            {
                // Extensions match regardless of case, and any unlisted extension is uploaded with
                // the ".pdf" suffix.
                val type = when {
                    path.endsWith(".docx", true) -> {
                        ".docx"
                    }
                    path.endsWith(".doc", true) -> {
                        ".doc"
                    }
                    path.endsWith(".jpg", true) -> {
                        ".jpg"
                    }
                    path.endsWith(".jpeg", true) -> {
                        ".jpeg"
                    }
                    path.endsWith("png", true) -> {
                        ".png"
                    }
                    else -> {
                        ".pdf"
                    }
                }
                // The stored name comes from the current date and time, not from the original file
                // name.
                val fileName = DateUtils.getCurDateStr(DateUtils.FORMAT_FULL_SN)
                val ossFile = OSSObject.putDataAndName(path, fileName, OSSObject.NameSpace.File, type)
                getFileUrl().value = ossFile.url
                // Status code 1 marks an upload result and 2 marks a submit result, so one
                // observer can tell them apart. The URL is set first, so it is ready when the
                // status arrives.
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            },
            {
                // A failed upload posts ErrorMulti with the same code 1 that a success would use.
                requestStatus.postValue(RequestStatus.ErrorMulti(1, it))
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 提交维护保养和巡查
     * @param json JsonObject
     */
    fun postMaintenance(json: JsonObject) {
        launchOnMain(
            {
                getRepository().postMaintenance(json)
                // Success is reported only after the repository call returns. A failure goes to
                // the error block as code 2.
                requestStatus.value = RequestStatus.SuccessMulti(2)
            },
            {
                requestStatus.value = RequestStatus.ErrorMulti(2, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 删除OSS文件
     * @param urls List<String>
     */
    fun deleteOSSFile(urls: List<String>) {
        launchOnMain(
            {
                // No status is posted here, so a failed delete is only shown as a toast.
                OSSObject.deleteFiles(urls)
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 月度和年度报告
     */
    fun getMonthReport_2() {
        launchOnMain(
            {
                getMonthReport().value = getRepository().getMonthReport()
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 上传月度和年度报告
     * @param json JsonObject
     */
    fun postMonthReport(json: JsonObject) {
        launchOnMain(
            {
                getRepository().postMonthReport(json)
                // This uses the same code 2 as postMaintenance, so observers cannot tell the two
                // submits apart by code.
                requestStatus.value = RequestStatus.SuccessMulti(2)
            },
            {
                requestStatus.value = RequestStatus.ErrorMulti(2, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }
}
