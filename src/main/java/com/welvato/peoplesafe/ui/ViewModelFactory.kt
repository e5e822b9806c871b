/*
 * Creates the app's ViewModels by matching the requested class against a fixed list and giving
 * each one the single repository it needs, all of which are supplied at construction. It extends
 * AndroidViewModelFactory, built with the instance from MyApplication.getInstance(), but create
 * here never calls the superclass. Several ViewModels share one repository instance: the seven
 * device screens share deviceRepository, the three inspection screens share inspectionRepository,
 * three safety-management screens share safeManageRepository and two help-book screens share
 * helpBookRepository. A class missing from the list makes create throw IllegalArgumentException.
 */
package com.welvato.peoplesafe.ui

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.repository.BasicRepository
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.model.repository.DetectedRepository
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.model.repository.FireResourceRepository
import com.welvato.peoplesafe.model.repository.HelpBookRepository
import com.welvato.peoplesafe.model.repository.InspectionRepository
import com.welvato.peoplesafe.model.repository.MainRepository
import com.welvato.peoplesafe.model.repository.PoliceInquireRepository
import com.welvato.peoplesafe.model.repository.ReportRepository
import com.welvato.peoplesafe.model.repository.SafeManageRepository
import com.welvato.peoplesafe.model.repository.SuperviseRepository
import com.welvato.peoplesafe.model.repository.UserRepository
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.ui.detected.DetectedViewModel
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesViewModel
import com.welvato.peoplesafe.ui.device.networkDevice.NetworkDeviceViewModel
import com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityViewModel
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeViewModel
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoViewModel
import com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterViewModel
import com.welvato.peoplesafe.ui.fireResource.FireResourceViewModel
import com.welvato.peoplesafe.ui.helpBook.ExercisesViewModel
import com.welvato.peoplesafe.ui.helpBook.HelpBookViewModel
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskViewModel
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskViewModel
import com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel
import com.welvato.peoplesafe.ui.main.MainViewModel
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireViewModel
import com.welvato.peoplesafe.ui.riskReport.RiskReportViewModel
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.SheetViewModel
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolViewModel
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskViewModel
import com.welvato.peoplesafe.ui.supervise.SuperviseViewModel

/**
 * ViewModel创建的工厂
 */
class ViewModelFactory(
    /**
     * 用户仓库
     */
    private val userRepository: UserRepository,
    /**
     * 主页仓库
     */
    private val mainRepository: MainRepository,
    /**
     * 设备仓库
     */
    private val deviceRepository: DeviceRepository,
    /**
     * 风险报备仓库
     */
    private val reportRepository: ReportRepository,
    /**
     * 基础信息仓库
     */
    private val basicRepository: BasicRepository,
    /**
     * 帮助手册
     */
    private val helpBookRepository: HelpBookRepository,
    /**
     * 警务协助调查
     */
    private val policeInquireRepository: PoliceInquireRepository,
    /**
     * 智慧安全巡视
     */
    private val inspectionRepository: InspectionRepository,
    /**
     * 多灾种救援资源
     */
    private val fireResourceRepository: FireResourceRepository,
    /**
     * 安全风险管理
     */
    private val safeManageRepository: SafeManageRepository,
    /**
     * 网格员身份检测
     */
    private val detectedRepository: DetectedRepository,
    /**
     * 业务管理
     */
    private val businessRepository: BusinessRepository,
    /**
     * "消防员"模块
     */
    private val superviseRepository: SuperviseRepository,

    ) : ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance() as Application) {

    /**
     * The when expression's type is a common supertype of the built classes, not T, so it is cast;
     * the cast holds because a branch is taken only when its built class is assignable to
     * modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested top to bottom, and isAssignableFrom is true when the listed class is
        // the requested class or a subtype of it. A request for a broad type such as ViewModel
        // itself therefore stops at the first branch and gets a UserViewModel. The order decides
        // the result for such requests. Each call builds a new instance; keeping one per owner is
        // left to ViewModelProvider.
        return when {
            //用户仓库的viewModel
            modelClass.isAssignableFrom(UserViewModel::class.java) -> {
                //参数1:用户仓库对象
                UserViewModel(userRepository)
            }
            //主页仓库的viewModel
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                //参数1:主页仓库对象
                MainViewModel(mainRepository)
            }
            // This branch and the six below it, through SmartHomeViewModel, all receive the same
            // deviceRepository instance, so any state it holds is shared by those screens for the
            // life of this factory.
            modelClass.isAssignableFrom(VideoViewModel::class.java) -> {
                VideoViewModel(deviceRepository)
            }
            modelClass.isAssignableFrom(FireFacilitiesViewModel::class.java) -> {
                FireFacilitiesViewModel(deviceRepository)
            }
            modelClass.isAssignableFrom(NetworkDeviceViewModel::class.java) -> {
                NetworkDeviceViewModel(deviceRepository)
            }
            modelClass.isAssignableFrom(AloneDeviceViewModel::class.java) -> {
                AloneDeviceViewModel(deviceRepository)
            }
            modelClass.isAssignableFrom(WisdomWaterViewModel::class.java) -> {
                WisdomWaterViewModel(deviceRepository)
            }
            modelClass.isAssignableFrom(SmartElectricityViewModel::class.java) -> {
                SmartElectricityViewModel(deviceRepository)
            }
            modelClass.isAssignableFrom(SmartHomeViewModel::class.java) -> {
                SmartHomeViewModel(deviceRepository)
            }
            // Takes reportRepository, while RiskViewModel further down takes safeManageRepository,
            // so the two risk screens are backed by different repositories.
            modelClass.isAssignableFrom(RiskReportViewModel::class.java) -> {
                //参数1:报备仓库对象
                RiskReportViewModel(reportRepository)
            }
            // BasicViewModel is in the same package as UserViewModel but gets basicRepository, not
            // userRepository.
            modelClass.isAssignableFrom(BasicViewModel::class.java) -> {
                //参数1:风险点管理仓库对象
                BasicViewModel(basicRepository)
            }
            modelClass.isAssignableFrom(HelpBookViewModel::class.java) -> {
                //参数1:帮助手册管理仓库对象
                HelpBookViewModel(helpBookRepository)
            }
            // Shares the same helpBookRepository instance with HelpBookViewModel above.
            modelClass.isAssignableFrom(ExercisesViewModel::class.java) -> {
                ExercisesViewModel(helpBookRepository)
            }
            modelClass.isAssignableFrom(PoliceInquireViewModel::class.java) -> {
                //参数1:警务协助调查
                PoliceInquireViewModel(policeInquireRepository)
            }
            // This branch and the two after it all pass the same inspectionRepository instance.
            modelClass.isAssignableFrom(PointManageViewModel::class.java) -> {
                //参数1:智慧安全巡视
                PointManageViewModel(inspectionRepository)
            }
            modelClass.isAssignableFrom(PatrolTaskViewModel::class.java) -> {
                //参数1:智慧安全巡视
                PatrolTaskViewModel(inspectionRepository)
            }
            modelClass.isAssignableFrom(IndividualTaskViewModel::class.java) -> {
                //参数1:智慧安全巡视
                IndividualTaskViewModel(inspectionRepository)
            }
            modelClass.isAssignableFrom(FireResourceViewModel::class.java) -> {
                //参数1:多灾种救援资源
                FireResourceViewModel(fireResourceRepository)
            }
            // SheetViewModel, RiskViewModel and PatrolViewModel all share safeManageRepository.
            modelClass.isAssignableFrom(SheetViewModel::class.java) -> {
                //参数1:安全风险管理
                SheetViewModel(safeManageRepository)
            }
            modelClass.isAssignableFrom(RiskViewModel::class.java) -> {
                //参数1:安全风险管理
                RiskViewModel(safeManageRepository)
            }
            // PatrolViewModel here is a different class from PatrolTaskViewModel above, which gets
            // inspectionRepository instead.
            modelClass.isAssignableFrom(PatrolViewModel::class.java) -> {
                //参数1:安全风险管理
                PatrolViewModel(safeManageRepository)
            }
            modelClass.isAssignableFrom(DetectedViewModel::class.java) -> {
                //参数1:网格员身份检测
                DetectedViewModel(detectedRepository)
            }
            modelClass.isAssignableFrom(BusinessViewModel::class.java) -> {
                //参数1:腾讯会议
                BusinessViewModel(businessRepository)
            }
            // This is the last known class; a new ViewModel needs its own branch above the else,
            // or create throws for it.
            modelClass.isAssignableFrom(SuperviseViewModel::class.java) -> {
                //参数1:"消防员"模块
                SuperviseViewModel(superviseRepository)
            }
            else -> {
                //若以上条件均不满足,则抛出"不明白的类异常"
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        } as T
    }
}
