/*
 * Shows a static shift-handover screen whose toolbar sets its title and finishes the activity on
 * navigation.
 */
package com.welvato.peoplesafe.ui.businessManage.shifts

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity

class ShiftRestActivity : BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_shift_rest)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "交接班"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }
}
