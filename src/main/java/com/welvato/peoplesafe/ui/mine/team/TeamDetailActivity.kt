/*
 * Shows one team member passed in from MyTeamActivity and, for users with the right permission,
 * lets them remove that member from the team. The member arrives as a Parcelable UserTeam extra,
 * its fields fill the views, and its staffGuid is kept for the removal request. When the view
 * model reports SuccessMulti the screen closes, and MyTeamActivity refetches the list on resume.
 */
package com.welvato.peoplesafe.ui.mine.team

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.user.UserTeam
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel

class TeamDetailActivity : BaseActivity() {

    private val viewModel: UserViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Holds the shown member's staffGuid for the removal request; set only when the intent carries
     * a bean.
     */
    private var empGuid = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_team_detail)
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { finish() }
        // Reads the extra written by MyTeamActivity under the same "bean" key.
        val bean = intent.getParcelableExtra<UserTeam>("bean")
        // Without the extra, the views keep their layout defaults and empGuid is not updated.
        if (bean != null) {
            Glide.with(this).load(bean.avatarUrl)
                .transform(CircleCrop())
                .into(findViewById<ImageView>(R.id.user_img))
            findViewById<TextView>(R.id.user_name).text = bean.staffName
            findViewById<TextView>(R.id.user_phone).text = bean.phone
            findViewById<TextView>(R.id.user_type).text = bean.staffType
            findViewById<TextView>(R.id.user_role).text = bean.role
            findViewById<TextView>(R.id.user_depart).text = bean.staffDepartment
            empGuid = bean.staffGuid
        }
        // The removal controls are visible only when getOperate("8") returns a non-null value
        // whose delEmp is true; a null result hides them.
        findViewById<Group>(R.id.group_quit).visibility = if(AuthorityObject.getOperate("8")?.delEmp==true){
            View.VISIBLE }else{View.GONE}
        // This activity's own view model instance, so only its own removal result closes the
        // screen.
        viewModel.requestStatus.observe(this) {
            when (it) {
                is RequestStatus.SuccessMulti -> {
                    finish()
                }
            }
        }

        // Uses the same quitTeam call as leaving the team, but with the shown member's guid
        // instead of the signed-in user's.
        findViewById<Button>(R.id.bn_quit).setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("是否确认移出团队？")
                .setNegativeButton("取消"){ dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("确定"){ dialog, _ ->
                    //退出团队
                    viewModel.quitTeam(empGuid)
                    dialog.dismiss()
                }
                .create().show()
        }
    }
}
