/*
 * Shows a static about screen. bindLayout sets the layout, and init then looks its views up by id
 * to set the toolbar title and version label and to wire the back arrow and agreement link.
 */
package com.welvato.peoplesafe.ui.basic.setting

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.basic.login.AgreementActivity
import com.welvato.peoplesafe.utils.AppUtils

/**
 * 关于页面
 */
class AboutActivity : BaseActivity() {
    override fun bindLayout() {
        setContentView(R.layout.activity_about)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "关于我们"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The label is the app's version name with a "v" prefix, so "1.2.0" shows as "v1.2.0".
        findViewById<TextView>(R.id.version).text = "v${AppUtils.getAppVersionName()}"

        findViewById<TextView>(R.id.agreement).setOnClickListener {
            startActivity(AgreementActivity::class.java)
        }
    }
}
