/*
 * Shows one patrol rectification record, identified by the guid extra, and offers the next action
 * for its status. The detail is fetched through PatrolViewModel on every onResume, and each
 * emission of viewModel.detail rebuilds the media lists, visibility groups and click listeners in
 * initDetail. Signing and approving go through the same view model, and its requestStatus observer
 * reloads the detail after a SuccessMulti result. Screens opened from here get the guid or a media
 * list as extras, and returning from them triggers another reload.
 */
package com.welvato.peoplesafe.ui.safeManage.patrolRectify

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.databinding.ActivityPatrolDetailBinding
import com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_patrol_detail.*

class PatrolDetailActivity : BaseActivity() {
    // The factory from Injection supplies the view model's dependencies, and viewModels keeps one
    // instance per activity across configuration changes.
    private val viewModel: PatrolViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    private lateinit var binding: ActivityPatrolDetailBinding

    // Set in init from the intent extra, and used by every request and every screen opened here,
    // so init must run before onResume reloads the detail.
    private lateinit var guid: String

    // Set to 1 for statuses 3 and 4 and to 2 for status 6, but only when the user holds the
    // process right on operate 5-1-2; otherwise it keeps its previous value.
    private var handleType = 1

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patrol_detail)
        binding.apply {
            model = viewModel
            // Giving the binding a lifecycle owner lets the layout's expressions on viewModel
            // LiveData refresh themselves.
            lifecycleOwner = this@PatrolDetailActivity
        }
    }

    override fun init() {
        toolbar_title.text = "整改详情"
        toolbar.setNavigationOnClickListener {
            finish()
        }

        guid = intent.getStringExtra("guid")
        // Every request status hides the progress view, but only SuccessMulti shows the toast and
        // reloads, so the screen moves on to the new status after a sign or approval.
        viewModel.requestStatus.observe(this, Observer {
            progress.visibility= View.GONE

            when (it) {
                is RequestStatus.SuccessMulti -> {
                    //刷新
                    ToastUtils.showShort(this, "提交成功")
                    viewModel.getPatrolDetail(guid)
                }
            }
        })
        // Each new detail re-runs initDetail, which replaces the adapters and listeners from the
        // previous load.
        viewModel.detail.observe(this, Observer {
            initDetail(it)
        })
    }

    private fun initDetail(detail: PatrolDetail) {
        // On a tap, AlbumActivity gets the tapped position and a copy of the whole patrol media
        // list as an ArrayList.
        val mediaAdapter = MediaListAdapter(detail.patrol.media, true)
        list_media.adapter = mediaAdapter
        mediaAdapter.setOnMediaClickListener { position, _ ->
            startActivity(
                Intent(this, AlbumActivity::class.java)
                    .putExtra("position", position)
                    .putExtra(
                        "data",
                        ArrayList(detail.patrol.media)
                    )
                    .putExtra("isPreview", true)
            )
        }

        // The two supervise roles get one label for this field, and every other role gets the
        // other label.
        val role = UserSP(MyApplication.instance).role
        if (role == UserSP.Role.SuperviseAdmin || role == UserSP.Role.SuperviseSupervisor)
            label_type.text = "整改单位"
        else
            label_type.text = "巡查机构"

        // Visibility is set per status on every call, because initDetail runs after each reload,
        // and a view that a branch leaves alone keeps what an earlier status gave it.
        if (detail.patrol.patrolStatus == 1
        ) {
            group_handle.visibility = View.GONE
            group_audit.visibility = View.GONE
            bg_bottom.visibility = View.VISIBLE
            group1.visibility = View.GONE
            bn_submit.text = "确定签收"
            bn_submit.visibility = View.VISIBLE
        } else if (detail.patrol.patrolStatus == 2) {
            group_handle.visibility = View.GONE
            group_audit.visibility = View.GONE
            bg_bottom.visibility = View.VISIBLE
            group1.visibility = View.GONE
            bn_submit.text = "选择处理人员"
            bn_submit.visibility = View.VISIBLE
        } else if (detail.patrol.patrolStatus == 3
            || detail.patrol.patrolStatus == 4
        ) {
            group_handle.visibility = View.GONE
            group_audit.visibility = View.GONE
            bg_bottom.visibility = View.GONE
            group1.visibility = View.GONE
            bn_submit.visibility = View.GONE

            // A missing operate entry or a null process flag counts as no right, since the safe
            // call yields null and null == true is false. In that case the bottom bar stays
            // hidden.
            if (AuthorityObject.getOperate("5-1-2")?.process == true) {
                handleType = 1
                bg_bottom.visibility = View.VISIBLE
                bn_submit.visibility = View.VISIBLE
            }
        } else if (detail.patrol.patrolStatus == 5) {
            group_handle.visibility = View.VISIBLE
            group_audit.visibility = View.GONE
            group1.visibility = View.GONE
            bn_submit.visibility = View.GONE

            // Status 5 adds the handling media from patrolHand, which opens in the same album
            // preview.
            val handleAdapter = MediaListAdapter(detail.patrolHand.media, true)
            list_handle.adapter = handleAdapter
            handleAdapter.setOnMediaClickListener { position, _ ->
                startActivity(
                    Intent(this, AlbumActivity::class.java)
                        .putExtra("position", position)
                        .putExtra(
                            "data",
                            ArrayList(detail.patrolHand.media)
                        )
                        .putExtra("isPreview", true)
                )
            }

            // Supervise roles get group2 in the bottom bar, and other roles get the call button
            // instead.
            if (role == UserSP.Role.SuperviseAdmin || role == UserSP.Role.SuperviseSupervisor) {
                bg_bottom.visibility = View.VISIBLE
                group2.visibility = View.VISIBLE
                call.visibility = View.GONE
            } else {
                bg_bottom.visibility = View.GONE
                group2.visibility = View.GONE
                call.visibility = View.VISIBLE
            }

        } else if (detail.patrol.patrolStatus == 6) {
            group_handle.visibility = View.VISIBLE
            group_audit.visibility = View.VISIBLE
            group1.visibility = View.GONE
            group2.visibility = View.GONE

            // Status 6 uses the same permission check and relabels the submit button for
            // reprocessing.
            if (AuthorityObject.getOperate("5-1-2")?.process == true) {
                handleType = 2
                bn_submit.text = "重新处理"
                bn_submit.visibility = View.VISIBLE
                bg_bottom.visibility = View.VISIBLE
            } else {
                bg_bottom.visibility = View.GONE
                bn_submit.visibility = View.GONE
            }
        } else if (detail.patrol.patrolStatus == 7) {
            // Status 7 shows the handling and audit sections read-only, with no actions.
            group_handle.visibility = View.VISIBLE
            group_audit.visibility = View.VISIBLE
            bg_bottom.visibility = View.GONE
            group1.visibility = View.GONE
            group2.visibility = View.GONE
            bn_submit.visibility = View.GONE
        } else {
            // Any other status hides every section and action, including the call button.
            group_handle.visibility = View.GONE
            group_audit.visibility = View.GONE
            bg_bottom.visibility = View.GONE
            group1.visibility = View.GONE
            group2.visibility = View.GONE
            bn_submit.visibility = View.GONE
            call.visibility = View.GONE
        }


        bn_agree.setOnClickListener {
            postAudit()
        }

        // Only approval is posted from this screen. Rejection opens PatrolAuditActivity with the
        // same guid.
        bn_disagree.setOnClickListener {
            startActivity(Intent(this, PatrolAuditActivity::class.java).putExtra("guid", guid))
        }

        // The lambda captures the detail from this initDetail call, and a reload replaces the
        // listener, so a click reads the most recently loaded status.
        bn_submit.setOnClickListener {
            // The button's action depends on the status at the time of the click. Status 1 signs
            // in place; statuses 2, 3, 4 and 6 open PatrolPersonActivity.
            if (detail.patrol.patrolStatus == 1) {
                // The result arrives through the requestStatus observer, which reloads the detail
                // on success.
                viewModel.getPatrolSign(guid)
            } else if (detail.patrol.patrolStatus == 2) {
                startActivity(
                    Intent(
                        this,
                        PatrolPersonActivity::class.java
                    ).putExtra("guid", guid)
                )
            } else if (detail.patrol.patrolStatus == 3
                || detail.patrol.patrolStatus == 4
                || detail.patrol.patrolStatus == 6
            ) {
                startActivity(
                    Intent(this, PatrolPersonActivity::class.java)
                        .putExtra("guid", guid)
                )
            }
        }

        call.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // The number comes from the view's tag. ACTION_DIAL only opens the dialer with it
            // filled in and places no call itself.
            val data = Uri.parse("tel:" + call.tag.toString())
            intent.data = data
            startActivity(intent)
        }
    }

    private fun postAudit() {
        // The approval body sends Type 1 with an empty AuditContent for this patrol's guid.
        val body = JsonObject().apply {
            addProperty("PatrolGuid", guid)
            addProperty("Type", 1)
            addProperty("AuditContent", "") //审核内容
        }
        viewModel.putPatrolAudit(body)
    }

    override fun onResume() {
        super.onResume()

        // The detail is reloaded on every resume, including the first display and every return
        // from a screen opened here.
        viewModel.getPatrolDetail(guid)
    }
}
