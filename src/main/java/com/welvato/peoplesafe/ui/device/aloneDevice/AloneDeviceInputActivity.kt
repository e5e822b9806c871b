/*
 * Lets the user type a device number and returns it to the calling screen as the activity result
 * under the "result" key when the toolbar's right button is tapped.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity

class AloneDeviceInputActivity:BaseActivity() {

    override fun bindLayout() {
        setContentView(R.layout.activity_alone_device_input)
    }

    override fun init() {
        find<TextView>(R.id.toolbar_title).text = "输入设备编号"
        find<TextView>(R.id.toolbar_right).text = "完成"
        find<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        find<TextView>(R.id.toolbar_right).setOnClickListener {
            // Input is trimmed before the check, so blank or whitespace-only text sets no result
            // and the caller gets the default canceled result; finish runs in both cases.
            val result = find<EditText>(R.id.input).text.toString().trim()
            if(result.isNotEmpty()){
                setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
            }
            finish()
        }
    }
}
