/*
 * Sets up the app process at startup: it publishes itself as a static singleton, tracks the
 * current activity, installs the crash handler, opens ObjectBox and registers with the push
 * service, in that order. The activity tracker is registered before the other steps, so activities
 * started later are recorded. Other code calls initDirs to create storage folders, and calls
 * reLogin to drop the session and return to the login screen.
 */
package com.welvato.peoplesafe.config

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCallback
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.receiver.PushReceiver
import com.welvato.peoplesafe.ui.basic.login.Login2Activity
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.ToastUtils
import java.io.File

class MyApplication : Application() {
    /**
     * Set to the last activity created, started or resumed, or to its parent if it has one. The
     * pause, stop and destroy callbacks leave it alone, so it can still point at an activity that
     * has closed.
     */
    var mActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the init steps below can call getInstance without reading an unset
        // lateinit property.
        instance = this
        initLifecycle()
        CrashHandler.instance().init(this)
        ObjectBox.init(this)
        initPush()
    }

    private fun initPush() {
        MobSDK.init(this)
        MobPush.setAlias("mobPush")
        MobPush.addTags(Config.MOB_PUSH_TAGS)
        MobPush.setShowBadge(true)
        val deviceID = UserSP(this).deviceID
        // A registration ID is fetched only when none is stored. A null reply is saved as "", so
        // the next launch asks again.
        if (deviceID.isEmpty()) {
            MobPush.getRegistrationId(object : MobPushCallback<String?> {
                override fun onCallback(s: String?) {
                    if (s == null || s.isEmpty()) {
                        ToastUtils.showShort(this@MyApplication, "推送注册失败")
                    }
                    UserSP(this@MyApplication).deviceID = s ?: ""
                }
            })
        }
        MobPush.addPushReceiver(PushReceiver())
    }

    /**
     * Not called from onCreate, so these folders exist only after some caller runs this method.
     */
    fun initDirs() {
        FileUtils.createOrExistsDir(File(Environment.getExternalStorageDirectory(), "/PeopleSafe/VideoMonitor/"))
        FileUtils.createOrExistsDir(File(externalCacheDir, "Common"))
        FileUtils.createOrExistsDir(File(externalCacheDir, "Video"))
        FileUtils.createOrExistsDir(File(externalCacheDir, "Photo"))
        FileUtils.createOrExistsDir(File(externalCacheDir, "Audio"))
    }

    fun reLogin() {
        // The flag is cleared before the login screen starts, so it already sees the user as
        // logged out.
        UserSP(this).loginState = false
        val intent = Intent(this, Login2Activity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing back stack. NEW_TASK is also
        // needed to start an activity from an Application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun initLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Using the parent means an activity hosted inside another one records the outer
                // activity.
                mActivity = activity.parent ?: activity
            }

            override fun onActivityStarted(activity: Activity) {
                mActivity = activity.parent ?: activity
            }

            override fun onActivityResumed(activity: Activity) {
                mActivity = activity.parent ?: activity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        /**
         * Renaming the getter avoids a JVM signature clash with the explicit getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: MyApplication
            private set

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

}
