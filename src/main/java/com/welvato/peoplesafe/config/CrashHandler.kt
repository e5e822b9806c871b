/*
 * Catches any exception that no thread handles, once instance().init has installed the single
 * CrashHandler as the default handler. init records whatever handler was installed before it.
 * uncaughtException then posts a JSON body of app version, device model, Android release and stack
 * trace through BasicService and waits up to the time limit. It finally passes the same thread and
 * exception on to that earlier handler.
 */
package com.welvato.peoplesafe.config

import android.app.Application
import android.os.Build
import android.util.Log
import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BasicService
import com.welvato.peoplesafe.utils.AppUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reports an uncaught exception to the server (dict/log/exception/android), waiting at most a few
 * seconds, then hands it to the handler that was installed before, which ends the app as usual.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(app: Application) {
        // Installed once: a second Application in the same process must not chain it to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        // Null when no earlier handler existed; the crash is then reported but not forwarded.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        try {
            val json = JsonObject()
            json.addProperty(
                "Message",
                "version:${AppUtils.getAppVersionName()}\nmodel:${Build.MODEL} Android ${Build.VERSION.RELEASE}\n" +
                        Log.getStackTraceString(e)
            )
            // Blocks the crashing thread until the post returns or 3000 ms pass; a timeout yields
            // null instead of throwing, so forwarding follows either way.
            runBlocking {
                withTimeoutOrNull(3000) { RetrofitClient.create<BasicService>().postCrashInfo(json) }
            }
        } catch (ignored: Throwable) {
            // A failed report must not hide the crash itself.
        }
        defaultHandler?.uncaughtException(thread, e)
    }

    companion object {
        private val handler = CrashHandler()

        fun instance() = handler
    }
}
