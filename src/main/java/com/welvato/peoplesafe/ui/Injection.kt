/*
 * Builds a ViewModelFactory by constructing one instance of each of its thirteen repositories and
 * passing them in constructor order. Only the first five repositories take the Context; the other
 * eight are created with no arguments. Each call makes a new factory with new repository
 * instances, so nothing is shared between factories from separate calls.
 */
package com.welvato.peoplesafe.ui

import android.content.Context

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

/**
 * 给ViewModel绑定
 * ViewModelFactory需要的各个Repository实例,使用Injection进行注入
 */
object Injection {

    /**
     * Arguments are positional and every repository has its own type, so putting two of them in
     * the wrong order fails to compile instead of silently swapping dependencies.
     */
    fun provideViewModelFactory(context: Context): ViewModelFactory {
        return ViewModelFactory(
            UserRepository(context),
            MainRepository(context),
            DeviceRepository(context),
            ReportRepository(context),
            BasicRepository(context),
            HelpBookRepository(),
            PoliceInquireRepository(),
            InspectionRepository(),
            FireResourceRepository(),
            SafeManageRepository(),
            DetectedRepository(),
            BusinessRepository(),
            SuperviseRepository()
        )
    }

}
