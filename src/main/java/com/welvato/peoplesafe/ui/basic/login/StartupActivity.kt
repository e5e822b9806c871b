/*
 * Splash screen that hides the system bars, prepares the app directories, and after a one-second
 * delay opens Login2Activity or MainActivity depending on the stored login state. It finishes
 * itself once it routes.
 */
package com.welvato.peoplesafe.ui.basic.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.main.MainActivity
import kotlinx.android.synthetic.main.activity_start.*

class StartupActivity : AppCompatActivity() {

    // The no-argument Handler binds to the looper of the thread creating it, the main thread here.
    private val mHideHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.hide()
        // Hide the status and navigation bars.
        fullscreen_content.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    // Sticky immersive mode lets a swipe reveal the bars briefly before they hide
                    // again.
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Runs synchronously before the delay starts.
        initFile()

        // After 1000 ms: loginState false opens Login2Activity, true opens MainActivity; finish
        // keeps Back from returning to the splash.
        mHideHandler.postDelayed(Runnable {
            val userSp = UserSP(this)
            if(!userSp.loginState) {
                startActivity(Intent(this, Login2Activity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }, 1000)
    }

    private fun initFile(){
        MyApplication.instance.initDirs()
    }
}
