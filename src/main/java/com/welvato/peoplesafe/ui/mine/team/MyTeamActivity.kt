/*
 * Shows the signed-in user's team as a list, opens a member's detail screen on tap, and lets the
 * user leave the team. The team is fetched through UserViewModel, whose userTeam list backs the
 * adapter and whose requestStatus drives the screen: Success redraws the list, SuccessMulti (the
 * quit result) forces a new login. onResume fetches again on later resumes so the list reflects
 * changes made elsewhere.
 */
package com.welvato.peoplesafe.ui.mine.team

import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.databinding.ItemTeamExecutorBinding
import com.welvato.peoplesafe.model.bean.user.UserTeam
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.utils.ToastUtils

class MyTeamActivity : BaseActivity() {


    /**
     * Scoped to this activity by viewModels, so its requestStatus only reports requests made from
     * this screen.
     */
    private val viewModel:UserViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_my_team)
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { finish() }
        // The adapter gets the view model's userTeam list object itself; on Success only
        // notifyDataSetChanged is called, so rows show whatever that list holds at that moment.
        val adapter = Adapter(viewModel.userTeam)
        findViewById<RecyclerView>(R.id.team_list).adapter = adapter
        //网络请求，获取团队
        viewModel.getUserTeam()
        // Statuses other than Success and SuccessMulti are ignored here.
        viewModel.requestStatus.observe(this) {
            when(it){
                is RequestStatus.Success ->{
                    adapter.notifyDataSetChanged()
                }
                is RequestStatus.SuccessMulti ->{
                    ToastUtils.showShort(this,"退出成功,请重新登录")
                    // After leaving, the current session no longer matches the team, so the user
                    // is sent through login again.
                    MyApplication.getInstance().reLogin()
                }
            }
        }
        // The tapped UserTeam is passed whole under the key "bean", which TeamDetailActivity reads
        // back with getParcelableExtra.
        adapter.setOnItemClickListener { bean, _ ->
            startActivity(Intent(this,TeamDetailActivity::class.java)
                .putExtra("bean",bean))
        }
        // Only confirming the dialog sends the quit request, using the employeeGuid stored for the
        // signed-in user.
        findViewById<Button>(R.id.bn_quit).setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("是否确认退出团队？")
                .setNegativeButton("取消"){ dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("确定"){ dialog, _ ->
                    //退出团队
                    viewModel.quitTeam(UserSP(this).getUserInfo().employeeGuid)
                    dialog.dismiss()
                }
                .create().show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Skipped while isFirst() is true; otherwise the team is fetched again, so a member
        // removed in TeamDetailActivity is gone on return.
        if(!isFirst()){
            viewModel.getUserTeam()
        }
    }

    inner class Adapter(items: MutableList<UserTeam>) :
        BaseRecyclerAdapter<UserTeam, ItemTeamExecutorBinding>(items, R.layout.item_team_executor) {

        /**
         * Plain fields reach the row through data binding on the bean variable.
         */
        override fun bindItem(binding: ItemTeamExecutorBinding, item: UserTeam, position: Int) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemTeamExecutorBinding,
            item: UserTeam,
            position: Int
        ) {
            // Avatars are loaded asynchronously and cropped to a circle.
            binding.img.apply {
                Glide.with(context).load(item.avatarUrl)
                    .transform(CircleCrop())
                    .into(binding.img)
            }
            // Only isApp equal to 1 shows the open lock; every other value, including 0, shows the
            // closed lock.
            if(item.isApp==1){
                binding.lock.setImageResource(R.mipmap.icon_lock_open)
            }else{
                binding.lock.setImageResource(R.mipmap.icon_lock)
            }
        }
    }



}
