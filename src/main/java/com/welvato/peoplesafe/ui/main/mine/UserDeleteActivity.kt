/*
 * Shows an account-deletion screen whose button asks for confirmation first, and only the dialog's
 * positive choice calls deleteUser on the shared UserViewModel.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.app.AlertDialog
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel

class UserDeleteActivity : BaseActivity() {

    /**
     * The view model is created lazily through the factory from Injection on first access, which
     * here happens only once the user confirms.
     */
    private val viewModel: UserViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_user_delete)
    }

    /**
     * Looks up views by id, so it relies on bindLayout having already set the layout.
     */
    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "注销账号"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<Button>(R.id.bn_sign_out).setOnClickListener { deleteUser() }
    }

    private fun deleteUser() {
        // Cancel only dismisses the dialog, so no request is made unless the user confirms; the
        // dialog is dismissed in both cases.
        AlertDialog.Builder(this)
            .setMessage("是否确认注销账号？")
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, _ -> viewModel.deleteUser(); dialog.dismiss() }
            .create().show()
    }

}
